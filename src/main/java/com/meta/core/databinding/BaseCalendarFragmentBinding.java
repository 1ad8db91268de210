/*
 * Gives typed access to the views of the base_calendar_fragment layout and the static ways to
 * obtain that access. inflate builds the view tree and its binding together, and bind attaches to
 * a view already inflated from the layout. Each field is final and set once by the constructor,
 * which a subclass calls with the views it found. The overloads without a component fill in
 * DataBindingUtil's default component and otherwise behave as the deprecated ones they call.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.squareup.timessquare.CalendarPickerView;
import com.meta.core.R;

/**
 * Binding for base_calendar_fragment: an accessory row, the month calendar, the two chosen dates and the select button.
 */
public abstract class BaseCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarAccessoryContainer;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkInDetail;

  @NonNull
  public final TextView checkInLabel;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final TextView checkOutDetail;

  @NonNull
  public final TextView checkOutLabel;

  @NonNull
  public final LinearLayout dateFromContainer;

  @NonNull
  public final LinearLayout dateToContainer;

  @NonNull
  public final MaterialButton selectButton;

  /**
   * Parameters come in alphabetical field order, not layout order, so callers must match views by
   * name. BaseCalendarFragmentBindingImpl, for instance, passes slot 5 as checkInDate although
   * check_in_label sits in slot 4.
   */
  protected BaseCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarAccessoryContainer, CalendarPickerView calendarView, TextView checkInDate, TextView checkInDetail, TextView checkInLabel, TextView checkOutDate, TextView checkOutDetail, TextView checkOutLabel, LinearLayout dateFromContainer, LinearLayout dateToContainer, MaterialButton selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAccessoryContainer = calendarAccessoryContainer;
    this.calendarView = calendarView;
    this.checkInDate = checkInDate;
    this.checkInDetail = checkInDetail;
    this.checkInLabel = checkInLabel;
    this.checkOutDate = checkOutDate;
    this.checkOutDetail = checkOutDetail;
    this.checkOutLabel = checkOutLabel;
    this.dateFromContainer = dateFromContainer;
    this.dateToContainer = dateToContainer;
    this.selectButton = selectButton;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BaseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCalendarFragmentBinding>inflateInternal(inflater, R.layout.base_calendar_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static BaseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCalendarFragmentBinding>inflateInternal(inflater, R.layout.base_calendar_fragment, null, false, component);
  }

  /**
   * Passes base_calendar_fragment as the layout id, so the view's root must carry the tag
   * "layout/base_calendar_fragment_0" that DataBinderMapperImpl requires, or binding throws.
   */
  public static BaseCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseCalendarFragmentBinding)bind(component, view, R.layout.base_calendar_fragment);
  }
}
