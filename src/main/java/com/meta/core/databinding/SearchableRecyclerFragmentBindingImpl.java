/*
 * Concrete binding for searchable_recycler_fragment. The constructor walks the inflated tree once
 * and collects the root LinearLayout and four id-bearing views into an array, which it passes to
 * the abstract parent. The layout has no variables or observed fields, so the rebind cycle only
 * toggles a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.meta.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.meta.core.R;

public class SearchableRecyclerFragmentBindingImpl extends SearchableRecyclerFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids take
   * slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.search_edit_text, 1);
    sViewsWithIds.put(R.id.loading_indicator, 2);
    sViewsWithIds.put(R.id.clear_edit_text_button, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public SearchableRecyclerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views. No included layouts are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SearchableRecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slots above; for example, slot 3 is the clear button and slot 1 the
    // search field. If the map is reordered without updating these casts, a mismatched type fails
    // here with a ClassCastException.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[3]
      , (ProgressBar) bindings[2]
      , (RecyclerView) bindings[4]
      , (EditText) bindings[1]
      );
    // The root's tag is cleared once it has been mapped. setRootTag then records this binding on
    // the root view, so the binding can be looked up from that view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
}
