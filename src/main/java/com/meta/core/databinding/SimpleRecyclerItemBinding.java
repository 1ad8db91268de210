/*
 * Holds typed references to the detail label, header label and spacer of the simple_recycler_item
 * layout. Code can obtain an instance by inflating the layout or by wrapping an already inflated
 * view. Overloads without a component pass DataBindingUtil's default one on to the deprecated
 * overloads. Those overloads give ViewDataBinding this layout's resource id so it can build and
 * return the right binding.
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

public abstract class SimpleRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final View spacer;

  /**
   * A concrete subclass supplies the three views; this constructor only assigns them after the
   * base class setup.
   */
  protected SimpleRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailLabel, TextView headerLabel, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLabel = detailLabel;
    this.headerLabel = headerLabel;
    this.spacer = spacer;
  }

  @NonNull
  public static SimpleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the new item
    // view.
    return ViewDataBinding.<SimpleRecyclerItemBinding>inflateInternal(inflater, R.layout.simple_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view and supply layout parameters
    // later.
    return ViewDataBinding.<SimpleRecyclerItemBinding>inflateInternal(inflater, R.layout.simple_recycler_item, null, false, component);
  }

  public static SimpleRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from simple_recycler_item, since the base
    // class picks the binding from this layout id.
    return (SimpleRecyclerItemBinding)bind(component, view, R.layout.simple_recycler_item);
  }
}
