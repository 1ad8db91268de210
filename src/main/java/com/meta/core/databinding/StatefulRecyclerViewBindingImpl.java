/*
 * Concrete binding for stateful_recycler_view. The public constructor has mapBindings gather the
 * views with ids into a six-slot array: slot 0 is the root RelativeLayout and slots 1 to 5 follow
 * the table below. The private constructor casts those slots into the parent's fields. The dirty
 * flag is then set and a rebind requested, but executeBindings has nothing to bind, so it only
 * clears the flag.
 */
package com.meta.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meta.core.R;
import com.meta.core.ui.DirectionalRecyclerView;

public class StatefulRecyclerViewBindingImpl extends StatefulRecyclerViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot in the bindings array; slot 0 is left for the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.stateful_container, 1);
    sViewsWithIds.put(R.id.stateful_image, 2);
    sViewsWithIds.put(R.id.stateful_message, 3);
    sViewsWithIds.put(R.id.stateful_action, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * It starts at -1, so hasPendingBindings is true until the first executeBindings even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public StatefulRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The six slots cover the root plus the five ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StatefulRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
      (DirectionalRecyclerView) bindings[5],
      (MaterialButton) bindings[4],
      (LinearLayout) bindings[1],
      (ImageView) bindings[2],
      (TextView) bindings[3]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag used to find this binding; setRootTag then links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Holds the lock while writing so hasPendingBindings and executeBindings on other threads
        // see a consistent value.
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
    // It stores nothing and returns true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
