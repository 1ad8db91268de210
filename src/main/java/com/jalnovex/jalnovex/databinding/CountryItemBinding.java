/*
 * Gives typed access to the five views of one country_item row, including a CountryFlagImageView,
 * and supplies factories that inflate or bind that layout. The component-free inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with R.layout.country_item. The subclass hands the views to the protected
 * constructor in alphabetical order, and each is stored once in a public final field.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalnovex.jalnovex.ui.tabs.CountryFlagImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for country_item. The flag and the name keep the ids flag and country, which the oldest app's country list
 * looks up in the same layout.
 */
public abstract class CountryItemBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1], which is the check_image id.
   */
  @NonNull
  public final ImageView checkImage;

  /**
   * Filled from bindings[2], whose id is flag rather than a name matching this field.
   */
  @NonNull
  public final CountryFlagImageView countryFlagImage;

  /**
   * Filled from bindings[3]. It is a child container, since the subclass holds the layout root
   * separately.
   */
  @NonNull
  public final LinearLayout countryItemContainer;

  /**
   * Filled from bindings[4], whose id is country.
   */
  @NonNull
  public final TextView countryName;

  /**
   * Filled from bindings[5].
   */
  @NonNull
  public final View separator;

  protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage,
      CountryFlagImageView countryFlagImage,
      LinearLayout countryItemContainer,
      TextView countryName,
      View separator) {
    // Runs before the fields are assigned, because Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.countryFlagImage = countryFlagImage;
    this.countryItemContainer = countryItemContainer;
    this.countryName = countryName;
    this.separator = separator;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false: layout params then come from the
    // parent, but the row is not yet added to it.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root layout params in country_item are not applied.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, null, false, component);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from country_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a country_item root; the cast narrows the base result.
    return (CountryItemBinding)bind(component, view, R.layout.country_item);
  }
}
