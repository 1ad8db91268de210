/*
 * Declares the bookmark storage contract the rest of the app depends on: observable LiveData reads
 * of the bookmarks, their ids and a per-id bookmarked flag, plus void commands to create, store,
 * refresh prices for and delete bookmarks, singly, by id, all at once or by expiry.
 */
package com.jalnovex.jalnovex.repository.bookmarks;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;

import java.util.List;

public interface BookmarksRepository {

    LiveData<List<String>> getBookmarkIds();

    void updateAllBookmarks();

    LiveData<List<FlightBookmark>> getBookmarks();

    void createBookmark(Itinerary itinerary, FlightSearch search, Context context);

    void updateBookmarkPrice(Itinerary itinerary);

    LiveData<Boolean> isItineraryBookmarked(String id);

    void storeBookmark(FlightBookmark bookmark);

    void deleteBookmark(FlightBookmark bookmark);

    void deleteBookmarkBy(String id);

    void deleteAllBookmarks();

    void deleteExpiredBookmarks();
}
