/*
 * Binds a vertical root layout that embeds two copies of the search-header layout and two frame
 * containers, and keeps the embedded header bindings in step with this one. The static tables tell
 * mapBindings where each view lands in a five-slot array. The constructor hands those slots to the
 * parent class, links both header bindings as children and forces a first full rebind. Afterwards
 * a header reporting a whole-object change, or a call to invalidateAll, sets bits in mDirtyFlags.
 * executeBindings clears those bits and runs both headers' pending bindings in turn.
 */
package com.jalnovex.jalnovex.databinding;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HomeSearchesFragmentBindingImpl extends HomeSearchesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the two header includes inside it take slots 1 and 2; the size 5
        // matches the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_searches_header", "home_searches_header"},
            new int[] {1, 2},
            new int[] {com.jalnovex.jalnovex.R.layout.home_searches_header, com.jalnovex.jalnovex.R.layout.home_searches_header});
        // Views that are only looked up by id, with no binding expression, get the remaining slots
        // 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.car_searches_container, 3);
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.flight_searches_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeSearchesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers assigned in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeSearchesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves field ids 0 and 1 for the two included header
        // bindings, which onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag below stores this
        // binding on it.
        this.mboundView0.setTag(null);
        // Registering each header as a contained binding ties its rebinding to this binding's
        // pass, which is why executeBindings runs them explicitly.
        setContainedBinding(this.flightSearchesHeader);
        setContainedBinding(this.carSearchesHeader);
        // Storing this binding on the root lets a later lookup from the view find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending header bits; flag 2 alone marks
                // the whole layout dirty, and executeBindings refreshes both headers whatever bits
                // are set.
                mDirtyFlags = 0x4L;
        }
        // The headers keep their own dirty state, so each is invalidated as well.
        flightSearchesHeader.invalidateAll();
        carSearchesHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked afterwards, outside it, so
        // a pending header change also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flightSearchesHeader.hasPendingBindings()) {
            return true;
        }
        if (carSearchesHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes both headers observe lifecycle-aware data with the same owner
        // as the parent.
        flightSearchesHeader.setLifecycleOwner(lifecycleOwner);
        carSearchesHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the flight header and 1 the car header, matching bits 0x1 and 0x2 in the
        // flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightSearchesHeader((com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCarSearchesHeader((com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlightSearchesHeader(com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBinding FlightSearchesHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag and returns true to ask for a rebind;
        // a single-property change returns false and is left to the header itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarSearchesHeader(com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBinding CarSearchesHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(flightSearchesHeader);
        executeBindingsOn(carSearchesHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightSearchesHeader
        flag 1 (0x2L): carSearchesHeader
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
