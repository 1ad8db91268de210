/*
 * Maps a segment_amenities tree into 20 slots, eight of which are child bindings of
 * amenity_row_element, then hands views and children to the base class in the parameter order it
 * declares. Each child is registered as contained, and every lifecycle step fans out to all eight
 * in the same order, aircraft through wifi. invalidateAll invalidates them, hasPendingBindings
 * asks them, and executeBindings flushes them after clearing this binding's own flags. No
 * variables are bound at this level, so the child bindings carry all the work of a rebind.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class SegmentAmenitiesBindingImpl extends SegmentAmenitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 to 10 are found by id, 11 is the expanded container, and 12
        // to 19 are the eight includes declared inside slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The eight entries share one layout and tag name, so only their slot numbers tell them
        // apart.
        sIncludes.setIncludes(11,
            new String[] {"amenity_row_element", "amenity_row_element", "amenity_row_element", "amenity_row_element", "amenity_row_element", "amenity_row_element", "amenity_row_element", "amenity_row_element"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.amenity_row_element, R.layout.amenity_row_element, R.layout.amenity_row_element, R.layout.amenity_row_element, R.layout.amenity_row_element, R.layout.amenity_row_element, R.layout.amenity_row_element, R.layout.amenity_row_element});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 10 in this order; slot 11 has no id entry and is reached through its
        // binding tag.
        sViewsWithIds.put(R.id.am_container, 1);
        sViewsWithIds.put(R.id.am_seats, 2);
        sViewsWithIds.put(R.id.am_layout, 3);
        sViewsWithIds.put(R.id.am_food, 4);
        sViewsWithIds.put(R.id.am_beverage, 5);
        sViewsWithIds.put(R.id.am_entertainment, 6);
        sViewsWithIds.put(R.id.am_power, 7);
        sViewsWithIds.put(R.id.am_wifi, 8);
        sViewsWithIds.put(R.id.chevron, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SegmentAmenitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SegmentAmenitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are reserved. Slots map to the include fields as 12 amExpAircraft, 13
        // amExpSeats, 14 amExpLayout, 15 amExpFood, 16 amExpBeverage, 17 amExpEntertainment, 18
        // amExpPower and 19 amExpWifi, and to the icons as 2 amSeats, 3 amLayout, 4 amFood, 5
        // amBeverage, 6 amEntertainment, 7 amPower and 8 amWifi.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[12]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[16]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[17]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[15]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[14]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[18]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[13]
            , (com.jalnovex.jalnovex.databinding.AmenityRowElementBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tags mapBindings used to find slot 11 and the root; setRootTag below
        // then attaches this binding to the root.
        this.amExpandedContainer.setTag(null);
        this.mboundView0.setTag(null);
        // Each of the eight children gets this binding as its container, so their rebind requests
        // are forwarded here.
        setContainedBinding(this.amExpAircraft);
        setContainedBinding(this.amExpBeverage);
        setContainedBinding(this.amExpEntertainment);
        setContainedBinding(this.amExpFood);
        setContainedBinding(this.amExpLayout);
        setContainedBinding(this.amExpPower);
        setContainedBinding(this.amExpSeats);
        setContainedBinding(this.amExpWifi);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100, that is bit 8, marks a full invalidation of this binding.
                mDirtyFlags = 0x100L;
        }
        // Invalidating every child makes a full invalidation reach all eight rows, not only this
        // binding's flags.
        amExpAircraft.invalidateAll();
        amExpBeverage.invalidateAll();
        amExpEntertainment.invalidateAll();
        amExpFood.invalidateAll();
        amExpLayout.invalidateAll();
        amExpPower.invalidateAll();
        amExpSeats.invalidateAll();
        amExpWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first pending child; for example, with only amExpWifi pending, all
        // seven earlier checks fail and the last one returns true.
        if (amExpAircraft.hasPendingBindings()) {
            return true;
        }
        if (amExpBeverage.hasPendingBindings()) {
            return true;
        }
        if (amExpEntertainment.hasPendingBindings()) {
            return true;
        }
        if (amExpFood.hasPendingBindings()) {
            return true;
        }
        if (amExpLayout.hasPendingBindings()) {
            return true;
        }
        if (amExpPower.hasPendingBindings()) {
            return true;
        }
        if (amExpSeats.hasPendingBindings()) {
            return true;
        }
        if (amExpWifi.hasPendingBindings()) {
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
            // None of this binding's own views is bound, so clearing its flags under the lock is
            // its whole update.
            mDirtyFlags = 0;
        }
        // Flushes the children in the same pass, in the same order as invalidateAll, so every row
        // is current when this returns.
        executeBindingsOn(amExpAircraft);
        executeBindingsOn(amExpBeverage);
        executeBindingsOn(amExpEntertainment);
        executeBindingsOn(amExpFood);
        executeBindingsOn(amExpLayout);
        executeBindingsOn(amExpPower);
        executeBindingsOn(amExpSeats);
        executeBindingsOn(amExpWifi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
