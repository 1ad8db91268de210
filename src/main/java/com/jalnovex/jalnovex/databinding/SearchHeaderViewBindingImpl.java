/*
 * Maps search_header_view into four slots, one of which holds a child binding for the included
 * results_header_view. It links that child so that invalidating the outer binding, checking it for
 * pending work and rebinding it all reach the child too. No variables are bound here, so each
 * rebind clears this binding's flags and then executes the child's pending bindings.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class SearchHeaderViewBindingImpl extends SearchHeaderViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include is declared inside the view at slot 0, the root, and its
        // binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"results_header_view"},
            new int[] {3},
            new int[] {R.layout.results_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // share_button lands in slot 1 and fa_button in slot 2.
        sViewsWithIds.put(R.id.share_button, 1);
        sViewsWithIds.put(R.id.fa_button, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved; slot 2 becomes faButton, slot 3 resultsHeader and
        // slot 1 shareButton.
        super(bindingComponent, root, 1
            , (com.meta.core.ui.LoadingButton) bindings[2]
            , (com.jalnovex.jalnovex.databinding.ResultsHeaderViewBinding) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so rebind requests raised by the child are
        // forwarded here.
        setContainedBinding(this.resultsHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidation rebinds the included header as
        // well.
        resultsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Catches work pending only in the child, for example when this binding's flags are 0 but
        // the header has changed.
        if (resultsHeader.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so both layouts are current when
        // this returns.
        executeBindingsOn(resultsHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
