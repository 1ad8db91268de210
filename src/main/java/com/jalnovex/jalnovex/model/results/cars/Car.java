/*
 * Jackson model of a rental car's features, with methods that turn each feature into display text
 * through Android resources. The plural strings use the count both to pick the form and as the
 * number shown. copy makes a field-by-field duplicate.
 */
package com.jalnovex.jalnovex.model.results.cars;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnovex.jalnovex.R;

import java.io.Serializable;

/**
 * The car of a rental. ac is "Y" or "N"; gearbox is "A" (automatic), "M" (manual) or "U"
 * (unknown); 0 seats or bags means unknown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Car implements Serializable {

    /**
     * These defaults apply when the key is absent: no air conditioning and an unknown gearbox.
     */
    @JsonProperty("ac")
    private String ac = "N";

    @JsonProperty("gearbox")
    private String gearbox = "U";

    /**
     * Doors stays text and is passed unchanged into the format string; it is null when the key is
     * absent.
     */
    @JsonProperty("doors")
    private String doors;

    @JsonProperty("seats")
    private int seats;

    @JsonProperty("max_cabin_baggage")
    private int maxCabinBaggage;

    @JsonProperty("max_checked_baggage")
    private int maxCheckedBaggage;

    @JsonProperty("category")
    private Category category;

    public String getAc() {
        return ac;
    }

    public String getGearbox() {
        return gearbox;
    }

    public String getDoors() {
        return doors;
    }

    public int getSeats() {
        return seats;
    }

    public int getMaxCabinBaggage() {
        return maxCabinBaggage;
    }

    public int getMaxCheckedBaggage() {
        return maxCheckedBaggage;
    }

    public Category getCategory() {
        return category;
    }

    public String getDoorsDesc(Context context) {
        return context.getString(R.string.car_detail_doors, doors);
    }

    public String getSeatsDesc(Context context) {
        // With 5 seats, getQuantityString picks the plural form for 5 and inserts 5 into it.
        return context.getResources().getQuantityString(R.plurals.car_detail_seats, seats, seats);
    }

    public String getMaxCabinBaggageDesc(Context context) {
        return context.getResources().getQuantityString(R.plurals.car_detail_cabin_bags, maxCabinBaggage, maxCabinBaggage);
    }

    public String getMaxCheckedBaggageDesc(Context context) {
        return context.getResources().getQuantityString(R.plurals.car_detail_checked_bags, maxCheckedBaggage, maxCheckedBaggage);
    }

    public String getACDesc(Context context) {
        // Only an exact "Y" counts as air conditioning; any other value, lower-case "y" included,
        // reads as none.
        return context.getString("Y".equals(ac) ? R.string.car_detail_ac : R.string.car_detail_no_ac);
    }

    /**
     * "Automatic"/"Manual", or the short "Auto"/"Man." form for the feature icons.
     */
    public String getGearboxDesc(boolean shortForm, Context context) {
        if ("A".equals(gearbox)) {
            return context.getString(shortForm ? R.string.car_detail_automatic_short : R.string.car_detail_automatic);
        }
        if ("M".equals(gearbox)) {
            return context.getString(shortForm ? R.string.car_detail_manual_short : R.string.car_detail_manual);
        }
        // The unknown code "U", and any other code, gives an empty string.
        return "";
    }

    public Car copy() {
        Car car = new Car();
        car.ac = ac;
        car.gearbox = gearbox;
        car.doors = doors;
        car.seats = seats;
        car.maxCabinBaggage = maxCabinBaggage;
        car.maxCheckedBaggage = maxCheckedBaggage;
        // The Category reference is shared, not duplicated.
        car.category = category;
        return car;
    }

    @Override
    public String toString() {
        // Leaves out baggage and category.
        return "Car{ac='" + ac + "', gearbox='" + gearbox + "', doors='" + doors + "', seats=" + seats + '}';
    }
}
