/*
 * Builds the navigation actions that leave the flight bookmarks screen. The details and results
 * actions pass their arguments to BookmarksFragmentDirections and return its action types. The
 * home action carries no arguments.
 */
package com.jalnovex.jalnovex.ui.bookmarks.flights;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.command.AppCommand;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.ui.bookmarks.BookmarksFragmentDirections;

/**
 * The actions of the flightsBookmarks destination. The two that the old bookmarks screen had are
 * its classes in BookmarksFragmentDirections.
 */
public class FlightsBookmarksFragmentDirections {
  /**
   * Only static factories are used, so no instance is ever made.
   */
  private FlightsBookmarksFragmentDirections() {
  }

  /**
   * All seven values are passed through unchanged and in the same order; sid must not be null.
   */
  @NonNull
  public static BookmarksFragmentDirections.ActionFlightsBookmarksToFlightDetailsFragment actionFlightsBookmarksToFlightDetailsFragment(
      Itinerary itinerary, FlightSearch search, @NonNull String sid, float pinnedPrice,
      int itineraryIndex, int fareAlertId, boolean isFromBookmarksSection) {
    return BookmarksFragmentDirections.actionFlightsBookmarksToFlightDetailsFragment(itinerary, search, sid, pinnedPrice, itineraryIndex, fareAlertId, isFromBookmarksSection);
  }

  /**
   * command must not be null and is passed through unchanged.
   */
  @NonNull
  public static BookmarksFragmentDirections.ActionFlightsBookmarksToFlightsResultsFragment actionFlightsBookmarksToFlightsResultsFragment(
      @NonNull AppCommand command) {
    return BookmarksFragmentDirections.actionFlightsBookmarksToFlightsResultsFragment(command);
  }

  /**
   * Returns an action with no arguments that targets the home destination through
   * action_flightsBookmarks_to_homeFragment.
   */
  @NonNull
  public static NavDirections actionFlightsBookmarksToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_flightsBookmarks_to_homeFragment);
  }
}
