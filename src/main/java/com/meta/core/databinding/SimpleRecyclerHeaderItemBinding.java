/*
 * Wraps the simple_recycler_header_item layout, giving typed access to its header TextView and
 * spacer View. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that accept one. Those pass this
 * layout's resource id to ViewDataBinding, which inflates or wraps the view and returns the
 * matching binding, cast here to this type.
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

public abstract class SimpleRecyclerHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final View spacer;

  /**
   * Only stores the view references handed in by a concrete subclass; the base class keeps the
   * component, the root view and the count of observed local fields.
   */
  protected SimpleRecyclerHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerLabel, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
    this.spacer = spacer;
  }

  @NonNull
  public static SimpleRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SimpleRecyclerHeaderItemBinding>inflateInternal(inflater, R.layout.simple_recycler_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<SimpleRecyclerHeaderItemBinding>inflateInternal(inflater, R.layout.simple_recycler_header_item, null, false, component);
  }

  public static SimpleRecyclerHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleRecyclerHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view must come from
    // simple_recycler_header_item for the cast to hold.
    return (SimpleRecyclerHeaderItemBinding)bind(component, view, R.layout.simple_recycler_header_item);
  }
}
