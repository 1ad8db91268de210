/*
 * Typed handle for the bottom sheet dialog layout. It holds the close button, footer separator,
 * recycler view and header container as final fields, set once by the constructor. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.bottom_sheet_dialog, and every
 * bind overload ends in ViewDataBinding.bind. The library then creates the concrete subclass,
 * which finds the views and passes them to the protected constructor.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnovex.jalnovex.R;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogSheetButtonClose;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final RecyclerView formDialogRecyclerView;

  @NonNull
  public final FrameLayout headerDialogContainer;

  /**
   * Views arrive already found by the subclass; the base only stores them, so each field keeps the
   * same view for the binding's whole life.
   */
  protected BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogSheetButtonClose,
      View footerSeparator,
      RecyclerView formDialogRecyclerView,
      FrameLayout headerDialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSheetButtonClose = dialogSheetButtonClose;
    this.footerSeparator = footerSeparator;
    this.formDialogRecyclerView = formDialogRecyclerView;
    this.headerDialogContainer = headerDialogContainer;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so layout parameters on its root are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, null, false, component);
  }

  public static BottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding type; the cast assumes the
    // view came from bottom_sheet_dialog.
    return (BottomSheetDialogBinding)bind(component, view, R.layout.bottom_sheet_dialog);
  }
}
