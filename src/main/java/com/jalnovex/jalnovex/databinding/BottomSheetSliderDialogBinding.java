/*
 * Typed handle for the slider bottom sheet layout. It exposes a confirm button and title and
 * subtitle text views as final fields. Static factories inflate
 * R.layout.bottom_sheet_slider_dialog or bind to a view already inflated from it, and in both
 * cases they go through ViewDataBinding so that the concrete subclass finds the views and passes
 * them in.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;

public abstract class BottomSheetSliderDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Fields are assigned once here from views the subclass already located; nothing reassigns them
   * later.
   */
  protected BottomSheetSliderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static BottomSheetSliderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSliderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSliderDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_slider_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSliderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSliderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSliderDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_slider_dialog, null, false, component);
  }

  public static BottomSheetSliderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSliderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Matching is done by layout id; the cast assumes the view was inflated from
    // bottom_sheet_slider_dialog.
    return (BottomSheetSliderDialogBinding)bind(component, view, R.layout.bottom_sheet_slider_dialog);
  }
}
