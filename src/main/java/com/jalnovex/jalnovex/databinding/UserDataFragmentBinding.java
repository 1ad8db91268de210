/*
 * Typed access to the views of R.layout.user_data_fragment: a RecyclerView, plus a block made of a
 * container, image, title, message and button. Static factories either inflate the layout or bind
 * to a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding to create the concrete binding.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for user_data_fragment: the list of the user's saved elements and the stateful block shown when it is empty.
 */
public abstract class UserDataFragmentBinding extends ViewDataBinding {
  /**
   * Mapped slot 1; the block views use slots 2 to 6, and the FrameLayout root in slot 0 stays
   * private in UserDataFragmentBindingImpl.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button statefulButton;

  @NonNull
  public final LinearLayout statefulContainer;

  @NonNull
  public final ImageView statefulImage;

  @NonNull
  public final TextView statefulMessage;

  @NonNull
  public final TextView statefulTitle;

  /**
   * Parameters follow field order, not slot order: the concrete class passes slot 6 as the button
   * and slot 5 as the message, ahead of slot 4 as the title.
   */
  protected UserDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button statefulButton, LinearLayout statefulContainer, ImageView statefulImage, TextView statefulMessage, TextView statefulTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statefulButton = statefulButton;
    this.statefulContainer = statefulContainer;
    this.statefulImage = statefulImage;
    this.statefulMessage = statefulMessage;
    this.statefulTitle = statefulTitle;
  }

  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated view
    // without adding it.
    return (UserDataFragmentBinding)inflateInternal(inflater, R.layout.user_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters declared on the root are not applied until the caller
    // adds the view somewhere.
    return (UserDataFragmentBinding)inflateInternal(inflater, R.layout.user_data_fragment, null, false, component);
  }

  @NonNull
  public static UserDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static UserDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing the concrete binding for this view.
    return (UserDataFragmentBinding)bind(component, view, R.layout.user_data_fragment);
  }
}
