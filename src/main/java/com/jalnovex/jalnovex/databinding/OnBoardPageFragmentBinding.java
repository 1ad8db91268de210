/*
 * Abstract binding for on_board_page_fragment that exposes a description TextView, an ImageView
 * and a title TextView. The concrete binding sets these fields once from the mapped view array.
 * Instances come from the static inflate overloads, which build a new tree, or from the bind
 * overloads, which wrap an existing root. All of them route the on_board_page_fragment id through
 * ViewDataBinding with a default or supplied component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for on_board_page_fragment.
 */
public abstract class OnBoardPageFragmentBinding extends ViewDataBinding {
  /**
   * View with id description.
   */
  @NonNull
  public final TextView description;

  /**
   * View with id image.
   */
  @NonNull
  public final ImageView image;

  /**
   * View with id title.
   */
  @NonNull
  public final TextView title;

  /**
   * Argument order must follow the casts made in the subclass constructor.
   */
  protected OnBoardPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static OnBoardPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<OnBoardPageFragmentBinding>inflateInternal(inflater, R.layout.on_board_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<OnBoardPageFragmentBinding>inflateInternal(inflater, R.layout.on_board_page_fragment, null, false, component);
  }

  @NonNull
  public static OnBoardPageFragmentBinding bind(@NonNull View view) {
    // view must be the root of an on_board_page_fragment inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class for the cast.
    return (OnBoardPageFragmentBinding)bind(component, view, R.layout.on_board_page_fragment);
  }
}
