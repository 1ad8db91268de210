/*
 * Defines the one navigation action from the flight details screen to the flight results screen,
 * which carries a single required AppCommand. The static factory builds the action, and its
 * constructor and setCommand both reject null. getArguments turns the stored command into a Bundle
 * under the key "command", and getActionId supplies the resource id the navigation controller uses
 * to find the target.
 */
package com.jalnovex.jalnovex.ui.details.flights;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.command.AppCommand;

import java.io.Serializable;
import java.util.HashMap;

public class FlightDetailsFragmentDirections {
  /**
   * Never instantiated; callers use only the static factory.
   */
  private FlightDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionFlightDetailsFragmentToFlightsResultsFragment actionFlightDetailsFragmentToFlightsResultsFragment(
      @NonNull AppCommand command) {
    return new ActionFlightDetailsFragmentToFlightsResultsFragment(command);
  }

  public static class ActionFlightDetailsFragmentToFlightsResultsFragment implements NavDirections {
    /**
     * Holds only the "command" entry. The constructor always puts it or throws, so getCommand
     * never sees a missing key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFlightDetailsFragmentToFlightsResultsFragment(@NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFlightDetailsFragmentToFlightsResultsFragment setCommand(
        @NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      // Replaces the command in place and returns the same object, so calls can be chained before
      // navigating.
      this.arguments.put("command", command);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("command")) {
        AppCommand command = (AppCommand) arguments.get("command");
        // A null command cannot reach this point through the shown constructor or setter.
        // Parcelable is chosen whenever AppCommand implements it, and Serializable only otherwise.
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlightDetailsFragmentToFlightsResultsFragment that = (ActionFlightDetailsFragmentToFlightsResultsFragment) object;
      if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
        return false;
      }
      if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
        return false;
      }
      // The action id is a constant of this class, so after the class check it always matches, and
      // equality rests on the command alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
      // Adds the constant action id after the command's hash, in the same order equals checks
      // them.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlightDetailsFragmentToFlightsResultsFragment(actionId=" + getActionId() + "){"
          + "command=" + getCommand()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of this action in the app's navigation resources. It also feeds equals, hashCode
      // and toString.
      return R.id.action_flightDetailsFragment_to_flightsResultsFragment;
    }
  }
}
