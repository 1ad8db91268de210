/*
 * Binds a property row's layout to four Boolean values and shows or hides two label views from
 * them. The constructor maps the inflated tree into a view array, hands the views to the base
 * class, then calls invalidateAll so the first rebind sets both visibilities. Each setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock, notifies observers and requests
 * a rebind. executeBindings later takes and clears the bits and updates only the views whose bits
 * are set. Bit 0x10 marks a full refresh and is part of both visibility tests.
 */
package com.meta.hotel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meta.hotel.search.R;
import com.meta.hotel.search.BR;

public class PropertyItemBindingImpl extends PropertyItemBinding {

    /**
     * Stays null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; slot 0 belongs to the
        // root, so these slots run 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_container, 1);
        sViewsWithIds.put(R.id.gallery, 2);
        sViewsWithIds.put(R.id.airbnb_special_tag, 3);
        sViewsWithIds.put(R.id.airbnb_instant_booking, 4);
        sViewsWithIds.put(R.id.property_info, 5);
        sViewsWithIds.put(R.id.property_secondary_info, 6);
        sViewsWithIds.put(R.id.short_description, 7);
        sViewsWithIds.put(R.id.flow_layout_container, 8);
        sViewsWithIds.put(R.id.loading_indicator, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.bookmark_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PropertyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PropertyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, so onFieldChange has nothing to handle. The
        // views follow the base constructor's parameter order, not slot order: for example, price
        // is slot 10 but comes eighth in the list.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (com.meta.core.ui.BaseFlowLayout) bindings[8]
            , (com.meta.hotel.search.ui.view.PropertySlideshowView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.meta.hotel.search.ui.view.PropertyInfoView) bindings[5]
            , (com.meta.hotel.search.ui.view.PropertySecondaryInfoView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view, so
        // DataBindingUtil.getBinding can find it there later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone is enough because both masks in executeBindings
        // include it, and it replaces the all-ones value from the field initializer.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since the last executeBindings
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id changes nothing and returns false. For a known id
        // the cast is unchecked, so a value that is not a Boolean throws ClassCastException.
        boolean variableSet = true;
        if (BR.isAirbnb == variableId) {
            setIsAirbnb((java.lang.Boolean) variable);
        }
        else if (BR.isAirbnbSpecial == variableId) {
            setIsAirbnbSpecial((java.lang.Boolean) variable);
        }
        else if (BR.isInstantBooking == variableId) {
            setIsInstantBooking((java.lang.Boolean) variable);
        }
        else if (BR.isSuperhost == variableId) {
            setIsSuperhost((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAirbnb(@Nullable java.lang.Boolean isAirbnb) {
        // Marks bit 0x1 and requests a rebind like the other setters.
        this.mIsAirbnb = isAirbnb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAirbnb);
        super.requestRebind();
    }

    public void setIsAirbnbSpecial(@Nullable java.lang.Boolean isAirbnbSpecial) {
        // The field is written before the lock is taken. executeBindings reads it only after
        // taking the same lock, so a pass that sees the bit also sees the new value.
        this.mIsAirbnbSpecial = isAirbnbSpecial;
        synchronized(this) {
            // Example: this bit alone gives 0x2 & 0x12 = 0x2, so airbnbSpecialTag is updated,
            // while 0x2 & 0x14 = 0 leaves the instant-booking view as it is.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners about this id. requestRebind only queues
        // executeBindings, so several setters called in a row share one pass.
        notifyPropertyChanged(BR.isAirbnbSpecial);
        super.requestRebind();
    }

    public void setIsInstantBooking(@Nullable java.lang.Boolean isInstantBooking) {
        this.mIsInstantBooking = isInstantBooking;
        synchronized(this) {
            // Example: 0x4 & 0x14 = 0x4 updates airbnbInstantBooking, while 0x4 & 0x12 = 0 skips
            // the special tag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isInstantBooking);
        super.requestRebind();
    }

    public void setIsSuperhost(@Nullable java.lang.Boolean isSuperhost) {
        this.mIsSuperhost = isSuperhost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSuperhost);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock. A setter that runs after this point sets a
        // fresh bit and queues its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the values after the snapshot, so each test below uses one consistent value.
        java.lang.Boolean isAirbnbSpecial = mIsAirbnbSpecial;
        java.lang.Boolean isInstantBooking = mIsInstantBooking;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false. A null or unset value therefore gives
            // GONE, so the view takes no space, rather than INVISIBLE.
            this.airbnbSpecialTag.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isAirbnbSpecial) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.airbnbInstantBooking.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isInstantBooking) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAirbnb
        flag 1 (0x2L): isAirbnbSpecial
        flag 2 (0x4L): isInstantBooking
        flag 3 (0x8L): isSuperhost
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
