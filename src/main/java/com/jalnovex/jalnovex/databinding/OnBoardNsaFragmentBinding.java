/*
 * Abstract binding for on_board_nsa_fragment that exposes five views: an EditText named
 * dateSelector, three TextViews and an ImageView. The concrete binding fills them once from the
 * mapped view array, so each field is set for the binding's lifetime. Instances come only from the
 * static inflate and bind overloads. Those overloads pass the on_board_nsa_fragment id to
 * ViewDataBinding and use either the default or a caller-supplied component.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Binding for on_board_nsa_fragment.
 */
public abstract class OnBoardNsaFragmentBinding extends ViewDataBinding {
  /**
   * View with id date_selector, typed as an EditText.
   */
  @NonNull
  public final EditText dateSelector;

  /**
   * View with id description.
   */
  @NonNull
  public final TextView description;

  /**
   * View with id error_message.
   */
  @NonNull
  public final TextView errorMessage;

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
   * Parameter order must match the order in which the subclass passes its casts.
   */
  protected OnBoardNsaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dateSelector,
      TextView description,
      TextView errorMessage,
      ImageView image,
      TextView title) {
    // Registers the root and the field count before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelector = dateSelector;
    this.description = description;
    this.errorMessage = errorMessage;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static OnBoardNsaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardNsaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only provides layout params.
    return ViewDataBinding.<OnBoardNsaFragmentBinding>inflateInternal(inflater, R.layout.on_board_nsa_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardNsaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardNsaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<OnBoardNsaFragmentBinding>inflateInternal(inflater, R.layout.on_board_nsa_fragment, null, false, component);
  }

  @NonNull
  public static OnBoardNsaFragmentBinding bind(@NonNull View view) {
    // view must be the root of an on_board_nsa_fragment inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardNsaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding that the result is cast to.
    return (OnBoardNsaFragmentBinding)bind(component, view, R.layout.on_board_nsa_fragment);
  }
}
