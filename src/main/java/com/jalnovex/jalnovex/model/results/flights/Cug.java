package com.jalnovex.jalnovex.model.results.flights;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * Closed-user-group pricing of an offer: the public price the member price is cut from, and the
 * discount in percent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cug implements Serializable {

    @JsonProperty("price")
    private Double price;

    @JsonProperty("discount")
    private Integer discount;

    @JsonIgnore
    private int totalPassengers = 1;

    public Double getPrice() {
        return price;
    }

    public Integer getDiscount() {
        return discount;
    }

    /**
     * The public price is shown per passenger, like the offer price.
     */
    @JsonIgnore
    public void setTotalPassengers(int totalPassengers) {
        this.totalPassengers = totalPassengers;
    }

    @JsonIgnore
    public boolean isEmpty() {
        return price == null || price <= 0;
    }

    /**
     * Public price per passenger, e.g. "€120"; null without a price.
     */
    public String formattedPrice() {
        if (isEmpty()) return null;
        return CommonNumberUtils.shared().getFormattedCurrencyNumber(
                CommonNumberUtils.shared().calculateUnitaryPrice(price, totalPassengers), 0);
    }

    /**
     * The discount as "-15%"; null without one.
     */
    public String formattedDiscount() {
        if (discount == null || discount <= 0) return null;
        return String.format(Locale.getDefault(), "-%d%%", discount);
    }

    public Cug copy() {
        Cug cug = new Cug();
        cug.price = price;
        cug.discount = discount;
        cug.totalPassengers = totalPassengers;
        return cug;
    }
}
