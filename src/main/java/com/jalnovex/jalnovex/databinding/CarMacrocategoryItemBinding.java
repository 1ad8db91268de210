/*
 * Typed handle for one macro-category filter row, made of a checkbox and a price text view. A
 * bindable MacroCategoryCheckboxFilter drives both views. The setter is abstract, so the concrete
 * binding can mark itself dirty and schedule a rebind. The getter returns whatever was stored
 * last, or null before any call. Static inflate and bind overloads all go through the
 * car_macrocategory_item layout id.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.filter.MacroCategoryCheckboxFilter;

public abstract class CarMacrocategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox macrocategoryCheckbox;

  @NonNull
  public final TextView macrocategoryPrice;

  /**
   * Written by the subclass setter and read in its binding pass to fill the checkbox label,
   * checked state and price.
   */
  @Bindable
  protected MacroCategoryCheckboxFilter mMacroCategoryCheckboxFilter;

  protected CarMacrocategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox macrocategoryCheckbox,
      TextView macrocategoryPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macrocategoryCheckbox = macrocategoryCheckbox;
    this.macrocategoryPrice = macrocategoryPrice;
  }

  /**
   * Implementations store the value before scheduling a rebind, because the binding pass reads
   * this field rather than the argument.
   */
  public abstract void setMacroCategoryCheckboxFilter(@Nullable MacroCategoryCheckboxFilter macroCategoryCheckboxFilter);

  @Nullable
  public MacroCategoryCheckboxFilter getMacroCategoryCheckboxFilter() {
    return mMacroCategoryCheckboxFilter;
  }

  @NonNull
  public static CarMacrocategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root right away; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMacrocategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarMacrocategoryItemBinding>inflateInternal(inflater, R.layout.car_macrocategory_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarMacrocategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMacrocategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned row has no layout parameters from a container.
    return ViewDataBinding.<CarMacrocategoryItemBinding>inflateInternal(inflater, R.layout.car_macrocategory_item, null, false, component);
  }

  public static CarMacrocategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMacrocategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding; the cast assumes the view
    // came from car_macrocategory_item.
    return (CarMacrocategoryItemBinding)bind(component, view, R.layout.car_macrocategory_item);
  }
}
