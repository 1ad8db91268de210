/*
 * Defines the two price navigator kinds as int constants, plus an annotation that lets lint check
 * that an int holds only DATES or AIRPORTS. The annotation is kept in source only.
 */
package com.jalnovex.jalnovex.model.pricenavigator;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PriceNavigatorType implements Serializable {

    public static final int DATES = 0;
    public static final int AIRPORTS = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PriceNavigatorType.DATES, PriceNavigatorType.AIRPORTS})
    public @interface PriceNavagitors {
    }
}
