/*
 * Exposes the title TextView of the carousel_header layout and offers inflate and bind factories
 * for it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.carousel_header. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class CarouselHeaderBinding extends ViewDataBinding {
  /**
   * Filled once from bindings[1] by the subclass. Callers set its text directly, since this
   * binding applies no expressions.
   */
  @NonNull
  public final TextView title;

  protected CarouselHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CarouselHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates carousel_header under root; attachToRoot decides whether the new view is added to
    // root right away.
    return ViewDataBinding.<CarouselHeaderBinding>inflateInternal(inflater, R.layout.carousel_header, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned binding's getRoot() is not yet part of any hierarchy.
    return ViewDataBinding.<CarouselHeaderBinding>inflateInternal(inflater, R.layout.carousel_header, null, false, component);
  }

  public static CarouselHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was earlier inflated from carousel_header.
    return (CarouselHeaderBinding)bind(component, view, R.layout.carousel_header);
  }
}
