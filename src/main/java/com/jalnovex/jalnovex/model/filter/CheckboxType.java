/*
 * Int constants 0 to 11 naming the kinds of option a CheckboxFilter stores in checkboxType; the
 * nested CheckboxFilterType annotation has SOURCE retention, so it is dropped at compile time.
 */
package com.jalnovex.jalnovex.model.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckboxType {

    public static final int STOP = 0;
    public static final int PLACE = 1;
    public static final int SAME_AIRPORTS = 2;
    public static final int PAYMENT_METHODS = 3;
    public static final int CARRIER = 4;
    public static final int PARTNER = 5;
    public static final int DAYS = 6;
    public static final int CAR = 7;
    public static final int FEATURES = 8;
    public static final int CAPACITY = 9;
    public static final int TRANSPORTS = 10;
    public static final int TRANSPORTS_SHOW_MORE = 11;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckboxFilterType {
    }

}
