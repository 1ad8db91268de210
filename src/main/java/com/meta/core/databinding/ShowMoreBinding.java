/*
 * Typed holder for the views of the show_more layout: a TextView and a plain spacer View. Static
 * inflate and bind methods create or attach the binding through the data binding library, which
 * builds the concrete subclass and passes the located views to the protected constructor. The
 * overloads without a component fall through to those with one, using the library's default.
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
 * Binding for show_more: a "show more" label and a bottom spacer.
 */
public abstract class ShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final TextView showMore;

  /**
   * Fields are set in the order the subclass passes them, spacer first; _localFieldCount goes to
   * the parent unchanged.
   */
  protected ShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacer, TextView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.showMore = showMore;
  }

  /**
   * root gives the inflated view its layout parameters; attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowMoreBinding>inflateInternal(inflater, R.layout.show_more, root, attachToRoot, component);
  }

  @NonNull
  public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowMoreBinding>inflateInternal(inflater, R.layout.show_more, null, false, component);
  }

  public static ShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowMoreBinding)bind(component, view, R.layout.show_more);
  }
}
