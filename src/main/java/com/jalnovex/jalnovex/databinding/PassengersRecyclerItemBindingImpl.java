/*
 * Concrete binding for one passenger row that maps passenger type and count onto the label, icon
 * and counter views. There are two dirty bits: 0x1 is raised by setPassenger, and 0x2 by
 * invalidateAll, which the constructor calls. executeBindings swaps the flags out under the lock
 * and refreshes all three views when either bit is set. setVariable accepts only BR.passenger and
 * forwards it to setPassenger.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class PassengersRecyclerItemBindingImpl extends PassengersRecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order (icon 1, label 2, minus 3, counter 4, plus 5), not the
        // parent constructor's parameter order.
        sViewsWithIds.put(R.id.passenger_icon, 1);
        sViewsWithIds.put(R.id.passenger_label, 2);
        sViewsWithIds.put(R.id.minus_button, 3);
        sViewsWithIds.put(R.id.passenger_counter, 4);
        sViewsWithIds.put(R.id.plus_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PassengersRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 6 covers the root and the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PassengersRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are reordered so that slots 3, 4, 1, 2 and 5 feed minus, counter, icon, label and
        // plus.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even before a passenger is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it replaces the all-ones start value.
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
        // Any other id returns false and leaves mPassenger unchanged.
        if (com.jalnovex.jalnovex.BR.passenger == variableId) {
            setPassenger((com.jalnovex.jalnovex.model.form.flight.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassenger(@Nullable com.jalnovex.jalnovex.model.form.flight.Passenger passenger) {
        // The field is written before the flag, so executeBindings sees the new value.
        this.mPassenger = passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's passenger property are told before the rebind is scheduled.
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.passenger);
        // Schedules executeBindings rather than running it inline, so several sets made in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passenger is not observed, so changes inside it show up only on the next setPassenger or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together, so a setPassenger arriving later keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Read once, outside the lock, so the whole pass uses a single Passenger.
        com.jalnovex.jalnovex.model.form.flight.Passenger passenger = mPassenger;
        int passengerPassengerType = 0;
        int passengerCounterValue = 0;

        // The mask 0x3 combines the setPassenger bit and the invalidateAll bit; either one
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null passenger leaves type 0 and count 0, so the row shows the adult label and
                // icon with "0".
                if (passenger != null) {
                    passengerPassengerType = passenger.getPassengerType();
                    passengerCounterValue = passenger.getCounter();
                }
                // 0 = adults, 1 = children, 2 = infants
                if (passengerPassengerType == 0) {
                    // For example, type 1 with counter 3 skips this branch and takes the next,
                    // giving the children label, the child icon and "3".
                    this.passengerLabel.setText(R.string.flight_search_adult_label);
                    this.passengerIcon.setImageResource(R.drawable.passenger_adult_ico);
                }
                else if (passengerPassengerType == 1) {
                    this.passengerLabel.setText(R.string.flight_search_children_label);
                    this.passengerIcon.setImageResource(R.drawable.passenger_child_ico);
                }
                else {
                    // Reached for type 2 and also for any other value outside 0 and 1.
                    this.passengerLabel.setText(R.string.flight_search_infants_label);
                    this.passengerIcon.setImageResource(R.drawable.passenger_infant_ico);
                }
                // The count is converted with String.valueOf; the adapter leaves the TextView
                // alone when the text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerCounter, java.lang.String.valueOf(passengerCounterValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
