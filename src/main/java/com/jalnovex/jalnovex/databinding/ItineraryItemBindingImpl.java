/*
 * Implements the itinerary_item binding by mapping the inflated tree into a 13-slot array and
 * tracking pending changes as bits in mDirtyFlags. In executeBindings it copies the itinerary's
 * margin and its first two trips into the card and the three nested bindings. Setting the
 * itinerary or invalidating everything sets bits and requests a rebind, while a change inside a
 * nested binding sets only its own bit. Bits are read and cleared under the instance lock, and
 * each pass ends by flushing the nested bindings.
 */
package com.jalnovex.jalnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;

public class ItineraryItemBindingImpl extends ItineraryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are inner LinearLayouts that hold includes: slot 1 gets the departure and
        // return row_trip bindings in slots 3 and 4, and slot 2 gets the row_price binding in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"row_trip", "row_trip"},
            new int[] {3, 4},
            new int[] {R.layout.row_trip,
                R.layout.row_trip});
        sIncludes.setIncludes(2, 
            new String[] {"row_price"},
            new int[] {5},
            new int[] {R.layout.row_price});
        // Views found by id fill slots 6 to 12, which, with the root in slot 0, accounts for all
        // 13 slots that mapBindings is given.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itinerary_header, 6);
        sViewsWithIds.put(R.id.itinerary_card_container, 7);
        sViewsWithIds.put(R.id.tags, 8);
        sViewsWithIds.put(R.id.itinerary_container, 9);
        sViewsWithIds.put(R.id.offer_header, 10);
        sViewsWithIds.put(R.id.stopover_airport_change, 11);
        sViewsWithIds.put(R.id.itinerary_footer, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItineraryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItineraryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three nested bindings that onFieldChange
        // handles as local fields 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.jalnovex.jalnovex.ui.cug.OffersHeaderView) bindings[10]
            , (com.jalnovex.jalnovex.databinding.RowPriceBinding) bindings[5]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[3]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.meta.core.ui.BaseFlowLayout) bindings[8]
            );
        // Clearing the tags drops the markers the layout used for mapping, and container's tag is
        // later reused to hold the itinerary.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each included binding as contained, so a rebind it requests goes through this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.rowPriceContainer);
        setContainedBinding(this.rowTripDeparture);
        setContainedBinding(this.rowTripReturn);
        setRootTag(root);
        // Runs last, so the first executeBindings sees bit 0x10 and pushes the initial itinerary,
        // even if it is null, into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10, which alone
                // is enough to force the full itinerary block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        rowTripDeparture.invalidateAll();
        rowTripReturn.invalidateAll();
        rowPriceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowTripDeparture.hasPendingBindings()) {
            return true;
        }
        if (rowTripReturn.hasPendingBindings()) {
            return true;
        }
        if (rowPriceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the "itinerary" variable
        if (12 == variableId) {
            setItinerary((Itinerary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItinerary(@Nullable Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
            // Bit 0x8 is part of the 0x18 mask, so setting an itinerary redraws the card even if
            // the new value is the same object or null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowTripDeparture.setLifecycleOwner(lifecycleOwner);
        rowTripReturn.setLifecycleOwner(lifecycleOwner);
        rowPriceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's order: 0 is the departure row, 1 the price row
        // and 2 the return row, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTripDeparture((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
            case 1 :
                return onChangeRowPriceContainer((com.jalnovex.jalnovex.databinding.RowPriceBinding) object, fieldId);
            case 2 :
                return onChangeRowTripReturn((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTripDeparture(com.jalnovex.jalnovex.databinding.RowTripBinding RowTripDeparture, int fieldId) {
        // Field id 0 is the catch-all id for any property change, and returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowPriceContainer(com.jalnovex.jalnovex.databinding.RowPriceBinding RowPriceContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTripReturn(com.jalnovex.jalnovex.databinding.RowTripBinding RowTripReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits in one locked step, so a set that arrives during binding
            // marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.jalnovex.jalnovex.model.results.flights.Trip> itineraryTrips = null;
        int itineraryLayoutMargin = 0;
        com.jalnovex.jalnovex.model.results.flights.Trip TripsItemInt1 = null;
        com.jalnovex.jalnovex.model.results.flights.Trip TripsItemInt0 = null;
        com.jalnovex.jalnovex.model.results.flights.Itinerary itinerary = mItinerary;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null itinerary the margin stays 0 and there are no trips, so both trip
                // rows and the price row receive null and both margins become 0.
                if (itinerary != null) {
                    // read itinerary.layoutMargin
                    itineraryLayoutMargin = itinerary.getLayoutMargin();
                    // read itinerary.trips
                    itineraryTrips = itinerary.getTrips();
                }
                // getFromList returns null for an index past the end. For example, a trips list
                // with one entry gives the departure row trips.get(0) and the return row null.
                if (itineraryTrips != null) {
                    // read itinerary.trips.get(1)
                    TripsItemInt1 = getFromList(itineraryTrips, 1);
                    // read itinerary.trips.get(0)
                    TripsItemInt0 = getFromList(itineraryTrips, 0);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the same 0x18 mask, so a pass with only 0x1, 0x2 or 0x4 set from nested changes
            // skips these setters and only flushes below.
            this.container.setTag(mItinerary);
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.setMargins(this.mboundView1, itineraryLayoutMargin);
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.setMargins(this.mboundView2, itineraryLayoutMargin);
            this.rowPriceContainer.setItinerary(itinerary);
            this.rowTripDeparture.setTrip(TripsItemInt0);
            this.rowTripReturn.setTrip(TripsItemInt1);
        }
        // Runs whether or not bits were set, so values given through setTrip and setItinerary
        // reach the nested views in this pass.
        executeBindingsOn(rowTripDeparture);
        executeBindingsOn(rowTripReturn);
        executeBindingsOn(rowPriceContainer);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x10
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowTripDeparture
        flag 1 (0x2L): rowPriceContainer
        flag 2 (0x4L): rowTripReturn
        flag 3 (0x8L): itinerary
        flag 4 (0x10L): null
    flag mapping end*/
}
