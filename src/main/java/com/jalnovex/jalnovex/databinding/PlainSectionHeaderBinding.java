/*
 * Abstract binding for plain_section_header that exposes a single TextView, sectionHeaderTitle,
 * and declares no bindable variables. The concrete binding supplies that view from its mapped
 * array at construction. Instances come only from the static inflate and bind overloads, which
 * pass the plain_section_header id to ViewDataBinding with the default or a given component.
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

public abstract class PlainSectionHeaderBinding extends ViewDataBinding {
  /**
   * View with id section_header_title; callers set its text directly because the binding writes
   * nothing to it.
   */
  @NonNull
  public final TextView sectionHeaderTitle;

  /**
   * Stores the view that the subclass has already cast.
   */
  protected PlainSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @NonNull
  public static PlainSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlainSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<PlainSectionHeaderBinding>inflateInternal(inflater, R.layout.plain_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static PlainSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlainSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<PlainSectionHeaderBinding>inflateInternal(inflater, R.layout.plain_section_header, null, false, component);
  }

  public static PlainSectionHeaderBinding bind(@NonNull View view) {
    // view must be the root of a plain_section_header inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlainSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete class that the result is cast to.
    return (PlainSectionHeaderBinding)bind(component, view, R.layout.plain_section_header);
  }
}
