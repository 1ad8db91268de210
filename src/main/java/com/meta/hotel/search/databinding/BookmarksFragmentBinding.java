/*
 * Typed view holder for the bookmarks_fragment layout. It exposes the layout's RecyclerView and
 * its empty-state TextView as fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.bookmarks_fragment. The overloads differ only in whether a parent view is given and
 * which binding component is used. The forms without a component argument pass DataBindingUtil's
 * default component.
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

/**
 * Abstract, so a concrete implementation chosen by ViewDataBinding for this layout id is returned
 * from inflate and bind.
 */
public abstract class BookmarksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookmarksRecyclerView;

  @NonNull
  public final android.widget.TextView emptyLabel;

  /**
   * The views arrive already looked up in the inflated tree; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected BookmarksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bookmarksRecyclerView,
      android.widget.TextView emptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.emptyLabel = emptyLabel;
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false applies the parent's layout params without adding the
    // view, which is the usual form inside a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit binding component; the non-deprecated overloads
    // supply the default one.
    return ViewDataBinding.<BookmarksFragmentBinding>inflateInternal(inflater, R.layout.bookmarks_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML layout params of the root view are not applied until the view
    // is added to a container.
    return ViewDataBinding.<BookmarksFragmentBinding>inflateInternal(inflater, R.layout.bookmarks_fragment, null, false, component);
  }

  public static BookmarksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from bookmarks_fragment, and the layout id lets
    // ViewDataBinding select the matching binding.
    return (BookmarksFragmentBinding)bind(component, view, R.layout.bookmarks_fragment);
  }
}
