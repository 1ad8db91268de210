/*
 * Resolves this module's bindings from layout resource ids and view tags. getDataBinder turns a
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root
 * view's tag to choose between the default and the sw600dp implementation of simple_toolbar.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a local
 * variable id into its name. collectDependencies adds the base-adapters and core module mappers so
 * their layouts can be resolved as well.
 */
package com.meta.hotel.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.base.databinding.SimpleToolbarBindingImpl;
import com.meta.hotel.base.databinding.SimpleToolbarBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means not
   * this module's layout.
   */
  private static final int LAYOUT_SIMPLETOOLBAR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.base.R.layout.simple_toolbar, LAYOUT_SIMPLETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module yields 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIMPLETOOLBAR: {
          // Example: a view inflated from the layout-sw600dp variant carries
          // "layout-sw600dp/simple_toolbar_0", fails this test and is matched by the next one.
          if ("layout/simple_toolbar_0".equals(tag)) {
            return new SimpleToolbarBindingImpl(component, view);
          }
          if ("layout-sw600dp/simple_toolbar_0".equals(tag)) {
            return new SimpleToolbarBindingSw600dpImpl(component, view);
          }
          // A known layout with an unrecognised tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for simple_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is handled for several root views, so after the tag check the result is still
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the three entries below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meta.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isCompleted");
      sKeys.put(2, "offersCount");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Both variant tags lead to the same resource id, because the two variants share the
     * simple_toolbar name.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/simple_toolbar_0", com.meta.hotel.base.R.layout.simple_toolbar);
      sKeys.put("layout-sw600dp/simple_toolbar_0", com.meta.hotel.base.R.layout.simple_toolbar);
    }
  }
}
