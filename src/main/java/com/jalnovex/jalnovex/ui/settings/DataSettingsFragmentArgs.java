/*
 * Holds the single navigation argument isToolbarVisible for the data settings screen, keyed by
 * that name in an untyped map. fromBundle and fromSavedStateHandle read the argument in and reject
 * input that lacks the key. toBundle and toSavedStateHandle write it back out. The nested Builder
 * copies or seeds the same map and hands it to the private map constructor. Equality, hashing and
 * the text form all go through getIsToolbarVisible.
 */
package com.jalnovex.jalnovex.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DataSettingsFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed value; every accessor reads "isToolbarVisible" from it and
   * unboxes the value with a cast.
   */
  private final HashMap arguments = new HashMap();

  private DataSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DataSettingsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map rather than keeping it, so later setter calls on the Builder do not
    // change an args object it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DataSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DataSettingsFragmentArgs __result = new DataSettingsFragmentArgs();
    // Gives the bundle this class's loader to use when it unparcels its contents.
    bundle.setClassLoader(DataSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isToolbarVisible")) {
      boolean isToolbarVisible;
      isToolbarVisible = bundle.getBoolean("isToolbarVisible");
      __result.arguments.put("isToolbarVisible", isToolbarVisible);
    } else {
      // No default is declared, so a bundle without the key is an error rather than falling back
      // to false. A key that is present but holds a non-boolean value is read by getBoolean as
      // false.
      throw new IllegalArgumentException("Required argument \"isToolbarVisible\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DataSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DataSettingsFragmentArgs __result = new DataSettingsFragmentArgs();
    if (savedStateHandle.contains("isToolbarVisible")) {
      boolean isToolbarVisible;
      isToolbarVisible = savedStateHandle.get("isToolbarVisible");
      __result.arguments.put("isToolbarVisible", isToolbarVisible);
    } else {
      throw new IllegalArgumentException("Required argument \"isToolbarVisible\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsToolbarVisible() {
    return (boolean) arguments.get("isToolbarVisible");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every path that creates an instance either puts the key or throws, so this branch is always
    // taken in practice.
    if (arguments.containsKey("isToolbarVisible")) {
      boolean isToolbarVisible = (boolean) arguments.get("isToolbarVisible");
      __result.putBoolean("isToolbarVisible", isToolbarVisible);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isToolbarVisible")) {
      boolean isToolbarVisible = (boolean) arguments.get("isToolbarVisible");
      __result.set("isToolbarVisible", isToolbarVisible);
    }
    return __result;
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
    DataSettingsFragmentArgs that = (DataSettingsFragmentArgs) object;
    // Compares key presence first, then the unboxed values; for example, true against false
    // returns false.
    if (arguments.containsKey("isToolbarVisible") != that.arguments.containsKey("isToolbarVisible")) {
      return false;
    }
    if (getIsToolbarVisible() != that.getIsToolbarVisible()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Yields 32 for true (31*1+1) and 31 for false, matching equals, which compares only this one
    // value.
    result = 31 * result + (getIsToolbarVisible() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DataSettingsFragmentArgs{"
        + "isToolbarVisible=" + getIsToolbarVisible()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DataSettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isToolbarVisible) {
      this.arguments.put("isToolbarVisible", isToolbarVisible);
    }

    @NonNull
    public DataSettingsFragmentArgs build() {
      DataSettingsFragmentArgs result = new DataSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsToolbarVisible(boolean isToolbarVisible) {
      this.arguments.put("isToolbarVisible", isToolbarVisible);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsToolbarVisible() {
      return (boolean) arguments.get("isToolbarVisible");
    }
  }
}
