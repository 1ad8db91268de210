/*
 * Concrete binding for autocomplete_item that turns the three variables into view properties.
 * isParent picks the start padding of the inner LinearLayout, isSearchAround picks its top and
 * bottom padding, and style sets the label's text appearance. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then recomputes only the properties whose bits are set. Bit 0x8 means full refresh, so
 * every branch runs once after construction.
 */
package com.meta.hotel.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meta.hotel.form.BR;
import com.meta.hotel.form.R;

public class AutocompleteItemBindingImpl extends AutocompleteItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to their slots in the bindings array that mapBindings fills. Slots 0, 1 and 2
    // hold the two LinearLayouts and the label, which are found by binding tags instead of being
    // listed here.
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.label_ext_container, 4);
    sViewsWithIds.put(R.id.label_ext, 5);
    sViewsWithIds.put(R.id.info, 6);
    sViewsWithIds.put(R.id.item_separator, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags;

  public AutocompleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the length of the bindings array, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AutocompleteItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[6], (android.view.View) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    // -1 sets every bit, but invalidateAll just below overwrites it with 0x8.
    this.mDirtyFlags = -1L;
    // The binding tags used to locate these views are cleared once the views have been captured.
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit 0x8 is set. Every mask in executeBindings includes it, so all
        // three groups are recomputed on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock the setters write under, so a flag set on another
        // thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id this layout does not declare returns false, telling the caller the variable was
    // ignored. A value of the wrong type fails the cast.
    if (BR.isSearchAround == variableId) {
      setIsSearchAround((Boolean) variable);
    }
    else if (BR.isParent == variableId) {
      setIsParent((Boolean) variable);
    }
    else if (BR.style == variableId) {
      setStyle((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSearchAround(@Nullable Boolean IsSearchAround) {
    this.mIsSearchAround = IsSearchAround;
    synchronized(this) {
      // Bit 0x1 together with 0x8 makes mask 0x9, which recomputes the top and bottom padding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSearchAround);
    super.requestRebind();
  }

  @Override
  public void setIsParent(@Nullable Boolean IsParent) {
    this.mIsParent = IsParent;
    synchronized(this) {
      // Bit 0x2 together with 0x8 makes mask 0xa, which recomputes the start padding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isParent);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable Integer Style) {
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x4 together with 0x8 makes mask 0xc, which reapplies the label style.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A setter called during this pass therefore
      // sets a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSearchAround = mIsSearchAround;
    float isSearchAroundBottomPaddingDefaultItemPaddingJavaLangObjectNullIsSearchAroundSearchAroundBottomPaddingItemPaddingdefaultItemPadding = 0f;
    float isSearchAroundTopPaddingDefaultItemPaddingJavaLangObjectNullIsSearchAroundSearchAroundTopPaddingItemPaddingdefaultItemPadding = 0f;
    java.lang.Boolean isParent = mIsParent;
    int androidxDatabindingViewDataBindingSafeUnboxStyle = 0;
    float isParentHorizontalPaddingItemPaddinginnerHorizontalPadding = 0f;
    java.lang.Integer style = mStyle;

    // safeUnbox turns a null Boolean into false, so an unset isSearchAround uses
    // default_item_padding at both top and bottom. For example, with only isSearchAround set to
    // true, 0x1 & 0x9 is nonzero and both search-around dimensions are read.
    if ((dirtyFlags & 0x9L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(isSearchAround)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearchAround = androidx.databinding.ViewDataBinding.safeUnbox(isSearchAround);
        // read androidx.databinding.ViewDataBinding.safeUnbox(isSearchAround) ? @dimen/search_around_bottom_padding : @dimen/default_item_padding
        isSearchAroundBottomPaddingDefaultItemPaddingJavaLangObjectNullIsSearchAroundSearchAroundBottomPaddingItemPaddingdefaultItemPadding = ((androidxDatabindingViewDataBindingSafeUnboxIsSearchAround) ? (mboundView1.getResources().getDimension(R.dimen.search_around_bottom_padding)) : (mboundView1.getResources().getDimension(R.dimen.default_item_padding)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(isSearchAround) ? @dimen/search_around_top_padding : @dimen/default_item_padding
        isSearchAroundTopPaddingDefaultItemPaddingJavaLangObjectNullIsSearchAroundSearchAroundTopPaddingItemPaddingdefaultItemPadding = ((androidxDatabindingViewDataBindingSafeUnboxIsSearchAround) ? (mboundView1.getResources().getDimension(R.dimen.search_around_top_padding)) : (mboundView1.getResources().getDimension(R.dimen.default_item_padding)));
    }
    // A null isParent also unboxes to false and selects inner_horizontal_padding.
    if ((dirtyFlags & 0xaL) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(isParent)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsParent = androidx.databinding.ViewDataBinding.safeUnbox(isParent);
        // read androidx.databinding.ViewDataBinding.safeUnbox(isParent) ? @dimen/horizontal_padding : @dimen/inner_horizontal_padding
        isParentHorizontalPaddingItemPaddinginnerHorizontalPadding = ((androidxDatabindingViewDataBindingSafeUnboxIsParent) ? (mboundView1.getResources().getDimension(R.dimen.horizontal_padding)) : (mboundView1.getResources().getDimension(R.dimen.inner_horizontal_padding)));
    }
    // A null style unboxes to 0, which is then passed as the style resource id.
    if ((dirtyFlags & 0xcL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(style)
        androidxDatabindingViewDataBindingSafeUnboxStyle = androidx.databinding.ViewDataBinding.safeUnbox(style);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // TextView.setTextAppearance(int) exists only from API 23, so on older devices the style
        // is not applied at all.
        if(getBuildSdkInt() >= 23) {
            this.label.setTextAppearance(androidxDatabindingViewDataBindingSafeUnboxStyle);
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The pixel values from getDimension are float, and the adapter applies them as the start
        // padding of the inner layout.
        ViewBindingAdapter.setPaddingStart(this.mboundView1, isParentHorizontalPaddingItemPaddinginnerHorizontalPadding);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Top and bottom are set together because both come from the same isSearchAround bit.
        ViewBindingAdapter.setPaddingTop(this.mboundView1, isSearchAroundTopPaddingDefaultItemPaddingJavaLangObjectNullIsSearchAroundSearchAroundTopPaddingItemPaddingdefaultItemPadding);
        ViewBindingAdapter.setPaddingBottom(this.mboundView1, isSearchAroundBottomPaddingDefaultItemPaddingJavaLangObjectNullIsSearchAroundSearchAroundBottomPaddingItemPaddingdefaultItemPadding);
    }
  }
  /* flag mapping
      flag 0 (0x1L): isSearchAround
      flag 1 (0x2L): isParent
      flag 2 (0x4L): style
      flag 3 (0x8L): null
    flag mapping end*/
}
