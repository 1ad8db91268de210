/*
 * Maps this module's layout resources to their data binding classes, and back again. getDataBinder
 * first turns a layout resource id into a small case number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against that layout's expected "layout/<name>_0" string and
 * builds the matching binding class from the given component and view. getLayoutId goes the other
 * way, from a tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric binding property id into its name through InnerBrLookup. All three tables are
 * static, filled once when their class is initialized, and only read afterwards.
 */
package com.meta.hotel.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meta.hotel.search.databinding.BookmarksFragmentBindingImpl;
import com.meta.hotel.search.databinding.BrowserRedirectBindingImpl;
import com.meta.hotel.search.databinding.ClickoutActivityBindingImpl;
import com.meta.hotel.search.databinding.FilterCheckboxBindingImpl;
import com.meta.hotel.search.databinding.FilterRatingBoxBindingImpl;
import com.meta.hotel.search.databinding.FilterSliderBindingImpl;
import com.meta.hotel.search.databinding.FilterStarsBoxBindingImpl;
import com.meta.hotel.search.databinding.FiltersActivityBindingImpl;
import com.meta.hotel.search.databinding.FloatContainerItemBindingImpl;
import com.meta.hotel.search.databinding.FloatTagContainerItemBindingImpl;
import com.meta.hotel.search.databinding.MapActivityBindingImpl;
import com.meta.hotel.search.databinding.MapFragmentBindingImpl;
import com.meta.hotel.search.databinding.OffersDialogFragmentBindingImpl;
import com.meta.hotel.search.databinding.OtherOfferItemBindingImpl;
import com.meta.hotel.search.databinding.PropertyFloatingElementsBindingImpl;
import com.meta.hotel.search.databinding.PropertyFormBindingImpl;
import com.meta.hotel.search.databinding.PropertyGalleryBindingImpl;
import com.meta.hotel.search.databinding.PropertyInfoBindingImpl;
import com.meta.hotel.search.databinding.PropertyItemBindingImpl;
import com.meta.hotel.search.databinding.PropertyLoadingItemBindingImpl;
import com.meta.hotel.search.databinding.PropertyMapBindingImpl;
import com.meta.hotel.search.databinding.PropertyMapItemBindingImpl;
import com.meta.hotel.search.databinding.PropertyPageActivityBindingImpl;
import com.meta.hotel.search.databinding.PropertyPageInfoBindingImpl;
import com.meta.hotel.search.databinding.PropertyScoreBindingImpl;
import com.meta.hotel.search.databinding.PropertySecondaryInfoBindingImpl;
import com.meta.hotel.search.databinding.PropertySkeletonItemBindingImpl;
import com.meta.hotel.search.databinding.PropertySlideshowBindingImpl;
import com.meta.hotel.search.databinding.PropertySlideshowItemBindingImpl;
import com.meta.hotel.search.databinding.RatingBoxBindingImpl;
import com.meta.hotel.search.databinding.ReviewItemBindingImpl;
import com.meta.hotel.search.databinding.ReviewUserBindingImpl;
import com.meta.hotel.search.databinding.ReviewsClassificationItemBindingImpl;
import com.meta.hotel.search.databinding.ReviewsHighlightItemBindingImpl;
import com.meta.hotel.search.databinding.ReviewsRatingItemBindingImpl;
import com.meta.hotel.search.databinding.ReviewsSummaryItemBindingImpl;
import com.meta.hotel.search.databinding.SearchFragmentBindingImpl;
import com.meta.hotel.search.databinding.SearchMapFragmentBindingImpl;
import com.meta.hotel.search.databinding.StarsBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Knows the 39 layouts listed below. For any other layout id, tag or property id, the lookup
 * methods answer with null or 0 and never throw, and the view's tag is not read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids; values are the dense case numbers 1 to 39 used by the switch
   * in getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 means "not one of these
   * layouts" and no entry may use it. The 39 is an initial capacity that matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each number here must equal the case that builds the same layout's binding. If filter_slider
    // were put as 7 instead of 6, a filter_slider view would reach case 7, fail the
    // "layout/filter_stars_box_0" comparison and throw IllegalArgumentException instead of
    // binding. A new layout needs an entry here, a new case in getDataBinder and a new
    // InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarks_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_redirect, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clickout_activity, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_checkbox, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_rating_box, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_slider, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_stars_box, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_activity, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_container_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_tag_container_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_activity, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_dialog_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_offer_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_floating_elements, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_form, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_gallery, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_info, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_item, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_loading_item, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_map, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_map_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_page_activity, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_page_info, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_score, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_secondary_info, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_skeleton_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_slideshow, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_slideshow_item, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_box, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_user, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_classification_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_highlight_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_rating_item, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_summary_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_map_fragment, 38);
    // The highest number, 39, must stay matched by the last case of the switch; a number with no
    // case would fall through to the null return despite passing the positive check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stars_box, 39);
  }

  /**
   * Binds a single root view inflated from layoutId. An unknown id skips everything and returns
   * null. For a known id, the view's tag must be present and must equal that layout's tag string,
   * or an exception is thrown. Otherwise a new binding object is built on every call, with no
   * caching. Example: R.layout.filter_slider reduces to 6, and a view tagged
   * "layout/filter_slider_0" yields a new FilterSliderBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A binary search over the sorted resource ids; any id not put in the static block comes back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, the absent-key default, sends the call straight to the null return below without
    // reading the view. So an untagged view is accepted without error for layouts outside this
    // table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any case is chosen, so a known
      // layout never gives null for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against one fixed string with "constant".equals(tag), which works for a
      // tag of any type. A non-String tag, or a String naming another layout or ending in another
      // suffix, ends in that case's IllegalArgumentException, whose message names the expected
      // layout and shows the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/bookmarks_fragment_0".equals(tag)) {
            return new BookmarksFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/browser_redirect_0".equals(tag)) {
            return new BrowserRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_redirect is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/clickout_activity_0".equals(tag)) {
            return new ClickoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clickout_activity is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/filter_checkbox_0".equals(tag)) {
            return new FilterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_checkbox is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/filter_rating_box_0".equals(tag)) {
            return new FilterRatingBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_rating_box is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/filter_slider_0".equals(tag)) {
            return new FilterSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_slider is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/filter_stars_box_0".equals(tag)) {
            return new FilterStarsBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_stars_box is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/filters_activity_0".equals(tag)) {
            return new FiltersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filters_activity is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/float_container_item_0".equals(tag)) {
            return new FloatContainerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_container_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/float_tag_container_item_0".equals(tag)) {
            return new FloatTagContainerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_tag_container_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/map_activity_0".equals(tag)) {
            return new MapActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/offers_dialog_fragment_0".equals(tag)) {
            return new OffersDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offers_dialog_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/other_offer_item_0".equals(tag)) {
            return new OtherOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_offer_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/property_floating_elements_0".equals(tag)) {
            return new PropertyFloatingElementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_floating_elements is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/property_form_0".equals(tag)) {
            return new PropertyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_form is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/property_gallery_0".equals(tag)) {
            return new PropertyGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_gallery is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/property_info_0".equals(tag)) {
            return new PropertyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_info is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/property_item_0".equals(tag)) {
            return new PropertyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/property_loading_item_0".equals(tag)) {
            return new PropertyLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_loading_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/property_map_0".equals(tag)) {
            return new PropertyMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_map is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/property_map_item_0".equals(tag)) {
            return new PropertyMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_map_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/property_page_activity_0".equals(tag)) {
            return new PropertyPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_page_activity is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/property_page_info_0".equals(tag)) {
            return new PropertyPageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_page_info is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/property_score_0".equals(tag)) {
            return new PropertyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_score is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/property_secondary_info_0".equals(tag)) {
            return new PropertySecondaryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_secondary_info is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/property_skeleton_item_0".equals(tag)) {
            return new PropertySkeletonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_skeleton_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/property_slideshow_0".equals(tag)) {
            return new PropertySlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_slideshow is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/property_slideshow_item_0".equals(tag)) {
            return new PropertySlideshowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_slideshow_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/rating_box_0".equals(tag)) {
            return new RatingBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_box is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/review_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/review_user_0".equals(tag)) {
            return new ReviewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_user is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/reviews_classification_item_0".equals(tag)) {
            return new ReviewsClassificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_classification_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/reviews_highlight_item_0".equals(tag)) {
            return new ReviewsHighlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_highlight_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/reviews_rating_item_0".equals(tag)) {
            return new ReviewsRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_rating_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/reviews_summary_item_0".equals(tag)) {
            return new ReviewsSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_summary_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/search_map_fragment_0".equals(tag)) {
            return new SearchMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_map_fragment is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/stars_box_0".equals(tag)) {
            return new StarsBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stars_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case from 1 to 39
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array gives null at once,
   * before the layout id is even looked up. For a known layout, only the first view's tag is
   * checked, and a missing tag throws as in the single-view method. After that check, the method
   * returns null for every layout id, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same reduction as in the single-view method; an unknown id skips the tag check entirely
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and only for a known layout; a null first element would raise
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id through InnerLayoutIdLookup. A
   * null tag gives 0 without touching the map. An unknown tag also gives 0, since HashMap.get
   * returns null and the ternary turns that into 0. Example: "layout/stars_box_0" returns
   * R.layout.stars_box, while "layout/stars_box_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys is what initializes the nested class and fills
    // its map, so that table is built only once a tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot raise
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name using InnerBrLookup. SparseArray.get returns null
   * for an absent key, so any id outside 0 to 10 gives null rather than an exception. Example: 9
   * gives "offersCount" and 0 gives "_all". As in getLayoutId, the first call is what initializes
   * the nested table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of six new mapper instances on every call: one from the data binding base
   * adapters library and five from other packages of this program. Nothing is cached, so callers
   * that keep the list own it. The order of the adds is the order the caller receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 matches the number of adds below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meta.core.DataBinderMapperImpl());
    result.add(new com.meta.hotel.base.DataBinderMapperImpl());
    result.add(new com.meta.hotel.configuration.DataBinderMapperImpl());
    result.add(new com.meta.hotel.form.DataBinderMapperImpl());
    result.add(new com.meta.hotel.localisation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, held in a nested class so that it is filled only on first
   * use. Keys run from 0 to 10 with no gaps, each with one name. The 11 is an initial capacity
   * that matches the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all"; ids 1 to 10 follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "isAirbnb");
      sKeys.put(2, "isAirbnbSpecial");
      sKeys.put(3, "isCompleted");
      sKeys.put(4, "isInstantBooking");
      sKeys.put(5, "isMultiline");
      sKeys.put(6, "isParent");
      sKeys.put(7, "isSearchAround");
      sKeys.put(8, "isSuperhost");
      sKeys.put(9, "offersCount");
      sKeys.put(10, "style");
    }
  }

  /**
   * Table behind getLayoutId and the inverse of the tag checks in getDataBinder. Each key is
   * exactly the string one case there compares against, and each value is the R.layout id whose
   * INTERNAL_LAYOUT_ID_LOOKUP number selects that case. Changing a tag string in only one of the
   * two places would make getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 39 is an initial capacity, not a limit. HashMap rounds it up to a 64-slot table with a
     * resize threshold of 48, so these 39 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // A round trip: "layout/bookmarks_fragment_0" maps to R.layout.bookmarks_fragment.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and case 1 compares the tag with this same
      // string and builds BookmarksFragmentBindingImpl.
      sKeys.put("layout/bookmarks_fragment_0", R.layout.bookmarks_fragment);
      sKeys.put("layout/browser_redirect_0", R.layout.browser_redirect);
      sKeys.put("layout/clickout_activity_0", R.layout.clickout_activity);
      sKeys.put("layout/filter_checkbox_0", R.layout.filter_checkbox);
      sKeys.put("layout/filter_rating_box_0", R.layout.filter_rating_box);
      sKeys.put("layout/filter_slider_0", R.layout.filter_slider);
      sKeys.put("layout/filter_stars_box_0", R.layout.filter_stars_box);
      sKeys.put("layout/filters_activity_0", R.layout.filters_activity);
      sKeys.put("layout/float_container_item_0", R.layout.float_container_item);
      sKeys.put("layout/float_tag_container_item_0", R.layout.float_tag_container_item);
      sKeys.put("layout/map_activity_0", R.layout.map_activity);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/offers_dialog_fragment_0", R.layout.offers_dialog_fragment);
      sKeys.put("layout/other_offer_item_0", R.layout.other_offer_item);
      sKeys.put("layout/property_floating_elements_0", R.layout.property_floating_elements);
      sKeys.put("layout/property_form_0", R.layout.property_form);
      sKeys.put("layout/property_gallery_0", R.layout.property_gallery);
      sKeys.put("layout/property_info_0", R.layout.property_info);
      sKeys.put("layout/property_item_0", R.layout.property_item);
      sKeys.put("layout/property_loading_item_0", R.layout.property_loading_item);
      sKeys.put("layout/property_map_0", R.layout.property_map);
      sKeys.put("layout/property_map_item_0", R.layout.property_map_item);
      sKeys.put("layout/property_page_activity_0", R.layout.property_page_activity);
      sKeys.put("layout/property_page_info_0", R.layout.property_page_info);
      sKeys.put("layout/property_score_0", R.layout.property_score);
      sKeys.put("layout/property_secondary_info_0", R.layout.property_secondary_info);
      sKeys.put("layout/property_skeleton_item_0", R.layout.property_skeleton_item);
      sKeys.put("layout/property_slideshow_0", R.layout.property_slideshow);
      sKeys.put("layout/property_slideshow_item_0", R.layout.property_slideshow_item);
      sKeys.put("layout/rating_box_0", R.layout.rating_box);
      sKeys.put("layout/review_item_0", R.layout.review_item);
      sKeys.put("layout/review_user_0", R.layout.review_user);
      sKeys.put("layout/reviews_classification_item_0", R.layout.reviews_classification_item);
      sKeys.put("layout/reviews_highlight_item_0", R.layout.reviews_highlight_item);
      sKeys.put("layout/reviews_rating_item_0", R.layout.reviews_rating_item);
      sKeys.put("layout/reviews_summary_item_0", R.layout.reviews_summary_item);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_map_fragment_0", R.layout.search_map_fragment);
      sKeys.put("layout/stars_box_0", R.layout.stars_box);
    }
  }
}
