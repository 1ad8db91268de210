/*
 * Binds the car search form. The root container holds five views found by id: the same-location
 * and different-location buttons, a separator, an airport switch and a search button. It also
 * holds three includes of the form_active_label layout, each with its own nested binding. The form
 * declares no variables of its own, so its passes handle only its flag. Invalidation, pending
 * checks, lifecycle owner and binding passes are then also applied to departureLabel, arrivalLabel
 * and dateLabel, in that order.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class CarFormFragmentBindingImpl extends CarFormFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 are the ids below, and 6 to 8 are the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit under slot 0 and take slots 6, 7 and 8; each entry pairs an include tag
        // with the layout to inflate, here the same label layout three times.
        sIncludes.setIncludes(0, 
            new String[] {"form_active_label", "form_active_label", "form_active_label"},
            new int[] {6, 7, 8},
            new int[] {R.layout.form_active_label, R.layout.form_active_label, R.layout.form_active_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.same_location_button, 1);
        sViewsWithIds.put(R.id.different_location_button, 2);
        sViewsWithIds.put(R.id.locations_separator, 3);
        sViewsWithIds.put(R.id.airport_switch_button, 4);
        sViewsWithIds.put(R.id.search_button, 5);
    }

    public CarFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same nine-slot size as the IncludedLayouts table; an index of 9 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included entries in the array are already bindings rather than views, so slots 6 to 8
        // are cast to FormActiveLabelBinding; this constructor passes 3 as the local field count,
        // while the layouts without includes pass 0.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[7]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[8]
            , (com.jalnovex.jalnovex.databinding.FormActiveLabelBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.formContainer.setTag(null);
        // Registering each nested binding as contained routes its rebind requests through this
        // parent.
        setContainedBinding(this.departureLabel);
        setContainedBinding(this.arrivalLabel);
        setContainedBinding(this.dateLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Nested bindings are invalidated as well, so a full refresh reaches the labels and not
        // only this binding's flag.
        departureLabel.invalidateAll();
        arrivalLabel.invalidateAll();
        dateLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first binding with work, so one label awaiting a rebind makes the whole
        // form count as pending.
        if (departureLabel.hasPendingBindings()) {
            return true;
        }
        if (arrivalLabel.hasPendingBindings()) {
            return true;
        }
        if (dateLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included labels the same lifecycle owner as the form.
        departureLabel.setLifecycleOwner(lifecycleOwner);
        arrivalLabel.setLifecycleOwner(lifecycleOwner);
        dateLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared atomically under the lock the writers use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The form sets nothing itself, so the pass consists of running each label's pending
        // bindings.
        executeBindingsOn(departureLabel);
        executeBindingsOn(arrivalLabel);
        executeBindingsOn(dateLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
