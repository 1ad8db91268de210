/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object for this module's layouts, and answers the reverse lookups the data-binding runtime asks
 * for. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal
 * id from 1 to 92. getDataBinder then splits that range into blocks of 50 and hands the id to one
 * of two switch methods, which check the root view's tag string before constructing the binding
 * class. getLayoutId goes the other way, from a tag string to a layout resource id, and
 * convertBrIdToString turns a bindable-property index into its name. All tables are static and
 * filled once in static initialisers; after that, nothing in the class writes to them.
 */
package com.jalnovex.jalnovex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnovex.jalnovex.databinding.AdFeedItemBindingImpl;
import com.jalnovex.jalnovex.databinding.AdViewBindingImpl;
import com.jalnovex.jalnovex.databinding.AirportItemBindingImpl;
import com.jalnovex.jalnovex.databinding.AmenityRowElementBindingImpl;
import com.jalnovex.jalnovex.databinding.BaseHomeFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.BookmarkItemBindingImpl;
import com.jalnovex.jalnovex.databinding.BookmarkRowTripBindingImpl;
import com.jalnovex.jalnovex.databinding.BottomSheetDialogBindingImpl;
import com.jalnovex.jalnovex.databinding.BottomSheetSliderDialogBindingImpl;
import com.jalnovex.jalnovex.databinding.CarDetailItemBindingImpl;
import com.jalnovex.jalnovex.databinding.CarDirectionsItemBindingImpl;
import com.jalnovex.jalnovex.databinding.CarFeatureItemsBindingImpl;
import com.jalnovex.jalnovex.databinding.CarFormFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.CarMacrocategoryItemBindingImpl;
import com.jalnovex.jalnovex.databinding.CarResultItemBindingImpl;
import com.jalnovex.jalnovex.databinding.CarResultLoadingItemBindingImpl;
import com.jalnovex.jalnovex.databinding.CarResultsBindingImpl;
import com.jalnovex.jalnovex.databinding.CarResultsHeaderViewBindingImpl;
import com.jalnovex.jalnovex.databinding.CarouselHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.CountryActivityBindingImpl;
import com.jalnovex.jalnovex.databinding.CountryItemBindingImpl;
import com.jalnovex.jalnovex.databinding.DataSettingHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.DataSettingItemBindingImpl;
import com.jalnovex.jalnovex.databinding.DataSettingsFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.DealsHorizontalBindingImpl;
import com.jalnovex.jalnovex.databinding.DetailsFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.DeveloperItemBindingImpl;
import com.jalnovex.jalnovex.databinding.DeveloperSearchItemBindingImpl;
import com.jalnovex.jalnovex.databinding.DeveloperSettingsBindingImpl;
import com.jalnovex.jalnovex.databinding.DeveloperSwitchItemBindingImpl;
import com.jalnovex.jalnovex.databinding.FilterActivityBindingImpl;
import com.jalnovex.jalnovex.databinding.FlightDetailHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.FlightFormFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.FlightResultsBindingImpl;
import com.jalnovex.jalnovex.databinding.FormActiveLabelBindingImpl;
import com.jalnovex.jalnovex.databinding.HomeScreenFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.HomeSearchesHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.HomeSearchesFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.HomeServiceSelectorsBindingImpl;
import com.jalnovex.jalnovex.databinding.HorizontalSelectorBindingImpl;
import com.jalnovex.jalnovex.databinding.IntercardsAirportsItemBindingImpl;
import com.jalnovex.jalnovex.databinding.IntercardsDatesItemBindingImpl;
import com.jalnovex.jalnovex.databinding.IntercardsInspirationalItemBindingImpl;
import com.jalnovex.jalnovex.databinding.ItineraryItemBindingImpl;
import com.jalnovex.jalnovex.databinding.ItineraryLongItemBindingImpl;
import com.jalnovex.jalnovex.databinding.LoadingItineraryItemBindingImpl;
import com.jalnovex.jalnovex.databinding.ModalActivityBindingImpl;
import com.jalnovex.jalnovex.databinding.OfferHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.OfferItemBindingImpl;
import com.jalnovex.jalnovex.databinding.OfferTwolineLayoutBindingImpl;
import com.jalnovex.jalnovex.databinding.OnBoardActivityBindingImpl;
import com.jalnovex.jalnovex.databinding.OnBoardNsaFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.OnBoardPageFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.PassengersRecyclerItemBindingImpl;
import com.jalnovex.jalnovex.databinding.PlainSectionHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.ResultsHeaderViewBindingImpl;
import com.jalnovex.jalnovex.databinding.RowPriceBindingImpl;
import com.jalnovex.jalnovex.databinding.RowPriceFallbackBindingImpl;
import com.jalnovex.jalnovex.databinding.RowTripBindingImpl;
import com.jalnovex.jalnovex.databinding.SearchActionsViewBindingImpl;
import com.jalnovex.jalnovex.databinding.SearchFooterBindingImpl;
import com.jalnovex.jalnovex.databinding.SearchHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.SearchHeaderViewBindingImpl;
import com.jalnovex.jalnovex.databinding.SearchesFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.SectionHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.SegmentAmenitiesBindingImpl;
import com.jalnovex.jalnovex.databinding.SegmentDetailBindingImpl;
import com.jalnovex.jalnovex.databinding.SegmentItemBindingImpl;
import com.jalnovex.jalnovex.databinding.ServiceSelectorViewBindingImpl;
import com.jalnovex.jalnovex.databinding.SettingItemBindingImpl;
import com.jalnovex.jalnovex.databinding.SettingsFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.SimpleListCardItemBindingImpl;
import com.jalnovex.jalnovex.databinding.SortingCellItemBindingImpl;
import com.jalnovex.jalnovex.databinding.StartupActivityBindingImpl;
import com.jalnovex.jalnovex.databinding.StopItemBindingImpl;
import com.jalnovex.jalnovex.databinding.StoriesActivityBindingImpl;
import com.jalnovex.jalnovex.databinding.StoriesActivityBindingSw600dpImpl;
import com.jalnovex.jalnovex.databinding.StoriesHomeFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryPausableProgressBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryProfileBackgroundItemBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryProfileCompactItemBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryProfileIconViewBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryProfileLoadingItemBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryProfileViewBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryProfilesFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryViewBindingImpl;
import com.jalnovex.jalnovex.databinding.StoryViewerFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.SuccessSnackbarBindingImpl;
import com.jalnovex.jalnovex.databinding.ToolbarBindingImpl;
import com.jalnovex.jalnovex.databinding.TripHeaderBindingImpl;
import com.jalnovex.jalnovex.databinding.UserDataFragmentBindingImpl;
import com.jalnovex.jalnovex.databinding.UserSearchesItemBindingImpl;
import com.jalnovex.jalnovex.databinding.UserSearchesSkeletonItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance fields, so separate instances behave identically and all read the same
 * static tables. collectDependencies adds the base adapters mapper and six other modules' mappers
 * that the runtime can consult alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 92. SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 has to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ADFEEDITEM = 1;

  /**
   * The internal ids follow the layout names in character order, with '_' sorting before letters,
   * from 1 to 91. Only LAYOUT_HOMESEARCHESHEADER breaks that order by taking 92 at the end.
   * Because getDataBinder routes by (id - 1) / 50, moving an id across the 50/51 boundary also
   * changes which helper method must carry its case.
   */
  private static final int LAYOUT_ADVIEW = 2;

  private static final int LAYOUT_AIRPORTITEM = 3;

  private static final int LAYOUT_AMENITYROWELEMENT = 4;

  private static final int LAYOUT_BASEHOMEFRAGMENT = 5;

  private static final int LAYOUT_BOOKMARKITEM = 6;

  private static final int LAYOUT_BOOKMARKROWTRIP = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 8;

  private static final int LAYOUT_BOTTOMSHEETSLIDERDIALOG = 9;

  private static final int LAYOUT_CARDETAILITEM = 10;

  private static final int LAYOUT_CARDIRECTIONSITEM = 11;

  private static final int LAYOUT_CARFEATUREITEMS = 12;

  private static final int LAYOUT_CARFORMFRAGMENT = 13;

  private static final int LAYOUT_CARMACROCATEGORYITEM = 14;

  private static final int LAYOUT_CARRESULTITEM = 15;

  private static final int LAYOUT_CARRESULTLOADINGITEM = 16;

  private static final int LAYOUT_CARRESULTS = 17;

  private static final int LAYOUT_CARRESULTSHEADERVIEW = 18;

  private static final int LAYOUT_CAROUSELHEADER = 19;

  private static final int LAYOUT_COUNTRYACTIVITY = 20;

  private static final int LAYOUT_COUNTRYITEM = 21;

  private static final int LAYOUT_DATASETTINGHEADER = 22;

  private static final int LAYOUT_DATASETTINGITEM = 23;

  private static final int LAYOUT_DATASETTINGSFRAGMENT = 24;

  private static final int LAYOUT_DEALSHORIZONTAL = 25;

  private static final int LAYOUT_DETAILSFRAGMENT = 26;

  private static final int LAYOUT_DEVELOPERITEM = 27;

  private static final int LAYOUT_DEVELOPERSEARCHITEM = 28;

  private static final int LAYOUT_DEVELOPERSETTINGS = 29;

  private static final int LAYOUT_DEVELOPERSWITCHITEM = 30;

  private static final int LAYOUT_FILTERACTIVITY = 31;

  private static final int LAYOUT_FLIGHTDETAILHEADER = 32;

  private static final int LAYOUT_FLIGHTFORMFRAGMENT = 33;

  private static final int LAYOUT_FLIGHTRESULTS = 34;

  private static final int LAYOUT_FORMACTIVELABEL = 35;

  private static final int LAYOUT_HOMESCREENFRAGMENT = 36;

  /**
   * The matching header layout does not take 38 next to this one. It is numbered 92 and handled in
   * the second helper, so inserting it here would shift every later id and move ids across the
   * block boundary.
   */
  private static final int LAYOUT_HOMESEARCHESFRAGMENT = 37;

  private static final int LAYOUT_HOMESERVICESELECTORS = 38;

  private static final int LAYOUT_HORIZONTALSELECTOR = 39;

  private static final int LAYOUT_INTERCARDSAIRPORTSITEM = 40;

  private static final int LAYOUT_INTERCARDSDATESITEM = 41;

  private static final int LAYOUT_INTERCARDSINSPIRATIONALITEM = 42;

  private static final int LAYOUT_ITINERARYITEM = 43;

  private static final int LAYOUT_ITINERARYLONGITEM = 44;

  private static final int LAYOUT_LOADINGITINERARYITEM = 45;

  private static final int LAYOUT_MODALACTIVITY = 46;

  private static final int LAYOUT_OFFERHEADER = 47;

  private static final int LAYOUT_OFFERITEM = 48;

  private static final int LAYOUT_OFFERTWOLINELAYOUT = 49;

  /**
   * 50 is the highest id that (id - 1) / 50 sends to block 0: (50 - 1) / 50 = 0. This is therefore
   * the last case internalGetViewDataBinding0 has to handle.
   */
  private static final int LAYOUT_ONBOARDACTIVITY = 50;

  /**
   * 51 is the first id sent to block 1: (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_ONBOARDNSAFRAGMENT = 51;

  private static final int LAYOUT_ONBOARDPAGEFRAGMENT = 52;

  private static final int LAYOUT_PASSENGERSRECYCLERITEM = 53;

  private static final int LAYOUT_PLAINSECTIONHEADER = 54;

  private static final int LAYOUT_RESULTSHEADERVIEW = 55;

  private static final int LAYOUT_ROWPRICE = 56;

  private static final int LAYOUT_ROWPRICEFALLBACK = 57;

  private static final int LAYOUT_ROWTRIP = 58;

  private static final int LAYOUT_SEARCHACTIONSVIEW = 59;

  private static final int LAYOUT_SEARCHFOOTER = 60;

  private static final int LAYOUT_SEARCHHEADER = 61;

  private static final int LAYOUT_SEARCHHEADERVIEW = 62;

  private static final int LAYOUT_SEARCHESFRAGMENT = 63;

  private static final int LAYOUT_SECTIONHEADER = 64;

  private static final int LAYOUT_SEGMENTAMENITIES = 65;

  private static final int LAYOUT_SEGMENTDETAIL = 66;

  private static final int LAYOUT_SEGMENTITEM = 67;

  private static final int LAYOUT_SERVICESELECTORVIEW = 68;

  private static final int LAYOUT_SETTINGITEM = 69;

  private static final int LAYOUT_SETTINGSFRAGMENT = 70;

  private static final int LAYOUT_SIMPLELISTCARDITEM = 71;

  private static final int LAYOUT_SORTINGCELLITEM = 72;

  private static final int LAYOUT_STARTUPACTIVITY = 73;

  private static final int LAYOUT_STOPITEM = 74;

  /**
   * One internal id serves two binding classes. The tag on the inflated root, not this id, decides
   * between the default variant and the sw600dp variant.
   */
  private static final int LAYOUT_STORIESACTIVITY = 75;

  private static final int LAYOUT_STORIESHOMEFRAGMENT = 76;

  private static final int LAYOUT_STORYPAUSABLEPROGRESS = 77;

  private static final int LAYOUT_STORYPROFILEBACKGROUNDITEM = 78;

  private static final int LAYOUT_STORYPROFILECOMPACTITEM = 79;

  private static final int LAYOUT_STORYPROFILEICONVIEW = 80;

  private static final int LAYOUT_STORYPROFILELOADINGITEM = 81;

  private static final int LAYOUT_STORYPROFILEVIEW = 82;

  private static final int LAYOUT_STORYPROFILESFRAGMENT = 83;

  private static final int LAYOUT_STORYVIEW = 84;

  private static final int LAYOUT_STORYVIEWERFRAGMENT = 85;

  private static final int LAYOUT_SUCCESSSNACKBAR = 86;

  private static final int LAYOUT_TOOLBAR = 87;

  private static final int LAYOUT_TRIPHEADER = 88;

  private static final int LAYOUT_USERDATAFRAGMENT = 89;

  private static final int LAYOUT_USERSEARCHESITEM = 90;

  private static final int LAYOUT_USERSEARCHESSKELETONITEM = 91;

  /**
   * Taking 92 leaves every earlier id unchanged. 92 still falls in block 1, since (92 - 1) / 50 =
   * 1. An id of 101 or above would give block 2, which getDataBinder has no case for, so such a
   * layout would silently get null.
   */
  private static final int LAYOUT_HOMESEARCHESHEADER = 92;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The static block below
   * fills it during class initialisation, which finishes before any instance exists, so
   * getDataBinder always sees the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Each layout resource id appears once as a key. A second put for the same key would overwrite
    // the first and leave one internal id, and so one switch case, unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_item, LAYOUT_ADFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_view, LAYOUT_ADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airport_item, LAYOUT_AIRPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_row_element, LAYOUT_AMENITYROWELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_home_fragment, LAYOUT_BASEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_item, LAYOUT_BOOKMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_row_trip, LAYOUT_BOOKMARKROWTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_slider_dialog, LAYOUT_BOTTOMSHEETSLIDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_detail_item, LAYOUT_CARDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_directions_item, LAYOUT_CARDIRECTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_feature_items, LAYOUT_CARFEATUREITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_form_fragment, LAYOUT_CARFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_macrocategory_item, LAYOUT_CARMACROCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_result_item, LAYOUT_CARRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_result_loading_item, LAYOUT_CARRESULTLOADINGITEM);
    // car_results and car_results_header_view are separate resources with separate internal ids,
    // 17 and 18. Their shared name prefix plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_results, LAYOUT_CARRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_results_header_view, LAYOUT_CARRESULTSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_header, LAYOUT_CAROUSELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_activity, LAYOUT_COUNTRYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_setting_header, LAYOUT_DATASETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_setting_item, LAYOUT_DATASETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_settings_fragment, LAYOUT_DATASETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deals_horizontal, LAYOUT_DEALSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_fragment, LAYOUT_DETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_item, LAYOUT_DEVELOPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_search_item, LAYOUT_DEVELOPERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_settings, LAYOUT_DEVELOPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_switch_item, LAYOUT_DEVELOPERSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_activity, LAYOUT_FILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_detail_header, LAYOUT_FLIGHTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_form_fragment, LAYOUT_FLIGHTFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_results, LAYOUT_FLIGHTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_active_label, LAYOUT_FORMACTIVELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_fragment, LAYOUT_HOMESCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_searches_fragment, LAYOUT_HOMESEARCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_service_selectors, LAYOUT_HOMESERVICESELECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_selector, LAYOUT_HORIZONTALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercards_airports_item, LAYOUT_INTERCARDSAIRPORTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercards_dates_item, LAYOUT_INTERCARDSDATESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercards_inspirational_item, LAYOUT_INTERCARDSINSPIRATIONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_item, LAYOUT_ITINERARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_long_item, LAYOUT_ITINERARYLONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_itinerary_item, LAYOUT_LOADINGITINERARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_activity, LAYOUT_MODALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_header, LAYOUT_OFFERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_item, LAYOUT_OFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_twoline_layout, LAYOUT_OFFERTWOLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_board_activity, LAYOUT_ONBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_board_nsa_fragment, LAYOUT_ONBOARDNSAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_board_page_fragment, LAYOUT_ONBOARDPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passengers_recycler_item, LAYOUT_PASSENGERSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plain_section_header, LAYOUT_PLAINSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.results_header_view, LAYOUT_RESULTSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_price, LAYOUT_ROWPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_price_fallback, LAYOUT_ROWPRICEFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_trip, LAYOUT_ROWTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_actions_view, LAYOUT_SEARCHACTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_footer, LAYOUT_SEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header_view, LAYOUT_SEARCHHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searches_fragment, LAYOUT_SEARCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header, LAYOUT_SECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_amenities, LAYOUT_SEGMENTAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_detail, LAYOUT_SEGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_item, LAYOUT_SEGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_selector_view, LAYOUT_SERVICESELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_list_card_item, LAYOUT_SIMPLELISTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sorting_cell_item, LAYOUT_SORTINGCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startup_activity, LAYOUT_STARTUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_item, LAYOUT_STOPITEM);
    // Only one entry covers stories_activity even though two layout variants exist. Both variants
    // share the resource id R.layout.stories_activity, as the two tags for it in
    // InnerLayoutIdLookup show.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_activity, LAYOUT_STORIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_home_fragment, LAYOUT_STORIESHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_pausable_progress, LAYOUT_STORYPAUSABLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_profile_background_item, LAYOUT_STORYPROFILEBACKGROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_profile_compact_item, LAYOUT_STORYPROFILECOMPACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_profile_icon_view, LAYOUT_STORYPROFILEICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_profile_loading_item, LAYOUT_STORYPROFILELOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_profile_view, LAYOUT_STORYPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_profiles_fragment, LAYOUT_STORYPROFILESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_view, LAYOUT_STORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_viewer_fragment, LAYOUT_STORYVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_snackbar, LAYOUT_SUCCESSSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_header, LAYOUT_TRIPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_data_fragment, LAYOUT_USERDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_searches_item, LAYOUT_USERSEARCHESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_searches_skeleton_item, LAYOUT_USERSEARCHESSKELETONITEM);
    // Entered last, matching its internal id 92. The order of put calls does not affect lookups,
    // which go by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_searches_header, LAYOUT_HOMESEARCHESHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * one tag string its layout can carry. It constructs the binding on a match and otherwise throws
   * IllegalArgumentException naming the layout and echoing the tag received. The literal sits on
   * the left of equals, so a tag of any type is accepted and simply fails to match; an Integer tag
   * on an ad_feed_item root ends in the exception, not a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is positive and at most 50 when getDataBinder calls this method, because the call
    // is made only when (internalId - 1) / 50 equals 0.
    switch(internalId) {
      // Example: R.layout.ad_feed_item maps to 1, and (1 - 1) / 50 = 0 routes it here. A root
      // tagged layout/ad_feed_item_0 then yields an AdFeedItemBindingImpl built from the given
      // component and view.
      case  LAYOUT_ADFEEDITEM: {
        if ("layout/ad_feed_item_0".equals(tag)) {
          return new AdFeedItemBindingImpl(component, view);
        }
        // Throwing rather than returning null separates two cases. A known layout with a
        // mismatched root view throws here, while a layout this module does not own reaches
        // getDataBinder's null return.
        throw new IllegalArgumentException("The tag for ad_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVIEW: {
        if ("layout/ad_view_0".equals(tag)) {
          return new AdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRPORTITEM: {
        if ("layout/airport_item_0".equals(tag)) {
          return new AirportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for airport_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITYROWELEMENT: {
        if ("layout/amenity_row_element_0".equals(tag)) {
          return new AmenityRowElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_row_element is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEHOMEFRAGMENT: {
        if ("layout/base_home_fragment_0".equals(tag)) {
          return new BaseHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMARKITEM: {
        if ("layout/bookmark_item_0".equals(tag)) {
          return new BookmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_item is invalid. Received: " + tag);
      }
      // The tag test is a whole-string match. layout/bookmark_row_trip_0 only ever satisfies this
      // case, never the row_trip case in the second helper, despite the shared ending.
      case  LAYOUT_BOOKMARKROWTRIP: {
        if ("layout/bookmark_row_trip_0".equals(tag)) {
          return new BookmarkRowTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_row_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOG: {
        if ("layout/bottom_sheet_dialog_0".equals(tag)) {
          return new BottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSLIDERDIALOG: {
        if ("layout/bottom_sheet_slider_dialog_0".equals(tag)) {
          return new BottomSheetSliderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_slider_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDETAILITEM: {
        if ("layout/car_detail_item_0".equals(tag)) {
          return new CarDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDIRECTIONSITEM: {
        if ("layout/car_directions_item_0".equals(tag)) {
          return new CarDirectionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_directions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARFEATUREITEMS: {
        if ("layout/car_feature_items_0".equals(tag)) {
          return new CarFeatureItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_feature_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CARFORMFRAGMENT: {
        if ("layout/car_form_fragment_0".equals(tag)) {
          return new CarFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMACROCATEGORYITEM: {
        if ("layout/car_macrocategory_item_0".equals(tag)) {
          return new CarMacrocategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_macrocategory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARRESULTITEM: {
        if ("layout/car_result_item_0".equals(tag)) {
          return new CarResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARRESULTLOADINGITEM: {
        if ("layout/car_result_loading_item_0".equals(tag)) {
          return new CarResultLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_result_loading_item is invalid. Received: " + tag);
      }
      // Exact equality keeps neighbouring names apart. A root tagged
      // layout/car_results_header_view_0 that reached this case would fail the test and throw,
      // rather than being bound as car_results.
      case  LAYOUT_CARRESULTS: {
        if ("layout/car_results_0".equals(tag)) {
          return new CarResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_results is invalid. Received: " + tag);
      }
      case  LAYOUT_CARRESULTSHEADERVIEW: {
        if ("layout/car_results_header_view_0".equals(tag)) {
          return new CarResultsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_results_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELHEADER: {
        if ("layout/carousel_header_0".equals(tag)) {
          return new CarouselHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYACTIVITY: {
        if ("layout/country_activity_0".equals(tag)) {
          return new CountryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYITEM: {
        if ("layout/country_item_0".equals(tag)) {
          return new CountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATASETTINGHEADER: {
        if ("layout/data_setting_header_0".equals(tag)) {
          return new DataSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DATASETTINGITEM: {
        if ("layout/data_setting_item_0".equals(tag)) {
          return new DataSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATASETTINGSFRAGMENT: {
        if ("layout/data_settings_fragment_0".equals(tag)) {
          return new DataSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALSHORIZONTAL: {
        if ("layout/deals_horizontal_0".equals(tag)) {
          return new DealsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSFRAGMENT: {
        if ("layout/details_fragment_0".equals(tag)) {
          return new DetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERITEM: {
        if ("layout/developer_item_0".equals(tag)) {
          return new DeveloperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERSEARCHITEM: {
        if ("layout/developer_search_item_0".equals(tag)) {
          return new DeveloperSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERSETTINGS: {
        if ("layout/developer_settings_0".equals(tag)) {
          return new DeveloperSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERSWITCHITEM: {
        if ("layout/developer_switch_item_0".equals(tag)) {
          return new DeveloperSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_switch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERACTIVITY: {
        if ("layout/filter_activity_0".equals(tag)) {
          return new FilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTDETAILHEADER: {
        if ("layout/flight_detail_header_0".equals(tag)) {
          return new FlightDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTFORMFRAGMENT: {
        if ("layout/flight_form_fragment_0".equals(tag)) {
          return new FlightFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTRESULTS: {
        if ("layout/flight_results_0".equals(tag)) {
          return new FlightResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMACTIVELABEL: {
        if ("layout/form_active_label_0".equals(tag)) {
          return new FormActiveLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_active_label is invalid. Received: " + tag);
      }
      // home_screen_fragment (36) and home_searches_fragment (37) are both in this block.
      // home_searches_header, with id 92, is handled only in internalGetViewDataBinding1.
      case  LAYOUT_HOMESCREENFRAGMENT: {
        if ("layout/home_screen_fragment_0".equals(tag)) {
          return new HomeScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHESFRAGMENT: {
        if ("layout/home_searches_fragment_0".equals(tag)) {
          return new HomeSearchesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_searches_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESERVICESELECTORS: {
        if ("layout/home_service_selectors_0".equals(tag)) {
          return new HomeServiceSelectorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_service_selectors is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALSELECTOR: {
        if ("layout/horizontal_selector_0".equals(tag)) {
          return new HorizontalSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERCARDSAIRPORTSITEM: {
        if ("layout/intercards_airports_item_0".equals(tag)) {
          return new IntercardsAirportsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intercards_airports_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERCARDSDATESITEM: {
        if ("layout/intercards_dates_item_0".equals(tag)) {
          return new IntercardsDatesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intercards_dates_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERCARDSINSPIRATIONALITEM: {
        if ("layout/intercards_inspirational_item_0".equals(tag)) {
          return new IntercardsInspirationalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intercards_inspirational_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYITEM: {
        if ("layout/itinerary_item_0".equals(tag)) {
          return new ItineraryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYLONGITEM: {
        if ("layout/itinerary_long_item_0".equals(tag)) {
          return new ItineraryLongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_long_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGITINERARYITEM: {
        if ("layout/loading_itinerary_item_0".equals(tag)) {
          return new LoadingItineraryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_itinerary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODALACTIVITY: {
        if ("layout/modal_activity_0".equals(tag)) {
          return new ModalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERHEADER: {
        if ("layout/offer_header_0".equals(tag)) {
          return new OfferHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_header is invalid. Received: " + tag);
      }
      // offer_item (48) and offer_twoline_layout (49) are distinct layouts with their own binding
      // classes. A root from one can never be bound through the other's case, since their tags
      // differ.
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERTWOLINELAYOUT: {
        if ("layout/offer_twoline_layout_0".equals(tag)) {
          return new OfferTwolineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_twoline_layout is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50. Any new layout that receives an id from 51 up belongs in the
      // second helper, not here.
      case  LAYOUT_ONBOARDACTIVITY: {
        if ("layout/on_board_activity_0".equals(tag)) {
          return new OnBoardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_board_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that none of the cases above names. Given getDataBinder's routing,
    // that means a value outside 1 to 50, and the caller receives null.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, covering internal ids 51 to 92. The one
   * difference is that stories_activity accepts two tags and chooses between two binding classes.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First id of this block: (51 - 1) / 50 = 1. A tag mismatch throws just as in block 0; null
      // is returned only for ids with no case.
      case  LAYOUT_ONBOARDNSAFRAGMENT: {
        if ("layout/on_board_nsa_fragment_0".equals(tag)) {
          return new OnBoardNsaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_board_nsa_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDPAGEFRAGMENT: {
        if ("layout/on_board_page_fragment_0".equals(tag)) {
          return new OnBoardPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_board_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERSRECYCLERITEM: {
        if ("layout/passengers_recycler_item_0".equals(tag)) {
          return new PassengersRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passengers_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAINSECTIONHEADER: {
        if ("layout/plain_section_header_0".equals(tag)) {
          return new PlainSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plain_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RESULTSHEADERVIEW: {
        if ("layout/results_header_view_0".equals(tag)) {
          return new ResultsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for results_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRICE: {
        if ("layout/row_price_0".equals(tag)) {
          return new RowPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price is invalid. Received: " + tag);
      }
      // layout/row_price_fallback_0 does not equal layout/row_price_0. Each price-row binding
      // class is therefore built only for a root carrying its own tag.
      case  LAYOUT_ROWPRICEFALLBACK: {
        if ("layout/row_price_fallback_0".equals(tag)) {
          return new RowPriceFallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_fallback is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRIP: {
        if ("layout/row_trip_0".equals(tag)) {
          return new RowTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIONSVIEW: {
        if ("layout/search_actions_view_0".equals(tag)) {
          return new SearchActionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_actions_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFOOTER: {
        if ("layout/search_footer_0".equals(tag)) {
          return new SearchFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_footer is invalid. Received: " + tag);
      }
      // search_header (61) and search_header_view (62) differ only by a suffix. Each case accepts
      // only its own complete tag, so one root never matches both.
      case  LAYOUT_SEARCHHEADER: {
        if ("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADERVIEW: {
        if ("layout/search_header_view_0".equals(tag)) {
          return new SearchHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHESFRAGMENT: {
        if ("layout/searches_fragment_0".equals(tag)) {
          return new SearchesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searches_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONHEADER: {
        if ("layout/section_header_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTAMENITIES: {
        if ("layout/segment_amenities_0".equals(tag)) {
          return new SegmentAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTDETAIL: {
        if ("layout/segment_detail_0".equals(tag)) {
          return new SegmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTITEM: {
        if ("layout/segment_item_0".equals(tag)) {
          return new SegmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESELECTORVIEW: {
        if ("layout/service_selector_view_0".equals(tag)) {
          return new ServiceSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEM: {
        if ("layout/setting_item_0".equals(tag)) {
          return new SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLELISTCARDITEM: {
        if ("layout/simple_list_card_item_0".equals(tag)) {
          return new SimpleListCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_list_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTINGCELLITEM: {
        if ("layout/sorting_cell_item_0".equals(tag)) {
          return new SortingCellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sorting_cell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTUPACTIVITY: {
        if ("layout/startup_activity_0".equals(tag)) {
          return new StartupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPITEM: {
        if ("layout/stop_item_0".equals(tag)) {
          return new StopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_item is invalid. Received: " + tag);
      }
      // The two tags are tried in order. A root tagged layout/stories_activity_0 gets
      // StoriesActivityBindingImpl; one tagged layout-sw600dp/stories_activity_0 gets
      // StoriesActivityBindingSw600dpImpl. Which file the platform inflated, and so which tag the
      // root carries, is decided by Android's smallest-width resource qualifier rather than by
      // this class.
      case  LAYOUT_STORIESACTIVITY: {
        if ("layout/stories_activity_0".equals(tag)) {
          return new StoriesActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/stories_activity_0".equals(tag)) {
          return new StoriesActivityBindingSw600dpImpl(component, view);
        }
        // Reached when the tag matches neither variant, for example a tag from some other resource
        // qualifier. It throws just like a mismatch in a single-variant case.
        throw new IllegalArgumentException("The tag for stories_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STORIESHOMEFRAGMENT: {
        if ("layout/stories_home_fragment_0".equals(tag)) {
          return new StoriesHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPAUSABLEPROGRESS: {
        if ("layout/story_pausable_progress_0".equals(tag)) {
          return new StoryPausableProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_pausable_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPROFILEBACKGROUNDITEM: {
        if ("layout/story_profile_background_item_0".equals(tag)) {
          return new StoryProfileBackgroundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_profile_background_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPROFILECOMPACTITEM: {
        if ("layout/story_profile_compact_item_0".equals(tag)) {
          return new StoryProfileCompactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_profile_compact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPROFILEICONVIEW: {
        if ("layout/story_profile_icon_view_0".equals(tag)) {
          return new StoryProfileIconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_profile_icon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPROFILELOADINGITEM: {
        if ("layout/story_profile_loading_item_0".equals(tag)) {
          return new StoryProfileLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_profile_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPROFILEVIEW: {
        if ("layout/story_profile_view_0".equals(tag)) {
          return new StoryProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPROFILESFRAGMENT: {
        if ("layout/story_profiles_fragment_0".equals(tag)) {
          return new StoryProfilesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_profiles_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVIEW: {
        if ("layout/story_view_0".equals(tag)) {
          return new StoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVIEWERFRAGMENT: {
        if ("layout/story_viewer_fragment_0".equals(tag)) {
          return new StoryViewerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_viewer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSSNACKBAR: {
        if ("layout/success_snackbar_0".equals(tag)) {
          return new SuccessSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPHEADER: {
        if ("layout/trip_header_0".equals(tag)) {
          return new TripHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_header is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDATAFRAGMENT: {
        if ("layout/user_data_fragment_0".equals(tag)) {
          return new UserDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_data_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSEARCHESITEM: {
        if ("layout/user_searches_item_0".equals(tag)) {
          return new UserSearchesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_searches_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSEARCHESSKELETONITEM: {
        if ("layout/user_searches_skeleton_item_0".equals(tag)) {
          return new UserSearchesSkeletonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_searches_skeleton_item is invalid. Received: " + tag);
      }
      // Last case, id 92. It sits after the skeleton item to match its out-of-order internal id;
      // (92 - 1) / 50 = 1 confirms it belongs in this block.
      case  LAYOUT_HOMESEARCHESHEADER: {
        if ("layout/home_searches_header_0".equals(tag)) {
          return new HomeSearchesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_searches_header is invalid. Received: " + tag);
      }
    }
    // Returned only for an id that no case here names. For example, 93 would still give block 1
    // through (93 - 1) / 50 = 1, find no case, and end here.
    return null;
  }

  /**
   * Resolves the layout resource id to an internal id, then validates and dispatches. An id this
   * module does not own maps to 0 and returns null without touching the view. A known layout whose
   * root has no tag fails with RuntimeException before any binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for resource ids absent from the table, which the next test treats as not handled
    // here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag records which layout file, including which resource variant, the root came from.
      // The helpers need it to choose the binding class.
      Object tag = view.getTag();
      // Checked here once so neither helper has to handle null. Without this check a null tag
      // would still fail, but with the per-layout invalid-tag message reading "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50: ids 1 to 50 give 0 and 51 to 92 give 1. Example:
      // LAYOUT_STORIESACTIVITY is 75 and (75 - 1) / 50 = 1, so it goes to
      // internalGetViewDataBinding1. Subtracting 1 first keeps id 50 in block 0, where plain 50 /
      // 50 would give 1.
      switch((internalId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its block number has no
    // case in the switch above.
    return null;
  }

  /**
   * Array form for bindings whose layout has several root views. Here it only guards its input: a
   * null or empty array gives null, and a known layout whose first root has no tag throws. Every
   * other path returns null, so no binding is built through this form for any layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is inspected. The remaining array elements are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. Null and unknown tags
   * both yield 0, the same "not handled here" value that getDataBinder gets from its own table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: both layout-sw600dp/stories_activity_0 and layout/stories_activity_0 return
    // R.layout.stories_activity, since the two tags share one resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property index to its name. An index missing from InnerBrLookup, such as 22 or
   * a negative number, yields null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, in a fixed order: the base adapters library mapper first,
   * then six other modules' mappers. The capacity hint of 7 equals the number of add calls, so the
   * list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meta.core.DataBinderMapperImpl());
    result.add(new com.meta.hotel.base.DataBinderMapperImpl());
    result.add(new com.meta.hotel.configuration.DataBinderMapperImpl());
    result.add(new com.meta.hotel.form.DataBinderMapperImpl());
    result.add(new com.meta.hotel.localisation.DataBinderMapperImpl());
    result.add(new com.meta.hotel.search.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class defers filling it until convertBrIdToString first reads
   * sKeys. Java initialises a nested class only on its first use, so getDataBinder never pays for
   * this table.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries, with keys 0 to 21 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Index 0 holds _all. The names from index 1 up follow alphabetical order, so a new property
      // inserted mid-list shifts every later index.
      sKeys.put(0, "_all");
      sKeys.put(1, "car");
      sKeys.put(2, "distance");
      sKeys.put(3, "isAirbnb");
      sKeys.put(4, "isAirbnbSpecial");
      sKeys.put(5, "isCompleted");
      sKeys.put(6, "isExactDate");
      sKeys.put(7, "isInstantBooking");
      sKeys.put(8, "isMultiline");
      sKeys.put(9, "isParent");
      sKeys.put(10, "isSearchAround");
      sKeys.put(11, "isSuperhost");
      sKeys.put(12, "itinerary");
      sKeys.put(13, "location");
      sKeys.put(14, "macroCategoryCheckboxFilter");
      sKeys.put(15, "offer");
      sKeys.put(16, "offersCount");
      sKeys.put(17, "passenger");
      sKeys.put(18, "rental");
      sKeys.put(19, "shouldShowSubtitle");
      sKeys.put(20, "style");
      sKeys.put(21, "trip");
    }
  }

  /**
   * Filled on the first getLayoutId call, in the same deferred way as InnerBrLookup. Its keys are
   * the exact tag strings the switch methods compare against, so the two must stay in step. A tag
   * added to a switch case but not here would still be bound by getDataBinder, yet getLayoutId
   * would return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per tag, which is one more than the number of layouts because
     * stories_activity has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      sKeys.put("layout/ad_feed_item_0", R.layout.ad_feed_item);
      sKeys.put("layout/ad_view_0", R.layout.ad_view);
      sKeys.put("layout/airport_item_0", R.layout.airport_item);
      sKeys.put("layout/amenity_row_element_0", R.layout.amenity_row_element);
      sKeys.put("layout/base_home_fragment_0", R.layout.base_home_fragment);
      sKeys.put("layout/bookmark_item_0", R.layout.bookmark_item);
      sKeys.put("layout/bookmark_row_trip_0", R.layout.bookmark_row_trip);
      sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottom_sheet_slider_dialog_0", R.layout.bottom_sheet_slider_dialog);
      sKeys.put("layout/car_detail_item_0", R.layout.car_detail_item);
      sKeys.put("layout/car_directions_item_0", R.layout.car_directions_item);
      sKeys.put("layout/car_feature_items_0", R.layout.car_feature_items);
      sKeys.put("layout/car_form_fragment_0", R.layout.car_form_fragment);
      sKeys.put("layout/car_macrocategory_item_0", R.layout.car_macrocategory_item);
      sKeys.put("layout/car_result_item_0", R.layout.car_result_item);
      sKeys.put("layout/car_result_loading_item_0", R.layout.car_result_loading_item);
      sKeys.put("layout/car_results_0", R.layout.car_results);
      sKeys.put("layout/car_results_header_view_0", R.layout.car_results_header_view);
      sKeys.put("layout/carousel_header_0", R.layout.carousel_header);
      sKeys.put("layout/country_activity_0", R.layout.country_activity);
      sKeys.put("layout/country_item_0", R.layout.country_item);
      sKeys.put("layout/data_setting_header_0", R.layout.data_setting_header);
      sKeys.put("layout/data_setting_item_0", R.layout.data_setting_item);
      sKeys.put("layout/data_settings_fragment_0", R.layout.data_settings_fragment);
      sKeys.put("layout/deals_horizontal_0", R.layout.deals_horizontal);
      sKeys.put("layout/details_fragment_0", R.layout.details_fragment);
      sKeys.put("layout/developer_item_0", R.layout.developer_item);
      sKeys.put("layout/developer_search_item_0", R.layout.developer_search_item);
      sKeys.put("layout/developer_settings_0", R.layout.developer_settings);
      sKeys.put("layout/developer_switch_item_0", R.layout.developer_switch_item);
      sKeys.put("layout/filter_activity_0", R.layout.filter_activity);
      sKeys.put("layout/flight_detail_header_0", R.layout.flight_detail_header);
      sKeys.put("layout/flight_form_fragment_0", R.layout.flight_form_fragment);
      sKeys.put("layout/flight_results_0", R.layout.flight_results);
      sKeys.put("layout/form_active_label_0", R.layout.form_active_label);
      sKeys.put("layout/home_screen_fragment_0", R.layout.home_screen_fragment);
      sKeys.put("layout/home_searches_fragment_0", R.layout.home_searches_fragment);
      sKeys.put("layout/home_service_selectors_0", R.layout.home_service_selectors);
      sKeys.put("layout/horizontal_selector_0", R.layout.horizontal_selector);
      sKeys.put("layout/intercards_airports_item_0", R.layout.intercards_airports_item);
      sKeys.put("layout/intercards_dates_item_0", R.layout.intercards_dates_item);
      sKeys.put("layout/intercards_inspirational_item_0", R.layout.intercards_inspirational_item);
      sKeys.put("layout/itinerary_item_0", R.layout.itinerary_item);
      sKeys.put("layout/itinerary_long_item_0", R.layout.itinerary_long_item);
      sKeys.put("layout/loading_itinerary_item_0", R.layout.loading_itinerary_item);
      sKeys.put("layout/modal_activity_0", R.layout.modal_activity);
      sKeys.put("layout/offer_header_0", R.layout.offer_header);
      sKeys.put("layout/offer_item_0", R.layout.offer_item);
      sKeys.put("layout/offer_twoline_layout_0", R.layout.offer_twoline_layout);
      sKeys.put("layout/on_board_activity_0", R.layout.on_board_activity);
      sKeys.put("layout/on_board_nsa_fragment_0", R.layout.on_board_nsa_fragment);
      sKeys.put("layout/on_board_page_fragment_0", R.layout.on_board_page_fragment);
      sKeys.put("layout/passengers_recycler_item_0", R.layout.passengers_recycler_item);
      sKeys.put("layout/plain_section_header_0", R.layout.plain_section_header);
      sKeys.put("layout/results_header_view_0", R.layout.results_header_view);
      sKeys.put("layout/row_price_0", R.layout.row_price);
      sKeys.put("layout/row_price_fallback_0", R.layout.row_price_fallback);
      sKeys.put("layout/row_trip_0", R.layout.row_trip);
      sKeys.put("layout/search_actions_view_0", R.layout.search_actions_view);
      sKeys.put("layout/search_footer_0", R.layout.search_footer);
      sKeys.put("layout/search_header_0", R.layout.search_header);
      sKeys.put("layout/search_header_view_0", R.layout.search_header_view);
      sKeys.put("layout/searches_fragment_0", R.layout.searches_fragment);
      sKeys.put("layout/section_header_0", R.layout.section_header);
      sKeys.put("layout/segment_amenities_0", R.layout.segment_amenities);
      sKeys.put("layout/segment_detail_0", R.layout.segment_detail);
      sKeys.put("layout/segment_item_0", R.layout.segment_item);
      sKeys.put("layout/service_selector_view_0", R.layout.service_selector_view);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/simple_list_card_item_0", R.layout.simple_list_card_item);
      sKeys.put("layout/sorting_cell_item_0", R.layout.sorting_cell_item);
      sKeys.put("layout/startup_activity_0", R.layout.startup_activity);
      sKeys.put("layout/stop_item_0", R.layout.stop_item);
      sKeys.put("layout/stories_activity_0", R.layout.stories_activity);
      // A second key for the same resource id. HashMap allows distinct keys with equal values, so
      // both variants resolve to R.layout.stories_activity.
      sKeys.put("layout-sw600dp/stories_activity_0", R.layout.stories_activity);
      sKeys.put("layout/stories_home_fragment_0", R.layout.stories_home_fragment);
      sKeys.put("layout/story_pausable_progress_0", R.layout.story_pausable_progress);
      sKeys.put("layout/story_profile_background_item_0", R.layout.story_profile_background_item);
      sKeys.put("layout/story_profile_compact_item_0", R.layout.story_profile_compact_item);
      sKeys.put("layout/story_profile_icon_view_0", R.layout.story_profile_icon_view);
      sKeys.put("layout/story_profile_loading_item_0", R.layout.story_profile_loading_item);
      sKeys.put("layout/story_profile_view_0", R.layout.story_profile_view);
      sKeys.put("layout/story_profiles_fragment_0", R.layout.story_profiles_fragment);
      sKeys.put("layout/story_view_0", R.layout.story_view);
      sKeys.put("layout/story_viewer_fragment_0", R.layout.story_viewer_fragment);
      sKeys.put("layout/success_snackbar_0", R.layout.success_snackbar);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/trip_header_0", R.layout.trip_header);
      sKeys.put("layout/user_data_fragment_0", R.layout.user_data_fragment);
      sKeys.put("layout/user_searches_item_0", R.layout.user_searches_item);
      sKeys.put("layout/user_searches_skeleton_item_0", R.layout.user_searches_skeleton_item);
      // Placed last to mirror its internal id 92. HashMap lookups do not depend on insertion
      // order, so the position has no effect on getLayoutId.
      sKeys.put("layout/home_searches_header_0", R.layout.home_searches_header);
    }
  }
}
