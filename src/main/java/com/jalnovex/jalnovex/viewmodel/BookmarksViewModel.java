/*
 * Exposes flight bookmarks from an injected repository to UI code and forwards delete requests to
 * it. The read returns the repository's LiveData as is, and each delete method calls the
 * repository and then passes true to the completion callback.
 */
package com.jalnovex.jalnovex.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.utils.callback.CompletionBlock;

import java.util.List;

import javax.inject.Inject;

public class BookmarksViewModel extends ViewModel {
    private final BookmarksRepository bookmarksRepository;

    @Inject
    BookmarksViewModel(BookmarksRepository repo) {
        bookmarksRepository = repo;
    }

    public LiveData<List<FlightBookmark>> getDataListByService() {
        return bookmarksRepository.getBookmarks();
    }

    public void deleteAllDataByService(CompletionBlock<Boolean> completion) {
        bookmarksRepository.deleteAllBookmarks();
        // The true here is not a result from the repository; it only means deleteAllBookmarks
        // returned without throwing.
        completion.onComplete(true);
    }

    /**
     * dataObject must be a FlightBookmark; any other type throws ClassCastException before the
     * repository or completion is reached.
     */
    public void deleteObject(Object dataObject, CompletionBlock<Boolean> completion) {
        bookmarksRepository.deleteBookmark((FlightBookmark) dataObject);
        completion.onComplete(true);
    }
}
