/*
 * Builds the stories_home_fragment binding and keeps it in step with the included
 * CarouselHeaderBinding. The constructor maps the views, registers the header as a contained
 * binding, and calls invalidateAll, which marks both bindings dirty and schedules a rebind. Header
 * changes arriving through onFieldChange set bit 0. hasPendingBindings also asks the header,
 * setLifecycleOwner forwards the owner to it, and executeBindings clears this binding's flags
 * before running the header's pending bindings.
 */
package com.jalnovex.jalnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public class StoriesHomeFragmentBindingImpl extends StoriesHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots; setIncludes says the root, slot 0, contains the layout
        // tagged carousel_header, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"carousel_header"},
            new int[] {1},
            new int[] {R.layout.carousel_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profiles_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoriesHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoriesHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; carouselHeader is local field 0, the case
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.jalnovex.jalnovex.databinding.CarouselHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Links the header to this binding as its container before the first invalidateAll.
        setContainedBinding(this.carouselHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the whole-binding bit, leaving bit 0 for header changes;
                // invalidating the header too makes both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        carouselHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers need only ask the outer
        // binding.
        if (carouselHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps both bindings on the same lifecycle owner.
        carouselHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselHeader((com.jalnovex.jalnovex.databinding.CarouselHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselHeader(com.jalnovex.jalnovex.databinding.CarouselHeaderBinding CarouselHeader, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, asking for a rebind; any other field id is
        // ignored. Example: flags of 0x2 after construction become 0x3 after such a report, and
        // executeBindings returns them to 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs outside the lock, after the flags are cleared, so the header's views update in the
        // same pass.
        executeBindingsOn(carouselHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselHeader
        flag mapping end*/
}
