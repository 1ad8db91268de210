/*
 * Typed handles for the reusable label layout R.layout.form_active_label: a LinearLayout container
 * holding hint, main and detail text views. The flight form includes this layout four times, and
 * each copy gets its own binding. Inflate overloads end in inflateInternal and bind overloads end
 * in the three-argument bind. The default component is used when none is given.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;

public abstract class FormActiveLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView hintLabel;

  /**
   * The container is the root of the label layout, which is slot 0 in the subclass's mapping.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView mainLabel;

  /**
   * The views arrive in alphabetical order: detail, hint, container, main. The subclass casts its
   * array slots into this order.
   */
  protected FormActiveLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailLabel,
      TextView hintLabel,
      LinearLayout labelContainer,
      TextView mainLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLabel = detailLabel;
    this.hintLabel = hintLabel;
    this.labelContainer = labelContainer;
    this.mainLabel = mainLabel;
  }

  @NonNull
  public static FormActiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormActiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // attached to it.
    return ViewDataBinding.<FormActiveLabelBinding>inflateInternal(inflater, R.layout.form_active_label, root, attachToRoot, component);
  }

  @NonNull
  public static FormActiveLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormActiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FormActiveLabelBinding>inflateInternal(inflater, R.layout.form_active_label, null, false, component);
  }

  public static FormActiveLabelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from form_active_label, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormActiveLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from this layout id, so the cast holds.
    return (FormActiveLabelBinding)bind(component, view, R.layout.form_active_label);
  }
}
