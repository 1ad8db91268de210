/*
 * Maps this module's eight data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * then selects and checks the binding class. getLayoutId goes the other way, from tag to resource
 * id. InnerBrLookup names the few binding variable ids known here, and layouts from other modules
 * are left to the mappers returned by collectDependencies.
 */
package com.meta.hotel.form;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.meta.hotel.form.databinding.AutocompleteErrorItemBindingImpl;
import com.meta.hotel.form.databinding.AutocompleteFragmentBindingImpl;
import com.meta.hotel.form.databinding.AutocompleteHeaderItemBindingImpl;
import com.meta.hotel.form.databinding.AutocompleteItemBindingImpl;
import com.meta.hotel.form.databinding.HotelFormFragmentBindingImpl;
import com.meta.hotel.form.databinding.RoomsFragmentBindingImpl;
import com.meta.hotel.form.databinding.RoomsPresetItemBindingImpl;
import com.meta.hotel.form.databinding.SelectorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_AUTOCOMPLETEERRORITEM = 1;
  private static final int LAYOUT_AUTOCOMPLETEFRAGMENT = 2;
  private static final int LAYOUT_AUTOCOMPLETEHEADERITEM = 3;
  private static final int LAYOUT_AUTOCOMPLETEITEM = 4;
  private static final int LAYOUT_HOTELFORMFRAGMENT = 5;
  private static final int LAYOUT_ROOMSFRAGMENT = 6;
  private static final int LAYOUT_ROOMSPRESETITEM = 7;
  private static final int LAYOUT_SELECTORITEM = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.autocomplete_error_item, LAYOUT_AUTOCOMPLETEERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.autocomplete_fragment, LAYOUT_AUTOCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.autocomplete_header_item, LAYOUT_AUTOCOMPLETEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.autocomplete_item, LAYOUT_AUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.hotel_form_fragment, LAYOUT_HOTELFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.rooms_fragment, LAYOUT_ROOMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.rooms_preset_item, LAYOUT_ROOMSPRESETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meta.hotel.form.R.layout.selector_item, LAYOUT_SELECTORITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not put in the lookup yields 0, which skips the switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each bound layout's root is expected to carry the tag "layout/<name>_0". The tag, not
      // layoutId alone, decides which binding class is built, and a missing tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTOCOMPLETEERRORITEM: {
          // A tag naming a different layout throws IllegalArgumentException instead of building
          // the wrong binding. The same check repeats in every case below.
          if ("layout/autocomplete_error_item_0".equals(tag)) {
            return new AutocompleteErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autocomplete_error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCOMPLETEFRAGMENT: {
          if ("layout/autocomplete_fragment_0".equals(tag)) {
            return new AutocompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autocomplete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCOMPLETEHEADERITEM: {
          if ("layout/autocomplete_header_item_0".equals(tag)) {
            return new AutocompleteHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autocomplete_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCOMPLETEITEM: {
          if ("layout/autocomplete_item_0".equals(tag)) {
            return new AutocompleteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autocomplete_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELFORMFRAGMENT: {
          if ("layout/hotel_form_fragment_0".equals(tag)) {
            return new HotelFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSFRAGMENT: {
          if ("layout/rooms_fragment_0".equals(tag)) {
            return new RoomsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSPRESETITEM: {
          if ("layout/rooms_preset_item_0".equals(tag)) {
            return new RoomsPresetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_preset_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORITEM: {
          if ("layout/selector_item_0".equals(tag)) {
            return new SelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_item is invalid. Received: " + tag);
        }
      }
    }
    // Every case above returns or throws, so this is reached only when layoutId is not one of the
    // eight layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For one of this module's layouts the first view must be tagged, or this throws
    // RuntimeException. No case builds a binding from several roots, so every path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value an unlisted tag gets below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/rooms_fragment_0" gives R.layout.rooms_fragment, and a tag not listed
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 9, 10 and 20 have names here, matching _all, isParent, isSearchAround and style
    // in BR. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters library's mapper and the core module's mapper, which cover layouts and ids
    // outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meta.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "isParent");
      sKeys.put(10, "isSearchAround");
      sKeys.put(20, "style");
    }
  }

  /**
   * Tag to resource id, the inverse of getDataBinder's tag checks. Each tag here must equal the
   * string tested in its switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/autocomplete_error_item_0", com.meta.hotel.form.R.layout.autocomplete_error_item);
      sKeys.put("layout/autocomplete_fragment_0", com.meta.hotel.form.R.layout.autocomplete_fragment);
      sKeys.put("layout/autocomplete_header_item_0", com.meta.hotel.form.R.layout.autocomplete_header_item);
      sKeys.put("layout/autocomplete_item_0", com.meta.hotel.form.R.layout.autocomplete_item);
      sKeys.put("layout/hotel_form_fragment_0", com.meta.hotel.form.R.layout.hotel_form_fragment);
      sKeys.put("layout/rooms_fragment_0", com.meta.hotel.form.R.layout.rooms_fragment);
      sKeys.put("layout/rooms_preset_item_0", com.meta.hotel.form.R.layout.rooms_preset_item);
      sKeys.put("layout/selector_item_0", com.meta.hotel.form.R.layout.selector_item);
    }
  }
}
