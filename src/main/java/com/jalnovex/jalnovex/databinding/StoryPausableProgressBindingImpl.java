/*
 * Finds the back, front and max progress views of the pausable progress layout and passes them to
 * the StoryPausableProgressBinding constructor. It keeps the usual dirty-flag word. invalidateAll
 * sets one bit and requests a rebind, and executeBindings clears the word under the same lock.
 * With no variables or observed fields, no view is written during a rebind.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class StoryPausableProgressBindingImpl extends StoryPausableProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indices 1 to 3 decide which slot of the mapped array each progress view fills.
        sViewsWithIds.put(R.id.back_progress, 1);
        sViewsWithIds.put(R.id.front_progress, 2);
        sViewsWithIds.put(R.id.max_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StoryPausableProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 4: the root at index 0 plus the three listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryPausableProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast only to View, so any view type in the layout for these ids is
        // accepted.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag after mapBindings has found it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly one bit set, which is enough for hasPendingBindings to return
                // true.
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
            // Resets every bit at once, because no step depends on which ones were set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
