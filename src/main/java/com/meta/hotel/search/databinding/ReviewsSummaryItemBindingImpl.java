/*
 * Finds the views of reviews_summary_item once and keeps the included rating item's binding in
 * step with this one. The public constructor lets mapBindings walk the view tree into four slots:
 * slot 0 is the root layout, slots 1 and 2 are the views with ids, and slot 3 is the included
 * rating layout. The private constructor casts those slots into the fields. Invalidation, the
 * pending check, the lifecycle owner and execution are each passed on to the included binding, so
 * rebinding this layout also rebinds the rating item. No variables or observed fields are bound
 * here; a rebind only sets and clears one dirty flag.
 */
package com.meta.hotel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meta.hotel.search.R;

public class ReviewsSummaryItemBindingImpl extends ReviewsSummaryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count given to mapBindings; the include sits under the view in
        // slot 0 and fills slot 3 with the reviews_rating_item binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"reviews_rating_item"},
            new int[] {3},
            new int[] {com.meta.hotel.search.R.layout.reviews_rating_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array that the private constructor reads.
        sViewsWithIds.put(R.id.review_container, 1);
        sViewsWithIds.put(R.id.review_rating, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewsSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewsSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.meta.hotel.search.databinding.ReviewsRatingItemBinding) bindings[3]
            );
        // Registers the included binding as a child so that its rebinds follow this one's.
        setContainedBinding(this.reviewRatingItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full rebind redraws the rating item as
        // well.
        reviewRatingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (reviewRatingItem.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reviewRatingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll from another
            // thread during this pass leaves its flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(reviewRatingItem);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
