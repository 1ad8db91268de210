/*
 * Binds a Trip and an isExactDate flag to the row_trip layout. Three dirty bits track the inputs:
 * 0x1 for the trip, 0x2 for the flag and 0x4 for a full refresh from invalidateAll.
 * executeBindings takes and clears the bits under the lock. It then tests mask 0x5 to reload the
 * logo and five trip texts, and mask 0x6 to set delayText's visibility. Changing only the flag
 * therefore leaves the trip views untouched, while a full refresh redoes both groups.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class RowTripBindingImpl extends RowTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 index the array that mapBindings fills; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.airline_logo_image, 1);
        sViewsWithIds.put(R.id.time_interval_text, 2);
        sViewsWithIds.put(R.id.delay_text, 3);
        sViewsWithIds.put(R.id.iata_interval_text, 4);
        sViewsWithIds.put(R.id.stops_number_text, 5);
        sViewsWithIds.put(R.id.duration_text, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes logo, delay, duration, iata, stops, time, so the slots are read as 1,
        // 3, 6, 4, 5, 2 to match the table. A wrong index would bind a view to the wrong field
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is set before either input is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full refresh updates every view.
                mDirtyFlags = 0x4L;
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
        // Each known id goes to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.jalnovex.jalnovex.BR.trip == variableId) {
            setTrip((com.jalnovex.jalnovex.model.results.flights.Trip) variable);
        }
        else if (com.jalnovex.jalnovex.BR.isExactDate == variableId) {
            setIsExactDate((java.lang.Boolean) variable);
        }
        else {
            // The id belongs to neither variable, so the caller is told it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.jalnovex.jalnovex.model.results.flights.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Trip bit: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the trip views are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.trip before the rebind is scheduled.
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.trip);
        super.requestRebind();
    }

    public void setIsExactDate(@Nullable java.lang.Boolean IsExactDate) {
        this.mIsExactDate = IsExactDate;
        synchronized(this) {
            // Flag bit: 0x2 matches only mask 0x6, so just delayText's visibility changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.isExactDate);
        // Only schedules the rebind; a trip and a flag set together are handled in one pass with
        // flags 0x3.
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
            // Clearing under the lock means a setter running later in this method gets its own
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so each check and its use see the same value.
        com.jalnovex.jalnovex.model.results.flights.Trip trip = mTrip;
        java.lang.Boolean isExactDate = mIsExactDate;
        java.lang.String tripTimeInterval = null;
        java.lang.String tripDelayString = null;
        java.lang.String tripIataInterval = null;
        java.lang.String tripTimeDifference = null;
        java.lang.String tripCarrierIcon = null;
        java.lang.String tripStops = null;
        // The initial 0 is never applied as is: the visibility is written only inside the 0x6
        // branch, after this value has been computed.
        int isExactDateVisibility = 0;

        // With a null trip every string stays null, so the texts are cleared and loadImage gets a
        // null icon.
        if ((dirtyFlags & 0x5L) != 0) {
                // Stops example: a count of 0 gives row_trip_direct; a count of 2 calls
                // getQuantityString with quantity 2 and format argument 2, so the locale's plural
                // rule picks the form and the number is filled in.
                if (trip != null) {
                    // read trip.timeInterval
                    tripTimeInterval = trip.getTimeInterval();
                    // read trip.delayString
                    tripDelayString = trip.getDelayString();
                    // read trip.iataInterval
                    tripIataInterval = trip.getIataInterval();
                    // read trip.timeDifference
                    tripTimeDifference = trip.getTimeDifference();
                    // read trip.carrierIcon
                    tripCarrierIcon = trip.getCarrierIcon();
                    // read trip.stopsNumber == 0 ? @string/row_trip_direct : @plurals/row_trip_stops(trip.stopsNumber)
                    tripStops = trip.getStopsNumber() == 0
                            ? getRoot().getContext().getString(R.string.row_trip_direct)
                            : getRoot().getResources().getQuantityString(R.plurals.row_trip_stops, trip.getStopsNumber(), trip.getStopsNumber());
                }
        }
        // safeUnbox turns null into false, so an unset flag hides delayText with GONE; only TRUE
        // shows it.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isExactDate) ? View.VISIBLE : View.GONE
                isExactDateVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isExactDate) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.loadImage(this.airlineLogoImage, tripCarrierIcon, true);
            // delayText gets its text here even when the visibility step below hides it; the two
            // steps use separate masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayText, tripDelayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, tripTimeDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iataIntervalText, tripIataInterval);
            // Receives the direct-or-plural text chosen above, or null when there is no trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopsNumberText, tripStops);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeIntervalText, tripTimeInterval);
        }
        // With 0x4 from invalidateAll this runs after the text updates. With only 0x2 it runs
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.delayText.setVisibility(isExactDateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): isExactDate
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
