/*
 * Binds one flight result row. An itinerary, a title, a new-results counter and a visibility value
 * are stored by setters, and each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose bits
 * are set. The row embeds two row_trip bindings (departure and return) and one row_price binding.
 * These receive the itinerary's first two trips and the itinerary itself, and they are
 * invalidated, queried and executed along with this binding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

import java.util.ArrayList;

public class FlightRecyclerItemBindingImpl extends FlightRecyclerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slots 0 to 5 are this layout's own views, 6 and 7 are the
        // two row_trip includes inside view 2, and 8 is the row_price include inside view 4; the
        // private constructor reads them back by these indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"row_trip", "row_trip"},
            new int[] {6, 7},
            new int[] {com.jalnovex.jalnovex.R.layout.row_trip,
                com.jalnovex.jalnovex.R.layout.row_trip});
        sIncludes.setIncludes(4, 
            new String[] {"row_price"},
            new int[] {8},
            new int[] {com.jalnovex.jalnovex.R.layout.row_price});
        // No view is looked up by id, so views are reached only through the slot indices above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FlightRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three included bindings, whose changes
        // arrive in onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.jalnovex.jalnovex.databinding.RowPriceBinding) bindings[8]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[6]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; mboundView0's tag is later
        // reused to hold the itinerary in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers each included binding as a child of this one so it follows this binding's
        // rebinds.
        setContainedBinding(this.rowPriceContainer);
        setContainedBinding(this.rowTripDeparture);
        setContainedBinding(this.rowTripReturn);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit, and each branch test in executeBindings (0x88, 0x90, 0xa0,
                // 0xc0) includes it, so this forces a full rebind; the children are invalidated
                // separately because they keep their own flags.
                mDirtyFlags = 0x80L;
        }
        rowTripDeparture.invalidateAll();
        rowTripReturn.invalidateAll();
        rowPriceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each child in turn, so a pending
            // change in any included row also counts as pending here.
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
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setCounter((int) variable);
        }
        else if (16 == variableId) {
            setItinerary((com.jalnovex.jalnovex.model.results.flights.Itinerary) variable);
        }
        else if (27 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasBrandedAsBestOffer((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounter(int Counter) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers, then request a rebind. The bits are counter 0x8, itinerary 0x10, title 0x20
        // and hasBrandedAsBestOffer 0x40.
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItinerary(@Nullable com.jalnovex.jalnovex.model.results.flights.Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHasBrandedAsBestOffer(int HasBrandedAsBestOffer) {
        this.mHasBrandedAsBestOffer = HasBrandedAsBestOffer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all three included bindings so they observe with the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        rowTripDeparture.setLifecycleOwner(lifecycleOwner);
        rowTripReturn.setLifecycleOwner(lifecycleOwner);
        rowPriceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the price, return and departure rows; only a change reported
        // with fieldId 0 sets their bit (0x1, 0x2, 0x4) and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeRowPriceContainer((com.jalnovex.jalnovex.databinding.RowPriceBinding) object, fieldId);
            case 1 :
                return onChangeRowTripReturn((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
            case 2 :
                return onChangeRowTripDeparture((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowPriceContainer(com.jalnovex.jalnovex.databinding.RowPriceBinding RowPriceContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTripReturn(com.jalnovex.jalnovex.databinding.RowTripBinding RowTripReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTripDeparture(com.jalnovex.jalnovex.databinding.RowTripBinding RowTripDeparture, int fieldId) {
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
        // The flags are copied and reset under the lock, so a setter that runs during this update
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int counter = mCounter;
        boolean androidxDatabindingViewDataBindingSafeUnboxCounterInt0IntegerINT1 = false;
        com.jalnovex.jalnovex.model.results.flights.Itinerary itinerary = mItinerary;
        com.jalnovex.jalnovex.model.results.flights.Trip javaLangStringItineraryGetTripsInt1 = null;
        ArrayList<com.jalnovex.jalnovex.model.results.flights.Trip> itineraryTrips = null;
        com.jalnovex.jalnovex.model.results.flights.Trip javaLangStringItineraryGetTripsInt0 = null;
        boolean itineraryIsBookmark = false;
        java.lang.String title = mTitle;
        int hasBrandedAsBestOffer = mHasBrandedAsBestOffer;
        int layoutMargin = 0;
        java.lang.String StringValueOfCounter = null;
        int counterInt1IntegerINT1 = 0;
        java.lang.String javaLangStringItineraryResKjetcostJalnovexStringFlightResultsTitle = null;

        // Runs when counter (0x8) or everything (0x80) is dirty; it records the label branch by
        // setting 0x200 for counter == 1 or 0x100 otherwise.
        if ((dirtyFlags & 0x88L) != 0) {
            // read counter == 1

                // read counter

                androidxDatabindingViewDataBindingSafeUnboxCounterInt0IntegerINT1 = (counter) == (1);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCounterInt0IntegerINT1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs when itinerary or everything is dirty. A null itinerary leaves trips null, bookmark
        // false and margin 0, so both trip rows get null and views 1 and 5 are hidden.
        if ((dirtyFlags & 0x90L) != 0) {
            // read itinerary

                if (itinerary != null) {
                    // read itinerary.getTrips()
                    itineraryTrips = itinerary.getTrips();
                    // read itinerary.isBookmark()
                    itineraryIsBookmark = itinerary.isBookmark();
                    // read itinerary.getLayoutMargin()
                    layoutMargin = itinerary.getLayoutMargin();
                }
            // Records which bookmark branch was taken (0x800 bookmarked, 0x400 not); the
            // visibility value below is computed directly from the same boolean.
            if ((dirtyFlags & 0x90L) != 0) {
                if (itineraryIsBookmark) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read itinerary.getTrips().get(1)
                javaLangStringItineraryGetTripsInt1 = getFromList(itineraryTrips, 1);
                // read itinerary.getTrips().get(0)
                javaLangStringItineraryGetTripsInt0 = getFromList(itineraryTrips, 0);
            // read itinerary.isBookmark() ? View.VISIBLE : View.GONE
            counterInt1IntegerINT1 = ((itineraryIsBookmark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Formats the plural text only when counter != 1. For example, counter 3 formats
        // flight_results_new_results with 3, while counter 1 skips this step and uses
        // flight_results_new_result below.
        if ((dirtyFlags & 0x100L) != 0) {

                // read String.format(R.string.flight_results_new_results, counter)
                StringValueOfCounter = java.lang.String.format(this.mboundView5.getResources().getString(R.string.flight_results_new_results), counter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read counter == 1 ? R.string.flight_results_new_result : String.format(R.string.flight_results_new_results, counter)
                javaLangStringItineraryResKjetcostJalnovexStringFlightResultsTitle = ((androidxDatabindingViewDataBindingSafeUnboxCounterInt0IntegerINT1) ? (this.mboundView5.getResources().getString(R.string.flight_results_new_result)) : (StringValueOfCounter));
        }

        // The root view's tag carries the itinerary. Views 1 and 5 share the bookmark visibility
        // (VISIBLE when bookmarked, GONE otherwise), and both include containers get the same
        // margin. The departure row gets trip 0 and the return row gets trip 1; getFromList yields
        // null for a missing index, so a one-trip itinerary gives the return row a null trip.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView0.setTag(itinerary);
            this.mboundView1.setVisibility(counterInt1IntegerINT1);
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.setMargins(this.mboundView2, layoutMargin);
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.setMargins(this.mboundView4, layoutMargin);
            this.mboundView5.setVisibility(counterInt1IntegerINT1);
            rowPriceContainer.setItinerary(itinerary);
            rowTripDeparture.setTrip(javaLangStringItineraryGetTripsInt0);
            rowTripReturn.setTrip(javaLangStringItineraryGetTripsInt1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The int is applied unchanged as a visibility value, so callers must pass
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(hasBrandedAsBestOffer);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItineraryResKjetcostJalnovexStringFlightResultsTitle);
        }
        // Children run last, after their variables were set above, and whichever flags were dirty.
        executeBindingsOn(rowTripDeparture);
        executeBindingsOn(rowTripReturn);
        executeBindingsOn(rowPriceContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowPriceContainer
        flag 1 (0x2L): rowTripReturn
        flag 2 (0x4L): rowTripDeparture
        flag 3 (0x8L): counter
        flag 4 (0x10L): itinerary
        flag 5 (0x20L): title
        flag 6 (0x40L): hasBrandedAsBestOffer
        flag 7 (0x80L): null
        flag 8 (0x100L): counter != 1
        flag 9 (0x200L): counter == 1
        flag 10 (0x400L): !itinerary.isBookmark()
        flag 11 (0x800L): itinerary.isBookmark()
    flag mapping end*/
}
