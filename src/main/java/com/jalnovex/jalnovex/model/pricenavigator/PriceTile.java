/*
 * Holds one price entry for a route and date range; PriceNavigator fills it and the display reads
 * it. Setters are package-private, so only code in this package can change a tile. Getters derive
 * display texts, such as the rounded price and the route codes, from the stored fields.
 */
package com.jalnovex.jalnovex.model.pricenavigator;

import com.jalnovex.jalnovex.model.searches.common.Location;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

import java.io.Serializable;

import org.joda.time.DateTime;

public class PriceTile implements Serializable {

    /**
     * Stays 0 for one-way tiles; only a tile with a return date gets a night count.
     */
    private Integer nights = 0;
    private DateTime departureDate;
    /**
     * Null marks a one-way tile, and the date and day texts then show only the departure side.
     */
    private DateTime returnDate = null;
    private String interval;
    private String dayInterval;
    private String shortDateInterval;
    private Number price;
    private DateTime dateSearch;
    private String bestPartner;
    private boolean showTilde;
    private Location fromLocation;
    private Location toLocation;

    public DateTime getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(final DateTime departureDate) {
        this.departureDate = departureDate;
    }

    public DateTime getReturnDate() {
        return returnDate;
    }

    void setReturnDate(DateTime returnDate) {
        this.returnDate = returnDate;
    }

    public Float getPrice() {
        // Unboxes whatever Number was stored; a tile with no price set fails here.
        return this.price.floatValue();
    }

    public String getFormattedPrice() {
        // Rounds up to a whole amount before handing it to the shared number formatter with 0, so
        // 149.2 is passed as 150.0, and prefixes "~" when showTilde is set.
        return (this.showTilde ? "~" : "") + CommonNumberUtils.shared().getFormattedCurrencyNumber(Math.ceil(price.floatValue()), 0);
    }

    public void setPrice(final Number priceNumber) {
        this.price = priceNumber;
    }

    void setDateSearch(DateTime dateSearch) {
        this.dateSearch = dateSearch;
    }

    public String getBestPartner() {
        return bestPartner;
    }

    void setBestPartner(String bestPartner) {
        this.bestPartner = bestPartner;
    }

    void setInterval(final String interval) {
        this.interval = interval;
    }

    public String getDateInterval() {
        return this.interval;
    }

    public String getIataInterval() {
        // Spaced form of the route codes, "ABC - XYZ", while tileRoute gives "ABC-XYZ"; both need
        // both locations set.
        return this.fromLocation.getCode() + " - " + this.toLocation.getCode();
    }

    void setNights(int nights) {
        this.nights = nights;
    }

    public int getNights() {
        return this.nights;
    }

    public String getDayInterval() {
        return this.dayInterval;
    }

    void setDayInterval(final String interval) {
        this.dayInterval = interval;
    }

    public String getShortDateInterval() {
        return shortDateInterval;
    }

    void setShortDateInterval(final String shortDateInterval) {
        this.shortDateInterval = shortDateInterval;
    }

    void setShowTilde(boolean showTilde) {
        this.showTilde = showTilde;
    }

    public Location getFromLocation() {
        return fromLocation;
    }

    void setFromLocation(Location fromLocation) {
        this.fromLocation = fromLocation;
    }

    public Location getToLocation() {
        return toLocation;
    }

    void setToLocation(Location toLocation) {
        this.toLocation = toLocation;
    }

    public String tileRoute() {
        return this.getFromLocation().getCode() + "-" + this.getToLocation().getCode();
    }


    @Override
    public String toString() {
        // Leaves out showTilde and both locations.
        return "PriceTile{" +
                "nights=" + nights +
                ", departureDate=" + departureDate +
                ", returnDate=" + returnDate +
                ", interval='" + interval + '\'' +
                ", dayInterval='" + dayInterval + '\'' +
                ", shortDateInterval='" + shortDateInterval + '\'' +
                ", price=" + price +
                ", dateSearch=" + dateSearch +
                ", bestPartner='" + bestPartner + '\'' +
                '}';
    }
}
