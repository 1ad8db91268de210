/*
 * Typed access to the views of the autocomplete_error_item layout, holding one TextView for the
 * error message and one for its detail. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component, and the deprecated
 * variants take one explicitly.
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.form.R;

public abstract class AutocompleteErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorDetail;

  @NonNull
  public final TextView errorMessage;

  /**
   * The subclass calls this once the layout's views have been found, passing them in.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AutocompleteErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorDetail, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDetail = errorDetail;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static AutocompleteErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutocompleteErrorItemBinding>inflateInternal(inflater, R.layout.autocomplete_error_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<AutocompleteErrorItemBinding>inflateInternal(inflater, R.layout.autocomplete_error_item, null, false, component);
  }

  public static AutocompleteErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteErrorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along, so the binding is created for autocomplete_error_item and
    // cast to this type.
    return (AutocompleteErrorItemBinding)bind(component, view, R.layout.autocomplete_error_item);
  }
}
