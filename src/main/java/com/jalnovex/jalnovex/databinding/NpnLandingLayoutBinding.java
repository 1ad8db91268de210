/*
 * Gives typed access to the six views of the npn_landing_layout resource, either by inflating that
 * layout or by binding to a view already inflated from it. The overloads without a component fill
 * in the default binding component from DataBindingUtil. They then hand off to the overloads that
 * take one, which defer to ViewDataBinding to create the concrete subclass. The view fields are
 * final and set once in the constructor, so a binding always points at the views it was built
 * with.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

public abstract class NpnLandingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout npnMediaContainer;

  @NonNull
  public final TextView npnSubtitle;

  @NonNull
  public final TextView npnTitle;

  /**
   * Receives the views already located by the subclass, while _localFieldCount tells the base
   * class how many observable fields it watches.
   */
  protected NpnLandingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout formContainer, ScrollView mainContainer, ImageView mainImage,
      LinearLayout npnMediaContainer, TextView npnSubtitle, TextView npnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.mainContainer = mainContainer;
    this.mainImage = mainImage;
    this.npnMediaContainer = npnMediaContainer;
    this.npnSubtitle = npnSubtitle;
    this.npnTitle = npnTitle;
  }

  @NonNull
  public static NpnLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NpnLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NpnLandingLayoutBinding>inflateInternal(inflater, R.layout.npn_landing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NpnLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NpnLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<NpnLandingLayoutBinding>inflateInternal(inflater, R.layout.npn_landing_layout, null, false, component);
  }

  public static NpnLandingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static NpnLandingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from npn_landing_layout, because bind looks the
    // layout up by that resource id.
    return (NpnLandingLayoutBinding)bind(component, view, R.layout.npn_landing_layout);
  }
}
