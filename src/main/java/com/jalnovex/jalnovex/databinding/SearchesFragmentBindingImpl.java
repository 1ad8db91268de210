/*
 * Wires searches_fragment into a binding with one child, the included home_service_selectors
 * binding, which it both contains and observes as local field 0. A change reported by the child
 * sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2 and invalidates the child
 * too. executeBindings has no views of its own to update, so it clears the flags and runs the
 * child's bindings. The lifecycle owner is passed down so the child shares it.
 */
package com.jalnovex.jalnovex.databinding;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SearchesFragmentBindingImpl extends SearchesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the include placed inside the root, and 2 the container
        // found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"home_service_selectors"},
            new int[] {1},
            new int[] {com.jalnovex.jalnovex.R.layout.home_service_selectors});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnovex.jalnovex.R.id.searches_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SearchesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing serviceSelector; slot 2 becomes
        // searchesContainer and slot 1 becomes serviceSelector.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalnovex.jalnovex.databinding.HomeServiceSelectorsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests are
        // forwarded here.
        setContainedBinding(this.serviceSelector);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x2 is the whole-binding bit; bit 0x1, which belongs to
                // the child, is left clear.
                mDirtyFlags = 0x2L;
        }
        serviceSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending only inside the child.
        if (serviceSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner, which data binding needs in order
        // to observe LiveData in its expressions.
        serviceSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, serviceSelector, is handled; any other id yields false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceSelector((com.jalnovex.jalnovex.databinding.HomeServiceSelectorsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceSelector(com.jalnovex.jalnovex.databinding.HomeServiceSelectorsBinding ServiceSelector, int fieldId) {
        // BR._all means the child reported that all its properties changed; returning true lets
        // the base class request a rebind, while any narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a flag raised while
        // the child executes starts a fresh pending state instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(serviceSelector);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceSelector
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
