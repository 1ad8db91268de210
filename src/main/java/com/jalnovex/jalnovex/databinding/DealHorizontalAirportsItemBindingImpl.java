/*
 * Binds a PriceTile to the airports item by copying its price and the from and to location codes
 * and names into five text views. setPriceTile and invalidateAll set bits in a dirty-flag word and
 * request a rebind. executeBindings copies and clears that word under the object lock, then reads
 * the tile and updates every view if either bit was set. The tile and both locations are read
 * behind null checks, so a missing tile or location leaves the matching texts null.
 */
package com.jalnovex.jalnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DealHorizontalAirportsItemBindingImpl extends DealHorizontalAirportsItemBinding {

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

    public DealHorizontalAirportsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six tagged views under the root; there are no included layouts and no extra id-only
        // views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DealHorizontalAirportsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 to 4 are the from and to code and name views, and 5
        // is the price view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each view's tag once it has been mapped.
        this.dealPrice.setTag(null);
        this.fromLocationCode.setTag(null);
        this.fromLocationName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toLocationCode.setTag(null);
        this.toLocationName.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first pass fills every view even before any tile
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning it drops earlier bits, which loses
                // nothing because 0x2 alone triggers the full update.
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
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnovex.jalnovex.model.pricenavigator.PriceTile priceTile = mPriceTile;
        java.lang.String stringValueFormattedPriceToString = null;
        java.lang.String stringValueCode = null;
        java.lang.String stringValueName1 = null;
        com.jalnovex.jalnovex.model.searches.common.Location toLocation = null;
        java.lang.String stringValueCode1 = null;
        java.lang.String stringValueName2 = null;
        com.jalnovex.jalnovex.model.searches.common.Location fromLocation = null;

        // Mask 0x3 covers both the tile bit and the refresh-all bit. For example, right after
        // construction the flags are 0x2, so all five texts are set, to null when there is no
        // tile.
        if ((dirtyFlags & 0x3L) != 0) {



                if (priceTile != null) {
                    // read priceTile.toLocation
                    toLocation = priceTile.getToLocation();
                    // read priceTile.formattedPrice
                    stringValueFormattedPriceToString = priceTile.getFormattedPrice();
                    // read priceTile.fromLocation
                    fromLocation = priceTile.getFromLocation();
                }


                if (toLocation != null) {
                    // read priceTile.toLocation.code
                    stringValueCode = toLocation.getCode();
                    // read priceTile.toLocation.name
                    stringValueName1 = toLocation.getName();
                }


                if (fromLocation != null) {
                    // read priceTile.fromLocation.code
                    stringValueCode1 = fromLocation.getCode();
                    // read priceTile.fromLocation.name
                    stringValueName2 = fromLocation.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealPrice, stringValueFormattedPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLocationCode, stringValueCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLocationName, stringValueName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLocationCode, stringValueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLocationName, stringValueName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceTile
        flag 1 (0x2L): null
    flag mapping end*/
}
