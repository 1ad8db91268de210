/*
 * Gives callers typed access to the one text view of simple_list_card_item. The layout is inflated
 * or bound only through the static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads pass an
 * already-inflated view to ViewDataBinding.bind. In each case the data binding library picks the
 * concrete subclass, so callers never construct it directly.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Holds the text of simple_list_card_item, a card with one block of text.
 */
public abstract class SimpleListCardItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass mapped for card_text, and final
   * after that.
   */
  @NonNull
  public final TextView cardText;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes zero.
   */
  protected SimpleListCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardText = cardText;
  }

  @NonNull
  public static SimpleListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleListCardItemBinding>inflateInternal(inflater, R.layout.simple_list_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleListCardItemBinding>inflateInternal(inflater, R.layout.simple_list_card_item, null, false, component);
  }

  /**
   * The view should be the root inflated from simple_list_card_item, since the result is cast to
   * this type.
   */
  public static SimpleListCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleListCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleListCardItemBinding)bind(component, view, R.layout.simple_list_card_item);
  }
}
