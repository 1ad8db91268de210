/*
 * Binds the offer header layout, which has no includes and no variables. The constructor maps five
 * slots, the root plus four views found by id, and passes them to the superclass with zero
 * observed fields. A binding pass has nothing to compute, so it only clears the dirty bit set by
 * invalidateAll, and setVariable and onFieldChange do no work.
 */
package com.jalnovex.jalnovex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfferHeaderBindingImpl extends OfferHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings that this layout embeds no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.cug_badge, 1);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.pill, 2);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.price, 3);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.discount, 4);
    }

    public OfferHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfferHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields. The casts follow the slots above: 1 badge, 2 pill, 3 price, 4 discount.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the view counts as pending until the first pass.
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
            // No variables exist, so any id returns true without effect.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, since no expressions read any model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
