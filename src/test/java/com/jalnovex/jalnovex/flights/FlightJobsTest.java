/*
 * Drives the flight flow end to end under Robolectric, from the home screen against a StubServer
 * started for each test instance and stopped after it. The static helpers chain in order:
 * pickAirport types a code into the airport suggester and taps the matching row, search fills both
 * airports and submits, and current and withText locate the shown destination fragment and a text
 * view inside it. Each wait goes through waitFor, which advances the main looper in steps until a
 * condition holds. The helpers are package-visible static methods, and FlightResultsJobsTest
 * reuses them.
 */
package com.jalnovex.jalnovex.flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment;
import com.jalnovex.stubserver.StubServer;
import com.meta.core.ui.CustomDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The flight jobs from the app's start: the form, the airport picker, the results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class FlightJobsTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition up to 200 times, each round advancing the main looper by 50 ms and
     * sleeping 20 ms of real time, which gives at most about 10 s of looper time and 4 s of wall
     * time. The final assert fails the test if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Picks an airport in the suggester that the form's label opens: types the term, clicks the first result. */
    static void pickAirport(FragmentActivity activity, int label, String term) throws InterruptedException {
        // The label's click opens the suggester dialog; the idle lets the fragment transaction
        // commit before the fragment is looked up by its tag.
        activity.findViewById(label).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        CustomDialogFragment dialog = (CustomDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FlightSuggesterFragment");
        View suggester = dialog.getFragment().getView();
        ((EditText) suggester.findViewById(R.id.search_edit_text)).setText(term);
        RecyclerView list = suggester.findViewById(R.id.recycler_view);
        // Waits until the row at adapter position 1 shows the typed code as its IATA text, so the
        // click lands on this term's result and not on a row left from an earlier list.
        waitFor(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            return row != null && term.equals(((TextView) row.itemView.findViewById(R.id.airport_iata)).getText().toString());
        });
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static Fragment current(FragmentActivity activity) {
        // Two levels down: the activity's primary navigation fragment is the host, and its child
        // manager's primary fragment is the destination on screen. With no host, this throws a
        // NullPointerException.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The view under root that shows the text, or null. */
    static View withText(View root, CharSequence text) {
        // Compares the string forms, so styled or spanned text matches plain text of the same
        // characters. The search is depth-first in child order and returns the first match.
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) return root;
        if (!(root instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** From home: DUB to LHR on the form's dates, searched; the results screen with its first itinerary row. */
    static RecyclerView search(FragmentActivity activity) throws Exception {
        pickAirport(activity, R.id.departure_label, "DUB");
        pickAirport(activity, R.id.arrival_label, "LHR");
        // The search button is looked up inside the form fragment's view, because other views in
        // the activity may share that id.
        activity.findViewById(R.id.flights_form_fragment).findViewById(R.id.search_button).performClick();
        waitFor(() -> current(activity) instanceof FlightsResultsFragment);
        RecyclerView results = current(activity).getView().findViewById(R.id.flight_results_recycler_view);
        // The first row is checked by its view holder's simple class name, so the wait ends only
        // once an itinerary is bound at position 0 and not a loading or other row.
        waitFor(() -> results.findViewHolderForAdapterPosition(0) != null
                && results.findViewHolderForAdapterPosition(0).getClass().getSimpleName().equals("ItineraryViewHolder"));
        return results;
    }

    @Test
    public void anItineraryOpensItsDetailAndTheDealItsClickout() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        RecyclerView rs = search(activity);
        rs.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> current(activity) instanceof com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment);
        View detail = current(activity).getView();
        waitFor(() -> withText(detail, activity.getString(R.string.core_view_deal)) != null
                && withText(detail, activity.getString(R.string.core_view_deal)).isShown());
        withText(detail, activity.getString(R.string.core_view_deal)).performClick();
        // Robolectric records the started intent without launching anything, so the browser screen
        // is built by hand from that intent to see which URL it loads.
        android.content.Intent clickout = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.jalnovex.jalnovex.ui.clickout.BrowserActivity_.class.getName(), clickout.getComponent().getClassName());
        android.app.Activity browser = org.robolectric.Robolectric.buildActivity(com.jalnovex.jalnovex.ui.clickout.BrowserActivity_.class, clickout).setup().get();
        android.webkit.WebView web = browser.findViewById(R.id.web_view);
        waitFor(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // the partner's redirect with the tracker parameters of the first offer
        assertTrue(url, url.contains("itinerary_index=0") && url.contains("offer_index=0") && url.contains("cl_tkn="));
    }

    @Test
    public void aStarredItineraryIsListedInTheBookmarksTab() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        search(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The star button is looked up on the whole activity, and the wait ends once it is both
        // present and shown on the detail screen.
        waitFor(() -> activity.findViewById(R.id.star_button) != null && activity.findViewById(R.id.star_button).isShown());
        activity.findViewById(R.id.star_button).performClick();
        // A fixed 20 rounds, about 1 s of looper time, with no condition, so the starring can
        // finish before the tab changes.
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.flightsBookmarks);
        waitFor(() -> current(activity) instanceof com.jalnovex.jalnovex.ui.bookmarks.flights.FlightsBookmarksFragment);
        RecyclerView list = current(activity).getView().findViewById(R.id.recycler_view);
        // Exactly one bookmarked itinerary is expected, the one starred above.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theResultsSortByAnotherCriterion() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        search(activity);
        com.meta.core.ui.LoadingButton sort = current(activity).getView().findViewById(R.id.sort_button);
        // The sort button is enabled only once the results have loaded, so the click below reaches
        // its sheet.
        waitFor(sort::isEnabled);
        // Kept as a string so the check after the choice compares the text itself and not a view's
        // mutable text object.
        CharSequence before = sort.getText().toString();
        sort.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView criteria = sheet.findViewById(R.id.form_dialog_recycler_view);
        waitFor(() -> criteria.findViewHolderForAdapterPosition(1) != null);
        // Picks the criterion at position 1 in the sheet; the button's label must then change from
        // the one saved before.
        criteria.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(!before.equals(sort.getText().toString()));
    }

    @Test
    public void aSearchFromTheFormListsTheFlights() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        // the best offers are no members' (CUG) offers: the row has no members' header
        assertEquals(View.GONE, search(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offer_header).getVisibility());
    }
}
