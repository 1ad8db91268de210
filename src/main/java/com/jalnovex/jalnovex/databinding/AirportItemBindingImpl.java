/*
 * Implements the airport row binding with one bit per input in mDirtyFlags: 0x1 for location, 0x2
 * for distance and 0x4 for a full invalidation. Each setter stores its value, sets its bit under
 * the lock, notifies observers and asks for a rebind. executeBindings later takes and clears the
 * bits, and copies the location into the container's tag when the location bit or the full bit is
 * set. setVariable routes the two BR ids to these setters.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class AirportItemBindingImpl extends AirportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indexes fixed here are the slots mapBindings fills, and the private constructor
        // reads them back. Slot 1 is the IATA text, 2 the label and 3 the detail label, with the
        // root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.airport_iata, 1);
        sViewsWithIds.put(R.id.airport_label, 2);
        sViewsWithIds.put(R.id.airport_detail_label, 3);
    }

    public AirportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AirportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the inflated layout left on the root, so the tag is free to hold the
        // Location set in executeBindings.
        this.airportItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.jalnovex.jalnovex.BR.location == variableId) {
            setLocation((com.jalnovex.jalnovex.model.searches.common.Location) variable);
        }
        else if (com.jalnovex.jalnovex.BR.distance == variableId) {
            setDistance((java.lang.String) variable);
        }
        else {
            // Any other id is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable com.jalnovex.jalnovex.model.searches.common.Location location) {
        this.mLocation = location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.location);
        super.requestRebind();
    }

    public void setDistance(@Nullable java.lang.String distance) {
        this.mDistance = distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.distance);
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
        com.jalnovex.jalnovex.model.searches.common.Location location = mLocation;
        java.lang.String distance = mDistance;

        // 0x5 covers the location bit and the full-invalidation bit. A call to setDistance alone
        // leaves 0x2, and 0x2 & 0x5 is 0, so the tag is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // The row carries its location, which the click listener reads back.
                this.airportItemContainer.setTag(location);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
