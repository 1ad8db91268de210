/*
 * Builds the bookmark card binding over a RelativeLayout root and makes the four included bindings
 * part of it. The static tables tell mapBindings where each part goes: the includes fill slots 1
 * to 4 and the action button fills slot 5. After construction, invalidateAll, hasPendingBindings
 * and executeBindings each pass through to the four children in the same order. A rebind of the
 * card therefore also runs any pending work in its header, legs and footer.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class BookmarkItemBindingImpl extends BookmarkItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at 0, four includes, and the button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes hang off the view at index 0. The three arrays line up by position as
        // names, slots and layout ids, with bookmark_row_trip listed twice for the two legs.
        sIncludes.setIncludes(0,
            new String[] {"search_header", "bookmark_row_trip", "bookmark_row_trip", "search_footer"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.search_header, R.layout.bookmark_row_trip, R.layout.bookmark_row_trip, R.layout.search_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_button_action, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BookmarkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.jalnovex.jalnovex.databinding.SearchFooterBinding) bindings[4]
            , (com.jalnovex.jalnovex.databinding.SearchHeaderBinding) bindings[1]
            , (com.jalnovex.jalnovex.databinding.BookmarkRowTripBinding) bindings[2]
            , (com.jalnovex.jalnovex.databinding.BookmarkRowTripBinding) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained sends its own rebind requests through this binding
        // instead of having them scheduled separately.
        setContainedBinding(this.bookmarkFooter);
        setContainedBinding(this.bookmarkHeader);
        setContainedBinding(this.bookmarkRowTripDeparture);
        setContainedBinding(this.bookmarkRowTripReturn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set here, and any nonzero value makes hasPendingBindings
                // report work.
                mDirtyFlags = 0x10L;
        }
        bookmarkFooter.invalidateAll();
        bookmarkHeader.invalidateAll();
        bookmarkRowTripDeparture.invalidateAll();
        bookmarkRowTripReturn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while any child still has work, even when its own flags are
        // zero.
        if (bookmarkFooter.hasPendingBindings()) {
            return true;
        }
        if (bookmarkHeader.hasPendingBindings()) {
            return true;
        }
        if (bookmarkRowTripDeparture.hasPendingBindings()) {
            return true;
        }
        if (bookmarkRowTripReturn.hasPendingBindings()) {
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
        // Runs each child's pending bindings now, within this pass, rather than waiting for a
        // later frame.
        executeBindingsOn(bookmarkFooter);
        executeBindingsOn(bookmarkHeader);
        executeBindingsOn(bookmarkRowTripDeparture);
        executeBindingsOn(bookmarkRowTripReturn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
