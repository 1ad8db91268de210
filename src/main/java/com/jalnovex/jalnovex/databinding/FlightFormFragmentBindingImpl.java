/*
 * Wires the flight form layout. One mapBindings pass fills a 13-slot array with the root
 * ConstraintLayout, the background LinearLayout, seven views found by id and four included label
 * bindings. The labels are registered as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all four labels, so the form and its
 * labels rebind together. The form has no expressions of its own, so executeBindings only takes
 * and clears its flag under the instance lock and then runs each label.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class FlightFormFragmentBindingImpl extends FlightFormFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 must match the array size that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The four includes sit inside slot 1, the background container, and their bindings land
        // in slots 9–12. The constructor hands these out as departure (9), arrival (10), date (11)
        // and other info (12).
        sIncludes.setIncludes(1, 
            new String[] {"form_active_label", "form_active_label", "form_active_label", "form_active_label"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.form_active_label, R.layout.form_active_label, R.layout.form_active_label, R.layout.form_active_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–8 are found by id. Slots 0 and 1, the root and the background container, are not
        // listed here.
        sViewsWithIds.put(R.id.home_info, 2);
        sViewsWithIds.put(R.id.home_info_tick, 3);
        sViewsWithIds.put(R.id.home_info_text, 4);
        sViewsWithIds.put(R.id.round_trip_button, 5);
        sViewsWithIds.put(R.id.one_way_button, 6);
        sViewsWithIds.put(R.id.airport_switch_button, 7);
        sViewsWithIds.put(R.id.search_button, 8);
    }

    public FlightFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FlightFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local-field count passed up. Arguments follow the parent's parameter order,
        // not slot order: slot 7, the airport switch button, comes first.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[10]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[11]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Resets the tags on the two views that mapBindings reached without an id entry.
        this.formConstraintContainer.setTag(null);
        this.formBackgroundContainer.setTag(null);
        // Links each label to this binding as its parent, in the same departure, arrival, date,
        // other-info order used everywhere below.
        setContainedBinding(this.departureLabel);
        setContainedBinding(this.arrivalLabel);
        setContainedBinding(this.dateLabel);
        setContainedBinding(this.otherInfoLabel);
        setRootTag(root);
        // Marks the form and all four labels dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each label is invalidated before requestRebind, so a full rebind of the form also redoes
        // every label.
        departureLabel.invalidateAll();
        arrivalLabel.invalidateAll();
        dateLabel.invalidateAll();
        otherInfoLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The labels are checked only after the form's own flag reads zero. The form counts as
        // pending if any single label is pending.
        if (departureLabel.hasPendingBindings()) {
            return true;
        }
        if (arrivalLabel.hasPendingBindings()) {
            return true;
        }
        if (dateLabel.hasPendingBindings()) {
            return true;
        }
        if (otherInfoLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id, because this layout declares no variables to accept.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each label receives the same lifecycle owner as the form.
        super.setLifecycleOwner(lifecycleOwner);
        departureLabel.setLifecycleOwner(lifecycleOwner);
        arrivalLabel.setLifecycleOwner(lifecycleOwner);
        dateLabel.setLifecycleOwner(lifecycleOwner);
        otherInfoLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so an invalidation made while
            // bindings run sets a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each label in turn: departure, arrival, date, then other
        // info.
        executeBindingsOn(departureLabel);
        executeBindingsOn(arrivalLabel);
        executeBindingsOn(dateLabel);
        executeBindingsOn(otherInfoLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
