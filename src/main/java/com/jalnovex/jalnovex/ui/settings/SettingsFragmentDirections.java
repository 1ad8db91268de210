/*
 * Builds the two navigation actions that leave the settings screen. One goes to the flight results
 * screen and carries a required AppCommand; the other goes to the data settings screen and carries
 * the isToolbarVisible flag. The static factory methods are the only way to create either action,
 * because their constructors are private. Callers may adjust the argument through the chained
 * setter, then pass the object to navigation, which reads getActionId and getArguments. Argument
 * key names must match those the destination reads, as DataSettingsFragmentArgs does for
 * isToolbarVisible.
 */
package com.jalnovex.jalnovex.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.command.AppCommand;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  /**
   * Private constructor, because the class serves only as a holder for the static factories.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsFragmentToFlightsResultsFragment actionSettingsFragmentToFlightsResultsFragment(
      @NonNull AppCommand command) {
    return new ActionSettingsFragmentToFlightsResultsFragment(command);
  }

  @NonNull
  public static ActionSettingsFragmentToDataSettingsFragment actionSettingsFragmentToDataSettingsFragment(
      boolean isToolbarVisible) {
    return new ActionSettingsFragmentToDataSettingsFragment(isToolbarVisible);
  }

  public static class ActionSettingsFragmentToFlightsResultsFragment implements NavDirections {
    /**
     * Maps argument names to values. "command" is always present and never null, since both the
     * constructor and setCommand reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsFragmentToFlightsResultsFragment(@NonNull AppCommand command) {
      // @NonNull alone does not stop a null at runtime, so this explicit check throws
      // IllegalArgumentException instead.
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToFlightsResultsFragment setCommand(
        @NonNull AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("command")) {
        AppCommand command = (AppCommand) arguments.get("command");
        // Chooses the Bundle encoding from the declared type. It uses Parcelable when AppCommand
        // implements it or the value is null, otherwise Serializable. If AppCommand is neither,
        // the call throws UnsupportedOperationException when the arguments are read, not when the
        // action is built.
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
      ActionSettingsFragmentToFlightsResultsFragment that = (ActionSettingsFragmentToFlightsResultsFragment) object;
      if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
        return false;
      }
      // Null-aware comparison of the commands through AppCommand.equals, followed by the action
      // id, so two actions are equal only when both the command and the target match.
      if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Combines the command's hash with the action id using the 31-multiplier pattern; a null
      // command contributes 0.
      result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionSettingsFragmentToFlightsResultsFragment(actionId=" + getActionId() + "){"
          + "command=" + getCommand()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action. The graph entry decides the destination; this
      // class only names it.
      return R.id.action_settingsFragment_to_flightsResultsFragment;
    }
  }

  public static class ActionSettingsFragmentToDataSettingsFragment implements NavDirections {
    /**
     * Holds only "isToolbarVisible", which is always present because the sole constructor stores
     * it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsFragmentToDataSettingsFragment(boolean isToolbarVisible) {
      this.arguments.put("isToolbarVisible", isToolbarVisible);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToDataSettingsFragment setIsToolbarVisible(
        boolean isToolbarVisible) {
      this.arguments.put("isToolbarVisible", isToolbarVisible);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isToolbarVisible")) {
        boolean isToolbarVisible = (boolean) arguments.get("isToolbarVisible");
        // Written as a plain boolean under the same key that DataSettingsFragmentArgs.fromBundle
        // requires, so renaming the key on only one side breaks the other.
        __result.putBoolean("isToolbarVisible", isToolbarVisible);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsToolbarVisible() {
      return (boolean) arguments.get("isToolbarVisible");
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
      ActionSettingsFragmentToDataSettingsFragment that = (ActionSettingsFragmentToDataSettingsFragment) object;
      if (arguments.containsKey("isToolbarVisible") != that.arguments.containsKey("isToolbarVisible")) {
        return false;
      }
      if (getIsToolbarVisible() != that.getIsToolbarVisible()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For example, true with action id A gives 31*(31*1+1)+A = 992+A, and false gives 961+A.
      result = 31 * result + (getIsToolbarVisible() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionSettingsFragmentToDataSettingsFragment(actionId=" + getActionId() + "){"
          + "isToolbarVisible=" + getIsToolbarVisible()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_dataSettingsFragment;
    }
  }
}
