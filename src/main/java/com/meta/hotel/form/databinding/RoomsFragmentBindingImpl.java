/*
 * Data binding implementation for rooms_fragment that owns two included rooms_preset_item bindings
 * and keeps them in step with itself. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to both children, single first and then double. Local field 0 is
 * doubleRoomSelector and sets bit 0x1, local field 1 is singleRoomSelector and sets 0x2, and 0x4
 * marks a full invalidation. The constructor maps the eight slots, registers both children, stores
 * this binding on the root and schedules a first pass.
 */
package com.meta.hotel.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meta.hotel.form.R;

public class RoomsFragmentBindingImpl extends RoomsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes live under root slot 0. The first rooms_preset_item fills slot 1 and the
        // second fills slot 2. The plain views take slots 3 to 7, so IncludedLayouts and
        // mapBindings both use a count of 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"rooms_preset_item", "rooms_preset_item"},
            new int[] {1, 2},
            new int[] {R.layout.rooms_preset_item,
                R.layout.rooms_preset_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_scrollview, 3);
        sViewsWithIds.put(R.id.rooms_item, 4);
        sViewsWithIds.put(R.id.rooms_recycler_view, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.select_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, one per included selector. Slot 2 goes to
        // doubleRoomSelector and slot 1 to singleRoomSelector, so the first include in the layout
        // becomes the single room row.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.meta.hotel.form.databinding.RoomsPresetItemBinding) bindings[2]
            , (com.meta.hotel.form.ui.rooms.view.SelectorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.meta.hotel.form.databinding.RoomsPresetItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the container of each child, so the children's
        // rebinds are driven from here.
        setContainedBinding(this.doubleRoomSelector);
        setContainedBinding(this.singleRoomSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both children are invalidated too, so all three
                // bindings rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        singleRoomSelector.invalidateAll();
        doubleRoomSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own mask
        // is zero.
        if (singleRoomSelector.hasPendingBindings()) {
            return true;
        }
        if (doubleRoomSelector.hasPendingBindings()) {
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
        // Both children get the same lifecycle owner, so the included rows observe lifecycle-aware
        // data under the same owner.
        singleRoomSelector.setLifecycleOwner(lifecycleOwner);
        doubleRoomSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the child: 0 is the double selector and 1 the single one. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDoubleRoomSelector((com.meta.hotel.form.databinding.RoomsPresetItemBinding) object, fieldId);
            case 1 :
                return onChangeSingleRoomSelector((com.meta.hotel.form.databinding.RoomsPresetItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoubleRoomSelector(com.meta.hotel.form.databinding.RoomsPresetItemBinding DoubleRoomSelector, int fieldId) {
        // fieldId 0 is BR._all, a whole-object change. Only that sets bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleRoomSelector(com.meta.hotel.form.databinding.RoomsPresetItemBinding SingleRoomSelector, int fieldId) {
        // For example, a whole-object change of the single selector arrives as localFieldId 1 with
        // fieldId 0, and it lands here and ORs in 0x2. A property change of that child returns
        // false.
        if (fieldId == 0) {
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
        // The mask is read and cleared together under the lock, so changes that arrive during the
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to bind, so a pass runs the children's pending
        // bindings, single first and then double.
        executeBindingsOn(singleRoomSelector);
        executeBindingsOn(doubleRoomSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doubleRoomSelector
        flag 1 (0x2L): singleRoomSelector
        flag 2 (0x4L): null
    flag mapping end*/
}
