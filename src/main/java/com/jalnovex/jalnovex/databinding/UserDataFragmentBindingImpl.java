/*
 * Holds the views of the saved-elements screen. The public constructor maps the inflated tree into
 * seven slots, keeps slot 0 as the private FrameLayout root and hands slots 1 to 6 to the parent
 * fields. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only
 * state. Since there are no variables, a rebind writes nothing to the views.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class UserDataFragmentBindingImpl extends UserDataFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each R.id gets the slot the private constructor casts it from, so the two must change
        // together.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.stateful_container, 2);
        sViewsWithIds.put(R.id.stateful_image, 3);
        sViewsWithIds.put(R.id.stateful_title, 4);
        sViewsWithIds.put(R.id.stateful_message, 5);
        sViewsWithIds.put(R.id.stateful_button, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports any variable id as set though the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
