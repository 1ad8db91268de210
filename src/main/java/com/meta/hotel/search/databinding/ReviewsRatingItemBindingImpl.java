/*
 * Binds the rating breakdown layout by mapping its root and fifteen id'd views into a sixteen-slot
 * array. The private constructor reorders slots from their mapping order into the parent's
 * parameter order, then registers itself on the root and marks itself dirty. There are no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.meta.hotel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meta.hotel.search.R;

public class ReviewsRatingItemBindingImpl extends ReviewsRatingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots come in tier blocks of three (label, level, score label): exceptional 1 to 3,
        // wonderful 4 to 6, fabulous 7 to 9, very good 10 to 12, good 13 to 15. Slot 0 is the
        // root, hence sixteen entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exceptional_label, 1);
        sViewsWithIds.put(R.id.exceptional_level, 2);
        sViewsWithIds.put(R.id.exceptional_score_label, 3);
        sViewsWithIds.put(R.id.wonderful_label, 4);
        sViewsWithIds.put(R.id.wonderful_level, 5);
        sViewsWithIds.put(R.id.wonderful_score_label, 6);
        sViewsWithIds.put(R.id.fabulous_label, 7);
        sViewsWithIds.put(R.id.fabulous_level, 8);
        sViewsWithIds.put(R.id.fabulous_score_label, 9);
        sViewsWithIds.put(R.id.very_good_label, 10);
        sViewsWithIds.put(R.id.very_good_level, 11);
        sViewsWithIds.put(R.id.very_good_score_label, 12);
        sViewsWithIds.put(R.id.good_label, 13);
        sViewsWithIds.put(R.id.good_level, 14);
        sViewsWithIds.put(R.id.good_score_label, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewsRatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen id'd views. sIncludes is null because nothing is
        // bound as an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReviewsRatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders tier blocks into the parent's alphabetical order: exceptional 1-3, fabulous
        // 7-9, good 13-15, very good 10-12, wonderful 4-6. For example, fabulousLevel takes slot
        // 8. Within each block, slot order must stay label, level, score label, or a TextView is
        // cast to ProgressBar and throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks everything as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock makes hasPendingBindings false after this pass;
            // the views keep whatever values callers set directly.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
