/*
 * Concrete binding for a macro-category filter row, using two dirty bits. Bit 0x1 is set when a
 * filter is assigned and bit 0x2 when everything is invalidated. A binding pass acts when either
 * bit is present and copies the filter's display name, formatted price and selected state onto the
 * checkbox and the price view. All flag reads and writes share the binding's own lock.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class CarMacrocategoryItemBindingImpl extends CarMacrocategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.macrocategory_checkbox, 1);
        sViewsWithIds.put(R.id.macrocategory_price, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarMacrocategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, checkbox at 1 and price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarMacrocategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It differs from the variable bit 0x1, but both fall
                // inside the 0x3 mask checked by executeBindings; for example 0x2 & 0x3 = 2, which
                // is not 0, so the views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the macroCategoryCheckboxFilter id is accepted; any other id leaves the state
        // untouched and returns false.
        if (com.jalnovex.jalnovex.BR.macroCategoryCheckboxFilter == variableId) {
            setMacroCategoryCheckboxFilter((com.jalnovex.jalnovex.model.filter.MacroCategoryCheckboxFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMacroCategoryCheckboxFilter(@Nullable com.jalnovex.jalnovex.model.filter.MacroCategoryCheckboxFilter macroCategoryCheckboxFilter) {
        // The field is set before the flag, so a pass started by the flag sees the new value.
        this.mMacroCategoryCheckboxFilter = macroCategoryCheckboxFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.macroCategoryCheckboxFilter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value derived in this pass comes from the same filter
        // even if the setter runs meanwhile.
        com.jalnovex.jalnovex.model.filter.MacroCategoryCheckboxFilter macroCategoryCheckboxFilter = mMacroCategoryCheckboxFilter;
        java.lang.String macroCategoryName = null;
        java.lang.String macroCategoryFormattedPrice = null;
        boolean macroCategorySelected = false;

        // With 0x1 or 0x2 set the views are refreshed; with neither, for example in a pass after
        // the flags were already cleared, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (macroCategoryCheckboxFilter != null) {
                    // Uses the nested macro category's name when there is one and otherwise the
                    // filter's own name; a filter whose getMacroCategory() returns null shows
                    // getName().
                    macroCategoryName = macroCategoryCheckboxFilter.getMacroCategory() != null
                            ? macroCategoryCheckboxFilter.getMacroCategory().getName() : macroCategoryCheckboxFilter.getName();
                    macroCategoryFormattedPrice = macroCategoryCheckboxFilter.getFormattedPrice();
                    macroCategorySelected = macroCategoryCheckboxFilter.isOptionSelected();
                }
                // Reached even when the filter is null, so the row then gets null texts and an
                // unchecked box instead of keeping values from an earlier filter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macrocategoryCheckbox, macroCategoryName);
                // The checkbox carries both the name, as its text, and the selected state.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.macrocategoryCheckbox, macroCategorySelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macrocategoryPrice, macroCategoryFormattedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
