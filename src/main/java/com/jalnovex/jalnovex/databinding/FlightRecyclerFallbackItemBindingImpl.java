/*
 * Binds a flight itinerary to the fallback result row through a dirty-bit mask in which each
 * variable or included-row change sets one bit, so a rebind recomputes only the views whose bits
 * are set. Setters store a value, mark its bit and request a rebind. executeBindings then
 * snapshots and clears the mask under the instance lock, derives the label text, visibilities,
 * margin and the two trips, and writes them to the five bound views and the three included rows
 * before running those rows' own pending bindings. Bit 0x80, set by invalidateAll, forces every
 * section to run.
 */
package com.jalnovex.jalnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public class FlightRecyclerFallbackItemBindingImpl extends FlightRecyclerFallbackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout has eight bound slots in all; the three included rows (two row_trip, one
        // row_price_fallback) sit inside slot 2 and are stored at slots 5, 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"row_trip", "row_trip", "row_price_fallback"},
            new int[] {5, 6, 7},
            new int[] {com.jalnovex.jalnovex.R.layout.row_trip,
                com.jalnovex.jalnovex.R.layout.row_trip,
                com.jalnovex.jalnovex.R.layout.row_price_fallback});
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
    private final android.widget.TextView mboundView4;

    public FlightRecyclerFallbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, by tag, with the bound views and the
        // included bindings that sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlightRecyclerFallbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per included row, matching ids 0 to 2
        // in onFieldChange; slot 7 is the price row, and slots 5 and 6 are the departure and
        // return rows.
        super(bindingComponent, root, 3
            , (com.jalnovex.jalnovex.databinding.RowPriceFallbackBinding) bindings[7]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[5]
            , (com.jalnovex.jalnovex.databinding.RowTripBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings matched, freeing the plain tag; executeBindings
        // later stores the itinerary in the root view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks each included row as contained in this binding, so a rebind that the row requests
        // goes through this parent.
        setContainedBinding(this.rowPriceFallbackContainer);
        setContainedBinding(this.rowTripDeparture);
        setContainedBinding(this.rowTripReturn);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with the invalidate-all bit instead of ORing it, dropping any finer bits.
     * It then invalidates the three included rows and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        rowTripDeparture.invalidateAll();
        rowTripReturn.invalidateAll();
        rowPriceFallbackContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included row still has changes that have not been
     * executed. The binding's own mask is read under the same lock that the setters use.
     */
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

    /**
     * Dispatches on the variable ids listed below and returns false for any other id, so the
     * caller learns that this layout has no such variable. Counter and hasBrandedAsBestOffer are
     * unboxed, so passing null or a non-Integer for either throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 counter, 16 itinerary, 27 title, 5 hasBrandedAsBestOffer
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

    /**
     * Each setter stores its value and, under the lock, ORs its own bit (counter 0x8, itinerary
     * 0x10, title 0x20, hasBrandedAsBestOffer 0x40). It then notifies observers of the property id
     * and schedules a rebind. The old value is never compared, so setting an unchanged value still
     * rebinds.
     */
    @Override
    public void setCounter(int Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItinerary(@Nullable com.jalnovex.jalnovex.model.results.flights.Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHasBrandedAsBestOffer(int HasBrandedAsBestOffer) {
        this.mHasBrandedAsBestOffer = HasBrandedAsBestOffer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three included rows as well, so their observed values follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowTripDeparture.setLifecycleOwner(lifecycleOwner);
        rowTripReturn.setLifecycleOwner(lifecycleOwner);
        rowPriceFallbackContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the price row, the return row and the departure row. A change
     * is accepted only for fieldId 0: it marks that row's bit (0x1, 0x2 or 0x4) and returns true,
     * while any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowPriceFallbackContainer((com.jalnovex.jalnovex.databinding.RowPriceFallbackBinding) object, fieldId);
            case 1 :
                return onChangeRowTripReturn((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
            case 2 :
                return onChangeRowTripDeparture((com.jalnovex.jalnovex.databinding.RowTripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowPriceFallbackContainer(com.jalnovex.jalnovex.databinding.RowPriceFallbackBinding RowPriceFallbackContainer, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a setter that runs during binding
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int counter = mCounter;
        boolean itineraryIsBookmark = false;
        boolean counterEqual1 = false;
        int layoutMargin = 0;
        java.lang.String formatStringCounterStringFlightResultsNewResultsCounter = null;
        com.jalnovex.jalnovex.model.results.flights.Itinerary itinerary = mItinerary;
        java.lang.String formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResults = null;
        java.lang.String stringFormatStringFlightResultsNewResultsCounter = null;
        java.lang.String title = mTitle;
        int hasBrandedAsBestOffer = mHasBrandedAsBestOffer;
        java.util.ArrayList<com.jalnovex.jalnovex.model.results.flights.Trip> itineraryTrips = null;
        com.jalnovex.jalnovex.model.results.flights.Trip itineraryTripsInt0 = null;
        com.jalnovex.jalnovex.model.results.flights.Trip itineraryTripsInt1 = null;
        int itineraryBookmarkViewVisibleViewGONE2 = 0;
        java.lang.String formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResultsStringFormatStringFlightResultsNewResultsCounter = null;

        // Counter section, mask 0x88 (counter or invalidate-all): it marks 0x200 when counter is
        // exactly 1 and 0x100 otherwise, which selects the label string loaded below.
        if ((dirtyFlags & 0x88L) != 0) {
                counterEqual1 = counter == 1;
            if((dirtyFlags & 0x88L) != 0) {
                if(counterEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Itinerary section, mask 0x90: a null itinerary leaves the margin at 0, the trips null
        // and isBookmark false. This hides views 1 and 4 and passes null to all three included
        // rows.
        if ((dirtyFlags & 0x90L) != 0) {

                if (itinerary != null) {
                    // read itinerary.layoutMargin
                    layoutMargin = itinerary.getLayoutMargin();
                    // read itinerary.trips
                    itineraryTrips = itinerary.getTrips();
                    // read itinerary.isBookmark
                    itineraryIsBookmark = itinerary.isBookmark();
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(itineraryIsBookmark) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // getFromList yields null for an index past the list's end. An itinerary with one
                // trip therefore gives the return row a null trip, and an empty list gives both
                // rows null.
                if (itineraryTrips != null) {
                    // read trips.get(0)
                    itineraryTripsInt0 = com.jalnovex.jalnovex.databinding.FlightRecyclerFallbackItemBindingImpl.getFromList(itineraryTrips, 0);
                    // read trips.get(1)
                    itineraryTripsInt1 = com.jalnovex.jalnovex.databinding.FlightRecyclerFallbackItemBindingImpl.getFromList(itineraryTrips, 1);
                }

            // read itinerary.isBookmark ? View.VISIBLE : View.GONE
            itineraryBookmarkViewVisibleViewGONE2 = ((itineraryIsBookmark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For a counter other than 1, the plural string is formatted with the counter; counter 3,
        // for example, becomes String.format(template, 3). The string comes from mboundView4's
        // resources, so it follows that view's configuration.
        if ((dirtyFlags & 0x100L) != 0) {

                // read mboundView4.getResources().getString(R.string.flight_results_new_results)
                stringFormatStringFlightResultsNewResultsCounter = mboundView4.getResources().getString(R.string.flight_results_new_results);

                // read String.format(mboundView4.getResources().getString(R.string.flight_results_new_results), counter)
                formatStringCounterStringFlightResultsNewResultsCounter = java.lang.String.format(stringFormatStringFlightResultsNewResultsCounter, counter);
        }
        // A counter of exactly 1 uses the singular string as it is, without formatting.
        if ((dirtyFlags & 0x200L) != 0) {

                // read mboundView4.getResources().getString(R.string.flight_results_new_result)
                formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResults = mboundView4.getResources().getString(R.string.flight_results_new_result);
        }
        // Both branches run only in the same pass that set 0x100 or 0x200, so the chosen label is
        // never the null default.
        if ((dirtyFlags & 0x88L) != 0) {


                if (counterEqual1) {
                    formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResultsStringFormatStringFlightResultsNewResultsCounter = formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResults;
                }
                else {
                    formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResultsStringFormatStringFlightResultsNewResultsCounter = formatStringCounterStringFlightResultsNewResultsCounter;
                }
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Code that holds only the row view can read the itinerary, or null, back from this
            // tag.
            this.mboundView0.setTag(itinerary);
            this.mboundView1.setVisibility(itineraryBookmarkViewVisibleViewGONE2);
            // Passes the itinerary's layoutMargin, 0 when the itinerary is null, to
            // CommonBindingUtils.setMargins for the container that holds the included rows.
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.setMargins(this.mboundView2, layoutMargin);
            this.mboundView4.setVisibility(itineraryBookmarkViewVisibleViewGONE2);
            this.rowPriceFallbackContainer.setItinerary(itinerary);
            this.rowTripDeparture.setTrip(itineraryTripsInt0);
            this.rowTripReturn.setTrip(itineraryTripsInt1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The int goes straight to setVisibility, so it must be a View visibility constant.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView3.setVisibility(hasBrandedAsBestOffer);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatStringItineraryIsBookmarkFlightResultsNewResultFlightResultsNewResultsStringFormatStringFlightResultsNewResultsCounter);
        }
        // The included rows bind last, after this pass has handed them the new itinerary and
        // trips, so they show those values in the same pass.
        executeBindingsOn(rowTripDeparture);
        executeBindingsOn(rowTripReturn);
        executeBindingsOn(rowPriceFallbackContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowPriceFallbackContainer
        flag 1 (0x2L): rowTripReturn
        flag 2 (0x4L): rowTripDeparture
        flag 3 (0x8L): counter
        flag 4 (0x10L): itinerary
        flag 5 (0x20L): title
        flag 6 (0x40L): hasBrandedAsBestOffer
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): counter == 1 is false
        flag 9 (0x200L): counter == 1 is true
        flag 10 (0x400L): itinerary.isBookmark is false
        flag 11 (0x800L): itinerary.isBookmark is true
    flag mapping end*/
}
