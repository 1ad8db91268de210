/*
 * Binds one itinerary to a long itinerary row. The constructor maps the layout's views and three
 * included child bindings (two trip rows and a price fallback) into an 11-slot array and passes
 * them to the superclass. setItinerary stores the model, raises a dirty bit and requests a rebind.
 * executeBindings then clears the bits under the lock, reads the margin and trip list, pushes the
 * itinerary and the first two trips into the children, and runs the children's pending bindings.
 * Invalidation, pending checks and lifecycle owners are passed down to all three children.
 */
package com.jalnovex.jalnovex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItineraryLongItemBindingImpl extends ItineraryLongItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the view holding the includes, 2 to 4 are the included
        // layouts and 5 to 10 are the views found by id. The count must equal the 11 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three arrays pair by position, so the first row_trip lands in slot 2, the second in
        // slot 3 and the price fallback in slot 4, all inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"row_trip", "row_trip", "row_price_fallback"},
            new int[] {2, 3, 4},
            new int[] {com.jalnovex.jalnovex.R.layout.row_trip,
                com.jalnovex.jalnovex.R.layout.row_trip,
                com.jalnovex.jalnovex.R.layout.row_price_fallback});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.itinerary_header, 5);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.itinerary_card_container, 6);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.tags, 7);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.offer_header, 8);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.stopover_airport_change, 9);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.itinerary_footer, 10);
    }

    public ItineraryLongItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItineraryLongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per child binding, matching ids 0 to 2 in
        // onFieldChange. Every cast relies on the slot numbers fixed in the static block.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.jalnovex.jalnovex.ui.cug.OffersHeaderView) bindings[8]
            , (com.jalnovex.jalnovex.databinding.RowPriceFallbackBinding) bindings[4]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[2]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.meta.core.ui.BaseFlowLayout) bindings[7]
            );
        this.container.setTag(null);
        this.itineraryContainer.setTag(null);
        // Marks each child as contained in this binding, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.rowPriceFallbackContainer);
        setContainedBinding(this.rowTripDeparture);
        setContainedBinding(this.rowTripReturn);
        setRootTag(root);
        // Sets bit 0x10 so the first pass runs the itinerary block even if setItinerary is never
        // called. The children then get a null itinerary and null trips.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending child or itinerary bits are replaced by
                // 0x10, which the 0x18 mask still treats as a full refresh.
                mDirtyFlags = 0x10L;
        }
        rowTripDeparture.invalidateAll();
        rowTripReturn.invalidateAll();
        rowPriceFallbackContainer.invalidateAll();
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
        if (rowPriceFallbackContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for itinerary. Any other id leaves the state unchanged and returns
        // false.
        if (12 == variableId) {
            setItinerary((com.jalnovex.jalnovex.model.results.flights.Itinerary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItinerary(@Nullable com.jalnovex.jalnovex.model.results.flights.Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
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
        rowPriceFallbackContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowTripDeparture((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
            case 1 :
                return onChangeRowPriceFallbackContainer((com.jalnovex.jalnovex.databinding.RowPriceFallbackBinding) object, fieldId);
            case 2 :
                return onChangeRowTripReturn((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTripDeparture(com.jalnovex.jalnovex.databinding.RowTripBinding RowTripDeparture, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside the 0x18 mask, so the pass it
        // triggers reruns the children without re-reading the itinerary.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowPriceFallbackContainer(com.jalnovex.jalnovex.databinding.RowPriceFallbackBinding RowPriceFallbackContainer, int fieldId) {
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
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.jalnovex.jalnovex.model.results.flights.Trip> itineraryTrips = null;
        com.jalnovex.jalnovex.model.results.flights.Trip returnElem = null;
        com.jalnovex.jalnovex.model.results.flights.Itinerary itinerary = mItinerary;
        com.jalnovex.jalnovex.model.results.flights.Trip departureElem = null;
        int itineraryLayoutMargin = 0;

        // 0x18 covers itinerary (0x8) and invalidateAll (0x10). After setItinerary the snapshot is
        // 0x8 and the branch runs. After only a departure-row change it is 0x1, and 0x1 & 0x18 is
        // 0, so the branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null itinerary the margin stays 0 and the trips stay null, so the
                // children are given null values.
                if (itinerary != null) {
                    // read itinerary.layoutMargin
                    itineraryLayoutMargin = itinerary.getLayoutMargin();
                    // read itinerary.trips
                    itineraryTrips = itinerary.getTrips();
                }


                // getFromList returns null for an index past the end of the list. A one-trip list
                // therefore gives that trip as departure and null as return.
                if (itineraryTrips != null) {
                    // read getFromList(itinerary.trips,1)
                    returnElem = getFromList(itineraryTrips, 1);
                    // read getFromList(itinerary.trips,0)
                    departureElem = getFromList(itineraryTrips, 0);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.container.setTag(itinerary);
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.setMargins(this.itineraryContainer, itineraryLayoutMargin);
            this.rowPriceFallbackContainer.setItinerary(itinerary);
            this.rowTripDeparture.setTrip(departureElem);
            this.rowTripReturn.setTrip(returnElem);
        }
        // The children run their own pending bindings on every pass, whatever bits were set, so a
        // change that only touches a child still gets applied.
        executeBindingsOn(rowTripDeparture);
        executeBindingsOn(rowTripReturn);
        executeBindingsOn(rowPriceFallbackContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowTripDeparture
        flag 1 (0x2L): rowPriceFallbackContainer
        flag 2 (0x4L): rowTripReturn
        flag 3 (0x8L): itinerary
        flag 4 (0x10L): null
    flag mapping end*/
}
