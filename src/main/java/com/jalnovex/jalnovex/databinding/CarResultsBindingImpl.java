/*
 * Builds a CarResultsBinding from an inflated car_results tree. Fifteen ids are mapped to fixed
 * array slots, and the views found there are passed to the base constructor. The layout declares
 * no variables or observable fields, so the only state is a dirty-flag word. The constructor sets
 * it through invalidateAll, and executeBindings clears it without touching any view.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class CarResultsBindingImpl extends CarResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives an id its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container_layout, 1);
        sViewsWithIds.put(R.id.search_toolbar, 2);
        sViewsWithIds.put(R.id.destination_label, 3);
        sViewsWithIds.put(R.id.dates_label, 4);
        sViewsWithIds.put(R.id.edit_search_button, 5);
        sViewsWithIds.put(R.id.car_results_header_fragment, 6);
        sViewsWithIds.put(R.id.top_buttons_container, 7);
        sViewsWithIds.put(R.id.filter_button, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.top_separator, 10);
        sViewsWithIds.put(R.id.flight_results_recycler_view, 11);
        sViewsWithIds.put(R.id.stateful_layout, 12);
        sViewsWithIds.put(R.id.stateful_media_container, 13);
        sViewsWithIds.put(R.id.state_message_text, 14);
        sViewsWithIds.put(R.id.retry_button, 15);
    }

    public CarResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot 0 plus the fifteen mapped ids; adding an id above would require
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CarResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the slot given to that id in the static block. For
        // example, filter_button was put at 8, so bindings[8] is cast to LoadingButton, and a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.meta.core.ui.LoadingButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            );
        // The root is reached through the base field mainResultsLayout, filled from bindings[0].
        // Its tag is cleared before setRootTag stores this binding on it.
        this.mainResultsLayout.setTag(null);
        setRootTag(root);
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
            // True from construction on: the field starts all ones, and invalidateAll then leaves
            // it at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll keeps the swap atomic, so a
        // concurrent invalidate is not lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
