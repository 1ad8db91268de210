/*
 * Room data-access interface for the bookmarks table, whose rows map to FlightBookmark. Reads and
 * deletes are filtered either by countryId or by itineraryId, and Room supplies the implementation
 * from the annotations.
 */
package com.jalnovex.jalnovex.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;

import java.util.List;

/** The bookmarked flight itineraries, by itinerary id. */
@Dao
public interface BookmarksDao {

    /**
     * A conflicting existing row is replaced rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeBookmark(FlightBookmark bookmark);

    @Delete
    void deleteBookmark(FlightBookmark bookmark);

    @Query("DELETE FROM bookmarks WHERE itineraryId = :itineraryId")
    void deleteBookmarkBy(String itineraryId);

    /**
     * Returns how many rows were deleted for that country; zero when it had none.
     */
    @Query("DELETE FROM bookmarks WHERE countryId = :countryId")
    int deleteAllBookmarks(String countryId);

    /**
     * Empties the table for every country, unlike deleteAllBookmarks.
     */
    @Query("DELETE FROM bookmarks")
    void restoreBookmarks();

    /**
     * Only rows whose itineraryId equals bookmarkId change; an unknown id updates nothing and
     * raises no error.
     */
    @Query("UPDATE bookmarks SET bestUnitaryPrice = :bestUnitaryPrice, bestTotalPrice = :bestTotalPrice, itineraryString = :itineraryString WHERE itineraryId = :bookmarkId")
    void updateBookmarkPrice(String bookmarkId, Double bestUnitaryPrice, Double bestTotalPrice, String itineraryString);

    /**
     * Scoped to one country, newest first by addedDate.
     */
    @Query("SELECT * FROM bookmarks WHERE countryId = :countryId ORDER BY addedDate DESC")
    List<FlightBookmark> getAllBookmarks(String countryId);

    /**
     * Ignores country and applies no ordering.
     */
    @Query("SELECT * FROM bookmarks")
    List<FlightBookmark> getAllBookmarks();

    /**
     * Returns the id itself when a row exists and null otherwise, so it serves as an existence
     * check.
     */
    @Query("SELECT itineraryId FROM bookmarks WHERE itineraryId = :itineraryId")
    String getBookmarkBy(String itineraryId);
}
