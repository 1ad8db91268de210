/*
 * Abstract binding for autocomplete_item rows. It exposes the icon, label, extended label with its
 * container, info text and separator views, plus three bindable variables: isParent,
 * isSearchAround and a style resource id. The setters are abstract so the concrete binding can
 * record each change and schedule a rebind. The getters return the last value held in the
 * protected fields, which is null until a setter runs. The inflate and bind overloads follow the
 * same pattern as the other item bindings and fall back to the default component.
 */
package com.meta.hotel.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.form.R;

public abstract class AutocompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelExt;

  @NonNull
  public final ConstraintLayout labelExtContainer;

  @Bindable
  protected Boolean mIsParent;

  @Bindable
  protected Boolean mIsSearchAround;

  /**
   * Holds a text appearance style resource id, which the concrete binding applies to label.
   */
  @Bindable
  protected Integer mStyle;

  protected AutocompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView info, View itemSeparator, TextView label, TextView labelExt,
      ConstraintLayout labelExtContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.itemSeparator = itemSeparator;
    this.label = label;
    this.labelExt = labelExt;
    this.labelExtContainer = labelExtContainer;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setIsParent(@Nullable Boolean isParent);

  @Nullable
  public Boolean getIsParent() {
    return mIsParent;
  }

  public abstract void setIsSearchAround(@Nullable Boolean isSearchAround);

  @Nullable
  public Boolean getIsSearchAround() {
    return mIsSearchAround;
  }

  public abstract void setStyle(@Nullable Integer style);

  @Nullable
  public Integer getStyle() {
    return mStyle;
  }

  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the created binding to autocomplete_item, and the result is cast to this
    // abstract type.
    return ViewDataBinding.<AutocompleteItemBinding>inflateInternal(inflater, R.layout.autocomplete_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutocompleteItemBinding>inflateInternal(inflater, R.layout.autocomplete_item, null, false, component);
  }

  public static AutocompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from autocomplete_item and returns its binding.
    return (AutocompleteItemBinding)bind(component, view, R.layout.autocomplete_item);
  }
}
