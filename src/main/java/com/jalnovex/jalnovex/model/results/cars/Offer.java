/*
 * Holds one partner's price for a car rental. It is filled from JSON through Jackson, with unknown
 * properties ignored, and adapts that data to the BaseOffer display contract: formatted total and
 * per-day prices, the partner name as title and a per-day subtitle. Ordering puts the lower total
 * price first and, on equal prices, the partner with the larger getO() value first. copy() builds
 * a new Offer with its own Partner copy and the same absolute index, so an offer list can be
 * reordered or edited without touching the originals.
 */
package com.jalnovex.jalnovex.model.results.cars;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.cache.CommonConfigurationCache;
import com.jalnovex.jalnovex.model.results.BaseOffer;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Offer implements BaseOffer, Serializable, Comparable<Offer> {
    @JsonProperty("_uuid")
    private String _uuid; // Unique identifier of the offer
    @JsonProperty("rental_id")
    private String rentalId; // Unique identifier of the rental
    @JsonProperty("deeplink")
    private String deeplink; // dynamic deeplink to redirect to the partner's website
    @JsonProperty("partner_id")
    private String partnerId; // Unique identifier of the partner
    @JsonProperty("price")
    private Double price; // Price of the offer
    @JsonProperty("price_per_day")
    private Double pricePerDay; // Price per day of the offer
    /**
     * Starts as an empty Partner so getPartnerName, getTitle and compareTo can dereference it
     * before a partner is attached; unlike the fields above it carries no JSON name annotation.
     */
    private Partner partner = new Partner();
    /**
     * Position of the offer in the full result set, kept out of JSON; -1 means none has been
     * assigned, and Rental.getRedirectParams passes a -1 through unchanged instead of shifting it.
     */
    @JsonIgnore
    private int absoluteIndex = -1;

    public String getUUID() {
        return _uuid;
    }

    public void setUUID(String UUID) {
        this._uuid = UUID;
    }

    public String getRentalId() {
        return rentalId;
    }

    public void setRentalId(String rentalId) {
        this.rentalId = rentalId;
    }

    @Override
    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPricePerDay() {
        return pricePerDay;
    }

    public void setPricePerDay(Double pricePerDay) {
        this.pricePerDay = pricePerDay;
    }

    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    @Override
    public String getPartnerName() {
        return this.partner.getName();
    }

    @Override
    public String getFormattedPrice() {
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(this.price, 2);
    }

    /**
     * Formats the total price, so for car offers the unitary price shown is the full rental price,
     * not pricePerDay.
     */
    @Override
    public String getFormattedUnitaryPrice() {
        return getFormattedPrice();
    }

    /**
     * Rounds up, not to nearest: 19.2 gives 20 and 20.0 stays 20; unboxing a null price throws
     * NullPointerException.
     */
    @JsonIgnore
    public int getRoundedPrice() {
        return (int) Math.ceil(price);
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
     * Lower total price sorts first: 40.0 against 55.0 returns -1. With equal prices the larger
     * getO() value sorts first, so getO 3 against 1 also returns -1, and equal getO values return
     * 0.
     */
    @Override
    public int compareTo(Offer offer) {
        if (price < offer.getPrice()) {
            return -1;
        } else if (price > offer.getPrice()) {
            return 1;
        } else {
            if (price.equals(offer.getPrice())) {
                if (getPartner().getO() > offer.getPartner().getO()) {
                    return -1;
                } else if (getPartner().getO() < offer.getPartner().getO()) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                // Reached only when the two prices are neither less, greater nor equal as Double
                // objects, as with NaN or 0.0 against -0.0; then equal getO() values fall back to
                // UUID string order, and anything else returns 0.
                if (getPartner().getO().equals(offer.getPartner().getO())) {
                    return Integer.compare(this.getUUID().compareTo(offer.getUUID()), 0);
                }
            }
        }
        return 0;
    }

    public Offer copy() {
        Offer copiedOffer = new Offer();
        copiedOffer._uuid = this._uuid;
        copiedOffer.rentalId = this.rentalId;
        copiedOffer.deeplink = this.deeplink;
        copiedOffer.partnerId = this.partnerId;
        copiedOffer.price = this.price;
        copiedOffer.pricePerDay = this.pricePerDay;
        // Strings and boxed numbers are assigned directly; only the partner is duplicated, through
        // Partner.copy().
        copiedOffer.partner = this.partner.copy();
        copiedOffer.absoluteIndex = this.absoluteIndex;
        return copiedOffer;
    }

    /**
     * Both Cug checks return false for every argument on car offers.
     */
    @Override
    public Boolean hasCug() {
        return false;
    }

    @Override
    public Boolean hasSimilarCug(int position, double pinnedPrice) {
        return false;
    }

    /**
     * Labels itself BaseOffer and leaves out the partner and absoluteIndex.
     */
    @Override
    public String toString() {
        return "BaseOffer{" +
                "id='" + _uuid + '\'' +
                ", rentalId='" + rentalId + '\'' +
                ", deeplink='" + deeplink + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", price=" + price +
                ", pricePerDay=" + pricePerDay +
                '}';
    }

    @Override
    public String getTitle() {
        return getPartnerName();
    }

    @Override
    public String getSubtitle() {
        // Per-day price with two decimals, then '/', then the localized day string taken from the
        // configuration cache resources.
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(getPricePerDay(), 2) + "/" + CommonConfigurationCache.getInstance().getResources().getString(R.string.general_day);
    }

    /**
     * True when the total differs from the per-day price, such as 120.0 in total against 40.0 a
     * day; a one-day rental where both are 40.0 hides the subtitle.
     */
    @Override
    public Boolean getShouldShowSubtitle() {
        return !getPrice().equals(getPricePerDay());
    }
}
