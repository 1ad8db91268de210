/*
 * Base for all filter items; unless overridden, isDefaultState returns false.
 */
package com.jalnovex.jalnovex.model.filter;

public abstract class Filter {

    public abstract String getFilterTypeName();

    public boolean isDefaultState() {
        return false;
    }

}
