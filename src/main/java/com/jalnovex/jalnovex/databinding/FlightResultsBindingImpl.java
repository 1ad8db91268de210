/*
 * Maps the flight results layout into a 10-slot array, with the root LinearLayout at slot 0 and
 * nine views found by id in slots 1–9, and passes those nine to the parent. There are no includes,
 * variables or observed fields. invalidateAll only sets flag 0x1 and requests a rebind, and
 * executeBindings only clears the flag, both under the instance lock.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class FlightResultsBindingImpl extends FlightResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to its array slot; slot 0 is left for the root.
        sViewsWithIds.put(R.id.search_toolbar, 1);
        sViewsWithIds.put(R.id.search_header_view, 2);
        sViewsWithIds.put(R.id.search_actions_view, 3);
        sViewsWithIds.put(R.id.top_separator, 4);
        sViewsWithIds.put(R.id.flight_results_recycler_view, 5);
        sViewsWithIds.put(R.id.stateful_layout, 6);
        sViewsWithIds.put(R.id.stateful_title, 7);
        sViewsWithIds.put(R.id.stateful_message, 8);
        sViewsWithIds.put(R.id.retry_button, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlightResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slots are reordered to match the parent's parameters: the
        // recycler view in slot 5 comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.jalnovex.jalnovex.ui.results.flights.view.SearchActionsView) bindings[3]
            , (com.jalnovex.jalnovex.ui.results.flights.view.SearchHeaderView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then marks the root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so the first rebind runs and brings the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
