/*
 * Builds the navigation actions that leave the flight bookmarks screen, one toward flight details
 * and one toward flight results. Each static factory returns an action object that keeps its
 * arguments in a private map. Callers can replace those arguments through chainable setters, and
 * getArguments converts them to a Bundle under fixed string keys that the receiving screen must
 * read back. Equality and hashing combine the stored values with the action id, so two actions
 * match only when the target and every argument agree.
 */
package com.jalnovex.jalnovex.ui.bookmarks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.command.AppCommand;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;

import java.io.Serializable;
import java.util.HashMap;

public class BookmarksFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private BookmarksFragmentDirections() {
  }

  /**
   * Passes every argument straight to the action's constructor, so a null sid fails with
   * IllegalArgumentException, while a null itinerary or search is accepted and stored as null.
   */
  @NonNull
  public static ActionFlightsBookmarksToFlightDetailsFragment actionFlightsBookmarksToFlightDetailsFragment(
      Itinerary itinerary, FlightSearch search, @NonNull String sid, float pinnedPrice,
      int itineraryIndex, int fareAlertId, boolean isFromBookmarksSection) {
    return new ActionFlightsBookmarksToFlightDetailsFragment(itinerary, search, sid, pinnedPrice, itineraryIndex, fareAlertId, isFromBookmarksSection);
  }

  /**
   * Creates the results action; the constructor rejects a null command with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionFlightsBookmarksToFlightsResultsFragment actionFlightsBookmarksToFlightsResultsFragment(
      AppCommand command) {
    return new ActionFlightsBookmarksToFlightsResultsFragment(command);
  }

  /**
   * Navigation action to the flight details screen carrying seven arguments; the destination comes
   * from getActionId.
   */
  public static class ActionFlightsBookmarksToFlightDetailsFragment implements NavDirections {
    /**
     * Raw map from argument key to value. Primitives are stored boxed as Float, Integer or Boolean
     * and are unboxed again by the getters. The constructor puts all seven keys and nothing
     * removes them, so every key is present for any instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the static factory; each argument is stored under the
     * same key getArguments later writes to the Bundle.
     */
    private ActionFlightsBookmarksToFlightDetailsFragment(Itinerary itinerary, FlightSearch search,
        @NonNull String sid, float pinnedPrice, int itineraryIndex, int fareAlertId,
        boolean isFromBookmarksSection) {
      arguments.put("itinerary", itinerary);
      arguments.put("search", search);
      // The NonNull annotation does not stop a null at run time, so the check is explicit; setSid
      // repeats the same test.
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      arguments.put("sid", sid);
      arguments.put("pinnedPrice", pinnedPrice);
      arguments.put("itineraryIndex", itineraryIndex);
      arguments.put("fareAlertId", fareAlertId);
      arguments.put("isFromBookmarksSection", isFromBookmarksSection);
    }

    /**
     * Each setter overwrites one entry and returns this so calls can be chained, for example
     * action.setPinnedPrice(99.5f).setFareAlertId(3).
     */
    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setItinerary(Itinerary itinerary) {
      this.arguments.put("itinerary", itinerary);
      return this;
    }

    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setSearch(FlightSearch search) {
      this.arguments.put("search", search);
      return this;
    }

    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setSid(@NonNull String sid) {
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sid", sid);
      return this;
    }

    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setPinnedPrice(float pinnedPrice) {
      this.arguments.put("pinnedPrice", pinnedPrice);
      return this;
    }

    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setItineraryIndex(int itineraryIndex) {
      this.arguments.put("itineraryIndex", itineraryIndex);
      return this;
    }

    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setFareAlertId(int fareAlertId) {
      this.arguments.put("fareAlertId", fareAlertId);
      return this;
    }

    @NonNull
    public ActionFlightsBookmarksToFlightDetailsFragment setIsFromBookmarksSection(
        boolean isFromBookmarksSection) {
      this.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call. An object argument goes through
     * putParcelable when its class implements Parcelable, else through putSerializable when it
     * implements Serializable, else the method throws UnsupportedOperationException. Primitives
     * use the matching typed put.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("itinerary")) {
        Itinerary itinerary = (Itinerary) arguments.get("itinerary");
        // A null itinerary takes the Parcelable branch whatever its class, so it is written as a
        // null parcelable instead of falling through to the type checks.
        if (Parcelable.class.isAssignableFrom(Itinerary.class) || itinerary == null) {
          __outBundle.putParcelable("itinerary", (Parcelable) Parcelable.class.cast(itinerary));
        } else if (Serializable.class.isAssignableFrom(Itinerary.class)) {
          __outBundle.putSerializable("itinerary", (Serializable) Serializable.class.cast(itinerary));
        } else {
          throw new UnsupportedOperationException(Itinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("search")) {
        FlightSearch search = (FlightSearch) arguments.get("search");
        if (Parcelable.class.isAssignableFrom(FlightSearch.class) || search == null) {
          __outBundle.putParcelable("search", (Parcelable) Parcelable.class.cast(search));
        } else if (Serializable.class.isAssignableFrom(FlightSearch.class)) {
          __outBundle.putSerializable("search", (Serializable) Serializable.class.cast(search));
        } else {
          throw new UnsupportedOperationException(FlightSearch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sid")) {
        String sid = (String) arguments.get("sid");
        __outBundle.putString("sid", sid);
      }
      if (arguments.containsKey("pinnedPrice")) {
        // Unboxes the stored Float; the value is never null because the constructor and
        // setPinnedPrice only store primitive floats.
        float pinnedPrice = (Float) arguments.get("pinnedPrice");
        __outBundle.putFloat("pinnedPrice", pinnedPrice);
      }
      if (arguments.containsKey("itineraryIndex")) {
        int itineraryIndex = (Integer) arguments.get("itineraryIndex");
        __outBundle.putInt("itineraryIndex", itineraryIndex);
      }
      if (arguments.containsKey("fareAlertId")) {
        int fareAlertId = (Integer) arguments.get("fareAlertId");
        __outBundle.putInt("fareAlertId", fareAlertId);
      }
      if (arguments.containsKey("isFromBookmarksSection")) {
        boolean isFromBookmarksSection = (Boolean) arguments.get("isFromBookmarksSection");
        __outBundle.putBoolean("isFromBookmarksSection", isFromBookmarksSection);
      }
      return __outBundle;
    }

    /**
     * Returns the stored reference, or null when null was passed in.
     */
    @SuppressWarnings("unchecked")
    public Itinerary getItinerary() {
      return (Itinerary) arguments.get("itinerary");
    }

    @SuppressWarnings("unchecked")
    public FlightSearch getSearch() {
      return (FlightSearch) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSid() {
      return (String) arguments.get("sid");
    }

    /**
     * Unboxing cannot hit a null here because the key is always present with a boxed primitive;
     * the same holds for the int and boolean getters below.
     */
    @SuppressWarnings("unchecked")
    public float getPinnedPrice() {
      return (Float) arguments.get("pinnedPrice");
    }

    @SuppressWarnings("unchecked")
    public int getItineraryIndex() {
      return (Integer) arguments.get("itineraryIndex");
    }

    @SuppressWarnings("unchecked")
    public int getFareAlertId() {
      return (Integer) arguments.get("fareAlertId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromBookmarksSection() {
      return (Boolean) arguments.get("isFromBookmarksSection");
    }

    /**
     * Requires the same class, and each argument must match in both presence and value. Object
     * arguments use their own equals, with null equal only to null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlightsBookmarksToFlightDetailsFragment that = (ActionFlightsBookmarksToFlightDetailsFragment) object;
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
      // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
      // which keeps equals consistent with the floatToIntBits step in hashCode.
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
      // getActionId returns one constant for this class, so this check cannot fail once the class
      // check has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starting from 1, folds each value into the result with the multiplier 31, in the same order
     * that equals checks them; a null object argument contributes 0. For example, a null itinerary
     * leaves 31*1+0 = 31 after the first step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getItinerary() != null ? getItinerary().hashCode() : 0);
      result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
      result = 31 * result + (getSid() != null ? getSid().hashCode() : 0);
      // floatToIntBits hashes the price by its bit pattern, so prices that Float.compare treats as
      // equal also hash the same.
      result = 31 * result + Float.floatToIntBits(getPinnedPrice());
      result = 31 * result + getItineraryIndex();
      result = 31 * result + getFareAlertId();
      result = 31 * result + (getIsFromBookmarksSection() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and every argument, relying on each object's own toString for itinerary
     * and search.
     */
    @Override
    public String toString() {
      return "ActionFlightsBookmarksToFlightDetailsFragment(actionId=" + getActionId() + "){"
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
     * Fixed resource id of the navigation graph action this object triggers.
     */
    @Override
    public int getActionId() {
      return R.id.action_flightsBookmarks_to_flightDetailsFragment;
    }
  }

  /**
   * Navigation action to the flight results screen carrying a single required command argument.
   */
  public static class ActionFlightsBookmarksToFlightsResultsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null explicitly, so for any instance the command entry exists and is non-null.
     */
    private ActionFlightsBookmarksToFlightsResultsFragment(AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      arguments.put("command", command);
    }

    /**
     * Replaces the command with the same null check as the constructor and returns this for
     * chaining.
     */
    @NonNull
    public ActionFlightsBookmarksToFlightsResultsFragment setCommand(AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
      return this;
    }

    /**
     * Makes the same Parcelable, Serializable or exception choice as the details action, applied
     * to the one command argument.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("command")) {
        AppCommand command = (AppCommand) arguments.get("command");
        // Because the command is never null here, the branch taken depends only on what AppCommand
        // implements.
        if (Parcelable.class.isAssignableFrom(AppCommand.class) || command == null) {
          __outBundle.putParcelable("command", (Parcelable) Parcelable.class.cast(command));
        } else if (Serializable.class.isAssignableFrom(AppCommand.class)) {
          __outBundle.putSerializable("command", (Serializable) Serializable.class.cast(command));
        } else {
          throw new UnsupportedOperationException(AppCommand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public AppCommand getCommand() {
      return (AppCommand) arguments.get("command");
    }

    /**
     * Matches when the other object is of this class and holds an equal command; the action id
     * check then compares two equal constants.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlightsBookmarksToFlightsResultsFragment that = (ActionFlightsBookmarksToFlightsResultsFragment) object;
      if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
        return false;
      }
      if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts at 1 and folds in the command hash, then the action id, multiplying by 31 at each
     * step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlightsBookmarksToFlightsResultsFragment(actionId=" + getActionId() + "){"
          + "command=" + getCommand()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_flightsBookmarks_to_flightsResultsFragment;
    }
  }
}
