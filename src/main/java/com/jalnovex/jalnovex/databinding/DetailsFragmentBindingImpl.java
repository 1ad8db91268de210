/*
 * Feeds the details screen's two variables into the included offers ribbon binding. Each setter
 * stores its value, sets a dirty bit, notifies listeners and requests a rebind. executeBindings
 * later takes a snapshot of the bits, clears them under the lock, pushes only changed values to
 * the ribbon, and then runs the ribbon's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also cascade to the ribbon so the pair stays in step.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public class DetailsFragmentBindingImpl extends DetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3-slot bindings array. setIncludes(0, ...) records that the root in slot 0
        // contains one offers_ribbon include, which goes in slot 1. The recycler takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"offers_ribbon"},
            new int[] {1},
            new int[] {R.layout.offers_ribbon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the ribbon binding is watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.meta.core.databinding.OffersRibbonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the ribbon as a child binding before the first invalidateAll cascades to it.
        setContainedBinding(this.offers);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three mapped flags and falls inside both update masks. For
                // example, dirtyFlags 0x8 gives 0x8 & 0xa = 0x8 and 0x8 & 0xc = 0x8, so both
                // values are pushed to the ribbon.
                mDirtyFlags = 0x8L;
        }
        offers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the ribbon has unapplied changes of its own.
        if (offers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 16 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false without changing anything.
        if (5 == variableId) {
            setIsCompleted((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setOffersCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCompleted(@Nullable java.lang.Boolean IsCompleted) {
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    public void setOffersCount(@Nullable java.lang.Integer OffersCount) {
        this.mOffersCount = OffersCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the ribbon the same lifecycle owner so its own lifecycle-aware bindings follow
        // this screen.
        offers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOffers((com.meta.core.databinding.OffersRibbonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffers(com.meta.core.databinding.OffersRibbonBinding Offers, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and reports a change. Since 0x1 is in neither
            // mask, the next pass pushes no values and only runs the ribbon's bindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that races with this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCompleted = mIsCompleted;
        java.lang.Integer offersCount = mOffersCount;
        // 0xa is the isCompleted bit 0x2 plus 0x8. For example, after only setOffersCount the
        // flags are 0x4, so 0x4 & 0xa = 0 skips this branch and 0x4 & 0xc = 0x4 pushes the count.
        if ((dirtyFlags & 0xaL) != 0) {
            this.offers.setIsCompleted(isCompleted);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.offers.setOffersCount(offersCount);
        }
        // Runs last, so values pushed just above reach the ribbon's views in this same pass.
        executeBindingsOn(offers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offers
        flag 1 (0x2L): isCompleted
        flag 2 (0x4L): offersCount
    flag mapping end*/
}
