/*
 * Shows flight search results for the search passed in the fragment arguments, filling a recycler
 * view from the itineraries view model while the loading rows, the sort and filter buttons, the
 * progress bar and an error layout follow each update. onCreateView builds the views once and
 * calls init, which reads the arguments, sets up any pinned itinerary and calls fetchData.
 * fetchData shows seamless results until the first polled result arrives; after that, the polled
 * LiveData drives sorting, the price navigator fetch, fare alert creation and analytics. Filter
 * changes come back through onActivityResult with request code 1. Any other OK result carrying a
 * price tile, or a tile tapped in the list, restarts the search with that tile's route and dates
 * after a delay. The fields sid, sortingCriteria, pinnedItinerary, pinnedPrice and actionSource
 * are shared by these paths, so a new search resets them before fetchData runs again.
 */
package com.jalnovex.jalnovex.ui.results.flights;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnovex.jalnovex.MainApplication;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.adapter.ItineraryAdapter;
import com.jalnovex.jalnovex.adapter.LoadingAdapter;
import com.jalnovex.jalnovex.adapter.SortingAdapter;
import com.jalnovex.jalnovex.cache.FlightResultsCache;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.databinding.FlightResultsBinding;
import com.jalnovex.jalnovex.model.error.ServiceError;
import com.jalnovex.jalnovex.model.filter.SortingCriteria;
import com.jalnovex.jalnovex.model.form.ActionSource;
import com.jalnovex.jalnovex.model.form.FormInfo;
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert;
import com.jalnovex.jalnovex.model.onboard.LocalOnBoardElement;
import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.model.pricenavigator.PriceTile;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.common.SearchInfo;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder;
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.dynamic.CugRepository;
import com.jalnovex.jalnovex.repository.media.AdUnitLocation;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.other.RaterRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.tracking.TrackingRepository;
import com.jalnovex.jalnovex.tracking.event.google.all.CugEvent;
import com.jalnovex.jalnovex.tracking.event.google.all.FareAlertEvent;
import com.jalnovex.jalnovex.tracking.event.google.all.IntercardsEvent;
import com.jalnovex.jalnovex.tracking.event.google.all.SearchEvent;
import com.jalnovex.jalnovex.tracking.event.google.all.SortingEvent;
import com.jalnovex.jalnovex.tracking.model.ScreenType;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.base.BaseFragment;
import com.jalnovex.jalnovex.ui.base.BottomSheetDialogBuilder;
import com.jalnovex.jalnovex.ui.base.SlidingPanelActivity;
import com.jalnovex.jalnovex.ui.details.DetailFragmentBuilder;
import com.jalnovex.jalnovex.ui.media.AdMobView;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils;
import com.jalnovex.jalnovex.utils.types.CommonStringUtils;
import com.jalnovex.jalnovex.utils.ui.SnackBarBuilder;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightFilterViewModel;
import com.jalnovex.jalnovex.viewmodel.flights.ItinerariesViewModel;
import com.meta.core.listeners.Listeners;
import com.meta.core.ui.LoadingButton;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives two kinds of callback: row and accessory taps from the itinerary list, and criterion
 * taps from the sorting bottom sheet, which arrive in onRowSelected and onDetailRowSelected.
 */
public class FlightResultsFragment extends BaseFragment implements RecyclerViewClickListener, Listeners.ClickListener<SortingCriteria> {
    // region Dependencies

    @Inject
    FlightFilterViewModel flightFilterViewModel;
    /**
     * The view model that supplies seamless and polled results, filtered results, best prices per
     * sorting criterion, pinned itinerary lookup, bookmarks and price navigators, and owns the
     * cached results that several methods clear.
     */
    public @Inject
    ItinerariesViewModel itinerariesViewModel;

    @Inject
    FareAlertRepository fareAlertRepository;

    @Inject
    ConfigurationRepository configurationRepository;

    @Inject
    TrackingRepository trackingRepository;

    @Inject
    FlightSearchesRepository flightSearchesRepository;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    RaterRepository raterRepository;

    @Inject
    MediaRepository mediaRepository;

    @Inject
    CountryRepository countryRepository;

    @Inject
    CugRepository cugRepository;

    // ENDREGION

    private static final long PRICE_NAVIGATOR_DELAY = 500; // milliseconds

    // region Variables

    private FlightResultsBinding binding;
    /**
     * Latest polled results stream, replaced on every fetchData. getCurrentItineraries falls back
     * to its value, and the fare alert button check reads it.
     */
    private LiveData<FlightStatefulResults> polledItinerariesLiveData;
    /**
     * Search id. It starts from the form info, is overwritten by each successful polled result,
     * and is nulled before a price navigator search. Detail navigation, fare alert creation,
     * sharing and search-completed reporting all read it.
     */
    private String sid;
    private String notificationHash;
    /**
     * Mutated in place by triggerPriceNavigatorSearch, so after a navigator tap it no longer
     * matches the search in the arguments.
     */
    private FlightSearch flightSearch;
    private FareAlert fareAlert;
    /**
     * Criteria offered in the sorting sheet, taken from the first polled result of a fetch that
     * carries sort parameters; populateSortingCriteriaPricesArray writes a best price into each
     * one.
     */
    private ArrayList<SortingCriteria> sortingCriterias = new ArrayList<SortingCriteria>();
    /**
     * Itinerary shown apart from the regular list. It is set from the arguments, swapped for the
     * matching item from fresh results, and set to null when a completed search does not contain
     * it.
     */
    private Itinerary pinnedItinerary;
    /**
     * Only the pinnedItineraryId path of checkForPinnedItinerary sets this from the arguments; it
     * is passed to the adapter constructor and to the detail screen for the pinned row, and reset
     * to 0.0 when the pin is dropped.
     */
    private Double pinnedPrice = 0.0;
    /**
     * Stays true after pinnedItinerary becomes null. That is how showAlertMessageIfNeeded detects
     * a requested pin that the results did not contain. It also blocks the price navigator fetch.
     */
    private boolean containsPinnedItinerary = false;
    private RecyclerView recyclerView;
    /**
     * Kept so that handleRecyclerViewScroll can remove the previous interceptor before adding a
     * new one, leaving one in place.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;
    /**
     * True when the device display asks for long cells or the results report long prices; passed
     * to every setDataSource call.
     */
    private boolean isLongPriceCell;
    private SortingAdapter sortingAdapter;
    private LoadingButton sortButton, filterButton;
    private ItineraryAdapter itineraryAdapter;
    /**
     * Starts at 1, and each delayed navigator search decrements it. fetchPriceNavigator skips
     * fetching while it equals 0, so after the first navigator search (1 → 0) no navigator is
     * fetched for the new results.
     */
    private int priceNavigatorTriggableTimes = 1;
    /**
     * Names of price navigator "shown" events already dispatched, so each navigator type is
     * reported once per fragment instance.
     */
    private final ArrayList<String> gaNavigatorsPushed = new ArrayList<>();
    private BottomSheetDialog sortingDialog;
    private LinearLayout topButtonsContainer;
    /**
     * The handler and runnable for the pending delayed navigator search. onDestroy and backToForm
     * remove the callback so the search cannot run after leaving.
     */
    private Handler priceNavigatorHandler;
    private Runnable priceNavigatorRunnable;
    private Button retryButton;
    private ScrollView statefulLayout;
    /**
     * Navigators returned by getPriceNavigator, keyed by navigator type. It is null until the
     * first response, and handlePriceNavigator does nothing while it is null.
     */
    private HashMap<Integer, PriceNavigator> priceNavigatorMap;
    /**
     * Null means no criterion has been chosen for the current fetch. fetchData resets it, the
     * first polled result with sort parameters sets it, and the sort button stays hidden while it
     * is null.
     */
    private SortingCriteria sortingCriteria = null;

    /**
     * Inflated once and reused. onCreateView returns this same view on later calls, which keeps
     * init and fetchData from running again.
     */
    private View rootView;
    private TextView destinationLabel, datesLabel, infoLabel;
    private CoordinatorLayout mainResultsLayout;
    private AppBarLayout appBarLayout;
    private ProgressBar progressBar;

    /**
     * Where the search came from. It decides the interstitial, the default sort (PRICE for
     * FA_NOTIFICATION), the fare alert and CUG analytics events and the bubble tutorial, and
     * becomes INTERCARDS after a navigator search.
     */
    private ActionSource actionSource = ActionSource.SEARCH_FORM;
    /**
     * Read from the form info and cleared when the first completed, priced result creates the fare
     * alert, so it triggers one automatic creation.
     */
    private boolean launchFareAlertCreation = false;

    /**
     * fetchData sets this to true and pushSearchEvent clears it, so one search event is sent per
     * fetch.
     */
    private boolean pushSearchEvent = true;

    // endregion

    // region helpers

    //region BestResults

    private Double bestPriceForPriceSort() {
        // Returns the boxed best price that the view model stores for the criterion;
        // updateUIWithFilters replaces these values with ones computed from the filtered list.
        return itinerariesViewModel.getBestPriceForSortingCriteria(SortingCriteria.PRICE);
    }

    private Double bestPriceForDurationSort() {
        return itinerariesViewModel.getBestPriceForSortingCriteria(SortingCriteria.DURATION);
    }

    private Double bestPriceForScoreSort() {
        return itinerariesViewModel.getBestPriceForSortingCriteria(SortingCriteria.SCORE);
    }

    //endregion

    //region Navigation

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getLifecycleActivity();
        if (activity != null) {
            // Injection happens here so every dependency is set before onCreateView calls init.
            AppComponent.from(activity.getApplicationContext()).inject(this);
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).hideNavigationView();

            }
            // Registers this fragment with the application object; onDestroy sets it back to null.
            if (getContext() != null) {
                ((MainApplication) getContext().getApplicationContext()).setFlightResultsFragment(this);
            }
        } else {
            backToForm();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view outlives view recreation, so the toolbar is attached again on every
        // resume.
        setToolbar(this.rootView.findViewById(R.id.search_toolbar));
    }

    @Override
    public void onDestroy() {
        // Clears cached results, cancels any pending navigator search (its runnable touches views
        // and calls fetchData) and unregisters from the application.
        if (itinerariesViewModel != null) {
            itinerariesViewModel.clearCachedResults();
        }
        if (priceNavigatorHandler != null && priceNavigatorRunnable != null) {
            priceNavigatorHandler.removeCallbacks(priceNavigatorRunnable);
        }
        if (getContext() != null) {
            ((MainApplication) getContext().getApplicationContext()).setFlightResultsFragment(null);
        }
        super.onDestroy();
    }

    /**
     * Prefers the view model's filtered results, falls back to the latest polled data, and returns
     * an empty list when neither exists. The fallback reads polledItinerariesLiveData, so this
     * must run after fetchData has assigned it.
     */
    private ArrayList<Itinerary> getCurrentItineraries() {
        if (itinerariesViewModel.getFilteredResults() == null) {
            FlightStatefulResults filteredItinerariesText = this.polledItinerariesLiveData.getValue();
            if (filteredItinerariesText == null) {
                return new ArrayList<Itinerary>();
            }
            return filteredItinerariesText.getData();
        }
        return itinerariesViewModel.getFilteredResults();
    }

    /**
     * Returns early when the criterion equals the current one, so choosing the same entry again
     * does not re-sort or scroll.
     */
    private void setSortingCriteria(SortingCriteria sortingCriteria) {
        if (this.sortingCriteria == sortingCriteria) {
            return;
        }
        this.sortingCriteria = sortingCriteria;
        // getDisplayName gives a string resource id; the text is shown with its first letter
        // capitalized on the sort button.
        String sortingCriteriaText = CommonStringUtils.capitalizedFirst(getResources().getString(this.sortingCriteria.getDisplayName()));
        this.sortButton.setText(sortingCriteriaText);
        // The adapter receives the pinned itinerary separately from the list, together with the
        // criterion that orders the rows.
        this.itineraryAdapter.setDataSource(getCurrentItineraries(), pinnedItinerary, isLongPriceCell, sortingCriteria);
        scrollToTop();
        // Posted instead of called directly, so the navigators are applied again on a later pass
        // of the main looper, after the new data source is in place.
        new Handler().postDelayed(() -> {
            this.handlePriceNavigator();
        }, 1);
    }

    //endregion
    // endregion

    // region LifeCycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view lookups and listeners are set up only on the first call. Later calls return the
        // stored root view without fetching again.
        if (this.rootView == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.flight_results, container, false);
            this.rootView = binding.getRoot();
            setToolbar(this.rootView.findViewById(R.id.search_toolbar));
            this.recyclerView = this.rootView.findViewById(R.id.flight_results_recycler_view);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(-1) is false at the top of the list, and the separator
                    // is hidden there.
                    boolean topReached = !recyclerView.canScrollVertically(-1);
                    rootView.findViewById(R.id.top_separator).setVisibility(topReached ? View.GONE : View.VISIBLE);
                }

            });
            this.destinationLabel = this.rootView.findViewById(R.id.destination_label);
            if (this.destinationLabel != null) {
                this.destinationLabel.setOnClickListener(v -> backToForm());
            }
            this.datesLabel = this.rootView.findViewById(R.id.dates_label);
            this.infoLabel = this.rootView.findViewById(R.id.infoLabel);
            this.statefulLayout = this.rootView.findViewById(R.id.stateful_layout);
            this.mainResultsLayout = this.rootView.findViewById(R.id.main_results_layout);
            this.appBarLayout = this.rootView.findViewById(R.id.toolbar_container_layout);
            this.progressBar = this.rootView.findViewById(R.id.progress_bar);
            this.topButtonsContainer = this.rootView.findViewById(R.id.top_buttons_container);
            this.retryButton = this.statefulLayout.findViewById(R.id.retry_button);
            this.filterButton = this.rootView.findViewById(R.id.filter_button);
            // The filter button shows loading until handleTopButtons sees a completed result. The
            // sort button stays hidden until a criterion exists and the first row has a price.
            this.filterButton.startLoading();
            this.filterButton.setOnClickListener(v -> openFilterActivity());
            this.sortButton = this.rootView.findViewById(R.id.sort_button);
            this.sortButton.hide();
            this.sortButton.setOnClickListener(v -> {
                if (getContext() == null) {
                    return;
                }
                // The adapter and dialog are rebuilt on every tap, so the sheet lists the current
                // sortingCriterias with their latest prices.
                this.sortingAdapter = new SortingAdapter(getContext(), this.sortingCriterias, this);
                this.sortingDialog = BottomSheetDialogBuilder.Companion.recycler(getContext(), getLayoutInflater(), this.sortingAdapter, getResources().getString(R.string.sorting_order_by));
                if (this.sortingDialog != null) {
                    this.sortingDialog.show();
                }
            });
            // false keeps any cached results for the first load.
            init(false);
        }
        return this.rootView;
    }

    // endregion

    // region Events

    @Override
    public void onRowSelected(View sender, SortingCriteria payload, int position) {
        // Acts only while a sorting dialog exists: it tracks the choice, re-sorts the list and
        // closes the sheet.
        if (sortingDialog != null) {
            SortingEvent sortingEvent = SortingCriteria.Companion.sortingEvent(payload);
            trackingRepository.dispatchEvent(sortingEvent, ScreenType.APP_FLIGHTS_RESULTS);

            setSortingCriteria(payload);
            sortingDialog.dismiss();
        }
    }

    @Override
    public void onDetailRowSelected(View sender, SortingCriteria payload, int position) {
        // Detail taps in the sorting sheet have no action beyond a debug log.
        Logger.d("Detail row selected");
    }

    /**
     * Writes into each criterion the best price the view model holds for it; criteria other than
     * PRICE, DURATION and SCORE keep their price. Since the switch uses enum constants, setPrice
     * changes state on shared singletons seen by every holder of that constant.
     */
    private void populateSortingCriteriaPricesArray() {
        for (SortingCriteria criteria : sortingCriterias) {
            switch (criteria) {
                case PRICE:
                    criteria.setPrice(bestPriceForPriceSort());
                    break;
                case DURATION:
                    criteria.setPrice(bestPriceForDurationSort());
                    break;
                case SCORE:
                    criteria.setPrice(bestPriceForScoreSort());
                    break;
            }
        }
    }

    // endregion

    // region Helpers

    private void backToForm() {
        // Does nothing without an activity. Otherwise it cancels the pending navigator search and
        // clears cached results before going back.
        FragmentActivity activity = getLifecycleActivity();
        if (activity != null) {
            if (this.priceNavigatorHandler != null && this.priceNavigatorRunnable != null) {
                this.priceNavigatorHandler.removeCallbacks(this.priceNavigatorRunnable);
            }
            itinerariesViewModel.clearCachedResults();
            activity.onBackPressed();
        }
    }

    /**
     * Does nothing when the arguments or their FormInfo search are missing. shouldCacheBeErased is
     * passed through to fetchData, and from there to getResults and the pinned itinerary lookup.
     * The pin is read before fetching so that the first results can already be matched against it.
     */
    protected void init(boolean shouldCacheBeErased) {
        if (getArguments() == null) {
            return;
        }
        FormInfo formInfo = (FormInfo) getArguments().get("search");

        if ((formInfo != null) && (formInfo.getSearch() != null)) {
            this.flightSearch = (FlightSearch) formInfo.getSearch();
            this.launchFareAlertCreation = formInfo.autoFaCreation();
            this.sid = formInfo.sid();
            this.notificationHash = formInfo.notificationHash();
            this.actionSource = formInfo.getActionSource();
            // The optional fare alert passed with the search; it decides the toolbar bell icon and
            // the fare alert analytics.
            this.fareAlert = (FareAlert) getArguments().get("fareAlert");
            checkForPinnedItinerary();

            // The media repository decides from the action source whether an interstitial shows
            // while results load.
            if(mediaRepository.canShowInterstitial(this.actionSource)){
                mediaRepository.showInterstitial(getLifecycleActivity(), AdUnitLocation.FLIGHT_RESULTSLOADING_INTERSTITIAL);
            }

            if (this.flightSearch != null) {
                destinationLabel.setText(this.flightSearch.iatas());
                datesLabel.setText(this.flightSearch.dates(true));
                infoLabel.setText(this.flightSearch.passengersAndClass(getContext()));

                // Placeholder rows and locked scrolling cover the wait until the first results
                // arrive.
                this.startLoadingEffect();

                this.fetchData(shouldCacheBeErased);
            } else {
                backToForm();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears cached results before the normal back handling.
        if (itinerariesViewModel != null) {
            itinerariesViewModel.clearCachedResults();
        }

        super.onBackPressed();
    }

    /**
     * The loading adapter gets true for a one-way search. Passing false to
     * handleRecyclerViewScroll blocks touches until updateSpinner or handleError unlocks them.
     */
    private void startLoadingEffect() {
        LoadingAdapter loadingAdapter = new LoadingAdapter(!this.flightSearch.getRoundTrip());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(loadingAdapter);
        handleRecyclerViewScroll(false);
    }

    /**
     * Two LiveData sources feed the list: seamless results show first and are dropped once the
     * polled stream emits. The polled observer then sets sid and the criterion, updates rows and
     * UI, and on completion triggers the navigator fetch, search-completed report, automatic fare
     * alert and tutorial.
     */
    private void fetchData(boolean shouldCacheBeErased) {
        // Share and fare alert buttons stay hidden until a priced result arrives for a
        // non-flexible search.
        handleOptionsMenu(false);
        // Cleared so the first polled result of this fetch that has sort parameters chooses the
        // criterion again.
        sortingCriteria = null;
        pushSearchEvent = true;
        // The adapter is created once and reused by later fetches, so its pinnedPrice and
        // exact-date flag come from the first search.
        if (itineraryAdapter == null) {
            itineraryAdapter = new ItineraryAdapter(this, this.flightSearch, pinnedPrice);
            itineraryAdapter.setExactDate(!flightSearch.isSearchFlexible());
        }

        LiveData<FlightStatefulResults> seamlessResults = itinerariesViewModel.getSeamlessResults(flightSearch);
        // Error results from the seamless source are ignored; only successful ones fill the list
        // and UI.
        seamlessResults.observe(this, result -> {
            if (result != null && result.getError() == null) {
                handleReceivedResults(result, shouldCacheBeErased);
                updateUI(result);
            }
        });
        polledItinerariesLiveData = itinerariesViewModel.getResults(flightSearch, this.sid, shouldCacheBeErased);
        polledItinerariesLiveData.observe(this, result -> {
            // The first polled emission, even a null one, detaches the seamless observer, so the
            // two sources do not keep overwriting each other.
            seamlessResults.removeObservers(this);
            if (result == null) {
                return;
            }
            if (result.getError() == null) {
                this.sid = result.getSid();

                // Chosen once per fetch. For example, with sortingCriteria null and actionSource
                // FA_NOTIFICATION, PRICE is applied: the sort button gets its text, the adapter is
                // re-sorted from getCurrentItineraries and the list scrolls to the top. Both the
                // criteria list and the default depend on getSisEnabled.
                if (sortingCriteria == null && result.getSortParameters() != null) {
                    this.sortingCriterias = result.getSortParameters().getAvailableSortingCriterias(configurationRepository.getSisEnabled());
                    setSortingCriteria(this.actionSource == ActionSource.FA_NOTIFICATION ? SortingCriteria.PRICE : result.getSortParameters().getDefaultCriteria(configurationRepository.getSisEnabled()));
                }
                handleReceivedResults(result, shouldCacheBeErased);
            }
            // Sent for the first emission of the fetch even when it carries an error, telling
            // cached from new searches for fare alert notifications.
            if(this.pushSearchEvent){
                pushSearchEvent(result.isSearchCached());
            }
            updateUI(result);

            if (result.isCompleted()) {
                itinerariesViewModel.updateAllBookmarks();
            }

            FragmentActivity activity = this.getLifecycleActivity();
            if ((activity != null) && (result.getData() != null)) {
                // Prices in the sorting sheet are refreshed only after the sheet's adapter exists,
                // that is, after the sort button has been tapped once.
                if ((sortingCriterias != null) && (!sortingCriterias.isEmpty()) && (sortingAdapter != null)) {
                    populateSortingCriteriaPricesArray();
                    sortingAdapter.notifyDataSetChanged();
                }

                // The remaining steps stop when there are no rows, the first row is null or its
                // formatted price is empty. In that case the navigator, the search-completed
                // report, fare alert creation and the share button are all skipped.
                if (result.getSize() == 0) {
                    return;
                }

                Itinerary firstItinerary = result.getData().get(0);
                if (firstItinerary == null) {
                    return;
                }

                if (firstItinerary.getBestFormattedPrice().equals("")) {
                    return;
                }

                if (result.isCompleted()) {
                    // A failure while fetching navigators is recorded as a non-fatal crash report
                    // instead of stopping the completion steps that follow.
                    try {
                        fetchPriceNavigator(result.getData());
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                    pushSearchCompleted();
                    // The flag is cleared before creating, so later completed emissions do not
                    // create a second alert.
                    if (this.launchFareAlertCreation) {
                        this.launchFareAlertCreation = false;
                        createFareAlert(true);
                    }
                    this.pushFaSearchFromEvent();
                    this.showBubbleTutorial();
                }
                // Runs for every priced emission, not only the completed one; flexible searches
                // never get the share and fare alert buttons.
                handleOptionsMenu(!flightSearch.isSearchFlexible());
            }
        });
    }

    private void handleReceivedResults(FlightStatefulResults itineraries, boolean shouldCacheBeErased) {
        // The loading adapter is replaced by the itinerary adapter when the first non-empty data
        // arrives.
        if (!(this.recyclerView.getAdapter() instanceof ItineraryAdapter) && itineraries.getData().size() > 0) {
            this.recyclerView.setAdapter(itineraryAdapter);
        }
        if (this.getLifecycleActivity() != null) {
            this.isLongPriceCell = CommonBindingUtils.displayLongCell(this.getLifecycleActivity()) || (itineraries != null && itineraries.isLongPrice());
        }

        // keep the pinned itinerary, if any, out of the regular list
        if ((itineraries != null) && (itineraries.getData().size() > 0)) {
            if (this.containsPinnedItinerary) {
                // findPinnedItinerary returns the matching itinerary and its position in the
                // results. If it is found, the item is removed from the list so it does not appear
                // twice and the fresh copy becomes the pin. If it is missing but polling
                // continues, the old pin is kept for later pages. If it is missing and the search
                // is complete, the pin and its price are dropped.
                Pair<Itinerary, Integer> pinnedElement = itinerariesViewModel.findPinnedItinerary(pinnedItinerary, shouldCacheBeErased);
                Itinerary latestElement = pinnedElement.first;
                Integer latestElementPosition = pinnedElement.second;

                if (latestElementPosition != null) {
                    itineraries.removeElementAtPosition(latestElementPosition);
                    pinnedItinerary = latestElement;
                    pinnedItinerary.setPinned(true);
                } else if (itineraries.isCompleted()) {
                    pinnedItinerary = null;
                    pinnedPrice = 0.0;
                }
            }
            // PRICE orders the rows until a criterion is chosen, for example when seamless results
            // arrive before any polled result.
            SortingCriteria curSortingCriteria = (this.sortingCriteria == null) ? SortingCriteria.PRICE : this.sortingCriteria;

            this.itineraryAdapter.setDataSource(itineraries.getData(), pinnedItinerary, isLongPriceCell, curSortingCriteria);
        }
    }

    // endregion

    // region Helpers
    // region onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles OK results only. Request code 1 is the filter screen started by
        // openFilterActivity, and its applied count defaults to 0. Any other code is treated as a
        // price navigator result carrying a "priceTile" extra, and failures while starting that
        // search are logged and dropped.
        if (resultCode == Activity.RESULT_OK) {
            // filters
            if (requestCode == 1) {
                updateUIWithFilters(data.getIntExtra("flightFiltersAppliedCount", 0));
            } else {
                // price navigator has been clicked
                Bundle extras = data.getExtras();
                if (extras != null) {
                    PriceTile priceTile = (PriceTile) extras.get("priceTile");
                    if (priceTile != null) {
                        Logger.d(priceTile);
                        try {
                            triggerPriceNavigatorSearch(priceTile);
                        } catch (Exception ignored) {
                            Logger.d(ignored.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the pin again in the filtered results, passing true. The adapter is told whether
     * the filters exclude it, and when present it is removed from the filtered list and kept
     * apart. Then the button text is updated, the rows are reloaded, the best price per criterion
     * is recomputed from the filtered list, and the navigators are applied again.
     */
    private void updateUIWithFilters(int filterCount) {
        Pair<Itinerary, Integer> pinnedElement;
        Itinerary currentItemPinnedItinerary;
        Integer latestElementPosition;

        if (this.containsPinnedItinerary) {
            pinnedElement = itinerariesViewModel.findPinnedItinerary(pinnedItinerary, true);
            currentItemPinnedItinerary = pinnedElement.first;
            latestElementPosition = pinnedElement.second;
            itineraryAdapter.setFilterNotSatisfied(currentItemPinnedItinerary == null);
            if (latestElementPosition != null) {
                // The cast to int selects List.remove(int index); an Integer argument would call
                // remove(Object) and look for an equal element instead.
                itinerariesViewModel.getFilteredResults().remove((int) latestElementPosition);
                pinnedItinerary = currentItemPinnedItinerary;
                pinnedItinerary.setPinned(true);
            }
        }

        String filterButtonText = getResources().getString(R.string.flight_filter_filters);
        // With 3 filters applied the label becomes "<filters text> (3)"; with 0 it is the plain
        // text.
        if (filterCount > 0) {
            filterButtonText += " (" + filterCount + ")";
            this.filterButton.setText(filterButtonText);
        } else {
            this.filterButton.setText(filterButtonText);
        }

        resetUI();
        this.recyclerView.setAdapter(itineraryAdapter);
        ArrayList<Itinerary> itinerariesArr = itinerariesViewModel.getFilteredResults();
        itineraryAdapter.setDataSource(itinerariesArr, pinnedItinerary, isLongPriceCell, sortingCriteria);

        // A criterion with no best itinerary in the filtered list keeps its previous best price.
        for (SortingCriteria criteria : sortingCriterias) {
            Itinerary bestItinerary = itinerariesViewModel.getBestItineraryForSort(itinerariesArr, criteria);
            if (bestItinerary != null) {
                itinerariesViewModel.setBestPriceForSortingCriteria(criteria, bestItinerary.getUnitaryBestPriceValue());
            }
        }

        scrollToTop();
        this.handlePriceNavigator();
    }

    /**
     * Starts a new search from a navigator tile. It drops sid, the pin, the pending automatic fare
     * alert and cached results. Then it rewrites flightSearch with the tile's route and dates; a
     * missing return date makes dateTo null. The fare alert is looked up for the new search and
     * the labels are updated right away. The fetch itself runs after PRICE_NAVIGATOR_DELAY through
     * the stored handler and runnable.
     */
    private void triggerPriceNavigatorSearch(PriceTile priceTile) {
        if (this.flightSearch == null) {
            return;
        }
        this.sid = null;
        this.launchFareAlertCreation = false;
        this.pinnedItinerary = null;
        this.pinnedPrice = 0.0;
        this.containsPinnedItinerary = false;
        itinerariesViewModel.clearCachedResults();

        this.flightSearch.setLocationFrom(priceTile.getFromLocation());
        this.flightSearch.setLocationTo(priceTile.getToLocation());
        this.flightSearch.setDateFrom(priceTile.getDepartureDate().toDate());
        this.flightSearch.setDateTo((priceTile.getReturnDate() != null) ? priceTile.getReturnDate().toDate() : null);

        // The fare alert is looked up for the modified search, so the bell icon reflects any alert
        // that already exists for the tile's route.
        this.fareAlert = fareAlertRepository.findFareAlert(flightSearch);

        this.actionSource = ActionSource.INTERCARDS;

        this.destinationLabel.setText(this.flightSearch.iatas());
        this.datesLabel.setText(this.flightSearch.dates(true));
        this.scrollToTop();
        this.priceNavigatorHandler = new Handler();
        // When it runs, the runnable restores the loading state and fetches with the cache erased,
        // then uses up one navigator trigger.
        this.priceNavigatorRunnable = () -> {
            this.filterButton.startLoading();
            this.sortButton.hide();
            this.startLoadingEffect();
            this.fetchData(true);
            priceNavigatorTriggableTimes--;
        };

        this.priceNavigatorHandler.postDelayed(priceNavigatorRunnable, PRICE_NAVIGATOR_DELAY);
    }

    /**
     * Skips when views or the activity are gone; expanding the app bar brings the toolbar back
     * into view along with the first row.
     */
    private void scrollToTop() {
        if (this.recyclerView == null || this.appBarLayout == null || this.getLifecycleActivity() == null) {
            return;
        }

        this.recyclerView.scrollToPosition(0);
        this.appBarLayout.setExpanded(true);
    }

    /**
     * The tapped row's tag holds its Itinerary. On tablets the details open in
     * SlidingPanelActivity with layout 0 and the same parameters; on phones a detail fragment is
     * built and pushed, and a null fragment or a build failure leaves the screen unchanged.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        Itinerary selectedItinerary = (Itinerary) v.getTag();
        HashMap<String, Object> fragmentParams = new HashMap<>();
        fragmentParams.put("sid", this.sid);
        fragmentParams.put("selectedItinerary", selectedItinerary);
        fragmentParams.put("itineraryIndex", position);
        fragmentParams.put("isFromBookmarkSection", false);
        fragmentParams.put("search", this.flightSearch);
        // The pinned price is sent only for the pinned row, so the detail screen can use the price
        // the pin came with.
        if (selectedItinerary.isPinned())
            fragmentParams.put("pinnedPrice", pinnedPrice);

        if (isTablet()) {
            Intent in = new Intent(getLifecycleActivity(), SlidingPanelActivity.class);
            in.putExtra("containerFragmentLayout", 0);
            in.putExtra("containerFragmentParams", fragmentParams);
            startActivity(in);
        } else {
            try {
                Fragment detailFragment = DetailFragmentBuilder.Companion.buildFragment(0, fragmentParams);
                if (detailFragment == null) {
                    return;
                }
                this.fragmentNavigation.pushFragment(detailFragment);
            } catch (Exception e) {
                Logger.d("Fatal exception on building fragment");
            }
        }
    }

    @Override
    public void recyclerViewAccessoryClicked(View view, Object payload) {
        // Only PriceTile payloads are handled. The view's tag is cast to Integer for the click
        // event, then the same navigator search as the activity-result path starts.
        if (payload instanceof PriceTile) {
            PriceTile priceTile = (PriceTile) payload;
            IntercardsEvent event = IntercardsEvent.Companion.cardClick((Integer) view.getTag(), this.flightSearch, priceTile);
            trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
            triggerPriceNavigatorSearch(priceTile);
        }
    }

    // endregion

    // region Helpers

    private void resetUI() {
        // Restores the results layout after an error screen: the buttons and list are shown and
        // the stateful layout is hidden.
        this.topButtonsContainer.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.statefulLayout.setVisibility(View.GONE);
    }

    /**
     * Each update does the following in order: pinned-missing alert, error screen or hidden state
     * layout, top buttons, scroll unlock and bookmark ids. Navigators are applied again only when
     * the result is complete.
     */
    private void updateUI(FlightStatefulResults result) {
        showAlertMessageIfNeeded(result.isCompleted(), result.getSize());

        if (result.getError() != null) {
            handleError(result.getError());
        } else {
            this.statefulLayout.setVisibility(View.GONE);
        }

        handleTopButtons(result);
        updateSpinner(result);
        fetchBookmarkIdsIfNeeded();

        if (result.isCompleted()) {
            this.handlePriceNavigator();
        }
    }

    private void fetchPriceNavigator(List<Itinerary> items) {
        // Fetches only when there is no requested pin, the trigger counter is not 0, there are
        // rows, the search is not flexible and cabin class is 0. The best price for PRICE is
        // passed to the view model.
        if (!this.containsPinnedItinerary && this.priceNavigatorTriggableTimes != 0 && items.size() > 0 && !flightSearch.isSearchFlexible() && flightSearch.getCabinClass() == 0) {
            itinerariesViewModel.getPriceNavigator(this.getContext(), this.flightSearch, this.bestPriceForPriceSort()).observe(this, priceNavigatorMap -> {
                // A null map is stored too, replacing the earlier one, but navigators are applied
                // only when a map arrives.
                this.priceNavigatorMap = priceNavigatorMap;
                if (priceNavigatorMap != null) {
                    this.handlePriceNavigator();
                }
            });
        }
    }

    private void handlePriceNavigator() {
        if (this.priceNavigatorMap == null) {
            return;
        }
        // The adapter receives the navigators on every call; the events below are dispatched once
        // per navigator type.
        this.itineraryAdapter.setDealsNavigators(priceNavigatorMap);

        // key 0: dates navigator
        if (priceNavigatorMap.containsKey(0) && !gaNavigatorsPushed.contains("intercardsDatesShown")) {
            IntercardsEvent event = IntercardsEvent.Companion.shown(0, this.flightSearch, null);
            trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
            gaNavigatorsPushed.add("intercardsDatesShown");
        }

        // key 1: airports navigator
        if (priceNavigatorMap.containsKey(1) && !gaNavigatorsPushed.contains("intercardsAirportsShown")) {
            IntercardsEvent event = IntercardsEvent.Companion.shown(1, this.flightSearch, null);
            trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
            gaNavigatorsPushed.add("intercardsAirportsShown");
        }
    }

    private void fetchBookmarkIdsIfNeeded() {
        // Observes bookmark ids with this fragment as lifecycle owner each time the UI updates,
        // and stores them in the view model.
        this.itinerariesViewModel.getBookmarkIds().observe(this, bookmarkedIds -> {
            this.itinerariesViewModel.storeBookmarkIds(bookmarkedIds);
        });
    }

    /**
     * The interceptor claims every touch when shouldScroll is false, which blocks both scrolling
     * and row taps. The previous interceptor is removed first so that only the latest setting
     * applies.
     */
    private void handleRecyclerViewScroll(boolean shouldScroll) {
        this.recyclerView.removeOnItemTouchListener(itemTouchListener);
        this.itemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return !shouldScroll;
            }
        };
        this.recyclerView.addOnItemTouchListener(itemTouchListener);
    }

    private void updateSpinner(FlightStatefulResults result) {
        // The list unlocks as soon as there is any row, an error or a completed search.
        if ((result.getData().size() > 0) ||
                ((result.getError()) != null) ||
                (result.isCompleted())) {
            this.handleRecyclerViewScroll(true);
        }
    }

    private void handleError(ServiceError serviceError) {
        if (serviceError == null || getContext() == null) {
            return;
        }

        TextView stateTextView = this.statefulLayout.findViewById(R.id.state_message_text);
        // Index 0 selects the title key for the message shown in the state layout.
        stateTextView.setText(serviceError.getServiceErrorLocalizedTitleKey(0));

        // Types 2 and 5 put a media view in the state layout, in place of an earlier one.
        if ((serviceError.getServiceErrorType() == 2) || (serviceError.getServiceErrorType() == 5)) {
            ViewGroup adViewRoot = this.statefulLayout.findViewById(R.id.stateful_media_container);
            View adView = new AdMobView(getContext(), AdUnitLocation.FLIGHT_RESULTS_TOPINFEED);
            adViewRoot.removeAllViews();
            adViewRoot.addView(adView);
        }

        // Errors of a type other than 2, 4 and 5 that arrive while rows exist keep the list usable
        // and offer a snackbar retry, which resets the UI and fetches with the cache erased. Every
        // other case hides the list and shows the full state layout.
        if (this.getLifecycleActivity() != null && this.itineraryAdapter.getItemCount() > 0 && serviceError.getServiceErrorType() != 4 && serviceError.getServiceErrorType() != 2 && serviceError.getServiceErrorType() != 5) {
            this.handleRecyclerViewScroll(true);

            ((MainActivity) this.getLifecycleActivity()).showSnackBar(this.mainResultsLayout, getString(R.string.select_service_app_unavailable_btn), getString(serviceError.getServiceErrorLocalizedTitleKey(0)), view -> {
                resetUI();
                this.fetchData(true);
            });
        } else {
            this.handleRecyclerViewScroll(false);
            this.recyclerView.setVisibility(View.GONE);

            if (this.getLifecycleActivity() != null) {
                // Type 5 labels the retry button with the flight_detail_more text and the other
                // types with the unavailable-service text; the button's action is chosen in
                // handleRetryButton.
                this.retryButton.setText(this.getLifecycleActivity().getResources().getString((serviceError.getServiceErrorType() == 5) ? R.string.flight_detail_more : R.string.select_service_app_unavailable_btn));
                this.retryButton.setOnClickListener(v -> handleRetryButton(serviceError));
            }
            this.statefulLayout.setVisibility(View.VISIBLE);

            // Type 2 has no retry button; the other types show it.
            if (serviceError.getServiceErrorType() == 2) {
                this.retryButton.setVisibility(View.GONE);
            } else {
                this.retryButton.setVisibility(View.VISIBLE);
                this.statefulLayout.findViewById(R.id.retry_button).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For type 5, when the cache holds results and filter parameters, every filter is enabled and
     * the filtered ordering runs again; then the top buttons, the filter label (with the new
     * count) and the sort are refreshed. Every other case resets the UI and reruns init with the
     * cache erased.
     */
    private void handleRetryButton(ServiceError serviceError) {
        if ((serviceError != null) && (serviceError.getServiceErrorType() == 5)) {
            if ((FlightResultsCache.getInstance().getResults() != null) && (FlightResultsCache.getInstance().getFilterParameters() != null)) {
                FlightResultsCache.getInstance().getFilterParameters().enableAllFilterParameters();
                flightFilterViewModel.getResultsFilteredAndOrdered().observe(this, optionalResponse -> {
                    if (optionalResponse != null) {
                        handleTopButtons(FlightResultsCache.getInstance().getResults());
                        updateUIWithFilters(FlightResultsCache.getInstance().getFilterParameters().countFiltersApplied());
                        setSortingCriteria(sortingCriteria);
                    }
                });
            }
        } else {
            resetUI();
            this.init(true);
        }
    }

    /**
     * The filter spinner and progress bar follow completion. An error with no rows hides the whole
     * button row. The sort button shows only when the first row is priced and a criterion is
     * chosen.
     */
    private void handleTopButtons(@Nullable FlightStatefulResults results) {
        if (results == null) {
            return;
        }
        if (results.isCompleted()) {
            this.filterButton.stopLoading();
            this.progressBar.setVisibility(View.GONE);
        } else {
            this.filterButton.startLoading();
            this.progressBar.setVisibility(View.VISIBLE);
        }

        if (results.getData() == null) {
            return;
        }
        if ((results.getError() != null) && (results.getData().size() == 0)) {
            this.topButtonsContainer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            return;
        }

        if ((results.getData().size() > 0) && (!results.getData().get(0).getBestFormattedPrice().equals("")) && (sortingCriteria != null)) {
            this.sortButton.show();
        } else {
            this.sortButton.hide();
        }
    }

    private void showAlertMessageIfNeeded(boolean isCompleted, int size) {
        FragmentActivity activity = this.getLifecycleActivity();

        // The message takes the result count as its format argument and appears when a completed
        // search did not contain the requested pin.
        if (isCompleted && this.containsPinnedItinerary && this.pinnedItinerary == null && activity != null) {
            String message = getString(R.string.pinned_itinerary_message, size);
            ((MainActivity) activity).showAlert(message);
        }
    }
    // endregion

    // region ui
    private void openFilterActivity() {
        // Request code 1 is what onActivityResult checks to recognise filter results.
        Intent filterIntent = new Intent(this.getLifecycleActivity(), FlightFilterActivity_.class);
        startActivityForResult(filterIntent, 1);
    }

    private void handleOptionsMenu(Boolean shouldShowButtons) {
        // binding is null until onCreateView inflates the layout.
        if (binding == null) {
            return;
        }
        // Showing the buttons also refreshes the fare alert button, which then goes through its
        // own checks; hiding affects both buttons.
        if (shouldShowButtons) {
            binding.shareButton.setVisibility(View.VISIBLE);
            binding.shareButton.setOnClickListener(v -> shareSearch());
            handleFareAlertButton(false);
        } else {
            binding.shareButton.setVisibility(View.GONE);
            binding.faButton.setVisibility(View.GONE);
        }
    }

    private void handleFareAlertButton(Boolean isLoading) {
        // The gates run in order: the search's fare alert feature (skipped only when flightSearch
        // is non-null and lacks it), the view model's check on the polled results, the remote
        // service flag, then the binding.
        if (flightSearch != null && !flightSearch.getHasFareAlertFeature()) {
            return;
        }
        if (!itinerariesViewModel.canShowFareAlert(this.polledItinerariesLiveData)) {
            return;
        }
        if (!configurationRepository.getFareAlertsServiceEnabled()) {
            return;
        }
        if (binding == null) {
            return;
        }

        binding.faButton.setVisibility(View.VISIBLE);
        binding.faButton.handleLoading(isLoading, -1);

        // The bell shows selected only when a fare alert exists and is enabled.
        boolean isFareActive = (this.fareAlert != null) && this.fareAlert.getEnabled();
        binding.faButton.setIcon(isFareActive ? R.drawable.ic_nav_bell_selected : R.drawable.ic_nav_bell_unselected);
        binding.faButton.setOnClickListener(v -> toggleFareAlert());
    }

    /**
     * Shows the fare alert bubble at most once: not before it has been shown, only when the
     * repository allows it for the action source, and never for flexible searches. Posting to the
     * button defers the bubble to a later main-thread pass, and the shown flag is stored only when
     * that runs.
     */
    private void showBubbleTutorial() {
        if (this.getLifecycleActivity() == null) {
            return;
        }
        if (sharedPreferencesRepository.isFareAlertBubbleShownBefore()) {
            return;
        }
        if (!this.fareAlertRepository.showBubbleTutorial(this.actionSource)) {
            return;
        }
        if (this.flightSearch != null && this.flightSearch.isSearchFlexible()) {
            return;
        }
        try {
            LoadingButton fareAlertButton = this.binding.faButton;
            fareAlertButton.post(() -> {
                CommonBindingUtils.showBubbleTutorial(this.getLifecycleActivity(), fareAlertButton, R.string.service_selector_fare_alert_empty_message);
                sharedPreferencesRepository.setFareAlertBubbleShownBefore();
            });
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    // endregion

    // region Fare Alert stuff

    private void toggleFareAlert() {
        // With notifications disallowed, an alert is shown and nothing is toggled.
        if (fareAlertRepository.notificationsAreNotAllowed()) {
            fareAlertRepository.showNotificationsAreNotAllowedAlert();
            return;
        }

        // An existing alert is switched on or off. On success its enabled flag flips, an event is
        // sent and the stored searches are invalidated. The button leaves its loading state
        // whatever the outcome.
        if (this.fareAlert != null) {
            handleFareAlertButton(true);
            if (this.fareAlert.getEnabled()) {
                fareAlertRepository.unsubscribe(this.fareAlert).observe(this, success -> {
                    if (success) {
                        this.fareAlert.setEnabled(false);
                        this.pushFaTurnEvent(false);
                        flightSearchesRepository.invalidate();
                    }
                    handleFareAlertButton(false);
                });
            } else {
                fareAlertRepository.subscribe(this.fareAlert).observe(this, success -> {
                    if (success) {
                        this.fareAlert.setEnabled(true);
                        this.pushFaTurnEvent(true);
                        flightSearchesRepository.invalidate();
                    }
                    handleFareAlertButton(false);
                });
            }
        } else {
            // Without an alert, an onboarding sheet is shown; its callback creates the alert
            // without the success snackbar.
            LocalOnBoardElement fareAlertOnBoard = itinerariesViewModel.fareAlertOnBoard();

            BottomSheetDialog dialog = BottomSheetDialogBuilder.Companion.slider(this.getContext(), this.getLayoutInflater(), fareAlertOnBoard, enableNotifs -> {
                this.createFareAlert(false);
                return null;
            });
            if (dialog == null) {
                return;
            }
            dialog.show();
            trackingRepository.dispatchEvent(FareAlertEvent.Companion.getCreationDialog(), ScreenType.APP_FLIGHTS_RESULTS);
        }
    }

    /**
     * Needs a total price from the search and the best PRICE value; a null price ends the call
     * with the button out of loading. The response replaces fareAlert even when null.
     * showGreenMessage is also the viaW2a flag for the event: the automatic creation passes true
     * and the dialog passes false.
     */
    private void createFareAlert(Boolean showGreenMessage) {
        handleFareAlertButton(true);
        Integer price = FlightSearchBuilder.INSTANCE.getTotalPrice(this.flightSearch, this.bestPriceForPriceSort());
        if (price == null) {
            handleFareAlertButton(false);
            return;
        }
        fareAlertRepository.create(this.sid, price).observe(this, fareAlert -> {
            this.fareAlert = fareAlert;
            handleFareAlertButton(false);
            if (fareAlert != null) {
                if (showGreenMessage) {
                    this.showFareAlertCreated();
                }
                this.pushFaCreatedEvent(showGreenMessage);
                flightSearchesRepository.invalidate();
            }
        });
    }

    private void showFareAlertCreated() {
        // Skips when the view or context is gone, or when the builder returns no snackbar.
        if (rootView == null || getContext() == null) {
            return;
        }
        Snackbar updateBar = SnackBarBuilder.INSTANCE.fareAlertSuccess(rootView, getLayoutInflater(), getResources());
        if (updateBar == null) {
            return;
        }
        updateBar.show();
    }

    // endregion

    // region Analytics

    private void pushSearchEvent(boolean isFromCache) {
        // Every fetch reports the search; fare alert notification searches also report whether
        // results came from cache.
        SearchEvent searchEvent = SearchEvent.Companion.search(this.flightSearch, this.actionSource);
        trackingRepository.dispatchEvent(searchEvent, ScreenType.APP_FLIGHTS_RESULTS);

        if (this.actionSource == ActionSource.FA_NOTIFICATION) {
            FareAlertEvent faEvent = isFromCache ? FareAlertEvent.Companion.getCachedSearchLaunched() : FareAlertEvent.Companion.getNewSearchLaunched();
            trackingRepository.dispatchEvent(faEvent, ScreenType.APP_FLIGHTS_RESULTS);
        }

        // the search event is sent only once per fetch
        this.pushSearchEvent = false;
    }

    /**
     * Skipped without a fare alert or for the W2A_FA source; notification-launched searches send a
     * different event than other sources.
     */
    private void pushFaSearchFromEvent() {
        if ((this.fareAlert == null) || (this.actionSource == ActionSource.W2A_FA)) {
            return;
        }
        FareAlertEvent event = FareAlertEvent.Companion.getUpdatedByOther();
        if (actionSource == ActionSource.FA_NOTIFICATION) {
            event = FareAlertEvent.Companion.getUpdatedByNotification();
        }
        trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
    }

    private void pushFaCreatedEvent(boolean viaW2a) {
        FareAlertEvent event = (viaW2a) ? FareAlertEvent.Companion.getCreatedByW2A() : FareAlertEvent.Companion.getCreatedByDialog();
        trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
    }

    private void pushFaTurnEvent(boolean on) {
        FareAlertEvent event = on ? FareAlertEvent.Companion.getTurnOnToolbar() : FareAlertEvent.Companion.getTurnOffToolbar();
        trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
    }

    /**
     * Sends the CUG event first. The search-completed report needs a total price and carries sid,
     * price, the alert id (null without an alert) and the notification hash.
     */
    private void pushSearchCompleted() {
        pushCugClusterEvent();

        Integer price = FlightSearchBuilder.INSTANCE.getTotalPrice(flightSearch, this.bestPriceForPriceSort());
        if (price == null) {
            return;
        }
        Integer fareAlertId = (fareAlert != null) ? fareAlert.getFareAlertId() : null;
        SearchInfo searchInfo = new SearchInfo(sid, price, fareAlertId, notificationHash);
        flightSearchesRepository.sendSearchCompleted(searchInfo);
    }

    // endregion

    // region Share

    private void shareSearch() {
        // A null message cancels sharing; otherwise a plain-text chooser opens with no title.
        String message = itinerariesViewModel.getMessageToShare(this.sid, this.getContext(), this.flightSearch);
        if (message == null) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, null));
    }

    // endregion

    // region Cug

    private void pushCugClusterEvent() {
        // Runs only for the W2A_CUG source, at completion, after handleReceivedResults may already
        // have dropped the pin. A found pin reports its best total price against pinnedPrice and
        // the configured cluster threshold.
        if (this.actionSource != ActionSource.W2A_CUG) {
            return;
        }

        if (this.pinnedItinerary == null) {
            CugEvent event = CugEvent.Companion.getItineraryNotFound();
            trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
        } else {
            CugEvent event = CugEvent.Companion.getItineraryFound(pinnedItinerary.getBestTotalPrice(), this.pinnedPrice, configurationRepository.getCugClusterThreshold());
            trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_RESULTS);
        }
    }

    /**
     * A full itinerary in the arguments takes precedence and leaves pinnedPrice at its current
     * value. Otherwise an id together with a positive pinnedPrice builds a stub itinerary holding
     * only the id; for example, an id with price 0.0 sets no pin. In both cases offers are emptied
     * and the itinerary is marked pinned.
     */
    private void checkForPinnedItinerary() {
        if (getArguments() == null) {
            return;
        }
        if (getArguments().get("pinnedItinerary") != null) {
            this.pinnedItinerary = (Itinerary) getArguments().get("pinnedItinerary");
            this.pinnedItinerary.setOffers(new ArrayList<>());
            this.pinnedItinerary.setPinned(true);
            this.containsPinnedItinerary = true;
        } else if (getArguments().getString("pinnedItineraryId") != null && getArguments().getDouble("pinnedPrice", 0.0) > 0.0) {
            this.pinnedItinerary = new Itinerary();
            this.pinnedItinerary.setId(getArguments().getString("pinnedItineraryId"));
            this.pinnedItinerary.setOffers(new ArrayList<>());
            this.pinnedItinerary.setPinned(true);
            this.containsPinnedItinerary = true;
            this.pinnedPrice = getArguments().getDouble("pinnedPrice", 0.0);
        }
    }

    // endregion

}
