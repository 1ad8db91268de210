/*
 * Defines the navigation action from the flights results screen to the flight details screen,
 * obtained only through the static factory. The action keeps seven arguments in a map: itinerary,
 * search, sid, pinnedPrice, itineraryIndex, fareAlertId and isFromBookmarksSection. Setters
 * replace single values and return the same object for chaining; getArguments turns the map into a
 * Bundle for the navigation component, and getActionId names the action. equals and hashCode cover
 * every argument plus the action id, so two actions holding the same values compare equal.
 */
package com.jalnovex.jalnovex.ui.results.flights;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;

import java.io.Serializable;
import java.util.HashMap;

public class FlightsResultsFragmentDirections {
  /**
   * Private so the class is used only through its static factory method.
   */
  private FlightsResultsFragmentDirections() {
  }

  /**
   * Passes all seven values straight to the action's constructor; only sid is checked for null
   * there.
   */
  @NonNull
  public static ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment actionFlightsResultsFragmentStorygraphToFlightDetailsFragment(
      Itinerary itinerary, FlightSearch search, @NonNull String sid, float pinnedPrice,
      int itineraryIndex, int fareAlertId, boolean isFromBookmarksSection) {
    return new ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment(itinerary, search, sid, pinnedPrice, itineraryIndex, fareAlertId, isFromBookmarksSection);
  }

  public static class ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor fills all seven keys, so every getter
     * below finds its key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment(
        Itinerary itinerary, FlightSearch search, @NonNull String sid,
        float pinnedPrice, int itineraryIndex, int fareAlertId, boolean isFromBookmarksSection) {
      // itinerary and search are stored without a null check, so either may be null.
      this.arguments.put("itinerary", itinerary);
      this.arguments.put("search", search);
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sid", sid);
      // The primitive values are boxed into Float, Integer and Boolean inside the map.
      this.arguments.put("pinnedPrice", pinnedPrice);
      this.arguments.put("itineraryIndex", itineraryIndex);
      this.arguments.put("fareAlertId", fareAlertId);
      this.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setItinerary(
        Itinerary itinerary) {
      this.arguments.put("itinerary", itinerary);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setSearch(
        FlightSearch search) {
      this.arguments.put("search", search);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setSid(
        @NonNull String sid) {
      // Repeats the constructor's rule, so sid can never become null through a setter either.
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sid", sid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setPinnedPrice(
        float pinnedPrice) {
      this.arguments.put("pinnedPrice", pinnedPrice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setItineraryIndex(
        int itineraryIndex) {
      this.arguments.put("itineraryIndex", itineraryIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setFareAlertId(
        int fareAlertId) {
      this.arguments.put("fareAlertId", fareAlertId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment setIsFromBookmarksSection(
        boolean isFromBookmarksSection) {
      this.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call from the current map, under the same key names. For the
     * object arguments the type decides the write: a Parcelable type, or a null value, goes
     * through putParcelable, otherwise a Serializable type goes through putSerializable, and any
     * other type throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("itinerary")) {
        Itinerary itinerary = (Itinerary) arguments.get("itinerary");
        // A null itinerary is written as a null Parcelable, so its key is still present in the
        // bundle.
        if (Parcelable.class.isAssignableFrom(Itinerary.class) || itinerary == null) {
          __result.putParcelable("itinerary", Parcelable.class.cast(itinerary));
        } else if (Serializable.class.isAssignableFrom(Itinerary.class)) {
          __result.putSerializable("itinerary", Serializable.class.cast(itinerary));
        } else {
          throw new UnsupportedOperationException(Itinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("search")) {
        FlightSearch search = (FlightSearch) arguments.get("search");
        if (Parcelable.class.isAssignableFrom(FlightSearch.class) || search == null) {
          __result.putParcelable("search", Parcelable.class.cast(search));
        } else if (Serializable.class.isAssignableFrom(FlightSearch.class)) {
          __result.putSerializable("search", Serializable.class.cast(search));
        } else {
          throw new UnsupportedOperationException(FlightSearch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sid")) {
        String sid = (String) arguments.get("sid");
        __result.putString("sid", sid);
      }
      if (arguments.containsKey("pinnedPrice")) {
        // The cast unboxes the stored Float; it relies on the constructor having put the key.
        float pinnedPrice = (float) arguments.get("pinnedPrice");
        __result.putFloat("pinnedPrice", pinnedPrice);
      }
      if (arguments.containsKey("itineraryIndex")) {
        int itineraryIndex = (int) arguments.get("itineraryIndex");
        __result.putInt("itineraryIndex", itineraryIndex);
      }
      if (arguments.containsKey("fareAlertId")) {
        int fareAlertId = (int) arguments.get("fareAlertId");
        __result.putInt("fareAlertId", fareAlertId);
      }
      if (arguments.containsKey("isFromBookmarksSection")) {
        boolean isFromBookmarksSection = (boolean) arguments.get("isFromBookmarksSection");
        __result.putBoolean("isFromBookmarksSection", isFromBookmarksSection);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Itinerary getItinerary() {
      return (Itinerary) arguments.get("itinerary");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public FlightSearch getSearch() {
      return (FlightSearch) arguments.get("search");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSid() {
      return (String) arguments.get("sid");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public float getPinnedPrice() {
      // Unboxes the stored Float; since the constructor always sets this key, the cast never meets
      // a missing value.
      return (float) arguments.get("pinnedPrice");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getItineraryIndex() {
      return (int) arguments.get("itineraryIndex");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getFareAlertId() {
      return (int) arguments.get("fareAlertId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFromBookmarksSection() {
      return (boolean) arguments.get("isFromBookmarksSection");
    }

    /**
     * Checks key presence and then value for each argument in turn, and the action id last; the
     * first difference returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment that = (ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment) object;
      if (arguments.containsKey("itinerary") != that.arguments.containsKey("itinerary")) {
        return false;
      }
      if (getItinerary() != null ? !getItinerary().equals(that.getItinerary()) : that.getItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
        return false;
      }
      if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
        return false;
      }
      if (arguments.containsKey("sid") != that.arguments.containsKey("sid")) {
        return false;
      }
      if (getSid() != null ? !getSid().equals(that.getSid()) : that.getSid() != null) {
        return false;
      }
      if (arguments.containsKey("pinnedPrice") != that.arguments.containsKey("pinnedPrice")) {
        return false;
      }
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
      if (Float.compare(that.getPinnedPrice(), getPinnedPrice()) != 0) {
        return false;
      }
      if (arguments.containsKey("itineraryIndex") != that.arguments.containsKey("itineraryIndex")) {
        return false;
      }
      if (getItineraryIndex() != that.getItineraryIndex()) {
        return false;
      }
      if (arguments.containsKey("fareAlertId") != that.arguments.containsKey("fareAlertId")) {
        return false;
      }
      if (getFareAlertId() != that.getFareAlertId()) {
        return false;
      }
      if (arguments.containsKey("isFromBookmarksSection") != that.arguments.containsKey("isFromBookmarksSection")) {
        return false;
      }
      if (getIsFromBookmarksSection() != that.getIsFromBookmarksSection()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getItinerary() != null ? getItinerary().hashCode() : 0);
      result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
      result = 31 * result + (getSid() != null ? getSid().hashCode() : 0);
      // floatToIntBits follows the same rule as the Float.compare used in equals, so equal actions
      // hash equally.
      result = 31 * result + Float.floatToIntBits(getPinnedPrice());
      result = 31 * result + getItineraryIndex();
      result = 31 * result + getFareAlertId();
      result = 31 * result + (getIsFromBookmarksSection() ? 1 : 0);
      // The action id is folded in last, matching the last check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument, calling toString on the itinerary and search
      // objects.
      return "ActionFlightsResultsFragmentStorygraphToFlightDetailsFragment(actionId=" + getActionId() + "){"
          + "itinerary=" + getItinerary()
          + ", search=" + getSearch()
          + ", sid=" + getSid()
          + ", pinnedPrice=" + getPinnedPrice()
          + ", itineraryIndex=" + getItineraryIndex()
          + ", fareAlertId=" + getFareAlertId()
          + ", isFromBookmarksSection=" + getIsFromBookmarksSection()
          + "}";
    }

    /**
     * Returns the resource id of this navigation action; it is the same for every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_flightsResultsFragment_storygraph_to_flightDetailsFragment;
    }
  }
}
