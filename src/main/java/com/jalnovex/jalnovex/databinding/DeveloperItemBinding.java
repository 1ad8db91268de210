/*
 * Typed view holder for a developer list item: a container row with a title, a subtitle, a badge,
 * and a selection image. The protected constructor receives the views already looked up by a
 * subclass. Callers create an instance either through an inflate overload, which builds
 * R.layout.developer_item, or through bind, which attaches to a row that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default.
 */
package com.jalnovex.jalnovex.databinding;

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

import com.jalnovex.jalnovex.R;

/**
 * All five view fields are final and non-null, fixed when the constructor runs.
 */
public abstract class DeveloperItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Views come in already resolved. The base constructor runs first with the root and the count of
   * observed fields.
   */
  protected DeveloperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, LinearLayout container, ImageView selectionImage, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.container = container;
    this.selectionImage = selectionImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * attachToParent true adds the root to parent. false keeps it detached but still uses parent's
   * layout params when parent is not null.
   */
  @NonNull
  public static DeveloperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here, with developer_item as the fixed layout id.
    return ViewDataBinding.<DeveloperItemBinding>inflateInternal(inflater, R.layout.developer_item, parent, attachToParent, component);
  }

  @NonNull
  public static DeveloperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeveloperItemBinding>inflateInternal(inflater, R.layout.developer_item, null, false, component);
  }

  /**
   * Reuses a row that was already inflated, such as a recycled list item, instead of inflating a
   * new one.
   */
  public static DeveloperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from developer_item.
    return (DeveloperItemBinding)bind(component, view, R.layout.developer_item);
  }
}
