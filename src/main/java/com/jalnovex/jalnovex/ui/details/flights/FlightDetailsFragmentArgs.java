/*
 * Carries the seven arguments the flight details screen receives (an Itinerary, a FlightSearch, a
 * non-null sid string, a float pinnedPrice, two ints and a boolean) in one string-keyed map.
 * Instances come from fromBundle or fromSavedStateHandle, or from Builder. The two readers look up
 * each key in turn and throw IllegalArgumentException at the first missing one. Builder's full
 * constructor fills every key. toBundle and toSavedStateHandle write the map back out under the
 * same key names. Every shown construction path stores all seven keys or throws, so the getters
 * can unbox primitives without a presence check.
 */
package com.jalnovex.jalnovex.ui.details.flights;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;

import java.io.Serializable;
import java.util.HashMap;

/**
 * No method writes to the map after construction returns, so an instance never changes. equals,
 * hashCode and toString all read through the getters.
 */
public class FlightDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: primitives sit here as Float, Integer and Boolean
   * and are unboxed by the getters. A key that were absent would surface as a NullPointerException
   * in a primitive getter, not as a typed error.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map themselves before
   * returning it.
   */
  private FlightDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FlightDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not reach this
    // instance. The value objects themselves are shared references.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FlightDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FlightDetailsFragmentArgs __result = new FlightDetailsFragmentArgs();
    // Set before any get so that app classes stored as Parcelable or Serializable, such as
    // Itinerary, can be found when the bundle unmarshals them.
    bundle.setClassLoader(FlightDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("itinerary")) {
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call. It throws only if Itinerary implements neither interface.
      if (Parcelable.class.isAssignableFrom(Itinerary.class) || Serializable.class.isAssignableFrom(Itinerary.class)) {
        // get returns null when the key was stored with a null value. No null check follows here,
        // unlike for sid, so a null itinerary is kept.
        Itinerary itinerary = (Itinerary) bundle.get("itinerary");
        __result.arguments.put("itinerary", itinerary);
      } else {
        throw new UnsupportedOperationException(Itinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"itinerary\" is missing and does not have an android:defaultValue");
    }
    // Read the same way as itinerary, including keeping a stored null.
    if (bundle.containsKey("search")) {
      if (Parcelable.class.isAssignableFrom(FlightSearch.class) || Serializable.class.isAssignableFrom(FlightSearch.class)) {
        FlightSearch search = (FlightSearch) bundle.get("search");
        __result.arguments.put("search", search);
      } else {
        throw new UnsupportedOperationException(FlightSearch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sid")) {
      String sid;
      sid = bundle.getString("sid");
      // For sid, presence is not enough: a key mapped to null is rejected too, matching the check
      // in Builder.setSid.
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sid", sid);
    } else {
      throw new IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pinnedPrice")) {
      float pinnedPrice;
      // getFloat returns 0.0f when the key holds a value of another type, so a wrongly typed
      // pinnedPrice reads as zero instead of throwing.
      pinnedPrice = bundle.getFloat("pinnedPrice");
      __result.arguments.put("pinnedPrice", pinnedPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"pinnedPrice\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("itineraryIndex")) {
      int itineraryIndex;
      // getInt likewise falls back to 0 on a type mismatch; fareAlertId is read the same way.
      itineraryIndex = bundle.getInt("itineraryIndex");
      __result.arguments.put("itineraryIndex", itineraryIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"itineraryIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fareAlertId")) {
      int fareAlertId;
      fareAlertId = bundle.getInt("fareAlertId");
      __result.arguments.put("fareAlertId", fareAlertId);
    } else {
      throw new IllegalArgumentException("Required argument \"fareAlertId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromBookmarksSection")) {
      boolean isFromBookmarksSection;
      // getBoolean falls back to false on a type mismatch.
      isFromBookmarksSection = bundle.getBoolean("isFromBookmarksSection");
      __result.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromBookmarksSection\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all seven keys were found, so every getter on the result has a value to
    // return.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FlightDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, there is no class loader step and no Parcelable or Serializable test. The
    // handle returns the stored object and each assignment casts it.
    FlightDetailsFragmentArgs __result = new FlightDetailsFragmentArgs();
    if (savedStateHandle.contains("itinerary")) {
      Itinerary itinerary;
      // A stored value of another class fails here with a ClassCastException at the assignment.
      itinerary = savedStateHandle.get("itinerary");
      __result.arguments.put("itinerary", itinerary);
    } else {
      throw new IllegalArgumentException("Required argument \"itinerary\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("search")) {
      FlightSearch search;
      search = savedStateHandle.get("search");
      __result.arguments.put("search", search);
    } else {
      throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sid")) {
      String sid;
      sid = savedStateHandle.get("sid");
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sid", sid);
    } else {
      throw new IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pinnedPrice")) {
      float pinnedPrice;
      // Assigning to a primitive unboxes the value. A key present with a null value throws
      // NullPointerException. A value stored as another boxed type, for example Double 12.5,
      // throws ClassCastException. The same holds for the int and boolean reads below.
      pinnedPrice = savedStateHandle.get("pinnedPrice");
      __result.arguments.put("pinnedPrice", pinnedPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"pinnedPrice\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("itineraryIndex")) {
      int itineraryIndex;
      itineraryIndex = savedStateHandle.get("itineraryIndex");
      __result.arguments.put("itineraryIndex", itineraryIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"itineraryIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fareAlertId")) {
      int fareAlertId;
      fareAlertId = savedStateHandle.get("fareAlertId");
      __result.arguments.put("fareAlertId", fareAlertId);
    } else {
      throw new IllegalArgumentException("Required argument \"fareAlertId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromBookmarksSection")) {
      boolean isFromBookmarksSection;
      isFromBookmarksSection = savedStateHandle.get("isFromBookmarksSection");
      __result.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromBookmarksSection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns whatever was stored, which is null when a null itinerary came in through fromBundle,
   * fromSavedStateHandle or Builder. None of them tests this key for null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Itinerary getItinerary() {
    return (Itinerary) arguments.get("itinerary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FlightSearch getSearch() {
    return (FlightSearch) arguments.get("search");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSid() {
    return (String) arguments.get("sid");
  }

  @SuppressWarnings("unchecked")
  public float getPinnedPrice() {
    // Unboxes the stored Float; every shown construction path stores one under this key.
    return (float) arguments.get("pinnedPrice");
  }

  @SuppressWarnings("unchecked")
  public int getItineraryIndex() {
    return (int) arguments.get("itineraryIndex");
  }

  @SuppressWarnings("unchecked")
  public int getFareAlertId() {
    return (int) arguments.get("fareAlertId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromBookmarksSection() {
    return (boolean) arguments.get("isFromBookmarksSection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each value under the key name fromBundle reads, with matching put and get types, so
    // fromBundle can read back what this produces.
    Bundle __result = new Bundle();
    if (arguments.containsKey("itinerary")) {
      Itinerary itinerary = (Itinerary) arguments.get("itinerary");
      // A null itinerary takes this branch whatever the class, because Class.cast(null) returns
      // null and putParcelable accepts it. The key is then present with a null value.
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
    // Like the other containsKey guards here, this is true for every instance built by the shown
    // code, since each path stores all seven keys.
    if (arguments.containsKey("sid")) {
      String sid = (String) arguments.get("sid");
      __result.putString("sid", sid);
    }
    if (arguments.containsKey("pinnedPrice")) {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing into a fresh SavedStateHandle under the keys fromSavedStateHandle
    // reads, with the same null and Parcelable-first handling.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("itinerary")) {
      Itinerary itinerary = (Itinerary) arguments.get("itinerary");
      if (Parcelable.class.isAssignableFrom(Itinerary.class) || itinerary == null) {
        __result.set("itinerary", Parcelable.class.cast(itinerary));
      } else if (Serializable.class.isAssignableFrom(Itinerary.class)) {
        __result.set("itinerary", Serializable.class.cast(itinerary));
      } else {
        throw new UnsupportedOperationException(Itinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("search")) {
      FlightSearch search = (FlightSearch) arguments.get("search");
      if (Parcelable.class.isAssignableFrom(FlightSearch.class) || search == null) {
        __result.set("search", Parcelable.class.cast(search));
      } else if (Serializable.class.isAssignableFrom(FlightSearch.class)) {
        __result.set("search", Serializable.class.cast(search));
      } else {
        throw new UnsupportedOperationException(FlightSearch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sid")) {
      String sid = (String) arguments.get("sid");
      __result.set("sid", sid);
    }
    if (arguments.containsKey("pinnedPrice")) {
      float pinnedPrice = (float) arguments.get("pinnedPrice");
      __result.set("pinnedPrice", pinnedPrice);
    }
    if (arguments.containsKey("itineraryIndex")) {
      int itineraryIndex = (int) arguments.get("itineraryIndex");
      __result.set("itineraryIndex", itineraryIndex);
    }
    if (arguments.containsKey("fareAlertId")) {
      int fareAlertId = (int) arguments.get("fareAlertId");
      __result.set("fareAlertId", fareAlertId);
    }
    if (arguments.containsKey("isFromBookmarksSection")) {
      boolean isFromBookmarksSection = (boolean) arguments.get("isFromBookmarksSection");
      __result.set("isFromBookmarksSection", isFromBookmarksSection);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // For each key, presence is compared before the value, in the fixed order itinerary, search,
    // sid, then the four primitives. The first difference returns false.
    if (this == object) {
        return true;
    }
    // An exact class match is required, not instanceof.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FlightDetailsFragmentArgs that = (FlightDetailsFragmentArgs) object;
    if (arguments.containsKey("itinerary") != that.arguments.containsKey("itinerary")) {
      return false;
    }
    // Null-safe: two null itineraries are equal, while a null on one side only is unequal.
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
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. For pinnedPrice
    // 0.0f against -0.0f it returns non-zero and the instances are unequal, which agrees with
    // floatToIntBits in hashCode.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same seven values in the same order as equals, using the 31 multiplier, so equal
    // instances hash equally. With null objects, pinnedPrice 0.0f, both ints 0 and false, every
    // step is 31 times the previous plus 0. That gives 31^7 = 27512614111, which wraps in int
    // arithmetic to 1742810335.
    int result = 1;
    result = 31 * result + (getItinerary() != null ? getItinerary().hashCode() : 0);
    result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
    result = 31 * result + (getSid() != null ? getSid().hashCode() : 0);
    result = 31 * result + java.lang.Float.floatToIntBits(getPinnedPrice());
    result = 31 * result + getItineraryIndex();
    result = 31 * result + getFareAlertId();
    // The boolean adds 1 for true and 0 for false.
    result = 31 * result + (getIsFromBookmarksSection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls each getter, so it lists all seven values and prints null for a null itinerary or
    // search.
    return "FlightDetailsFragmentArgs{"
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
   * Collects arguments in its own map. build copies that map, so one Builder can produce several
   * independent instances, each a snapshot of the values set so far.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Itinerary itinerary, @NonNull FlightSearch search, @NonNull String sid,
        float pinnedPrice, int itineraryIndex, int fareAlertId, boolean isFromBookmarksSection) {
      // itinerary and search are stored without a null test; only sid is tested below.
      this.arguments.put("itinerary", itinerary);
      this.arguments.put("search", search);
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sid", sid);
      this.arguments.put("pinnedPrice", pinnedPrice);
      this.arguments.put("itineraryIndex", itineraryIndex);
      this.arguments.put("fareAlertId", fareAlertId);
      this.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
    }

    public Builder(@NonNull FlightDetailsFragmentArgs original) {
      // Copies all seven entries from an existing instance, so the setters can change a few values
      // and build a modified copy without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FlightDetailsFragmentArgs build() {
      FlightDetailsFragmentArgs result = new FlightDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItinerary(@NonNull Itinerary itinerary) {
      this.arguments.put("itinerary", itinerary);
      return this;
    }

    @NonNull
    public Builder setSearch(@NonNull FlightSearch search) {
      this.arguments.put("search", search);
      return this;
    }

    @NonNull
    public Builder setSid(@NonNull String sid) {
      // Rejects null when it is set, so an instance built from this Builder never holds a null
      // sid.
      if (sid == null) {
        throw new IllegalArgumentException("Argument \"sid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sid", sid);
      return this;
    }

    @NonNull
    public Builder setPinnedPrice(float pinnedPrice) {
      // Stored boxed as Float; toBundle later writes it with putFloat.
      this.arguments.put("pinnedPrice", pinnedPrice);
      return this;
    }

    @NonNull
    public Builder setItineraryIndex(int itineraryIndex) {
      this.arguments.put("itineraryIndex", itineraryIndex);
      return this;
    }

    @NonNull
    public Builder setFareAlertId(int fareAlertId) {
      this.arguments.put("fareAlertId", fareAlertId);
      return this;
    }

    @NonNull
    public Builder setIsFromBookmarksSection(boolean isFromBookmarksSection) {
      this.arguments.put("isFromBookmarksSection", isFromBookmarksSection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Itinerary getItinerary() {
      // The Builder getters read the builder's own map and unbox exactly as the outer getters do.
      // All seven keys are present from either constructor.
      return (Itinerary) arguments.get("itinerary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FlightSearch getSearch() {
      return (FlightSearch) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSid() {
      return (String) arguments.get("sid");
    }

    @SuppressWarnings("unchecked")
    public float getPinnedPrice() {
      return (float) arguments.get("pinnedPrice");
    }

    @SuppressWarnings("unchecked")
    public int getItineraryIndex() {
      return (int) arguments.get("itineraryIndex");
    }

    @SuppressWarnings("unchecked")
    public int getFareAlertId() {
      return (int) arguments.get("fareAlertId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromBookmarksSection() {
      return (boolean) arguments.get("isFromBookmarksSection");
    }
  }
}
