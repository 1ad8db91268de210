/*
 * Gives typed access to the stateful_recycler_view layout: a DirectionalRecyclerView plus a
 * LinearLayout container holding an image, a message and a MaterialButton. Instances come from the
 * static inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Overloads without a component obtain DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those give ViewDataBinding the stateful_recycler_view
 * resource id, and ViewDataBinding returns the binding for that layout.
 */
package com.meta.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meta.core.R;
import com.meta.core.ui.DirectionalRecyclerView;

public abstract class StatefulRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final DirectionalRecyclerView recyclerView;

  @NonNull
  public final MaterialButton statefulAction;

  /**
   * The container is the parent of statefulImage, statefulMessage and statefulAction, as the
   * companion implementation's view-id table shows.
   */
  @NonNull
  public final LinearLayout statefulContainer;

  @NonNull
  public final ImageView statefulImage;

  @NonNull
  public final TextView statefulMessage;

  /**
   * Stores the five views supplied by the concrete implementation after the base class records the
   * component, root and observed field count.
   */
  protected StatefulRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionalRecyclerView recyclerView, MaterialButton statefulAction,
      LinearLayout statefulContainer, ImageView statefulImage, TextView statefulMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statefulAction = statefulAction;
    this.statefulContainer = statefulContainer;
    this.statefulImage = statefulImage;
    this.statefulMessage = statefulMessage;
  }

  @NonNull
  public static StatefulRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatefulRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only; with true the view is added to
    // it.
    return ViewDataBinding.<StatefulRecyclerViewBinding>inflateInternal(inflater, R.layout.stateful_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static StatefulRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatefulRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a parentless view with no layout parameters from a parent.
    return ViewDataBinding.<StatefulRecyclerViewBinding>inflateInternal(inflater, R.layout.stateful_recycler_view, null, false, component);
  }

  public static StatefulRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is picked from the stateful_recycler_view id, so the cast holds only for views
    // inflated from that layout.
    return (StatefulRecyclerViewBinding)bind(component, view, R.layout.stateful_recycler_view);
  }
}
