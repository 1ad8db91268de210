/*
 * Gives typed access to the eight views of the selector_item layout: a root ConstraintLayout, an
 * icon, title and subtitle labels, a selectors container, and a counter label with its add and
 * remove buttons. The inflate overloads pass the layout's id to ViewDataBinding.inflateInternal,
 * and the bind overloads pass it to the base bind. This keeps the binding type and the layout
 * paired. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.form.R;

public abstract class SelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addButton;

  /**
   * container is the layout root: the implementation takes it from slot 0 of the mapped views
   * rather than from an id entry.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final LinearLayout selectorsContainer;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping the two ImageButton
   * arguments or any of the three TextView arguments still compiles but wires the wrong view into
   * the field.
   */
  protected SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addButton, ConstraintLayout container, TextView counterLabel, ImageView icon,
      ImageButton removeButton, LinearLayout selectorsContainer, TextView subtitleLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.container = container;
    this.counterLabel = counterLabel;
    this.icon = icon;
    this.removeButton = removeButton;
    this.selectorsContainer = selectorsContainer;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectorItemBinding>inflateInternal(inflater, R.layout.selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller has to add to
    // a parent.
    return ViewDataBinding.<SelectorItemBinding>inflateInternal(inflater, R.layout.selector_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from selector_item instead of inflating a new one,
   * using the default component.
   */
  public static SelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectorItemBinding)bind(component, view, R.layout.selector_item);
  }
}
