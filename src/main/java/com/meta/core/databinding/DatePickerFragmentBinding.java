/*
 * Gives typed access to the confirm button, the DatePicker and the year NumberPicker of the
 * date_picker_fragment layout, plus static factories that build the concrete binding. Every
 * inflate overload ends in inflateInternal with the layout id, and both bind overloads end in the
 * inherited bind. The subclass then fills the three final fields once through the protected
 * constructor. The plain overloads supply DataBindingUtil's default component, while the
 * deprecated ones take it from the caller.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meta.core.R;

/**
 * Binding for date_picker_fragment: a day picker and a year picker, one shown at a time, and a confirm button.
 */
public abstract class DatePickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final NumberPicker yearsPicker;

  /**
   * Arguments must come in this parameter order, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected DatePickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, DatePicker datePicker, NumberPicker yearsPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.yearsPicker = yearsPicker;
  }

  @NonNull
  public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerFragmentBinding>inflateInternal(inflater, R.layout.date_picker_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving the view for the caller to place.
   */
  @NonNull
  public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DatePickerFragmentBinding>inflateInternal(inflater, R.layout.date_picker_fragment, null, false, component);
  }

  /**
   * The view has to come from date_picker_fragment, because the result is cast to this type.
   */
  public static DatePickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatePickerFragmentBinding)bind(component, view, R.layout.date_picker_fragment);
  }
}
