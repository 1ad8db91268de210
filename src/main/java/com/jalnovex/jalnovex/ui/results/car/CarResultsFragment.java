/*
 * Shows the results of a car rental search and keeps the list, filter button, header chips and
 * error views in step with a stream of results from CarViewModel. onCreate injects dependencies
 * and adds the header fragment. onCreateView binds the views once and calls init, which reads the
 * AppCommand and CarSearch from the arguments and starts fetchData, whose observer updates the
 * screen on each emission. Filters come back two ways, through the filter activity result and
 * through the header's checkbox callback, and both end in updateUIWithFilters. The adapter, the
 * sid and the filters-applied flag are shared across these paths. Tapping a row opens the details
 * screen: the navigation graph on phones, a sliding panel activity on tablets.
 */
package com.jalnovex.jalnovex.ui.results.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.adapter.CarAdapter;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.databinding.CarResultsBinding;
import com.jalnovex.jalnovex.model.command.AppCommand;
import com.jalnovex.jalnovex.model.command.Behavior;
import com.jalnovex.jalnovex.model.error.ServiceError;
import com.jalnovex.jalnovex.model.results.cars.Rental;
import com.jalnovex.jalnovex.model.searches.cars.CarSearch;
import com.jalnovex.jalnovex.model.stateful.results.StatefulResults;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.repository.media.AdUnitLocation;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.tracking.event.braze.BrazeEventName;
import com.jalnovex.jalnovex.tracking.event.braze.BrazeSearchEvent;
import com.jalnovex.jalnovex.tracking.event.google.all.FiltersEvent;
import com.jalnovex.jalnovex.tracking.pusher.CarResultsPusher;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.base.BaseFragment;
import com.jalnovex.jalnovex.ui.base.SlidingPanelActivity;
import com.jalnovex.jalnovex.ui.media.GoogleAdView;
import com.jalnovex.jalnovex.utils.callback.OnCheckboxChangeListener;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarFilterViewModel;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarViewModel;
import com.meta.analytics.event.EventParams;
import com.meta.analytics.event.standard.TravelStoryFeedbackEvent;
import com.meta.analytics.model.ScreenType;
import com.meta.analytics.repository.TrackingRepository;
import com.meta.core.extensions.ExtensionsKt;
import com.meta.core.ui.LoadingButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives row clicks from the adapter and checkbox changes from the header fragment.
 */
public class CarResultsFragment extends BaseFragment implements RecyclerViewClickListener, OnCheckboxChangeListener {

    @Inject
    public CarViewModel carViewModel;

    @Inject
    CarFilterViewModel carFilterViewModel;

    @Inject
    CarSearchesRepository carSearchesRepository;

    @Inject
    FilterSearchRepository filterSearchRepository;

    @Inject
    PopupHandlerRepository popupHandlerRepository;

    @Inject
    MediaRepository mediaRepository;

    @Inject
    TrackingRepository trackingRepository;

    @Inject
    CountryRepository countryRepository;

    @Inject
    ConfigurationRepository configurationRepository;

    @Inject
    CarResultsPusher carResultsPusher;

    /**
     * Cached so that later onCreateView calls return the same hierarchy instead of inflating and
     * fetching again.
     */
    private View rootView;
    private LoadingButton filterButton;
    private RecyclerView recyclerView;
    private TextView destinationLabel;
    private TextView datesLabel;
    private ProgressBar progressBar;
    private CoordinatorLayout mainResultsLayout;
    private ScrollView statefulLayout;
    private LinearLayout topButtonsContainer;
    private Button retryButton;

    /**
     * Set by init; fetchData reads it directly, so init must succeed before any fetch.
     */
    private CarSearch carSearch;
    private AppCommand appCommand;

    /**
     * Kept so the previous interceptor can be removed before a new one is added.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;
    /**
     * Once true, the header and the filter button treat results as available even when the current
     * list is empty; reloadSearch resets it.
     */
    private boolean areFiltersAppliedAtLeastOne = false;
    /**
     * Taken from the latest results; null until the first emission, and completion tracking is
     * skipped while it stays null.
     */
    private String sid;

    private CarResultsHeaderFragment carResultsHeaderFragment;
    private CarAdapter carAdapter;
    private AppBarLayout appBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() == null) {
            backToForm();
            return;
        }

        // Injection happens here, before onCreateView, so the repositories and view models exist
        // when init and fetchData run.
        AppComponent appComponent = AppComponent.from(getActivity().getApplicationContext());
        appComponent.inject(this);

        // Registering this fragment as the listener routes header chip changes to
        // onCheckboxChanged.
        carResultsHeaderFragment = new CarResultsHeaderFragment();
        carResultsHeaderFragment.setOnCheckboxChangeListener(this);
        addFragment(getActivity(), R.id.car_results_header_fragment, carResultsHeaderFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds views, runs init and may show an interstitial; returning to
        // the fragment reuses everything.
        if (rootView == null) {
            CarResultsBinding binding = DataBindingUtil.inflate(
                    inflater, R.layout.car_results, container, false);
            rootView = binding.getRoot();

            appBarLayout = rootView.findViewById(R.id.toolbar_container_layout);

            carAdapter = new CarAdapter(this, false);
            recyclerView = rootView.findViewById(R.id.flight_results_recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(carAdapter);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(-1) is false only when the list sits at its top, so the
                    // separator is hidden exactly then.
                    boolean isTop = !recyclerView.canScrollVertically(-1);
                    rootView.findViewById(R.id.top_separator).setVisibility(isTop ? View.GONE : View.VISIBLE);
                }
            });

            // A drag callback that always returns false stops the user from dragging the app bar
            // itself; it still moves with list scrolling and setExpanded.
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout
                    .getLayoutParams()).getBehavior();
            if (behavior != null) {
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            }

            mainResultsLayout = rootView.findViewById(R.id.main_results_layout);
            statefulLayout = rootView.findViewById(R.id.stateful_layout);
            progressBar = rootView.findViewById(R.id.progress_bar);
            topButtonsContainer = rootView.findViewById(R.id.top_buttons_container);
            retryButton = statefulLayout.findViewById(R.id.retry_button);
            // Retry keeps the current header fragment and search and fetches again directly.
            retryButton.setOnClickListener(view -> reloadSearch(false));

            filterButton = rootView.findViewById(R.id.filter_button);
            // The button spins until updateFilterButton(true) runs, after results or filters
            // arrive.
            filterButton.startLoading();
            filterButton.setOnClickListener(v -> openFilterActivity());
            destinationLabel = rootView.findViewById(R.id.destination_label);
            datesLabel = rootView.findViewById(R.id.dates_label);

            ImageView editSearchButton = rootView.findViewById(R.id.edit_search_button);
            if (editSearchButton != null) {
                editSearchButton.setVisibility(View.GONE);
            }

            Toolbar toolbar = rootView.findViewById(R.id.search_toolbar);
            setToolbar(toolbar);

            // init must run first because it sets appCommand, which showInterstitialIfNeeded
            // needs; with no command it returns without showing anything.
            init();
            showInterstitialIfNeeded();
        }
        return rootView;
    }

    private void showInterstitialIfNeeded() {
        if (appCommand == null) {
            return;
        }
        // Whether an interstitial is shown is decided by the media repository from the command's
        // behavior.
        if (mediaRepository.canShowInterstitial(appCommand.getBehavior())) {
            mediaRepository.showInterstitial(getActivity(), AdUnitLocation.CAR_RESULTS_INTERSTITIAL);
        }
    }

    private void scrollToTop() {
        if (recyclerView != null && appBarLayout != null) {
            recyclerView.scrollToPosition(0);
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set again on each resume; rootView is assumed built, since onCreateView
        // runs before onResume.
        Toolbar toolbar = rootView.findViewById(R.id.search_toolbar);
        setToolbar(toolbar);
    }

    @Override
    public void onDestroy() {
        // Null check because injection is skipped when onCreate finds no activity.
        if (carViewModel != null)
            carViewModel.clearCachedResults();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK reads the applied count (0 if the extra is absent) and redraws the filtered
        // list; other result codes are ignored, and data is read only in this branch.
        if (resultCode == Activity.RESULT_OK) {
            int appliedFiltersCount = data.getIntExtra("filtersAppliedCount", 0);
            updateUIWithFilters(appliedFiltersCount);

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On cancel the header chips are resynced with the stored filter parameters, undoing
            // any unsaved chip state.
            if (filterSearchRepository.getFilterParameters() != null)
                carResultsHeaderFragment.updateRecyclerView(filterSearchRepository.getFilterParameters());
        }
    }

    /**
     * From the snackbar, the header fragment and adapter are rebuilt and init rereads the
     * arguments; from the retry button, the adapter is dropped so updateRecyclerView builds a
     * fresh one, and fetchData reuses the current carSearch.
     */
    private void reloadSearch(boolean isFromSnackBar) {
        if (isFromSnackBar) {
            carResultsHeaderFragment = new CarResultsHeaderFragment();
            carResultsHeaderFragment.setOnCheckboxChangeListener(this);
            addFragment(getActivity(), R.id.car_results_header_fragment, carResultsHeaderFragment);

            carAdapter = new CarAdapter(this, false);
            recyclerView.setAdapter(carAdapter);
        } else {
            carAdapter = null;
        }

        // Cached results are cleared before the screen returns to its loading state: spinner
        // shown, error view hidden, filter button loading, filters flag reset.
        carViewModel.clearCachedResults();
        progressBar.setVisibility(View.VISIBLE);
        topButtonsContainer.setVisibility(View.VISIBLE);
        statefulLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        updateFilterButton(false);
        areFiltersAppliedAtLeastOne = false;

        if (isFromSnackBar)
            init();
        else
            fetchData();
    }

    protected void init() {
        // List touches stay blocked until results arrive and handleRecyclerViewScroll(true) is
        // called.
        handleRecyclerViewScroll(false);

        Bundle arguments = getArguments();
        // Each missing piece (arguments, command, search) ends init silently, leaving the screen
        // in its loading state.
        if (arguments == null) {
            return;
        }

        appCommand = (AppCommand) arguments.get("command");
        if (appCommand == null) {
            return;
        }

        carSearch = (CarSearch) appCommand.getSearch();
        if (carSearch == null) {
            return;
        }

        destinationLabel.setText(carSearch.iatas());
        datesLabel.setText(carSearch.details(requireContext(), false));
        // The adapter is emptied and then released, so the first non-empty emission makes
        // updateRecyclerView create and attach a new one.
        carAdapter.setRentals(new ArrayList<>(), true);
        carAdapter = null;

        fetchData();
    }

    private void fetchData() {
        // The sid is attached to crash reports only when the search already carries one.
        if (carSearch.getSid() != null)
            FirebaseCrashlytics.getInstance().setCustomKey("sid", carSearch.getSid());

        // The observer is tied to this fragment's lifecycle and runs on every emission, so partial
        // results redraw the list until isCompleted is reported.
        carViewModel.getRentals(carSearch).observe(this, results -> {
            if (results != null) {
                sid = results.getSid();
                // On error the filter button is hidden; otherwise data counts as available when
                // there are results or filters have been applied before.
                if (results.getError() != null) {
                    updateErrorLayout(results.getError());
                    filterButton.setVisibility(View.GONE);
                } else {
                    filterButton.setVisibility(View.VISIBLE);
                    updateHeaderView((results.getSize() > 0 || areFiltersAppliedAtLeastOne));
                    updateRecyclerView(results.getData());
                    updateFilterButton((results.getSize() > 0 || areFiltersAppliedAtLeastOne));
                }

                // Completion hides the spinner, may show a popup and sends the completion
                // tracking.
                if (results.isCompleted()) {
                    updateLoadingBar(results.isCompleted());
                    popupHandlerRepository.showPopupIfNeeded(getActivity(), ScreenType.APP_CARS_RESULTS);
                    pushSearchCompleted(results);
                }
            }
        });

        if (appCommand == null) {
            return;
        }

        // Search events are pushed once per fetch, only when a command is present.
        carResultsPusher.pushSearchEvents(appCommand);
    }

    /**
     * Sends completion only when a sid, a first rental and its best total price all exist; any
     * missing value stops it without error.
     */
    private void pushSearchCompleted(StatefulResults<Rental> results) {
        if (sid == null) {
            return;
        }

        Rental bestElement = results.getFirstElement();
        if (bestElement == null) {
            return;
        }

        Double detectedBestPrice = bestElement.getBestTotalPrice();
        if (detectedBestPrice == null) {
            return;
        }

        // intValue truncates the price, so 123.9 is sent as 123.
        carSearchesRepository.sendSearchCompleted(sid, detectedBestPrice.intValue());

        BrazeSearchEvent brazeSearchEvent = new BrazeSearchEvent(BrazeEventName.MAKE_CAR_SEARCH, sid);
        trackingRepository.dispatchEvent(brazeSearchEvent, ScreenType.APP_CARS_RESULTS);

        // Travel story feedback uses the unitary price, not the total price sent above.
        if (appCommand.getBehavior() == Behavior.TRIGGER_TS) {
            pushTravelStoryFeedback(bestElement.getBestUnitaryPrice());
        }
    }

    /**
     * Nothing is dispatched unless both the pinned price from the command and the detected price
     * exist.
     */
    private void pushTravelStoryFeedback(Double detectedBestPrice) {
        Double expectedPrice = appCommand.getExpectedPrice();
        if (expectedPrice == null || detectedBestPrice == null) {
            return;
        }

        // The cluster threshold comes from remote settings and is sent with the prices as one
        // event parameter.
        int threshold = configurationRepository.getRemoteSettings().getTravelStories().getClusterThreshold();

        HashMap<String, Object> eventParameters = new HashMap<>();
        eventParameters.put(EventParams.SECTION.getValue(), "Car");
        eventParameters.put(EventParams.BEST_PRICE.getValue(), detectedBestPrice);
        eventParameters.put(EventParams.PINNED_PRICE.getValue(), expectedPrice);
        eventParameters.put(EventParams.THRESHOLD.getValue(), threshold);

        TravelStoryFeedbackEvent travelStoryFeedbackEvent = new TravelStoryFeedbackEvent(eventParameters);
        trackingRepository.dispatchEvent(travelStoryFeedbackEvent, ScreenType.APP_CARS_RESULTS);
    }


    /**
     * The count drives the button label: -1 (the checkbox path) leaves the text as is, 0 shows the
     * plain label, and 3 shows the label followed by " (3)".
     */
    private void updateUIWithFilters(int appliedFiltersCount) {
        // The filtered list is read from the view model, not passed in by the caller.
        List<Rental> rentals = carViewModel.getFilteredResults();

        carResultsHeaderFragment.updateRecyclerView(filterSearchRepository.getFilterParameters());
        carAdapter.setRentals(rentals, false);

        if (appliedFiltersCount != -1) {
            String filtersString = getResources().getString(R.string.flight_filter_filters);
            if ((appliedFiltersCount > 0)) {
                filtersString = filtersString + " (" + appliedFiltersCount + ")";
                filterButton.setText(filtersString);
            } else {
                filterButton.setText(filtersString);
            }
        }

        if (rentals.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            statefulLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            statefulLayout.setVisibility(View.VISIBLE);
            // An empty filtered list is shown through the error layout with type 2, which adds an
            // ad, keeps the top buttons visible and hides retry, so the user can still change
            // filters.
            ServiceError filterError = new ServiceError(2);
            updateErrorLayout(filterError);
        }

        // Marks filters as applied, so later result emissions keep the header and the button
        // active even with no rows.
        areFiltersAppliedAtLeastOne = true;
        // Scrolling is unblocked only when rows exist; the view then returns to the top to show
        // the new first items.
        handleRecyclerViewScroll(rentals.size() > 0);
        updateFilterButton(true);
        scrollToTop();
    }

    private void updateLoadingBar(boolean completed) {
        progressBar.setVisibility(completed ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds a missing adapter; an empty list changes nothing, so placeholder or previous rows
     * stay on screen.
     */
    private void updateRecyclerView(List<Rental> rentals) {
        if (carAdapter == null) {
            carAdapter = new CarAdapter(this, true);
        }

        if (rentals.size() > 0) {
            // A skeleton adapter is attached to the list first, so rows go to the adapter that is
            // displayed.
            if (carAdapter.isLoadingSkeleton())
                recyclerView.setAdapter(carAdapter);

            carAdapter.setLoadingSkeleton(false);
            recyclerView.setVisibility(View.VISIBLE);
            handleRecyclerViewScroll(rentals.size() > 0);
            carAdapter.setRentals(rentals, false);
        }
    }

    private void updateHeaderView(boolean isSomeDataAvailable) {
        // Header chips are refreshed only when filter parameters exist and there is data to
        // filter.
        if (filterSearchRepository.getFilterParameters() != null && isSomeDataAvailable) {
            carResultsHeaderFragment.updateRecyclerView(filterSearchRepository.getFilterParameters());
        }
    }

    private void updateFilterButton(boolean iConsistentsResult) {
        // true stops the spinner, making the button usable; false brings the loading state back.
        if (iConsistentsResult)
            filterButton.stopLoading();
        else
            filterButton.startLoading();
    }

    private void updateErrorLayout(ServiceError serviceError) {
        // Without an error or an attached context the current view is left as it is.
        if (serviceError == null || getContext() == null) {
            return;
        }

        TextView stateMessageTextView = statefulLayout.findViewById(R.id.state_message_text);
        stateMessageTextView.setText(serviceError.getServiceErrorLocalizedTitleKey(1));

        if (serviceError.getServiceErrorType() == 2) {
            // Removing old views first keeps repeated errors from stacking several ads.
            LinearLayout mediaContainerLayout = statefulLayout.findViewById(R.id.stateful_media_container);
            GoogleAdView googleAdView = new GoogleAdView(getContext(), AdUnitLocation.CAR_RESULTS_TOPINFEED);
            mediaContainerLayout.removeAllViews();
            mediaContainerLayout.addView(googleAdView);
        }

        boolean hasResults = carAdapter != null && carAdapter.getItemCount() > 0;

        // A first item whose id contains "loading_" means the adapter still shows placeholders,
        // which do not count as real results.
        boolean isRecyclerViewTemplateActive =
                hasResults && carAdapter.getItemStringId(0).contains("loading_");

        boolean isMediaError = serviceError.getServiceErrorType() == 2;

        // Real results already on screen: keep them and offer a retry through a snackbar
        if (getActivity() == null || !hasResults || isRecyclerViewTemplateActive || isMediaError) {
            // The full-screen state view replaces the list; type 2 keeps the top buttons and hides
            // retry, and any other type hides the buttons and shows retry.
            handleRecyclerViewScroll(false);
            recyclerView.setVisibility(View.GONE);
            statefulLayout.setVisibility(View.VISIBLE);
            topButtonsContainer.setVisibility(isMediaError ? View.VISIBLE : View.GONE);
            retryButton.setVisibility(isMediaError ? View.GONE : View.VISIBLE);
            return;
        }

        // The snackbar action goes through reloadSearch(true), which rebuilds the header and
        // adapter; the cast assumes MainActivity hosts this fragment.
        String title = getString(R.string.select_service_app_unavailable_btn);
        String message = getString(serviceError.getServiceErrorLocalizedTitleKey(1));
        View.OnClickListener onClickListener = view -> reloadSearch(true);
        ((MainActivity) getActivity()).showSnackBar(mainResultsLayout, title, message, onClickListener);
    }

    @Override
    public void onCheckboxChanged() {
        // The emitted list is only a trigger: updateUIWithFilters rereads the filtered results,
        // and -1 keeps the button text. A tracking event is sent on each change.
        carFilterViewModel.getResultsFilteredAndOrdered().observe(this, rentals -> {
            if (rentals != null) {
                updateUIWithFilters(-1);
            }
        });

        FiltersEvent filtersEvent = new FiltersEvent("tap", "macrocategories");
        trackingRepository.dispatchEvent(filtersEvent, ScreenType.APP_CARS_FILTERS);
    }

    private void openFilterActivity() {
        Intent intent = new Intent(getActivity(), CarFilterActivity_.class);
        // Request code 1 leads to onActivityResult, which checks only the result code.
        startActivityForResult(intent, 1);
    }

    private void backToForm() {
        if (getActivity() != null) {
            carViewModel.clearCachedResults();
        }
    }

    // Swallows touch events on the list while scrolling is disabled
    private void handleRecyclerViewScroll(boolean type) {
        // Removing the old listener first keeps a single interceptor; with type false,
        // intercepting every event stops scrolling and row taps.
        recyclerView.removeOnItemTouchListener(itemTouchListener);
        itemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return !type;
            }
        };
        recyclerView.addOnItemTouchListener(itemTouchListener);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The row's view tag must hold its Rental; tablets open a separate activity, phones use
        // the navigation graph.
        Rental rental = (Rental) v.getTag();
        if (isTablet()) {
            openDestinationActivity(rental, position);
        } else {
            navigateToDestination(rental, position);
        }
    }

    public void navigateToDestination(Rental rental, Integer index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rental", rental);
        bundle.putSerializable("rentalIndex", index);
        bundle.putSerializable("search", carSearch);
        bundle.putString("sid", sid);

        if (appCommand != null) {
            bundle.putString("widget", appCommand.widget());
        }

        NavController navController = Navigation.findNavController(rootView);
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        // Without a previous back stack entry there is no route to choose, so nothing happens.
        if (backStackEntry == null) {
            return;
        }

        int currentId = backStackEntry.getDestination().getId();
        // Coming from the home or searches screens uses one details action; any other previous
        // destination uses the storygraph action.
        int action = currentId == R.id.baseHomeFragment || currentId == R.id.searchesFragment ?
                R.id.action_carResultsFragment_to_carDetailsFragment
                : R.id.action_carResultsFragment_storygraph_to_carDetailsFragment;

        NavController nc = NavHostFragment.findNavController(this);
        ExtensionsKt.navigateTo(nc, action, bundle);
    }


    public void openDestinationActivity(Rental rental, Integer index) {
        Intent intent = new Intent(getActivity(), SlidingPanelActivity.class);
        intent.putExtra("containerFragmentLayout", 1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("rental", rental);
        params.put("rentalIndex", index);
        params.put("search", carSearch);
        params.put("sid", sid);

        if (appCommand != null) {
            params.put("widget", appCommand.widget());
        }
        // The HashMap goes into the intent as a serializable extra, so every value in it must be
        // serializable.
        intent.putExtra("containerFragmentParams", params);
        startActivity(intent);
    }

    /**
     * Accessory clicks are ignored on this screen.
     */
    @Override
    public void recyclerViewAccessoryClicked(View v, Object items) {
    }
}
