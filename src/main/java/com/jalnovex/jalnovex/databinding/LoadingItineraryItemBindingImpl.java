/*
 * Binds a loading placeholder for an itinerary row: header and footer text views, an inner
 * container, a spacer and a return-row view, all mapped by id. The root is not kept in a private
 * field. Slot 0 goes to the parent as its container field, so that field is the one whose tag is
 * cleared. The dirty bit only marks a pending pass, and executeBindings clears it.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class LoadingItineraryItemBindingImpl extends LoadingItineraryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table order differs from the constructor's order: slots are read as 0, 2, 5, 1, 4, 3
        // to fit the parent's parameter list, so changing one means changing the other.
        sViewsWithIds.put(R.id.itinerary_header, 1);
        sViewsWithIds.put(R.id.itinerary_container, 2);
        sViewsWithIds.put(R.id.spacer, 3);
        sViewsWithIds.put(R.id.return_row, 4);
        sViewsWithIds.put(R.id.itinerary_footer, 5);
    }

    public LoadingItineraryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingItineraryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout (slot 0) is the container field itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[3]
            );
        // container holds slot 0, the root, so this clears the root's tag before setRootTag
        // attaches this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout bit marks the first pass as pending.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
