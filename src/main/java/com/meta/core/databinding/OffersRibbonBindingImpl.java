/*
 * Binds two nullable values, a completion flag and an offer count, to the visibility of views in
 * an offers layout. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then recomputes only
 * what those bits touch. Bits 0x1, 0x2 and 0x4 mark the flag, the count and a full refresh. Higher
 * bits are local marks recording which branch a value took within one pass. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.meta.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meta.core.BR;
import com.meta.core.R;

public class OffersRibbonBindingImpl extends OffersRibbonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 6 to 11 of the 12-slot array that
        // mapBindings fills; slots 0 to 5 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_header_container, 6);
        sViewsWithIds.put(R.id.offers_container, 7);
        sViewsWithIds.put(R.id.property_partner, 8);
        sViewsWithIds.put(R.id.best_price, 9);
        sViewsWithIds.put(R.id.worst_price, 10);
        sViewsWithIds.put(R.id.all_offers, 11);
    }

    public OffersRibbonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot; the private constructor
        // casts each slot to its widget type, so the layout must hold these types or a
        // ClassCastException follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OffersRibbonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that let mapBindings find these views; setRootTag then links the root
        // view to this binding.
        this.loadingIndicator.setTag(null);
        this.offersBottomContainer.setTag(null);
        this.otherOffersContainer.setTag(null);
        this.priceLoadingIndicator.setTag(null);
        this.propertyPricesContainer.setTag(null);
        this.viewDealButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every visibility even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone reaches every branch in executeBindings,
                // because each branch tests a mask that includes it (0x7 or 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero until executeBindings snapshots and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong boxed type throws ClassCastException
        // at the cast.
        if (BR.isCompleted == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (BR.offersCount == variableId) {
            setOffersCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCompleted(@Nullable Boolean IsCompleted) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // value; null is allowed and binds as false.
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCompleted);
        super.requestRebind();
    }
    public void setOffersCount(@Nullable Integer OffersCount) {
        // Same pattern with bit 0x2; a null count binds as 0, which hides the three offer views.
        this.mOffersCount = OffersCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offersCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCompleted = mIsCompleted;
        java.lang.Integer offersCount = mOffersCount;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCompleted = false;
        int androidxDatabindingViewDataBindingSafeUnboxOffersCount = 0;
        boolean offersCountInt0 = false;
        int offersCountInt0ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0 = false;
        int offersCountInt0ViewVISIBLEViewINVISIBLE = 0;
        boolean isCompletedNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0IsCompletedNot = false;
        int loadingIndicatorAndroidVisibility = 0;
        int priceLoadingIndicatorAndroidVisibility = 0;

        // safeUnbox turns null into false and 0, so no branch below can throw on a missing value.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCompleted)
                androidxDatabindingViewDataBindingSafeUnboxIsCompleted = androidx.databinding.ViewDataBinding.safeUnbox(isCompleted);
                // read androidx.databinding.ViewDataBinding.safeUnbox(offersCount)
                androidxDatabindingViewDataBindingSafeUnboxOffersCount = androidx.databinding.ViewDataBinding.safeUnbox(offersCount);
                if ((dirtyFlags & 0x7L) != 0) {
                    // 0x8 marks not completed, the only case in which the VISIBLE/INVISIBLE value
                    // for the loading indicator is computed below.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCompleted) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Runs only for a count change or a full refresh, since the three offer views depend
            // on the count alone; count 0 gives GONE, count 3 gives VISIBLE.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(offersCount) == 0
                    offersCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxOffersCount) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(offersCountInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x8L) != 0) {
                    if(offersCountInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read (safeUnbox(offersCount) == 0) ? View.GONE : View.VISIBLE
                    offersCountInt0ViewGONEViewVISIBLE = ((offersCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(offersCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxOffersCount) > (0);
            // 0x100 marks a positive count; only then is !isCompleted read, since the price loader
            // needs both.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Recomputes count == 0 because a change to the flag alone skips the 0x6 block above; not
        // completed with count 0 makes the loading indicator VISIBLE, count 2 makes it INVISIBLE.
        if ((dirtyFlags & 0x8L) != 0) {

                // read safeUnbox(offersCount) == 0
                offersCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxOffersCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(offersCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(offersCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (safeUnbox(offersCount) == 0) ? View.VISIBLE : View.INVISIBLE
                offersCountInt0ViewVISIBLEViewINVISIBLE = ((offersCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read !safeUnbox(isCompleted)
                isCompletedNot = !androidxDatabindingViewDataBindingSafeUnboxIsCompleted;
        }
        // Completed always hides the loading indicator as INVISIBLE, keeping its space. The price
        // loader shows only for a positive count before completion: count 4, not completed gives
        // VISIBLE; count 4, completed gives GONE. A negative count is neither zero nor positive,
        // so the offer views show and both loaders are hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(isCompleted) ? View.INVISIBLE : ((safeUnbox(offersCount) == 0) ? View.VISIBLE : View.INVISIBLE)
                loadingIndicatorAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsCompleted) ? (android.view.View.INVISIBLE) : (offersCountInt0ViewVISIBLEViewINVISIBLE));
                // read safeUnbox(offersCount) > 0 ? !safeUnbox(isCompleted) : false
                androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0IsCompletedNot = ((androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0) ? (isCompletedNot) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0IsCompletedNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (safeUnbox(offersCount) > 0 && !safeUnbox(isCompleted)) ? View.VISIBLE : View.GONE
                priceLoadingIndicatorAndroidVisibility = ((androidxDatabindingViewDataBindingSafeUnboxOffersCountInt0IsCompletedNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both loaders are written on any change, because each depends on both the flag and the
        // count.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorAndroidVisibility);
            this.priceLoadingIndicator.setVisibility(priceLoadingIndicatorAndroidVisibility);
        }
        // The three offer views are written only when the count or a full refresh is dirty; a
        // change to the flag alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.otherOffersContainer.setVisibility(offersCountInt0ViewGONEViewVISIBLE);
            this.propertyPricesContainer.setVisibility(offersCountInt0ViewGONEViewVISIBLE);
            this.viewDealButton.setVisibility(offersCountInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
