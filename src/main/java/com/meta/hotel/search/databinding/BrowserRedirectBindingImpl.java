/*
 * Connects the browser_redirect layout to its binding: a static id table tells mapBindings which
 * fourteen views to collect, and the private constructor casts each slot to its view type and
 * passes it up. The layout declares no variables or observed fields, so after the constructor's
 * invalidateAll the only work left for executeBindings is to clear the single dirty bit.
 */
package com.meta.hotel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meta.hotel.search.R;

public class BrowserRedirectBindingImpl extends BrowserRedirectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table, not from the parent's parameter order:
        // thank_you_label takes slot 1 and disclaimer_label slot 14, and the constructor reads
        // them back by those numbers.
        sViewsWithIds.put(R.id.thank_you_label, 1);
        sViewsWithIds.put(R.id.redirecting_label, 2);
        sViewsWithIds.put(R.id.property_card_container, 3);
        sViewsWithIds.put(R.id.property_image, 4);
        sViewsWithIds.put(R.id.property_info, 5);
        sViewsWithIds.put(R.id.partner_logo, 6);
        sViewsWithIds.put(R.id.offer_partner, 7);
        sViewsWithIds.put(R.id.offer_price, 8);
        sViewsWithIds.put(R.id.offer_per_night, 9);
        sViewsWithIds.put(R.id.check_in_label, 10);
        sViewsWithIds.put(R.id.check_in_date, 11);
        sViewsWithIds.put(R.id.check_out_label, 12);
        sViewsWithIds.put(R.id.check_out_date, 13);
        sViewsWithIds.put(R.id.disclaimer_label, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BrowserRedirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the ScrollView root at index 0 plus the fourteen ids above; a smaller
        // size would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BrowserRedirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the table above; for example bindings[11] is check_in_date
        // and becomes checkInDate, the first parameter, and a view of another type under that id
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.meta.hotel.search.ui.view.PropertyInfoView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root itself, which must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Whatever the prior value, only bit 0 stays set, which is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        // This defers the actual pass, and nothing is rebound within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writers, so a value set by invalidateAll on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and discards the argument.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is what makes hasPendingBindings turn false after a pass.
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
