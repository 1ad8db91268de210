/*
 * Finds the date picker, year picker and confirm button inside an inflated layout rooted at a
 * LinearLayout and gives them to the abstract binding. There are no variables or expressions to
 * apply. After the one-time lookup in the constructor, the only state is the dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.meta.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meta.core.R;

public class DatePickerFragmentBindingImpl extends DatePickerFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * date_picker, years_picker and confirm_button take slots 1 to 3 after the root in slot 0, which
   * gives the four slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.date_picker, 1);
    sViewsWithIds.put(R.id.years_picker, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public DatePickerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DatePickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // confirmButton is the first parent parameter, so slot 3 is passed before slots 1 and 2.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[3]
      , (DatePicker) bindings[1]
      , (NumberPicker) bindings[2]
      );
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
      // Clearing the flag is the whole pass, so hasPendingBindings turns false without any view
      // being touched.
      mDirtyFlags = 0;
    }
  }
}
