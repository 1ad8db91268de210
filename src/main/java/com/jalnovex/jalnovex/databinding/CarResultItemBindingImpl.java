/*
 * Concrete binding for one car rental result row. Setting a Rental marks bit 0x1 and invalidation
 * marks 0x2. The binding pass runs when either bit is set and pulls text from the rental's car
 * category, macro category and offer data. Each derived value has its own null checks, so a
 * missing part empties only the texts it feeds. The rental object itself is also stored as a tag
 * on slot 0, the root LinearLayout.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class CarResultItemBindingImpl extends CarResultItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_name, 1);
        sViewsWithIds.put(R.id.car_category, 2);
        sViewsWithIds.put(R.id.car_partner, 3);
        sViewsWithIds.put(R.id.car_price, 4);
        sViewsWithIds.put(R.id.car_price_per_day, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0 and the five text views at 1 to 5, numbered as in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the base constructor's parameters: slot 2 (car_category) comes
        // first, then 1 (car_name), then 3, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
                // Full refresh uses 0x2, separate from the rental bit 0x1; either one passes the
                // 0x3 check in executeBindings.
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
        // Only the rental id is handled; any other id returns false and changes nothing.
        if (com.jalnovex.jalnovex.BR.rental == variableId) {
            setRental((com.jalnovex.jalnovex.model.results.cars.Rental) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRental(@Nullable com.jalnovex.jalnovex.model.results.cars.Rental rental) {
        // The field is written before the flag, so the pass the flag triggers reads the new
        // rental.
        this.mRental = rental;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalnovex.jalnovex.BR.rental);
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
            mDirtyFlags = 0;
        }
        // One snapshot of the field per pass keeps all five texts and the tag consistent with a
        // single rental.
        com.jalnovex.jalnovex.model.results.cars.Rental rental = mRental;
        java.lang.String rentalCategoryName = null;
        java.lang.String rentalMacroCategoryName = null;
        java.lang.String rentalBestFormattedPrice = null;
        java.lang.String rentalSubtitle = null;
        java.lang.String rentalDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The car category's name is the text shown in carName; the macro category's name,
                // read next, is shown in carCategory.
                if (rental != null && rental.getCar() != null && rental.getCar().getCategory() != null) {
                    rentalCategoryName = rental.getCar().getCategory().getName();
                }
                if (rental != null && rental.getMacroCategory() != null) {
                    rentalMacroCategoryName = rental.getMacroCategory().getName();
                }
                // Price, subtitle and detail are read only when getOffers() is non-null; with null
                // offers the row still shows its names, but price, price per day and partner texts
                // are null.
                if (rental != null && rental.getOffers() != null) {
                    rentalBestFormattedPrice = rental.getBestFormattedPrice();
                    rentalSubtitle = rental.getSubtitle();
                    rentalDetail = rental.getDetail();
                }
                // The row carries its rental, which the click listener reads back.
                this.mboundView0.setTag(rental);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, rentalCategoryName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCategory, rentalMacroCategoryName);
                // carPartner shows getDetail() and carPricePerDay shows getSubtitle(), so changing
                // either getter changes what these views show.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPartner, rentalDetail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPrice, rentalBestFormattedPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPricePerDay, rentalSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
