/*
 * Typed access to the footer_label TextView of simple_recycler_footer_item. The inflate methods
 * build a new view tree and the bind methods wrap one that already exists. Either way, the data
 * binding library constructs the concrete subclass, which finds the label and passes it to the
 * protected constructor. Only the deprecated overloads accept an explicit component; the others
 * pass the library's default.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.core.R;

/**
 * Binding for simple_recycler_footer_item: a note below a section.
 */
public abstract class SimpleRecyclerFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerLabel;

  /**
   * Holds the label as given; the subclass shown passes 0 as _localFieldCount.
   */
  protected SimpleRecyclerFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLabel = footerLabel;
  }

  @NonNull
  public static SimpleRecyclerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleRecyclerFooterItemBinding>inflateInternal(inflater, R.layout.simple_recycler_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleRecyclerFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static SimpleRecyclerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleRecyclerFooterItemBinding>inflateInternal(inflater, R.layout.simple_recycler_footer_item, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the library's result is cast to this type.
   */
  public static SimpleRecyclerFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleRecyclerFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleRecyclerFooterItemBinding)bind(component, view, R.layout.simple_recycler_footer_item);
  }
}
