/*
 * Binds the intercards_inspirational_item layout, which has a shaped image view and place and
 * price text views. All three are final fields that the constructor sets once from views the data
 * binding library found. The static inflate and bind methods create or attach an instance by
 * passing R.layout.intercards_inspirational_item to ViewDataBinding, taking the default component
 * from DataBindingUtil when none is given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnovex.jalnovex.R;

public abstract class IntercardsInspirationalItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView dealImage;

  @NonNull
  public final TextView dealPlace;

  @NonNull
  public final TextView dealPrice;

  protected IntercardsInspirationalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView dealImage, TextView dealPlace, TextView dealPrice) {
    // The base class constructor must run before any field is assigned, and after that the image
    // and the two texts stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dealImage = dealImage;
    this.dealPlace = dealPlace;
    this.dealPrice = dealPrice;
  }

  @NonNull
  public static IntercardsInspirationalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call and the deprecated four-argument form inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercardsInspirationalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntercardsInspirationalItemBinding>inflateInternal(inflater, R.layout.intercards_inspirational_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntercardsInspirationalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it reaches passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercardsInspirationalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntercardsInspirationalItemBinding>inflateInternal(inflater, R.layout.intercards_inspirational_item, null, false, component);
  }

  public static IntercardsInspirationalItemBinding bind(@NonNull View view) {
    // Reuses a view tree that is already inflated instead of creating one, and the cast below
    // trusts that the tree is this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercardsInspirationalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntercardsInspirationalItemBinding)bind(component, view, R.layout.intercards_inspirational_item);
  }
}
