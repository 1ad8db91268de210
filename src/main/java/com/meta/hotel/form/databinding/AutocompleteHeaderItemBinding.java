/*
 * Typed access to the autocomplete_header_item layout, exposing its single headerLabel TextView.
 * inflate creates the layout, either attached to a parent or standalone, and bind wraps an
 * existing view. Both route through ViewDataBinding with the default component unless a component
 * is given.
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

public abstract class AutocompleteHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  protected AutocompleteHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
  }

  @NonNull
  public static AutocompleteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed straight through, so the caller decides whether the header
    // is added to root at once.
    return ViewDataBinding.<AutocompleteHeaderItemBinding>inflateInternal(inflater, R.layout.autocomplete_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header view is returned unattached, ready to be added by the caller.
    return ViewDataBinding.<AutocompleteHeaderItemBinding>inflateInternal(inflater, R.layout.autocomplete_header_item, null, false, component);
  }

  public static AutocompleteHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view under autocomplete_header_item, and the result is
    // cast to the header type.
    return (AutocompleteHeaderItemBinding)bind(component, view, R.layout.autocomplete_header_item);
  }
}
