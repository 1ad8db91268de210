/*
 * Binds a PriceTile to the dates item by copying its short date interval, day interval and
 * formatted price into three text views. A dirty-flag word records whether the tile changed (0x1)
 * or everything must refresh (0x2). executeBindings copies and clears that word under the object
 * lock and rewrites all three texts when either bit is set. A null tile leaves all three texts
 * null.
 */
package com.jalnovex.jalnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DealHorizontalDatesItemBindingImpl extends DealHorizontalDatesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DealHorizontalDatesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four tagged views under the root; there are no included layouts and no id-only
        // views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealHorizontalDatesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, then 1 date, 2 days and 3 price.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each view's tag once it has been mapped.
        this.dealDate.setTag(null);
        this.dealDays.setTag(null);
        this.dealPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the texts are set even if setPriceTile is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 18 is the generated id of the priceTile variable
        if (18 == variableId) {
            setPriceTile((com.jalnovex.jalnovex.model.pricenavigator.PriceTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceTile(@Nullable com.jalnovex.jalnovex.model.pricenavigator.PriceTile PriceTile) {
        this.mPriceTile = PriceTile;
        synchronized(this) {
            // Set under the lock that executeBindings uses to copy and clear the flags, so a
            // change arriving mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this binding is never marked dirty from a field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this reset belong to the next pass.
            mDirtyFlags = 0;
        }
        com.jalnovex.jalnovex.model.pricenavigator.PriceTile priceTile = mPriceTile;
        java.lang.String priceTileShortDateInterval = null;
        java.lang.String stringValueFormattedPriceToString = null;
        java.lang.String priceTileDayInterval = null;

        // For example, after setPriceTile the flags are 0x1, so 0x1 & 0x3 is non-zero and all
        // three values are read, or left null when the tile is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (priceTile != null) {
                    // read priceTile.shortDateInterval
                    priceTileShortDateInterval = priceTile.getShortDateInterval();
                    // read priceTile.formattedPrice
                    stringValueFormattedPriceToString = priceTile.getFormattedPrice();
                    // read priceTile.dayInterval
                    priceTileDayInterval = priceTile.getDayInterval();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealDate, priceTileShortDateInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealDays, priceTileDayInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealPrice, stringValueFormattedPriceToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceTile
        flag 1 (0x2L): null
    flag mapping end*/
}
