/*
 * Holds the navigation arguments of the flights results screen, which has one required argument,
 * an AppCommand stored under the key "command". Instances come from a Bundle, a SavedStateHandle
 * or the Builder, and each of these paths rejects a missing or null command, so every instance
 * holds a non-null command. toBundle and toSavedStateHandle write it back under the same key, as a
 * Parcelable when AppCommand implements Parcelable, otherwise as a Serializable.
 */
package com.jalnovex.jalnovex.ui.results.flights;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnovex.jalnovex.model.command.AppCommand;

import java.io.Serializable;
import java.util.HashMap;

public class FlightsResultsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the key "command" is ever stored.
   */
  private final HashMap arguments = new HashMap();

  private FlightsResultsFragmentArgs() {
  }

  private FlightsResultsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FlightsResultsFragmentArgs fromBundle(Bundle bundle) {
    FlightsResultsFragmentArgs __result = new FlightsResultsFragmentArgs();
    // The class loader is set before reading so that a parcelled AppCommand from the app's own
    // classes can be unmarshalled.
    bundle.setClassLoader(FlightsResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("command")) {
      // Checked before reading the value: an AppCommand type that is neither Parcelable nor
      // Serializable could not have been put in a Bundle.
      if (!Parcelable.class.isAssignableFrom(AppCommand.class) && !Serializable.class.isAssignableFrom(AppCommand.class)) {
        throw new UnsupportedOperationException(AppCommand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AppCommand command;
      command = (AppCommand) bundle.get("command");
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("command", command);
    } else {
      throw new IllegalArgumentException("Required argument \"command\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FlightsResultsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FlightsResultsFragmentArgs __result = new FlightsResultsFragmentArgs();
    // Same key and null rules as fromBundle, but without the class loader step or the
    // Parcelable/Serializable type check.
    if (savedStateHandle.contains("command")) {
      AppCommand command;
      command = (AppCommand) savedStateHandle.get("command");
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("command", command);
    } else {
      throw new IllegalArgumentException("Required argument \"command\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AppCommand getCommand() {
    return (AppCommand) arguments.get("command");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("command")) {
      AppCommand command = (AppCommand) arguments.get("command");
      // The Parcelable branch is taken when AppCommand implements Parcelable or when the value is
      // null; since every instance holds a non-null command, a non-Parcelable command goes through
      // the Serializable branch.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("command")) {
      AppCommand command = (AppCommand) arguments.get("command");
      if (Parcelable.class.isAssignableFrom(AppCommand.class) || command == null) {
        __result.set("command", Parcelable.class.cast(command));
      } else if (Serializable.class.isAssignableFrom(AppCommand.class)) {
        __result.set("command", Serializable.class.cast(command));
      } else {
        throw new UnsupportedOperationException(AppCommand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FlightsResultsFragmentArgs that = (FlightsResultsFragmentArgs) object;
    // Two instances differ when only one has the key, and then when their commands are not equal
    // by AppCommand.equals.
    if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
      return false;
    }
    if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a command hash of h the result is 31 + h; with a null command it would be 31.
    result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FlightsResultsFragmentArgs{"
        + "command=" + getCommand()
        + "}";
  }

  /**
   * Mutable builder over its own map; build copies that map, so one builder can produce several
   * independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FlightsResultsFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
    }

    @NonNull
    public FlightsResultsFragmentArgs build() {
      FlightsResultsFragmentArgs result = new FlightsResultsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCommand(AppCommand command) {
      if (command == null) {
        throw new IllegalArgumentException("Argument \"command\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("command", command);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public AppCommand getCommand() {
      return (AppCommand) arguments.get("command");
    }
  }
}
