/*
 * Exposes the title text view of the section_header layout and provides the standard ways to
 * obtain the binding. It can inflate section_header, optionally into a parent, or bind a view tree
 * already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones.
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
 * Holds the title of section_header, the header row of the sectioned lists.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeaderTitle;

  /**
   * Stores the title view located by the concrete binding; the local field count sizes the base
   * class's observer table.
   */
  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, null, false, component);
  }

  public static SectionHeaderBinding bind(@NonNull View view) {
    // view must be the root of a section_header tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderBinding)bind(component, view, R.layout.section_header);
  }
}
