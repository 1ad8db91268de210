/*
 * Data binding implementation for autocomplete_fragment that owns one included child binding, the
 * simple_search_bar layout, and keeps it in step with itself. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to searchBar. A whole-object change reported by
 * the child sets bit 0x1 through onFieldChange. Local field 0 is the child binding, and bit 0x2
 * marks a full invalidation.
 */
package com.meta.hotel.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meta.hotel.form.R;

public class AutocompleteFragmentBindingImpl extends AutocompleteFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 3 binding slots. The include under root slot 0 puts the
        // simple_search_bar binding into slot 1, and the RecyclerView id takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"simple_search_bar"},
            new int[] {1},
            new int[] {com.meta.core.R.layout.simple_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autocomplete_recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutocompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutocompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field: the included search bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.meta.core.databinding.SimpleSearchBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the child's container, so the child's rebinds are
        // driven from this binding and not scheduled on their own.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The child is invalidated too, so both rebind in the
                // same pass.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if its own mask is nonzero or the child still has work, so a
        // caller checking it also sees the child's changes.
        if (searchBar.hasPendingBindings()) {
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
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same owner as this one.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search bar. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.meta.core.databinding.SimpleSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.meta.core.databinding.SimpleSearchBarBinding SearchBar, int fieldId) {
        // fieldId 0 is BR._all, a change of the child as a whole. Only then is bit 0x1 set and
        // true returned, which asks for a rebind. A change to one of the child's properties
        // returns false.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own. Its work in a pass is executing the child's
        // pending bindings.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
