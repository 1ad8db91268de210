/*
 * Binds a root container, a horizontal RecyclerView and the section subtitle and title texts. The
 * constructor maps four slots and passes all of them, root included, to DealsHorizontalBinding.
 * After that, the binding only tracks a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

/**
 * No expressions are bound, so each rebind ends with the flags at zero and the views untouched.
 */
public class DealsHorizontalBindingImpl extends DealsHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow this table and slot 0 is the root found by mapBindings, which gives
        // the array length of 4 used below.
        sViewsWithIds.put(R.id.horizontal_recycler, 1);
        sViewsWithIds.put(R.id.section_subtitle, 2);
        sViewsWithIds.put(R.id.section_title, 3);
    }

    public DealsHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealsHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout (slot 0) is the dealsHorizontalContainer field itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag on the root before setRootTag stores this binding there.
        this.dealsHorizontalContainer.setTag(null);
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
        synchronized(this) {
            // Zeroing under the same lock as hasPendingBindings keeps the 64-bit write from being
            // seen half done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
