/*
 * Gives typed access to the three views of data_setting_header and the static entry points that
 * create a binding for it. Every inflate and bind overload ends in the data binding library, which
 * picks the concrete subclass for R.layout.data_setting_header. DataSettingHeaderBindingImpl then
 * fills the final fields from its mapped view slots.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Holds the views of data_setting_header: the data policy text and the accept-all and deny-all buttons.
 */
public abstract class DataSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptAllButton;

  @NonNull
  public final TextView dataSettingHeaderText;

  @NonNull
  public final MaterialButton denyAllButton;

  /**
   * Only subclasses call this. The view arguments come from the slots that mapBindings finds; for
   * example, DataSettingHeaderBindingImpl passes acceptAllButton from slot 1. The fields cannot be
   * reassigned afterwards.
   */
  protected DataSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acceptAllButton, TextView dataSettingHeaderText, MaterialButton denyAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAllButton = acceptAllButton;
    this.dataSettingHeaderText = dataSettingHeaderText;
    this.denyAllButton = denyAllButton;
  }

  @NonNull
  public static DataSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null. With attachToRoot true and a
    // non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataSettingHeaderBinding>inflateInternal(inflater, R.layout.data_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static DataSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataSettingHeaderBinding>inflateInternal(inflater, R.layout.data_setting_header, null, false, component);
  }

  public static DataSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataSettingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataSettingHeaderBinding)bind(component, view, R.layout.data_setting_header);
  }
}
