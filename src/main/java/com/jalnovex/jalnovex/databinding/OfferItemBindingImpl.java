/*
 * Binds one offer row and fills three of its text views from a BaseOffer. setVariable routes the
 * offer variable to setOffer, which stores the offer, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * When either bit was set, it writes the offer's title, subtitle and formatted unitary price into
 * the partner, total-price and unitary-price views. The other mapped views, such as the header,
 * chevron and separator, are only exposed through the parent class.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class OfferItemBindingImpl extends OfferItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_header, 1);
        sViewsWithIds.put(R.id.layout_partner_container, 2);
        sViewsWithIds.put(R.id.partner, 3);
        sViewsWithIds.put(R.id.layout_price_container, 4);
        sViewsWithIds.put(R.id.unitary_price, 5);
        sViewsWithIds.put(R.id.total_price, 6);
        sViewsWithIds.put(R.id.chevron, 7);
        sViewsWithIds.put(R.id.bottom_separator, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the id table, so slots are read as 8, 7, 2, 4,
        // 1, 3, 6, 5; reordering the table means changing these indexes too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalnovex.jalnovex.ui.cug.OffersHeaderView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, kept apart from the offer bit 0x1, though
                // executeBindings treats both alike.
                mDirtyFlags = 0x2L;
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
        // Only BR.offer is handled; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (com.jalnovex.jalnovex.BR.offer == variableId) {
            // The cast throws ClassCastException if a value that is not a BaseOffer is passed
            // under the offer id.
            setOffer((com.jalnovex.jalnovex.model.results.BaseOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable com.jalnovex.jalnovex.model.results.BaseOffer Offer) {
        // The reference is stored before the flag is set, so the pass requested below reads the
        // new offer.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the offer property changed.
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.offer);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an offer set during the pass marks the next pass
        // dirty.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three getters use the same offer even if setOffer runs
        // during the pass.
        com.jalnovex.jalnovex.model.results.BaseOffer offer = mOffer;
        java.lang.String offerTitle = null;
        java.lang.String offerFormattedUnitaryPrice = null;
        java.lang.String offerSubtitle = null;

        // Mask 0x3 covers both bits: after setOffer alone the flags are 0x1, and 0x1 & 0x3 is 1;
        // after invalidateAll they are 0x2; both cases rebind, while a pass with flags 0 writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null offer leaves all three strings null, and the text views are then given
                // null text rather than being skipped.
                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.formattedUnitaryPrice
                    offerFormattedUnitaryPrice = offer.getFormattedUnitaryPrice();
                    // read offer.subtitle
                    offerSubtitle = offer.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partner, offerTitle);
            // The title fills the partner view and the subtitle fills the total-price view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, offerSubtitle);
            // The formatted unitary price goes to the unitary-price view, and all three writes
            // happen under the same flag check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitaryPrice, offerFormattedUnitaryPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
