package com.jalnovex.jalnovex.model.form.flight;

import com.jalnovex.jalnovex.R;

import java.io.Serializable;

/**
 * A cabin class by its search code: 0 economy, 1 business, 2 first, 3 premium economy.
 */
public class CabinClass implements Serializable {

    private final int code;

    public CabinClass(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The string resource naming the class; any other code reads as premium economy.
     */
    public int getLocalizedIdentifier() {
        switch (code) {
            case 0:
                return R.string.flight_search_economy_class;
            case 1:
                return R.string.flight_search_business_class;
            case 2:
                return R.string.flight_search_first_class;
            default:
                return R.string.flight_search_premium_economy_class;
        }
    }
}
