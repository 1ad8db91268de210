/*
 * Jackson fills an offer from the search JSON, and the results later attach the Partner and the
 * absolute index through the setters. The formatted prices, title and subtitle all go through
 * CommonNumberUtils. compareTo orders offers by displayed total, then by the partner's o weight.
 * copy gives a separate offer that still points to the same partner.
 */
package com.jalnovex.jalnovex.model.results.flights;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnovex.jalnovex.model.results.BaseOffer;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

import java.io.Serializable;

/**
 * A partner's offer for an itinerary. priceToDisplay is the total for all passengers with the
 * applied payment method; unitaryPriceToDisplay is that total per passenger.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Offer implements BaseOffer, Serializable, Comparable<Offer> {

    @JsonProperty("_uuid")
    private String _uuid;

    @JsonProperty("deeplink")
    private String deeplink;

    @JsonProperty("partner_id")
    private String partnerId;

    @JsonProperty("partner_search_ref")
    private String partnerSearchRef;

    @JsonProperty("applied_pm_code")
    private String appliedPmCode;

    /**
     * Starts at 0.0 when the JSON has no price, but an explicit null in the JSON still gives null,
     * which is why hasSimilarCug checks for it.
     */
    @JsonProperty("price")
    private Double price = 0.0;

    @JsonProperty("base_price")
    private Double basePrice;

    @JsonProperty("price_to_display")
    private Double priceToDisplay;

    @JsonProperty("cug")
    private Cug cug;

    /**
     * A primitive, so it stays 0 when neither the JSON nor setUnitaryPriceToDisplay gives it a
     * value.
     */
    @JsonProperty("unitary_price_to_display")
    private double unitaryPriceToDisplay;

    /**
     * Empty until the results attach the partner of partnerId.
     */
    @JsonProperty("partner")
    private Partner partner = new Partner();

    /**
     * -1 until setAbsoluteIndex gives the offer its position; Jackson never reads or writes it.
     */
    @JsonIgnore
    private int absoluteIndex = -1;

    public String getUUID() {
        return _uuid;
    }

    @Override
    public String getDeeplink() {
        return deeplink;
    }

    @Override
    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerSearchRef() {
        return partnerSearchRef;
    }

    public String getAppliedPmCode() {
        return appliedPmCode;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public Double getPriceToDisplay() {
        return priceToDisplay;
    }

    public double getUnitaryPriceToDisplay() {
        return unitaryPriceToDisplay;
    }

    public void setUnitaryPriceToDisplay(double unitaryPriceToDisplay) {
        this.unitaryPriceToDisplay = unitaryPriceToDisplay;
    }

    public Cug getCug() {
        return cug;
    }

    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    @Override
    public String getPartnerName() {
        // Dereferences partner, so setPartner must not be given null.
        return partner.getName();
    }

    /**
     * Total price, e.g. "€245.60".
     */
    @Override
    public String getFormattedPrice() {
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(priceToDisplay, 2);
    }

    /**
     * Price per passenger, rounded to whole units.
     */
    @Override
    public String getFormattedUnitaryPrice() {
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(unitaryPriceToDisplay, 0);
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

    @Override
    public Boolean hasCug() {
        // True only with a Cug whose price is above zero; a missing price, or a price of 0, counts
        // as no CUG.
        return cug != null && !cug.isEmpty();
    }

    /**
     * The best offer (position 0) of a pinned itinerary counts as the closed-user-group offer when
     * it is not dearer than the pinned price.
     */
    @Override
    public Boolean hasSimilarCug(int position, double pinnedPrice) {
        // Compares the raw price, not priceToDisplay. For example, position 0, pinned 120 and
        // price 110 give true; a price of 130, position 1 or a pinned price of 0 give false.
        return position == 0 && pinnedPrice > 0 && price != null && price <= pinnedPrice;
    }

    @Override
    public String getTitle() {
        return getPartnerName();
    }

    @Override
    public String getSubtitle() {
        return getFormattedPrice();
    }

    @Override
    public Boolean getShouldShowSubtitle() {
        // Hides the subtitle when the total and the per-passenger price print the same at two
        // decimals: one passenger at 245.60 hides it, and two passengers at 491.20 and 245.60 show
        // it.
        return !getFormattedPrice().equals(
                CommonNumberUtils.shared().getFormattedCurrencyNumber(unitaryPriceToDisplay, 2));
    }

    /**
     * Cheaper offers (displayed total) first; at an equal price, the partner with the larger o.
     */
    @Override
    public int compareTo(Offer offer) {
        // A null displayed total counts as 0.0, so such an offer sorts among the cheapest; 100
        // against 120 gives a negative result and puts this offer first.
        int byPrice = Double.compare(priceToDisplay != null ? priceToDisplay : 0.0,
                offer.priceToDisplay != null ? offer.priceToDisplay : 0.0);
        if (byPrice != 0) return byPrice;
        // The arguments are swapped so the larger o comes first: this o=2 against o=5 gives 1,
        // which places this offer after the other.
        return Integer.compare(offer.getPartner().getO(), getPartner().getO());
    }

    /**
     * The partner is shared; the closed-user-group data is copied.
     */
    public Offer copy() {
        Offer copied = new Offer();
        // Each field is set one by one, so a field added to the class must also be added here or
        // copies lose it.
        copied._uuid = _uuid;
        copied.deeplink = deeplink;
        copied.partnerId = partnerId;
        copied.partnerSearchRef = partnerSearchRef;
        copied.appliedPmCode = appliedPmCode;
        copied.price = price;
        copied.basePrice = basePrice;
        copied.priceToDisplay = priceToDisplay;
        // A separate Cug lets a copy take its own passenger count through
        // getCug().setTotalPassengers.
        copied.cug = cug != null ? cug.copy() : null;
        copied.unitaryPriceToDisplay = unitaryPriceToDisplay;
        copied.partner = partner;
        copied.absoluteIndex = absoluteIndex;
        return copied;
    }

    @Override
    public String toString() {
        return "Offer{id='" + _uuid + "', partnerId='" + partnerId + "', price=" + price
                + ", priceToDisplay=" + priceToDisplay + ", partner=" + partner + '}';
    }
}
