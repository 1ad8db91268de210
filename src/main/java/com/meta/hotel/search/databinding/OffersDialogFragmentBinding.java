/*
 * Holds the close button and the offers RecyclerView of the offers_dialog_fragment layout as final
 * fields, each set once in the constructor. Callers obtain an instance by inflating the layout
 * through an inflate overload, or by wrapping an already inflated root with bind. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly.
 */
package com.meta.hotel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.search.R;

public abstract class OffersDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offersRecyclerView;

  /**
   * Subclasses pass the button and then the recycler view in this order once found. A view of the
   * wrong type fails the subclass cast with ClassCastException.
   */
  protected OffersDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button closeButton,
      androidx.recyclerview.widget.RecyclerView offersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.offersRecyclerView = offersRecyclerView;
  }

  @NonNull
  public static OffersDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // offers_dialog_fragment is added to root only when attachToRoot is true. A null root with
    // false returns a standalone tree.
    return ViewDataBinding.<OffersDialogFragmentBinding>inflateInternal(inflater, R.layout.offers_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OffersDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back unattached for the caller to place.
    return ViewDataBinding.<OffersDialogFragmentBinding>inflateInternal(inflater, R.layout.offers_dialog_fragment, null, false, component);
  }

  public static OffersDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an offers_dialog_fragment layout. The layout id selects which
    // binding class is built around it.
    return (OffersDialogFragmentBinding)bind(component, view, R.layout.offers_dialog_fragment);
  }
}
