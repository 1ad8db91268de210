/*
 * Shows a car's features in a FlowLayout with six text views. These are seats, doors, cabin
 * baggage, checked baggage, gearbox and an AC marker. setCar stores the car and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. A rebind then runs executeBindings, which takes the bits
 * under the lock, reads numbers and codes from the car, and works out each view's text, visibility
 * and alpha. Zero counts hide or dim their views, a gearbox of "U" hides the gearbox text, and
 * only an ac of "Y" shows the AC marker.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarFeatureItemsBindingImpl extends CarFeatureItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id without an expression, so this map is null and only slots 0 to 6
        // exist.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.nex3z.flowlayout.FlowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public CarFeatureItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match the root plus the six text views, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarFeatureItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so changes inside the car do not trigger rebinding and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.nex3z.flowlayout.FlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 and drops any pending 0x1. Either bit satisfies the 0x3 test, so
                // the next pass rebinds everything.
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
        // Only id 1, the car, is accepted. Other ids return false.
        if (1 == variableId) {
            setCar((com.jalnovex.jalnovex.model.results.cars.Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCar(@Nullable com.jalnovex.jalnovex.model.results.cars.Car Car) {
        // Stores the car, sets the dirty bit under the lock, notifies listeners of property 1,
        // then schedules the pass.
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags together means a setCar during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean carSeatsIsZero = false;
        boolean carMaxCabinBaggageIsZero = false;
        boolean carMaxCheckedBaggageIsZero = false;
        com.jalnovex.jalnovex.model.results.cars.Car car = mCar;
        boolean carACEqualsY = false;
        boolean carGearboxEqualsU = false;
        java.lang.String carCabinBaggageText = null;
        int carGearBoxViewVISIBLEViewGONE = 0;
        float carCheckedBaggageImageViewAlpha = 0;
        int carBaggageImageViewVISIBLEViewGONE = 0;
        int carAcViewVISIBLEViewGONE = 0;
        java.lang.String carCheckedBaggageText = null;
        int carCabinBaggageImageViewVISIBLEViewGONE = 0;
        int carSeatsViewVISIBLEViewGONE = 0;
        java.lang.String carSeatsText = null;
        int carMaxCabinBaggage = 0;
        int carMaxCheckedBaggage = 0;
        java.lang.String carGearboxDesc = null;
        float carCabinBaggageImageViewAlpha = 0;
        int carSeats = 0;
        java.lang.String carDoors = null;
        java.lang.String carDoorsText = null;
        java.lang.String carAc = null;
        java.lang.String carGearbox = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null car the counts stay 0 and the codes stay null. Seats and both
                // baggage counts then go GONE, doors shows "null", and the gearbox text stays
                // visible but empty.
                if (car != null) {
                    // read car.seats
                    carSeats = car.getSeats();
                    // read car.ac
                    carAc = car.getAc();
                    // read car.maxCabinBaggage
                    carMaxCabinBaggage = car.getMaxCabinBaggage();
                    // read car.doors
                    carDoors = car.getDoors();
                    // read car.gearbox
                    carGearbox = car.getGearbox();
                    // read car.getGearboxDesc(true, getRoot().getContext())
                    carGearboxDesc = car.getGearboxDesc(true, getRoot().getContext());
                    // read car.maxCheckedBaggage
                    carMaxCheckedBaggage = car.getMaxCheckedBaggage();
                }


                // read car.seats == 0
                carSeatsIsZero = (carSeats) == (0);
                // read String.valueOf(car.seats)
                carSeatsText = java.lang.String.valueOf(carSeats);


                // read car.maxCabinBaggage == 0
                carMaxCabinBaggageIsZero = (carMaxCabinBaggage) == (0);
                // read String.valueOf(car.maxCabinBaggage)
                carCabinBaggageText = java.lang.String.valueOf(carMaxCabinBaggage);
            // read String.valueOf(car.doors)
            carDoorsText = java.lang.String.valueOf(carDoors);
            // read String.valueOf(car.maxCheckedBaggage)
            carCheckedBaggageText = java.lang.String.valueOf(carMaxCheckedBaggage);
            // read car.maxCheckedBaggage == 0
            carMaxCheckedBaggageIsZero = (carMaxCheckedBaggage) == (0);
            // The bits OR-ed into the local dirtyFlags from here on record which branch was taken.
            // Only the derived values below decide what the views show.
            if((dirtyFlags & 0x3L) != 0) {
                if(carSeatsIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(carMaxCabinBaggageIsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(carMaxCheckedBaggageIsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


                // Matches exactly "Y", so a null ac or any other value leaves the AC marker
                // hidden.
                if (carAc != null) {
                    // read car.ac.equals("Y")
                    carACEqualsY = carAc.equals("Y");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(carACEqualsY) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // Matches exactly "U". For example, gearbox "U" hides the gearbox text, while "M"
                // or null keeps it visible.
                if (carGearbox != null) {
                    // read car.gearbox.equals("U")
                    carGearboxEqualsU = carGearbox.equals("U");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(carGearboxEqualsU) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // For example, 4 seats show "4" and stay visible, while 0 seats hide the seats text.
            carSeatsViewVISIBLEViewGONE = carSeatsIsZero ? View.GONE : View.VISIBLE;
            carAcViewVISIBLEViewGONE = carACEqualsY ? View.VISIBLE : View.GONE;
            // Checked baggage of 0 gives alpha 0.4 together with GONE from the line below. Any
            // other count gives alpha 1.0 and VISIBLE.
            carCheckedBaggageImageViewAlpha = carMaxCheckedBaggageIsZero ? 0.4f : 1.0f;
            carGearBoxViewVISIBLEViewGONE = carGearboxEqualsU ? View.GONE : View.VISIBLE;
            carCabinBaggageImageViewVISIBLEViewGONE = carMaxCabinBaggageIsZero ? View.GONE : View.VISIBLE;
            // Cabin baggage follows the same rule: 0 hides the view and sets alpha 0.4, and any
            // other count shows it at full alpha.
            carCabinBaggageImageViewAlpha = carMaxCabinBaggageIsZero ? 0.4f : 1.0f;
            carBaggageImageViewVISIBLEViewGONE = carMaxCheckedBaggageIsZero ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carSeatsText);
            this.mboundView1.setVisibility(carSeatsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carDoorsText);
            // Doors are shown whatever their value, including the text "null" when doors is
            // missing.
            this.mboundView2.setVisibility(View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carCabinBaggageText);
            this.mboundView3.setVisibility(carCabinBaggageImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carCheckedBaggageText);
            this.mboundView4.setVisibility(carBaggageImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carGearboxDesc);
            this.mboundView5.setVisibility(carGearBoxViewVISIBLEViewGONE);
            // The AC marker gets no text here, only visibility, so its content comes from the
            // layout itself.
            this.mboundView6.setVisibility(carAcViewVISIBLEViewGONE);
            // setAlpha exists only from API level 11, so alpha is applied only on builds at or
            // above it.
            if(getBuildSdkInt() >= 11) {
                this.mboundView3.setAlpha(carCabinBaggageImageViewAlpha);
                this.mboundView4.setAlpha(carCheckedBaggageImageViewAlpha);
            }
        }
    }
}
