/*
 * Lets the flight detail screen add or remove a bookmark by forwarding to BookmarksRepository.
 * Creating one needs both the itinerary and its search, while deleting one needs only the
 * itinerary id.
 */
package com.jalnovex.jalnovex.viewmodel.flights;

import androidx.lifecycle.ViewModel;

import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;

import javax.inject.Inject;

public class FlightDetailViewModel extends ViewModel {

    private final BookmarksRepository bookmarksRepository;

    @Inject FlightDetailViewModel(BookmarksRepository bookmarksRepository) {
        this.bookmarksRepository = bookmarksRepository;
    }

    public void createBookmark(Itinerary itinerary, FlightSearch flightSearch) {
        bookmarksRepository.createBookmark(itinerary, flightSearch);
    }

    public void deleteBookmarkBy(String itineraryId) {
        bookmarksRepository.deleteBookmarkBy(itineraryId);
    }
}
