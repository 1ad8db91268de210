/*
 * Supplies the concrete base_calendar_fragment binding. It locates the layout's views once and
 * hands them to the parent's fields, and it keeps no variables or observed fields. Its binding
 * cycle only moves a single dirty flag: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it. setVariable reports every id as set without storing anything.
 */
package com.meta.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.squareup.timessquare.CalendarPickerView;
import com.meta.core.R;

public class BaseCalendarFragmentBindingImpl extends BaseCalendarFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, which is why
   * 12 slots are requested for 11 ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.calendar_accessory_container, 1);
    sViewsWithIds.put(R.id.calendar_view, 2);
    sViewsWithIds.put(R.id.date_from_container, 3);
    sViewsWithIds.put(R.id.check_in_label, 4);
    sViewsWithIds.put(R.id.check_in_date, 5);
    sViewsWithIds.put(R.id.check_in_detail, 6);
    sViewsWithIds.put(R.id.date_to_container, 7);
    sViewsWithIds.put(R.id.check_out_label, 8);
    sViewsWithIds.put(R.id.check_out_date, 9);
    sViewsWithIds.put(R.id.check_out_detail, 10);
    sViewsWithIds.put(R.id.select_button, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public BaseCalendarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Picks each view from its slot and passes it to the parent constructor by name, so slot 5
   * (check_in_date) becomes checkInDate. The 0 says the binding observes no fields.
   */
  private BaseCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (CalendarPickerView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[8]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[7]
      , (MaterialButton) bindings[11]
      );
    // The root is kept as mboundView0, and its tag is cleared once found. setRootTag then
    // registers this binding on the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and asks for a rebind; the constructor calls this so that a first
   * binding pass is scheduled right after creation.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit is set, which is true from construction until
   * executeBindings has run.
   */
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
