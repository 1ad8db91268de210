/*
 * Models one car rental result read from JSON: the car, its macro category, the ids of its offers
 * and the resolved Offer objects, and implements Priceable so result lists can display it. Every
 * best-price accessor reads the first element of offers, so whatever sits at index 0 is what is
 * shown as the best offer and its partner. compareTo ranks rentals by those first offers with the
 * same rules as Offer.compareTo. getRedirectParams turns the user's offer choice into the
 * parameters needed to follow its deeplink, using the absolute indexes set on the rental and its
 * offers, and copy() duplicates the rental for independent editing.
 */
package com.jalnovex.jalnovex.model.results.cars;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.cache.CommonConfigurationCache;
import com.jalnovex.jalnovex.model.results.Priceable;
import com.jalnovex.jalnovex.utils.types.ArrayListUtils;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;
import com.jalnovex.jalnovex.utils.types.CommonStringUtils;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Rental implements Serializable, Priceable<Offer>, Comparable<Rental> {
    @JsonProperty("_uuid")
    private String id; // Unique identifier of the rental
    @JsonProperty("pickup_id")
    private String pickupId; // Pickup location unique identifier
    @JsonProperty("dropoff_id")
    private String dropoffId; // Dropoff location unique identifier
    @JsonProperty("car_id")
    private String carId; // Unique identifier of the car
    @JsonProperty("seats_category")
    private String seatsCategory; // Category of the car based on the number of seats
    @JsonProperty("macrocategory_id")
    private String macroCategoryId; // macroCategory unique identifier
    @JsonProperty("features")
    private List<String> feature; // List of features of the car
    @JsonProperty("offers_ids")
    private List<String> offersIds; // List of Offer identifiers
    @JsonProperty("sorted_displayed_offers_ids")
    private List<String> sortedDisplayedOffersIds; // List of displayed offers identifiers
    /**
     * These default to empty objects and an empty list, so the accessors that check offers.size()
     * return an empty string or 0.0 instead of failing when no offers were attached.
     */
    private Car car = new Car();
    private List<Offer> offers = new ArrayList<>();
    private MacroCategory macroCategory = new MacroCategory();
    /**
     * Set while a price is being fetched and reported through isLoadingPrice(); copy() carries the
     * flag over.
     */
    private boolean isLoadingPrice;
    /**
     * -1 until a position in the result list is assigned; getRedirectParams sends it as
     * rental_index.
     */
    @JsonIgnore
    private int absoluteIndex = -1;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPickupId() {
        return pickupId;
    }

    public void setPickupId(String pickupId) {
        this.pickupId = pickupId;
    }

    public String getDropoffId() {
        return dropoffId;
    }

    public void setDropoffId(String dropoffId) {
        this.dropoffId = dropoffId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getSeatsCategory() {
        return seatsCategory;
    }

    public void setSeatsCategory(String seatsCategory) {
        this.seatsCategory = seatsCategory;
    }

    public String getMacroCategoryId() {
        return macroCategoryId;
    }

    public void setMacroCategoryId(String macroCategoryId) {
        this.macroCategoryId = macroCategoryId;
    }

    public List<String> getFeature() {
        return feature;
    }

    public void setFeature(List<String> feature) {
        this.feature = feature;
    }

    public List<String> getOffersIds() {
        return offersIds;
    }

    public void setOffersIds(List<String> offersIds) {
        this.offersIds = offersIds;
    }

    public List<String> getSortedDisplayedOffersIds() {
        return sortedDisplayedOffersIds;
    }

    public void setSortedDisplayedOffersIds(List<String> sortedDisplayedOffersIds) {
        this.sortedDisplayedOffersIds = sortedDisplayedOffersIds;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    @Override
    public List<Offer> getOffers() {
        return offers;
    }

    @Override
    @JsonIgnore
    public String getTitle() {
        return getFormattedPrice();
    }

    /**
     * Shows the subtitle only when the first offer's total differs from its per-day price, such as
     * 150.0 over three days at 50.0; with no offers it stays hidden.
     */
    @Override
    @JsonIgnore
    public boolean shouldShowSubtitle() {
        if (getOffers().size() > 0) {
            Offer offer = getOffers().get(0);
            return !offer.getPrice().equals(offer.getPricePerDay());
        }

        return false;
    }

    @Override
    @JsonIgnore
    public String getSubtitle() {
        return getBestPricePerDay();
    }

    @JsonIgnore
    public String getDetail() {
        return getBestPartner();
    }

    public String getFormattedPrice() {
        return getBestFormattedPrice();
    }

    @Override
    @JsonIgnore
    public String getBestFormattedPrice() {
        // Empty string when there are no offers, otherwise the first offer's formatted total.
        if (getOffers().size() > 0) {
            return getOffers().get(0).getFormattedPrice();
        }
        return "";
    }

    @Override
    @JsonIgnore
    public String getBestFormattedUnitaryPrice() {
        if (getOffers().size() > 0) {
            return getOffers().get(0).getFormattedUnitaryPrice();
        }
        return "";
    }

    @Override
    @JsonIgnore
    public Double getBestTotalPrice() {
        // Returns 0.0 for a rental with no offers, so a zero total here can also mean that nothing
        // was attached.
        if (getOffers().size() > 0) {
            return getOffers().get(0).getPrice();
        }
        return 0.0;
    }

    @Override
    public Double getBestUnitaryPrice() {
        if (getOffers().size() > 0) {
            return getOffers().get(0).getPricePerDay();
        }
        return 0.0;
    }

    @Override
    public String getBestPartner() {
        if (getOffers().size() > 0) {
            return getOffers().get(0).getPartner().getName();
        }
        return "";
    }

    /**
     * Maps the UI position to an offer: selectedOfferIndex 0 and 1 both pick offers.get(0), and
     * any n above 0 picks offers.get(n - 1), so 3 picks the third offer. The reported offer_index
     * is the offer's absoluteIndex for position 0 and absoluteIndex + 1 otherwise, so 5 becomes 6,
     * while an unassigned -1 stays -1.
     */
    @Override
    public HashMap getRedirectParams(int dataIndex, int selectedOfferIndex) throws UnsupportedEncodingException {
        int carOfferIndex = selectedOfferIndex == 0 ? 0 : selectedOfferIndex - 1;
        Offer selectedOffer = this.getOffers().get(carOfferIndex);
        int offerIndex = selectedOfferIndex == 0
                ? selectedOffer.getAbsoluteIndex()
                : selectedOffer.getAbsoluteIndex() == -1 ? -1 : selectedOffer.getAbsoluteIndex() + 1;

        // Logs both indexes at error level through Logger.
        Logger.e("Rental index " + this.getAbsoluteIndex());
        Logger.e("Offer index " + offerIndex);

        HashMap params = new HashMap();
        params.put("deeplink", selectedOffer.getDeeplink());
        params.put("rental_index", this.absoluteIndex);
        params.put("offer_index", offerIndex);
        params.put("price", selectedOffer.getPrice());
        // A fresh random client token is generated on each call, so two calls for the same offer
        // give different maps.
        params.put("cl_tkn", CommonStringUtils.generateRandomClientToken());
        return params;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public MacroCategory getMacroCategory() {
        return macroCategory;
    }

    public void setMacroCategory(MacroCategory macroCategory) {
        this.macroCategory = macroCategory;
    }

    /**
     * Same format as Offer.getSubtitle: the first offer's per-day price with two decimals, then
     * '/', then the localized day string.
     */
    private String getBestPricePerDay() {
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(this.offers.get(0).getPricePerDay(), 2) + "/" + CommonConfigurationCache.getInstance().getResources().getString(R.string.general_day);
    }

    /**
     * Reads index 0 with no size check; on an empty offers list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public Offer getBestOffer() {
        return this.offers.get(0);
    }

    @Override
    public boolean isLoadingPrice() {
        return isLoadingPrice;
    }

    public void setLoadingPrice(boolean loadingPrice) {
        isLoadingPrice = loadingPrice;
    }

    @Override
    @JsonIgnore
    public int getAbsoluteIndex() {
        return absoluteIndex;
    }

    @JsonIgnore
    public void setAbsoluteIndex(int absoluteIndex) {
        this.absoluteIndex = absoluteIndex;
    }

    /**
     * Compares first offers: the cheaper total comes first, then the larger partner getO() on a
     * price tie. A rental with no offers compares equal to any other, so a stable sort leaves it
     * where it was.
     */
    @Override
    public int compareTo(Rental rental) {
        if (offers.size() > 0 && rental.getOffers().size() > 0) {
            Offer ownOffer = this.offers.get(0);
            Offer offer = rental.getOffers().get(0);

            if (ownOffer.getPrice() < offer.getPrice()) {
                return -1;
            } else if (ownOffer.getPrice() > offer.getPrice()) {
                return 1;
            } else {
                if (ownOffer.getPrice().equals(offer.getPrice())) {
                    if (ownOffer.getPartner().getO() > offer.getPartner().getO()) {
                        return -1;
                    } else if (ownOffer.getPartner().getO() < offer.getPartner().getO()) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    // Reached only for prices that are neither ordered nor equal as Double
                    // objects, such as NaN; equal getO() values then fall back to UUID string
                    // order.
                    if (ownOffer.getPartner().getO().equals(offer.getPartner().getO())) {
                        return Integer.compare(ownOffer.getUUID().compareTo(offer.getUUID()), 0);
                    }
                }
            }
        }
        return 0;
    }

    public Rental copy() {
        Rental copiedRental = new Rental();

        copiedRental.id = this.id;
        copiedRental.pickupId = this.pickupId;
        copiedRental.dropoffId = this.dropoffId;
        copiedRental.carId = this.carId;
        copiedRental.seatsCategory = this.seatsCategory;
        copiedRental.macroCategoryId = this.macroCategoryId;
        // The id lists are assigned by reference, so the copy and the original share feature,
        // offersIds and sortedDisplayedOffersIds, while car, macroCategory and offers are rebuilt
        // through Car.copy, MacroCategory.copy and ArrayListUtils.cloneCarsOffersList.
        copiedRental.feature = this.feature;
        copiedRental.offersIds = this.offersIds;
        copiedRental.sortedDisplayedOffersIds = this.sortedDisplayedOffersIds;
        copiedRental.car = this.car.copy();
        copiedRental.offers = ArrayListUtils.cloneCarsOffersList(this.offers);
        copiedRental.macroCategory = this.macroCategory.copy();
        copiedRental.isLoadingPrice = this.isLoadingPrice;
        copiedRental.absoluteIndex = this.absoluteIndex;

        return copiedRental;
    }

    /**
     * Includes the car and each offer through their own toString, but leaves out macroCategory,
     * isLoadingPrice and absoluteIndex.
     */
    @Override
    public String toString() {
        return "Rental{" +
                "id='" + id + '\'' +
                ", pickupId='" + pickupId + '\'' +
                ", dropoffId='" + dropoffId + '\'' +
                ", carId='" + carId + '\'' +
                ", seatsCategory='" + seatsCategory + '\'' +
                ", macroCategoryId='" + macroCategoryId + '\'' +
                ", feature=" + feature +
                ", offersIds=" + offersIds +
                ", sortedDisplayedOffersIds=" + sortedDisplayedOffersIds +
                ", car=" + car +
                ", offers=" + offers +
                '}';
    }
}
