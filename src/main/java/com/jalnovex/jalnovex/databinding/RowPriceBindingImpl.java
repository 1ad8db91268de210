/*
 * Binds an Itinerary to the row_price layout by writing its bestPartner into partnerText.
 * priceButton is located and exposed, but nothing is written to it here. setItinerary stores the
 * object, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock; if either bit is set, it reads getBestPartner (null
 * when no itinerary is set) and sets the text.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class RowPriceBindingImpl extends RowPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // price_button goes to slot 1 and partner_text to slot 2. The constructor passes slot 2
        // first because the parent takes partnerText before priceButton.
        sViewsWithIds.put(R.id.price_button, 1);
        sViewsWithIds.put(R.id.partner_text, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root in slot 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a full refresh so the partner text is written on the first rebind, even before
        // any itinerary is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the full-refresh bit. 0x2 lies
                // within the 0x3 mask tested in executeBindings.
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
        // BR.itinerary is the only id this layout handles. A value of another type throws
        // ClassCastException at the cast.
        if (com.jalnovex.jalnovex.BR.itinerary == variableId) {
            setItinerary((com.jalnovex.jalnovex.model.results.flights.Itinerary) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItinerary(@Nullable com.jalnovex.jalnovex.model.results.flights.Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
            // OR keeps any pending bit; for example, 0x2 from invalidateAll plus this bit gives
            // 0x3, which one rebind handles.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks of the new itinerary before the rebind is
        // scheduled.
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.itinerary);
        // Only schedules executeBindings, so several setter calls before it runs are handled
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the value tested for null is the value used.
        com.jalnovex.jalnovex.model.results.flights.Itinerary itinerary = mItinerary;
        java.lang.String itineraryBestPartner = null;

        // Example: after only setItinerary, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // partner is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no itinerary the partner stays null, and partnerText is set to null below.
                if (itinerary != null) {
                    // read itinerary.bestPartner
                    itineraryBestPartner = itinerary.getBestPartner();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerText, itineraryBestPartner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itinerary
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
