/*
 * Builds the navigation requests that leave the home screens. Each static factory returns a
 * NavDirections object that pairs a fixed R.id action id with the arguments that action carries.
 * The argument holders keep their values in a raw HashMap keyed by argument name. Setters
 * overwrite entries and return the same object for chaining, and getArguments copies the map into
 * a Bundle when navigation asks for it. Non-null arguments are checked in both the constructor and
 * the setter, so those keys never hold null. equals and hashCode use the stored arguments plus the
 * action id.
 */
package com.jalnovex.jalnovex.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.command.AppCommand;
import com.meta.hotel.form.model.PropertiesSearchParameters;

import java.io.Serializable;
import java.util.HashMap;

public class BaseHomeFragmentDirections {

  /**
   * The private constructor means the class is never instantiated and only serves as a holder for
   * its static factories.
   */
  private BaseHomeFragmentDirections() {
  }

  @NonNull
  public static ActionBaseHomeFragmentToFlightsResultsFragment actionBaseHomeFragmentToFlightsResultsFragment(
      @NonNull AppCommand command) {
    // The null check runs inside the constructor, so a null command fails here with
    // IllegalArgumentException rather than later, when navigation reads the arguments.
    return new ActionBaseHomeFragmentToFlightsResultsFragment(command);
  }

  @NonNull
  public static ActionBaseHomeFragmentToCarResultsFragment actionBaseHomeFragmentToCarResultsFragment(
      @NonNull AppCommand command) {
    return new ActionBaseHomeFragmentToCarResultsFragment(command);
  }

  @NonNull
  public static ActionBaseHomeFragmentToSearchFragment actionBaseHomeFragmentToSearchFragment(
      @Nullable PropertiesSearchParameters searchParameters, @NonNull String sourcePageType) {
    // searchParameters may be null and is still stored under its key; only sourcePageType is
    // checked.
    return new ActionBaseHomeFragmentToSearchFragment(searchParameters, sourcePageType);
  }

  @NonNull
  public static ActionHomeScreenFragmentToSearchesFragment actionHomeScreenFragmentToSearchesFragment(
      int serviceType) {
    // serviceType is a primitive int, so there is nothing to null-check here.
    return new ActionHomeScreenFragmentToSearchesFragment(serviceType);
  }

  @NonNull
  public static NavDirections actionHomeScreenFragmentToBookmarksFragment() {
    // This action carries no arguments, so an ActionOnlyNavDirections holding just the action id
    // is enough and no holder class is needed.
    return new ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_bookmarksFragment);
  }

  /**
   * Request for the flights results action, carrying one required AppCommand.
   */
  public static class ActionBaseHomeFragmentToFlightsResultsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The key strings must match those used in getArguments,
     * the getters and equals, because every lookup goes by name.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBaseHomeFragmentToFlightsResultsFragment(@NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBaseHomeFragmentToFlightsResultsFragment setCommand(@NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter changes made after one call show up in the
      // next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("command")) {
        AppCommand command = (AppCommand) arguments.get("command");
        // The branch is chosen from the declared type AppCommand, not from the runtime object. If
        // that type is Parcelable, the value goes in with putParcelable; otherwise, if it is
        // Serializable, it goes in with putSerializable; otherwise UnsupportedOperationException
        // is thrown. A null value takes the parcelable branch, where Parcelable.class.cast(null)
        // yields null.
        if (Parcelable.class.isAssignableFrom(AppCommand.class) || command == null) {
          __result.putParcelable("command", Parcelable.class.cast(command));
        } else if (Serializable.class.isAssignableFrom(AppCommand.class)) {
          __result.putSerializable("command", Serializable.class.cast(command));
        } else {
          throw new UnsupportedOperationException(AppCommand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppCommand getCommand() {
      // Unchecked cast out of the raw map. The constructor always sets the key, so this returns
      // the last command passed in.
      return (AppCommand) arguments.get("command");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBaseHomeFragmentToFlightsResultsFragment that = (ActionBaseHomeFragmentToFlightsResultsFragment) object;
      // Key presence is compared first, so a missing entry and an entry holding null do not count
      // as equal.
      if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
        return false;
      }
      // Null-safe comparison: two nulls match, otherwise AppCommand.equals decides.
      if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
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
      // Example with command hash h: the result starts at 1, becomes 31 + h, and then 31 * (31 +
      // h) + actionId = 961 + 31h + actionId. Int overflow just wraps.
      result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logging and debugging; the command part comes from AppCommand.toString.
      return "ActionBaseHomeFragmentToFlightsResultsFragment(actionId=" + getActionId() + "){"
          + "command=" + getCommand()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id from the navigation resources, which the navigation controller uses to
      // find the destination.
      return R.id.action_baseHomeFragment_to_flightsResultsFragment;
    }
  }

  /**
   * Same shape as the flights holder, but tied to the car results action id.
   */
  public static class ActionBaseHomeFragmentToCarResultsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBaseHomeFragmentToCarResultsFragment(@NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBaseHomeFragmentToCarResultsFragment setCommand(@NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("command")) {
        AppCommand command = (AppCommand) arguments.get("command");
        // Same declared-type dispatch as the flights holder: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AppCommand.class) || command == null) {
          __result.putParcelable("command", Parcelable.class.cast(command));
        } else if (Serializable.class.isAssignableFrom(AppCommand.class)) {
          __result.putSerializable("command", Serializable.class.cast(command));
        } else {
          throw new UnsupportedOperationException(AppCommand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppCommand getCommand() {
      return (AppCommand) arguments.get("command");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Because getClass is compared above, a car request and a flights request with equal
      // commands are never equal.
      ActionBaseHomeFragmentToCarResultsFragment that = (ActionBaseHomeFragmentToCarResultsFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBaseHomeFragmentToCarResultsFragment(actionId=" + getActionId() + "){"
          + "command=" + getCommand()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is what separates the request from the flights one when navigating.
      return R.id.action_baseHomeFragment_to_carResultsFragment;
    }
  }

  /**
   * Request for the search action, with an optional PropertiesSearchParameters and a required
   * sourcePageType string.
   */
  public static class ActionBaseHomeFragmentToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBaseHomeFragmentToSearchFragment(@Nullable PropertiesSearchParameters searchParameters,
        @NonNull String sourcePageType) {
      // The value is stored even when null, so the key is always present and getArguments writes
      // it as a null parcelable entry.
      this.arguments.put("searchParameters", searchParameters);
      // This check runs after searchParameters is stored, but because the constructor throws, the
      // half-filled object is never returned.
      if (sourcePageType == null) {
        throw new IllegalArgumentException("Argument \"sourcePageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourcePageType", sourcePageType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBaseHomeFragmentToSearchFragment setSearchParameters(
        @Nullable PropertiesSearchParameters searchParameters) {
      // There is no null check, so passing null clears the search parameters while keeping the
      // key.
      this.arguments.put("searchParameters", searchParameters);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBaseHomeFragmentToSearchFragment setSourcePageType(@NonNull String sourcePageType) {
      if (sourcePageType == null) {
        throw new IllegalArgumentException("Argument \"sourcePageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourcePageType", sourcePageType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each argument is written only if its key is present. The constructor sets both keys, so
      // both always reach the Bundle.
      if (arguments.containsKey("searchParameters")) {
        PropertiesSearchParameters searchParameters = (PropertiesSearchParameters) arguments.get("searchParameters");
        // A null value takes the parcelable branch whatever the declared type is, so null never
        // reaches the Serializable check or the exception.
        if (Parcelable.class.isAssignableFrom(PropertiesSearchParameters.class) || searchParameters == null) {
          __result.putParcelable("searchParameters", Parcelable.class.cast(searchParameters));
        } else if (Serializable.class.isAssignableFrom(PropertiesSearchParameters.class)) {
          __result.putSerializable("searchParameters", Serializable.class.cast(searchParameters));
        } else {
          throw new UnsupportedOperationException(PropertiesSearchParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sourcePageType")) {
        String sourcePageType = (String) arguments.get("sourcePageType");
        // Bundle has a direct String method, so no type dispatch is needed.
        __result.putString("sourcePageType", sourcePageType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PropertiesSearchParameters getSearchParameters() {
      return (PropertiesSearchParameters) arguments.get("searchParameters");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSourcePageType() {
      return (String) arguments.get("sourcePageType");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBaseHomeFragmentToSearchFragment that = (ActionBaseHomeFragmentToSearchFragment) object;
      // Each argument gets a presence check and then a null-safe value check, in declaration
      // order, and the first mismatch returns false.
      if (arguments.containsKey("searchParameters") != that.arguments.containsKey("searchParameters")) {
        return false;
      }
      if (getSearchParameters() != null ? !getSearchParameters().equals(that.getSearchParameters()) : that.getSearchParameters() != null) {
        return false;
      }
      if (arguments.containsKey("sourcePageType") != that.arguments.containsKey("sourcePageType")) {
        return false;
      }
      if (getSourcePageType() != null ? !getSourcePageType().equals(that.getSourcePageType()) : that.getSourcePageType() != null) {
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
      // Example with null parameters, sourcePageType hash s and action id a: 31 * 1 + 0 = 31, then
      // 31 * 31 + s = 961 + s, then 31 * (961 + s) + a = 29791 + 31s + a.
      result = 31 * result + (getSearchParameters() != null ? getSearchParameters().hashCode() : 0);
      result = 31 * result + (getSourcePageType() != null ? getSourcePageType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBaseHomeFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + "searchParameters=" + getSearchParameters()
          + ", sourcePageType=" + getSourcePageType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_baseHomeFragment_to_searchFragment;
    }
  }

  /**
   * Request for the searches action, carrying an int serviceType. Any int value is accepted
   * without checks.
   */
  public static class ActionHomeScreenFragmentToSearchesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToSearchesFragment(int serviceType) {
      // The int is autoboxed to Integer so it fits in the raw map.
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeScreenFragmentToSearchesFragment setServiceType(int serviceType) {
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serviceType")) {
        // The cast unboxes the stored Integer back to int. The constructor always sets this key.
        int serviceType = (int) arguments.get("serviceType");
        __result.putInt("serviceType", serviceType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getServiceType() {
      // Same unboxing as in getArguments; the entry exists from construction on.
      return (int) arguments.get("serviceType");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToSearchesFragment that = (ActionHomeScreenFragmentToSearchesFragment) object;
      if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
        return false;
      }
      // Plain int comparison with no null handling, since both values are primitives.
      if (getServiceType() != that.getServiceType()) {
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
      // Example: serviceType 2 gives 31 * 1 + 2 = 33, then 31 * 33 + actionId = 1023 + actionId.
      result = 31 * result + getServiceType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeScreenFragmentToSearchesFragment(actionId=" + getActionId() + "){"
          + "serviceType=" + getServiceType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_searchesFragment;
    }
  }
}
