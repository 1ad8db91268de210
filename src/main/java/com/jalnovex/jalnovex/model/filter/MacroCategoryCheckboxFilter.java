/*
 * A CheckboxFilter for a car category that also carries a MacroCategory and is ordered by that
 * category's priority, so a list of them can be sorted. Jackson ignores unknown JSON properties
 * when building it. copy() and toString() rebuild or read the instance through the inherited
 * getters and setters.
 */
package com.jalnovex.jalnovex.model.filter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalnovex.jalnovex.model.results.cars.MacroCategory;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MacroCategoryCheckboxFilter extends CheckboxFilter implements Comparable<MacroCategoryCheckboxFilter> {

    private MacroCategory macroCategory;

    public MacroCategory getMacroCategory() {
        return macroCategory;
    }

    public void setMacroCategory(MacroCategory category) {
        this.macroCategory = category;
    }

    @Override
    public int compareTo(MacroCategoryCheckboxFilter other) {
        // Ascending by priority through Double.compare, e.g. priorities 1 and 3 give a negative
        // result, so lower values sort first; both filters need a macroCategory set.
        return Double.compare(this.getMacroCategory().getPriority(), other.getMacroCategory().getPriority());
    }

    @Override
    public MacroCategoryCheckboxFilter copy() {
        // Copies id, name, defaultState, checked, checkboxType and price through setters;
        // imageUrl, disabled, otherValues and the enabled and expanded flags keep the new object's
        // own starting values.
        MacroCategoryCheckboxFilter m = new MacroCategoryCheckboxFilter();
        m.setId(super.getId());
        m.setName(super.getName());
        m.setDefaultState(super.getDefaultState());
        m.setChecked(super.getChecked());
        m.setCheckboxType(super.getCheckboxType());
        m.setPrice(super.getPrice());
        // The category goes through MacroCategory's own copy() rather than being assigned
        // directly.
        m.macroCategory = this.macroCategory.copy();
        return m;
    }

    @Override
    public void reset() {
        super.setChecked(null);
    }

    @Override
    public String getFormattedPrice() {
        return this.getPrice() != null ? CommonNumberUtils.shared().getFormattedCurrencyNumber(this.getPrice(), 2) : "";
    }

    @Override
    public String toString() {
        return "MacroCategoryCheckboxFilter{" +
                "id='" + super.getId() + '\'' +
                ", name='" + super.getName() + '\'' +
                ", defaultState=" + super.getDefaultState() +
                ", checked=" + super.getChecked() +
                ", checkboxType=" + super.getCheckboxType() +
                ", price=" + super.getPrice() +
                ", disabled=" + super.getDisabled() +
                ", isOptionEnabled=" + super.isOptionEnabled() +
                ", macroCategory=" + macroCategory +
                '}';
    }
}
