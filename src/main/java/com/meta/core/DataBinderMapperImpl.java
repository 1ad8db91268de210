/*
 * Resolves the core module's layouts for the data binding runtime. A layout resource id plus its
 * inflated root view yields a new binding instance, a view tag string yields its layout id, and a
 * binding variable id yields its name. Layout resource ids are first mapped to small local ids
 * through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on those. The tag strings checked
 * there must equal the keys of InnerLayoutIdLookup, so adding a layout takes a local constant, a
 * lookup entry, a switch case and a tag entry, all kept in step.
 */
package com.meta.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meta.core.databinding.BaseCalendarFragmentBindingImpl;
import com.meta.core.databinding.BaseRecyclerDialogFragmentBindingImpl;
import com.meta.core.databinding.CustomDialogFragmentBindingImpl;
import com.meta.core.databinding.DatePickerFragmentBindingImpl;
import com.meta.core.databinding.LoadingButtonViewBindingImpl;
import com.meta.core.databinding.OffersRibbonBindingImpl;
import com.meta.core.databinding.SearchableRecyclerFragmentBindingImpl;
import com.meta.core.databinding.ShowMoreBindingImpl;
import com.meta.core.databinding.SimpleRecyclerFooterItemBindingImpl;
import com.meta.core.databinding.SimpleRecyclerHeaderItemBindingImpl;
import com.meta.core.databinding.SimpleRecyclerItemBindingImpl;
import com.meta.core.databinding.SimpleSearchBarBindingImpl;
import com.meta.core.databinding.StatefulRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the core module's layouts to binding classes; layouts it does not know are left to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13 with no gaps. They start at 1 because SparseIntArray.get answers 0
   * for a missing key, and getDataBinder reads 0 as a layout it does not know.
   */
  private static final int LAYOUT_BASECALENDARFRAGMENT = 1;
  private static final int LAYOUT_BASERECYCLERDIALOGFRAGMENT = 2;
  private static final int LAYOUT_CUSTOMDIALOGFRAGMENT = 3;
  private static final int LAYOUT_DATEPICKERFRAGMENT = 4;
  private static final int LAYOUT_LOADINGBUTTONVIEW = 5;
  private static final int LAYOUT_OFFERSRIBBON = 6;
  private static final int LAYOUT_SEARCHABLERECYCLERFRAGMENT = 7;
  private static final int LAYOUT_SHOWMORE = 8;
  private static final int LAYOUT_SIMPLERECYCLERFOOTERITEM = 9;
  private static final int LAYOUT_SIMPLERECYCLERHEADERITEM = 10;
  private static final int LAYOUT_SIMPLERECYCLERITEM = 11;
  private static final int LAYOUT_SIMPLESEARCHBAR = 12;
  private static final int LAYOUT_STATEFULRECYCLERVIEW = 13;

  /**
   * Keyed by R.layout id and valued by the local ids above; it is sized for the 13 entries the
   * static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put ties a core layout resource to its local id; a layout missing here is treated as
    // foreign by both getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.base_calendar_fragment, LAYOUT_BASECALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.base_recycler_dialog_fragment, LAYOUT_BASERECYCLERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.custom_dialog_fragment, LAYOUT_CUSTOMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.date_picker_fragment, LAYOUT_DATEPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.loading_button_view, LAYOUT_LOADINGBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.offers_ribbon, LAYOUT_OFFERSRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.searchable_recycler_fragment, LAYOUT_SEARCHABLERECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.show_more, LAYOUT_SHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.simple_recycler_footer_item, LAYOUT_SIMPLERECYCLERFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.simple_recycler_header_item, LAYOUT_SIMPLERECYCLERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.simple_recycler_item, LAYOUT_SIMPLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.simple_search_bar, LAYOUT_SIMPLESEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.core.R.layout.stateful_recycler_view, LAYOUT_STATEFULRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside this module, get returns 0, the test below fails, and the method
    // falls through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a root tag, since each case recognises its layout only by that
      // string. A null tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag of the form "layout/<layout name>_0". A view from
      // base_calendar_fragment tagged "layout/base_calendar_fragment_0" gets a new
      // BaseCalendarFragmentBindingImpl. The same layout id with the tag "layout/show_more_0"
      // throws IllegalArgumentException naming base_calendar_fragment.
      switch(localizedLayoutId) {
        case  LAYOUT_BASECALENDARFRAGMENT: {
          if ("layout/base_calendar_fragment_0".equals(tag)) {
            return new BaseCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASERECYCLERDIALOGFRAGMENT: {
          if ("layout/base_recycler_dialog_fragment_0".equals(tag)) {
            return new BaseRecyclerDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_recycler_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGFRAGMENT: {
          if ("layout/custom_dialog_fragment_0".equals(tag)) {
            return new CustomDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERFRAGMENT: {
          if ("layout/date_picker_fragment_0".equals(tag)) {
            return new DatePickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGBUTTONVIEW: {
          if ("layout/loading_button_view_0".equals(tag)) {
            return new LoadingButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERSRIBBON: {
          if ("layout/offers_ribbon_0".equals(tag)) {
            return new OffersRibbonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offers_ribbon is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHABLERECYCLERFRAGMENT: {
          if ("layout/searchable_recycler_fragment_0".equals(tag)) {
            return new SearchableRecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchable_recycler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMORE: {
          if ("layout/show_more_0".equals(tag)) {
            return new ShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLERECYCLERFOOTERITEM: {
          if ("layout/simple_recycler_footer_item_0".equals(tag)) {
            return new SimpleRecyclerFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_recycler_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLERECYCLERHEADERITEM: {
          if ("layout/simple_recycler_header_item_0".equals(tag)) {
            return new SimpleRecyclerHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_recycler_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLERECYCLERITEM: {
          if ("layout/simple_recycler_item_0".equals(tag)) {
            return new SimpleRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESEARCHBAR: {
          if ("layout/simple_search_bar_0".equals(tag)) {
            return new SimpleSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEFULRECYCLERVIEW: {
          if ("layout/stateful_recycler_view_0".equals(tag)) {
            return new StatefulRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stateful_recycler_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not hold, since every case
    // above either returns or throws.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout only the first view's tag is checked, and
   * a null tag throws; every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, so "layout/offers_ribbon_0" gives
   * R.layout.offers_ribbon. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so a tag that is not a key cannot throw
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns null for ids it does not hold. With BR's values,
   * 5 gives "isCompleted" and 16 gives "offersCount", while BR.car, which is 1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the one further mapper that the runtime can ask about layouts and ids this class does
   * not resolve. The list is built anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the array is filled on the first call to convertBrIdToString,
   * not when DataBinderMapperImpl loads. Its ids must stay equal to the matching BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "isCompleted");
      sKeys.put(16, "offersCount");
    }
  }

  /**
   * Filled on the first call to getLayoutId through the same nested-class loading. Each key must
   * match a tag tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/base_calendar_fragment_0", com.meta.core.R.layout.base_calendar_fragment);
      sKeys.put("layout/base_recycler_dialog_fragment_0", com.meta.core.R.layout.base_recycler_dialog_fragment);
      sKeys.put("layout/custom_dialog_fragment_0", com.meta.core.R.layout.custom_dialog_fragment);
      sKeys.put("layout/date_picker_fragment_0", com.meta.core.R.layout.date_picker_fragment);
      sKeys.put("layout/loading_button_view_0", com.meta.core.R.layout.loading_button_view);
      sKeys.put("layout/offers_ribbon_0", com.meta.core.R.layout.offers_ribbon);
      sKeys.put("layout/searchable_recycler_fragment_0", com.meta.core.R.layout.searchable_recycler_fragment);
      sKeys.put("layout/show_more_0", com.meta.core.R.layout.show_more);
      sKeys.put("layout/simple_recycler_footer_item_0", com.meta.core.R.layout.simple_recycler_footer_item);
      sKeys.put("layout/simple_recycler_header_item_0", com.meta.core.R.layout.simple_recycler_header_item);
      sKeys.put("layout/simple_recycler_item_0", com.meta.core.R.layout.simple_recycler_item);
      sKeys.put("layout/simple_search_bar_0", com.meta.core.R.layout.simple_search_bar);
      sKeys.put("layout/stateful_recycler_view_0", com.meta.core.R.layout.stateful_recycler_view);
    }
  }
}
