/*
 * Fills the car_detail_item views from a Car. The constructor maps the view tree into an 11-slot
 * array, keeps six unnamed text views privately, and marks everything dirty. setCar and
 * setVariable store the car, set a dirty bit and ask for a rebind. executeBindings later takes the
 * dirty bits under the lock, reads names, an image value and several descriptions from the car,
 * and writes them to the views. In mDirtyFlags, bit 0x1 means the car changed and bit 0x2 means a
 * full invalidation, so the mask 0x3 tests for either.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public class CarDetailItemBindingImpl extends CarDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The features view has an id but no expression, so it gets slot 10, past the
        // expression-bound slots 0 to 9.
        sViewsWithIds.put(R.id.features, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public CarDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover the highest slot index used below, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields because the car is not watched for internal changes.
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        // The tags cleared here were used only to find the bound views while the tree was mapped.
        this.carCategory.setTag(null);
        this.carImage.setTag(null);
        this.carName.setTag(null);
        this.detailItineraryContainer.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // Forces a first pass even when no car is ever set, which leaves every text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any 0x1 bit. The 0x3 mask still matches,
                // so the full pass runs.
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
        // Only id 1, the car, is known here. Any other id returns false, so the caller can tell
        // that this layout does not use that variable.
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
        // The field is written before the flag is set under the lock, so a pass that starts after
        // the flag sees the new car.
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the car property, id 1, before the rebind is scheduled.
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
            // Takes the flags and clears them in one locked step. A setCar that arrives during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carCategoryName = null;
        java.lang.String carCategoryCarTypeName = null;
        com.jalnovex.jalnovex.model.results.cars.Category carCategory = null;
        com.jalnovex.jalnovex.model.results.cars.CarType carCategoryCarType = null;
        java.lang.String carCarTypeName = null;
        java.lang.String carCategoryCarTypeLargeImage = null;
        com.jalnovex.jalnovex.model.results.cars.Car car = mCar;
        java.lang.String carGearboxDesc = null;
        boolean carACEqualsY = false;
        int carACViewVISIBLEViewGONE = 0;
        java.lang.String carACDesc = null;
        java.lang.String carDoorsDesc = null;
        java.lang.String carAc = null;
        java.lang.String carCarTypeNameCarNameResourcesGetStringCarResultsOrSimilar = null;
        java.lang.String carMaxCheckedBaggageDesc = null;
        java.lang.String carSeatsDesc = null;
        java.lang.String carMaxCabinBaggageDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null car, every description, carAc and carCategory stay null. The texts
                // are then cleared and the AC row falls to GONE.
                if (car != null) {
                    // read car.getDoorsDesc(getRoot().getContext())
                    carDoorsDesc = car.getDoorsDesc(getRoot().getContext());
                    // read car.ac
                    carAc = car.getAc();
                    // read car.category
                    carCategory = car.getCategory();
                    // read car.getSeatsDesc(getRoot().getContext())
                    carSeatsDesc = car.getSeatsDesc(getRoot().getContext());
                    // read car.getMaxCabinBaggageDesc(getRoot().getContext())
                    carMaxCabinBaggageDesc = car.getMaxCabinBaggageDesc(getRoot().getContext());
                    // read car.getACDesc(getRoot().getContext())
                    carACDesc = car.getACDesc(getRoot().getContext());
                    // read car.getGearboxDesc(false, getRoot().getContext())
                    carGearboxDesc = car.getGearboxDesc(false, getRoot().getContext());
                    // read car.getMaxCheckedBaggageDesc(getRoot().getContext())
                    carMaxCheckedBaggageDesc = car.getMaxCheckedBaggageDesc(getRoot().getContext());
                }


                // The comparison is case-sensitive, so only exactly "Y" shows the AC row. For
                // example, "y" or a null value hides it.
                if (carAc != null) {
                    // read car.ac.equals("Y")
                    carACEqualsY = carAc.equals("Y");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(carACEqualsY) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null category leaves both the category name and the car type null, so the
                // checks below are skipped.
                if (carCategory != null) {
                    // read car.category.name
                    carCategoryName = carCategory.getName();
                    // read car.category.carType
                    carCategoryCarType = carCategory.getCarType();
                }


                // read car.ac.equals("Y") ? View.VISIBLE : View.GONE
                carACViewVISIBLEViewGONE = carACEqualsY ? View.VISIBLE : View.GONE;


                // If the car type is null, its name is null, and Java string concatenation turns
                // it into the text "null " before the car_results_or_similar string.
                if (carCategoryCarType != null) {
                    // read car.category.carType.name
                    carCategoryCarTypeName = carCategoryCarType.getName();
                    // read car.category.carType.largeImage
                    carCategoryCarTypeLargeImage = carCategoryCarType.getLargeImage();
                }

                // read car.category.carType.name + " "
                carCarTypeName = carCategoryCarTypeName + " ";

                // read (car.category.carType.name + " ") + @string/car_results_or_similar
                carCarTypeNameCarNameResourcesGetStringCarResultsOrSimilar = ((carCarTypeName) + (this.carName.getResources().getString(R.string.car_results_or_similar)));
        }

        // All ten view writes share one condition, so any change to the car refreshes every view
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCategory, carCategoryName);
            // Hands the car type's large-image value to a shared loader together with the tag
            // "detail". Null is passed through when the car type is missing.
            com.jalnovex.jalnovex.utils.common.CommonBindingUtils.loadCarImage(this.carImage, carCategoryCarTypeLargeImage, "detail");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, carCarTypeNameCarNameResourcesGetStringCarResultsOrSimilar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carSeatsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carDoorsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, carMaxCabinBaggageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, carMaxCheckedBaggageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, carGearboxDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, carACDesc);
            // Only the AC text row changes visibility, and it is hidden unless the car's ac value
            // equals "Y".
            this.mboundView9.setVisibility(carACViewVISIBLEViewGONE);
        }
    }
}
