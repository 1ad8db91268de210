/*
 * Typed access to the four views of a card in R.layout.user_searches_item: two image buttons and
 * the title and subtitle texts. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * the layout id. bind works the same way for a view already inflated from the layout, mapping its
 * existing children instead of creating new ones.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.R;

/**
 * Holds the views of user_searches_item, the card of a saved search: route, dates, the fare-alert bell and the hide button.
 */
public abstract class UserSearchesItemBinding extends ViewDataBinding {
  /**
   * Slots 1 to 4 of the mapped array fill these fields in declaration order; the LinearLayout root
   * in slot 0 is not exposed.
   */
  @NonNull
  public final ImageButton fareAlertButton;

  @NonNull
  public final ImageButton hideButton;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  protected UserSearchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton fareAlertButton, ImageButton hideButton, TextView searchSubtitle, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fareAlertButton = fareAlertButton;
    this.hideButton = hideButton;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  @NonNull
  public static UserSearchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the card to root at once; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSearchesItemBinding>inflateInternal(inflater, R.layout.user_searches_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserSearchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSearchesItemBinding>inflateInternal(inflater, R.layout.user_searches_item, null, false, component);
  }

  public static UserSearchesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSearchesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing UserSearchesItemBindingImpl for this view, which
    // must be that layout's root.
    return (UserSearchesItemBinding)bind(component, view, R.layout.user_searches_item);
  }
}
