/*
 * Wraps the developer switch row, a container holding a switch, in typed fields supplied through
 * the protected constructor. Instances are created either by inflating
 * R.layout.developer_switch_item or by binding an existing root of that layout. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * forms.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Both view fields are final and non-null, set once at construction.
 */
public abstract class DeveloperSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout envContainer;

  @NonNull
  public final SwitchCompat switchButton;

  /**
   * The views arrive already resolved. The base class receives the root and the observed field
   * count first.
   */
  protected DeveloperSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout envContainer, SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envContainer = envContainer;
    this.switchButton = switchButton;
  }

  /**
   * attachToParent true adds the root to parent. false only borrows parent's layout params.
   */
  @NonNull
  public static DeveloperSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal creates developer_switch_item and returns the binding class registered for
    // it.
    return ViewDataBinding.<DeveloperSwitchItemBinding>inflateInternal(inflater, R.layout.developer_switch_item, parent, attachToParent, component);
  }

  @NonNull
  public static DeveloperSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeveloperSwitchItemBinding>inflateInternal(inflater, R.layout.developer_switch_item, null, false, component);
  }

  /**
   * Binds a row that is already inflated, such as a recycled item, without inflating again.
   */
  public static DeveloperSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from developer_switch_item.
    return (DeveloperSwitchItemBinding)bind(component, view, R.layout.developer_switch_item);
  }
}
