/*
 * Backs the flight results screen by fetching search results through ResultsRepository and keeping
 * the latest results LiveData in dataSource. It also reads bookmark, price-navigator, sharing and
 * filtered-results data from other repositories and from FlightResultsCache. getResults must run
 * before getDataSource or findPinnedItinerary return anything useful, and clearCachedResults drops
 * that LiveData along with the repositories' caches. The class also decides whether the fare-alert
 * prompt may appear and builds that prompt's content.
 */
package com.jalnovex.jalnovex.viewmodel.flights;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.cache.FlightResultsCache;
import com.jalnovex.jalnovex.model.filter.SortingCriteria;
import com.jalnovex.jalnovex.model.onboard.LocalOnBoardElement;
import com.jalnovex.jalnovex.model.other.LocalAction;
import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults;
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository;
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;
import com.jalnovex.jalnovex.ui.onboard.OnBoardType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ItinerariesViewModel extends ViewModel {
    private final ResultsRepository resultsRepository;
    private final BookmarksRepository bookmarksRepository;
    private final PriceNavigatorRepository priceNavigatorRepository;
    private final SharableRepository sharableRepository;

    /**
     * Holds the latest LiveData from getResults; it is null before the first call and again after
     * clearCachedResults, and getSeamlessResults never sets it.
     */
    private LiveData<FlightStatefulResults> dataSource;

    @Inject public ItinerariesViewModel(ResultsRepository resultsRepository,
                                        BookmarksRepository bookmarksRepository,
                                        PriceNavigatorRepository priceNavigatorRepository,
                                        SharableRepository sharableRepository) {
        this.resultsRepository = resultsRepository;
        this.bookmarksRepository = bookmarksRepository;
        this.priceNavigatorRepository = priceNavigatorRepository;
        this.sharableRepository = sharableRepository;
    }

    public LiveData<FlightStatefulResults> getSeamlessResults(FlightSearch flightSearch) {
        return this.resultsRepository.getSeamlessResults(flightSearch);
    }

    public LiveData<FlightStatefulResults> getResults(
        FlightSearch flightSearch, String searchId, boolean fabricRetry) {
        // Both paths store the fresh LiveData in dataSource before returning it, so getDataSource
        // and findPinnedItinerary see the newest search whatever fabricRetry is.
        if (fabricRetry) return dataSource = resultsRepository.getResults(flightSearch, searchId);
        dataSource = resultsRepository.getResults(flightSearch, searchId);
        return dataSource;
    }

    public LiveData<FlightStatefulResults> getDataSource() {
        return dataSource;
    }

    /**
     * Reads the process-wide FlightResultsCache singleton rather than dataSource, so the result
     * depends on whatever last filled that cache.
     */
    public ArrayList<Itinerary> getFilteredResults() {
        return FlightResultsCache.getInstance().getFilteredItineraries();
    }

    /**
     * Because dataSource is nulled here, a later findPinnedItinerary returns (null, null) until
     * getResults is called again.
     */
    public void clearCachedResults() {
        this.dataSource = null;
        this.resultsRepository.clearCachedResults();
        this.priceNavigatorRepository.clearCachedResults();
    }

    public LiveData<Boolean> isItineraryBookmarked(String itineraryId) {
        return bookmarksRepository.isItineraryBookmarked(itineraryId);
    }

    /**
     * Looks up the pinned itinerary by id in either the raw results or the filtered list,
     * refreshes its bookmark price, and returns the list's own object with its index; any miss or
     * error gives (null, null). For pinned id B and list [A, B, C], the loop stops at i = 1 and
     * returns (B from the list, 1).
     */
    public Pair<Itinerary, Integer> findPinnedItinerary(Itinerary pinnedItinerary, boolean isFiltered) {
        try {
            ArrayList<Itinerary> itineraries;
            // If dataSource itself is null, getValue throws NullPointerException and the catch
            // below turns that into (null, null).
            if (dataSource.getValue() == null || pinnedItinerary == null) {
                return new Pair<>(null, null);
            } else {
                if (!isFiltered) {
                    itineraries = dataSource.getValue().getData();
                } else {
                    // The returned index is then a position in the filtered list, not in the full
                    // results.
                    itineraries = getFilteredResults();
                }
                for (int i = 0; i < itineraries.size(); i++) {
                    Itinerary itinerary = itineraries.get(i);
                    if (itinerary.getId().equals(pinnedItinerary.getId())) {
                        // Only the first itinerary with a matching id is updated and returned;
                        // later duplicates are ignored.
                        bookmarksRepository.updateBookmarkPrice(itinerary);
                        return new Pair<>(itinerary, i);
                    }
                }
                return new Pair<>(null, null);
            }
        } catch (Exception e) {
            return new Pair<>(null, null);
        }
    }

    public LiveData<List<String>> getBookmarkIds() {
        return this.bookmarksRepository.getBookmarkIds();
    }

    public void storeBookmarkIds(List<String> ids) {
        FlightResultsCache.getInstance().setBookmarkIds(ids);
    }

    public void updateAllBookmarks() {
        this.bookmarksRepository.updateAllBookmarks();
    }

    public LiveData<HashMap<Integer, PriceNavigator>> getPriceNavigator(
        Context context, FlightSearch flightSearch, Double bestPrice)
    {
        return this.priceNavigatorRepository.fetchPriceNavigatorData(
            context, flightSearch, bestPrice);
    }

    public Double getBestPriceForSortingCriteria(SortingCriteria sortingCriteria) {
        return this.resultsRepository.getBestPriceForSortingCriteria(sortingCriteria);
    }

    public void setBestPriceForSortingCriteria(SortingCriteria sortingCriteria, Double price) {
        this.resultsRepository.setBestPriceForSortingCriteria(sortingCriteria, price);
    }

    public Itinerary getBestItineraryForSort(
        List<Itinerary> itineraries, SortingCriteria sortingCriteria)
    {
        return this.resultsRepository.getBestItineraryForSort(itineraries, sortingCriteria);
    }

    /**
     * Any exception from building the message is reported to Crashlytics and swallowed, and an
     * empty string is returned instead.
     */
    public String getMessageToShare(String key, Context context, FlightSearch flightSearch) {
        try {
            return sharableRepository.getMessageToShare(key, context, flightSearch);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return "";
    }

    /**
     * Builds a fresh on-board element on each call from fixed string resources, a create action
     * and the FA_CREATION_DIALOG type.
     */
    public LocalOnBoardElement fareAlertOnBoard() {
        return new LocalOnBoardElement(
            R.string.fare_alert_dialog_title,
            R.string.fare_alert_dialog_description,
            new LocalAction(R.string.general_create), OnBoardType.FA_CREATION_DIALOG
        );
    }

    /**
     * Allows the fare alert only when polling has completed with at least one result and the first
     * itinerary has a non-empty formatted unit price. Every other case, including a null LiveData
     * or a null value, returns false.
     */
    public Boolean canShowFareAlert(LiveData<FlightStatefulResults> polledItinerariesLiveData) {
        if (polledItinerariesLiveData == null) return false;
        FlightStatefulResults results = polledItinerariesLiveData.getValue();
        if (results == null || !results.isCompleted() || results.getData() == null ||
            results.getData().size() == 0)
        {
            return false;
        }
        // Only the first itinerary is checked; the rest of the list does not affect the answer.
        Itinerary itinerary = results.getData().get(0);
        if (itinerary == null) return false;
        if (itinerary.getFormattedUnitaryPrice() != null &&
            !itinerary.getFormattedUnitaryPrice().equals(""))
        {
            return true;
        }
        return false;
    }
}
