/*
 * One option of a checkbox filter group, such as a stop count, a place or a car feature.
 * checkboxType, one of the CheckboxType constants, decides the key returned by getFilterTypeName
 * and how getOptionName builds the label. State has two layers: defaultState is the preset and
 * checked is the user's answer, null until they act; isOptionSelected, isDefaultState and reset
 * read or clear that pair. Equality and hashing use only id and the exact class.
 */
package com.jalnovex.jalnovex.model.filter;

import android.content.Context;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckboxFilter extends Filter{

    /**
     * id is used as a value but it sometimes contains a name to indicate (if id is alphabetical)
     * it is unique for each type (PLACES, TRANSPORT etc)
     */
    private String id;

    /**
     * name is like a title, it is used to display as is for most types
     * except when place, you should display id + " • " + name to get something like "VLC • Valencia"
     */
    private String name;

    /**
     * It is used as a default state
     */
    private Boolean defaultState;

    /**
     * 'checked' attributes is used as user answer;
     * when checked = null, state (checked or not checked) is set with defaultState value,
     * when user make an action, checked is set with true or false and defaultState is used to know
     * whether a filter is set by user (not default state) or not.
     */
    private Boolean checked = null;

    /**
     * Holds one of the CheckboxType constants; values outside them fall to the default branches of
     * getFilterTypeName and getOptionName.
     */
    private int checkboxType;

    private String imageUrl;

    private List<String> disabled = new ArrayList<>();

    private boolean isOptionEnabled = true; // by default all filters are enabled

    private Double price;

    private boolean isExpanded = true;

    /**
     * Final and never replaced, so callers of getOtherValues change this same list; copy() adds
     * its entries into the copy's own list.
     */
    private final ArrayList<String> otherValues = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public Boolean getDefaultState() {
        return defaultState;
    }

    public Boolean getChecked() {
        return checked;
    }

    public ArrayList<String> getOtherValues() {
        return otherValues;
    }

    @Override
    public String getFilterTypeName() {
        // Maps each type constant to its key, e.g. CARRIER gives "carriers" and SAME_AIRPORTS
        // gives "outback"; any other value gives "undefined_checkbox_type".
        switch (checkboxType) {
            case CheckboxType.STOP:
                return "stops";
            case CheckboxType.PLACE:
                return "places";
            case CheckboxType.SAME_AIRPORTS:
                return "outback";
            case CheckboxType.PAYMENT_METHODS:
                return "ccfees";
            case CheckboxType.CARRIER:
                return "carriers";
            case CheckboxType.PARTNER:
                return "providers";
            case CheckboxType.DAYS:
                return "days";
            case CheckboxType.CAR:
                return "macrocategories";
            case CheckboxType.FEATURES:
                return "features";
            case CheckboxType.CAPACITY:
                return "capacity";
            case CheckboxType.TRANSPORTS:
                return "transports";
            case CheckboxType.TRANSPORTS_SHOW_MORE:
                return "transports_more";
            default:
                return "undefined_checkbox_type";
        }
    }

    public String getOptionName(Context context) {
        if (checkboxType == CheckboxType.STOP) {
            // For stops the id is the count: "0" means direct, "1" one stop, and any other id gets
            // the two-or-more label.
            switch (id) {
                case "0":
                    return context.getString(R.string.flight_filter_showdirect);
                case "1":
                    return context.getString(R.string.flight_filter_showindirect);
                default:
                    return context.getString(R.string.flight_filter_showindirect2plus);
            }
        } else if (checkboxType == CheckboxType.PAYMENT_METHODS || checkboxType == CheckboxType.DAYS || checkboxType == CheckboxType.PARTNER) {
            return name;
        } else if (checkboxType == CheckboxType.CAR) {
            return name;
        } else if (checkboxType == CheckboxType.FEATURES || checkboxType == CheckboxType.CAPACITY) {
            // Looks up a string resource named from the id, e.g. id "ac" gives "car_filter_ac";
            // with no such resource getIdentifier returns 0 and getString throws.
            return context.getString(context.getResources().getIdentifier("car_filter_" + id, "string", context.getPackageName()));
        } else if (checkboxType == CheckboxType.TRANSPORTS) {
            // The id "flight" is swapped for "plane", so the resource looked up is
            // "flight_detail_plane"; other ids are used as they stand.
            String id = this.id.equals("flight") ? "plane" : this.id;
            return context.getString(context.getResources().getIdentifier("flight_detail_" + id, "string", context.getPackageName()));
        } else if (checkboxType == CheckboxType.PLACE) {
            return this.id + " • " + name;
        } else {
            // Remaining types, such as CARRIER and SAME_AIRPORTS, show the raw id.
            return this.id;
        }
    }

    @Override
    public boolean isDefaultState() {
        // True while the user has not acted (checked null) or when checked == defaultState;
        // FilterParameters counts a group as applied once any option returns false here.
        return checked == null || defaultState == checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDefaultState(Boolean defaultState) {
        this.defaultState = defaultState;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public boolean isOptionSelected() {
        // Falls back from checked to defaultState to false: checked null with defaultState true
        // gives true, both null gives false, and checked false wins over defaultState true.
        return checked == null ? defaultState == null ? false : defaultState : checked;
    }

    public int getCheckboxType() {
        return checkboxType;
    }

    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    @Override
    public boolean equals(Object obj) {
        // Only id and the exact runtime class count, so a subclass instance never equals a plain
        // CheckboxFilter with the same id.
        return this == obj || (obj != null && this.getClass() == obj.getClass() && this.id.equals(((CheckboxFilter) obj).id));
    }

    public String getFormattedPrice(){
        // Formats price with two decimals through CommonNumberUtils, or gives an empty string when
        // no price is set.
        return price != null ? CommonNumberUtils.shared().getFormattedCurrencyNumber(price, 2) : "";
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public List<String> getDisabled() {
        return disabled;
    }

    public void setDisabled(List<String> disabled) {
        this.disabled = disabled;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isOptionEnabled() {
        return isOptionEnabled;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * The copy gets its own disabled list and its own otherValues entries, so adding to or
     * removing from those lists on one object leaves the other unchanged.
     */
    public CheckboxFilter copy() {
        CheckboxFilter f = new CheckboxFilter();
        f.id = this.id;
        f.imageUrl = this.imageUrl;
        f.name = this.name;
        f.defaultState = this.defaultState;
        f.checked = this.checked;
        f.checkboxType = this.checkboxType;
        f.disabled = new ArrayList<>(this.disabled);
        f.price = this.price;
        f.isOptionEnabled = this.isOptionEnabled;
        f.isExpanded = this.isExpanded;
        f.otherValues.addAll(this.otherValues);
        return f;
    }

    /**
     * Clears only the user's answer, so the option falls back to defaultState and isDefaultState
     * becomes true.
     */
    public void reset() {
        this.checked = null;
    }

    @Override
    public String toString() {
        return "CheckboxFilter{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", defaultState=" + defaultState +
                ", checked=" + checked +
                ", checkboxType=" + checkboxType +
                ", price=" + price +
                ", disabled=" + disabled +
                ", isOptionEnabled=" + isOptionEnabled +
                ", isExpanded=" + isExpanded +
                ", otherValues=" + otherValues +
                '}';
    }
}
