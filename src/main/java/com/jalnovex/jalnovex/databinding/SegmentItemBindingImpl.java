/*
 * Builds the concrete binding for segment_item and keeps it in step with its three included
 * bindings. mapBindings fills an eleven-slot array: slot 0 is the root, slots 1 to 7 come from
 * sViewsWithIds, and slots 8 to 10 are the included layouts. The constructor registers the
 * included layouts as contained bindings. Invalidation, the pending check and the rebind are each
 * passed on to arrival, departure and stop, so the whole segment item refreshes as one unit.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class SegmentItemBindingImpl extends SegmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven matches the slot count given to mapBindings. Index 0 places the includes under
        // the root. The three parallel arrays pair each layout name with its slot and layout id,
        // in order: the first segment_detail gets slot 8, the second gets 9, and stop_item gets
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"segment_detail", "segment_detail", "stop_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.segment_detail, R.layout.segment_detail, R.layout.stop_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.airline_container, 1);
        sViewsWithIds.put(R.id.airline_logo, 2);
        sViewsWithIds.put(R.id.airline_name, 3);
        sViewsWithIds.put(R.id.night_flight, 4);
        sViewsWithIds.put(R.id.segment_duration, 5);
        sViewsWithIds.put(R.id.amenities, 6);
        sViewsWithIds.put(R.id.bottom_spacer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SegmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SegmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields. Slot 9 becomes arrival and slot 8 becomes departure, so departure
        // is the first included segment_detail.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalnovex.jalnovex.ui.details.flights.AmenitiesView) bindings[6]
            , (com.jalnovex.jalnovex.databinding.SegmentDetailBinding) bindings[9]
            , (android.widget.Space) bindings[7]
            , (com.jalnovex.jalnovex.databinding.SegmentDetailBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jalnovex.jalnovex.databinding.StopItemBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the parent of each nested one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.arrival);
        setContainedBinding(this.departure);
        setContainedBinding(this.stop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit just above the three local field bits, which stay clear here.
                mDirtyFlags = 0x8L;
        }
        arrival.invalidateAll();
        departure.invalidateAll();
        stop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear here, so the answer depends on the nested bindings;
        // any one of them pending makes the item pending.
        if (arrival.hasPendingBindings()) {
            return true;
        }
        if (departure.hasPendingBindings()) {
            return true;
        }
        if (stop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change made while they rebind
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending updates within this pass, in the order arrival,
        // departure, stop.
        executeBindingsOn(arrival);
        executeBindingsOn(departure);
        executeBindingsOn(stop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
