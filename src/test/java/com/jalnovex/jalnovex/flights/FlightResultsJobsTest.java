/*
 * Covers the flight results screen's other states and actions, each test starting from the home
 * screen against its own StubServer. The private search helper reuses FlightJobsTest's
 * pickAirport, current and waitFor, and it returns once the screen shows either a state layout
 * (empty or error) or an enabled sort button. From there the tests check the empty and error
 * states, the filter screen and its counts, the price slider, nearby-airport tiles, the fare alert
 * bell and sharing. itineraryRows, bellIcon and slide read or drive single widgets for these
 * checks.
 */
package com.jalnovex.jalnovex.flights;

import static com.jalnovex.jalnovex.flights.FlightJobsTest.current;
import static com.jalnovex.jalnovex.flights.FlightJobsTest.pickAirport;
import static com.jalnovex.jalnovex.flights.FlightJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.results.flights.FlightFilterActivity_;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The results screen's states and actions: no results, errors, filters, intercards, the fare alert bell, share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class FlightResultsJobsTest {

    /**
     * One StubServer per test instance; the error test stops it partway through to make the next
     * search fail.
     */
    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /** From home: the route on the form's dates, searched; the results screen's view once the search is done. */
    private static View search(FragmentActivity activity, String from, String to) throws Exception {
        pickAirport(activity, R.id.departure_label, from);
        pickAirport(activity, R.id.arrival_label, to);
        activity.findViewById(R.id.flights_form_fragment).findViewById(R.id.search_button).performClick();
        waitFor(() -> current(activity) instanceof FlightsResultsFragment);
        View results = current(activity).getView();
        // Ends on either outcome: the stateful layout shown means no results or an error, and an
        // enabled sort button means itineraries loaded.
        waitFor(() -> results.findViewById(R.id.stateful_layout).isShown() || results.findViewById(R.id.sort_button).isEnabled());
        return results;
    }

    /** The rows of the first row's kind: the itineraries. */
    private static int itineraryRows(RecyclerView list) {
        // Counts rows whose view type equals row 0's, so it assumes the first row is an itinerary.
        // With zero items the loop never runs and the count is 0; the adapter must already be set.
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == list.getAdapter().getItemViewType(0)) rows++;
        }
        return rows;
    }

    /** The drawable the bell shows. */
    private static int bellIcon(View bell) {
        TextView button = bell.findViewById(R.id.button);
        // Index 0 of getCompoundDrawables is the left drawable; Robolectric's shadow gives the
        // resource id it was inflated from, and 0 stands for no drawable.
        return button.getCompoundDrawables()[0] == null ? 0 : shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void noResultsAndAServerErrorShowTheirStates() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        // A route the server answers with no flights, so the empty state shows and no retry
        // button.
        View results = search(activity, "DUB", "JFK");
        Screens.find(activity, activity.getString(R.string.flight_results_empty_title));
        assertEquals(View.GONE, results.findViewById(R.id.retry_button).getVisibility());

        // With the server stopped, the next search cannot be answered, which should lead to the
        // error state with its retry button.
        server.stop();
        // Tapping the destination label leaves the results screen, back to the form, whose search
        // button then runs the route again.
        results.findViewById(R.id.destination_label).performClick();
        waitFor(() -> !(current(activity) instanceof FlightsResultsFragment));
        activity.findViewById(R.id.flights_form_fragment).findViewById(R.id.search_button).performClick();
        waitFor(() -> current(activity) instanceof FlightsResultsFragment && current(activity).getView() != null
                && current(activity).getView().findViewById(R.id.retry_button).isShown());
        Screens.find(activity, activity.getString(R.string.flight_results_error_title));
    }

    @Test
    public void filtersOfferedApplyTheirCountToTheList() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        View results = search(activity, "DUB", "CDG");
        RecyclerView list = results.findViewById(R.id.flight_results_recycler_view);
        // The route gives two itineraries, which the filter counts below start from.
        waitFor(() -> itineraryRows(list) == 2);
        results.findViewById(R.id.filter_button).performClick();
        Activity filters = AppLauncher.follow(activity);
        assertEquals(FlightFilterActivity_.class, filters.getClass());
        ExpandableListView tree = filters.findViewById(R.id.expandable_filter_tree);
        StringBuilder offered = new StringBuilder();
        // Joins every group title with a trailing '|' so each expected title can be matched up to
        // a separator.
        for (int i = 0; i < tree.getExpandableListAdapter().getGroupCount(); i++) {
            TextView title = tree.getExpandableListAdapter().getGroupView(i, false, null, tree).findViewById(R.id.parent_title);
            offered.append(title.getText()).append('|');
        }
        for (int title : new int[]{R.string.flight_filter_directornot, R.string.flight_filter_hourfilter, R.string.flight_filter_js_dureetitle,
                R.string.flight_filter_airlineslist, R.string.flight_filter_airportchoice, R.string.flight_filter_partnerslist}) {
            assertTrue(offered.toString(), offered.toString().contains(filters.getString(title) + "|"));
        }
        // each airline row shows its logo, one colour an airline
        int airlines = 0;
        while (!tree.getExpandableListAdapter().getGroup(airlines).equals(R.string.flight_filter_airlineslist)) airlines++;
        List<ImageView> logos = new ArrayList<>();
        for (int c = 0; c < tree.getExpandableListAdapter().getChildrenCount(airlines); c++) {
            ImageView logo = tree.getExpandableListAdapter().getChildView(airlines, c, false, null, tree).findViewById(R.id.checkbox_title_image);
            if (logo != null) logos.add(logo);
        }
        waitFor(() -> logos.stream().allMatch(logo -> logo.getVisibility() == View.VISIBLE && logo.getDrawable() != null));
        // Reads the top-left pixel of each logo bitmap; two distinct colours mean the two airline
        // rows got different logos.
        assertEquals(2, logos.stream().map(logo -> ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(0, 0)).distinct().count());
        TextView apply = filters.findViewById(R.id.apply_filter_button);
        Screens.find(filters, "2 results");
        // Expands group 0 so its "1 stop" option is laid out and can be tapped; choosing it drops
        // the count from 2 to 1.
        tree.expandGroup(0);
        Screens.idle(5);
        Screens.tap(filters, "1 stop");
        Screens.find(filters, "1 results");
        // The reset menu item must restore the unfiltered count of 2 before the same filter is
        // chosen again and applied.
        shadowOf(filters).clickMenuItem(R.id.reset_button);
        Screens.find(filters, "2 results");
        Screens.idle(5);
        Screens.tap(filters, "1 stop");
        Screens.find(filters, "1 results");
        apply.performClick();
        // The result intent carries the applied filter count; the default 0 is what a missing
        // extra would read.
        assertEquals(1, shadowOf(filters).getResultIntent().getIntExtra("flightFiltersAppliedCount", 0));
        AppLauncher.follow(filters);
        Screens.find(activity, activity.getString(R.string.flight_filter_filters) + " (1)");
        // the counter on the first row follows the filtered list
        waitFor(() -> itineraryRows(list) == 1 && Screens.text(list, "1 result") != null);
    }

    @Test
    public void aPriceSliderAtItsTopStaysThereWhenOnlyTouched() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        View results = search(activity, "DUB", "CDG");
        RecyclerView list = results.findViewById(R.id.flight_results_recycler_view);
        waitFor(() -> itineraryRows(list) == 2);
        results.findViewById(R.id.filter_button).performClick();
        Activity filters = AppLauncher.follow(activity);
        ExpandableListView tree = filters.findViewById(R.id.expandable_filter_tree);
        // Finds the price group by its title's resource id, the same way the airlines group is
        // found above.
        int price = 0;
        while (!tree.getExpandableListAdapter().getGroup(price).equals(R.string.flight_filter_pricestep)) price++;
        tree.expandGroup(price);
        Screens.idle(5);
        // The price slider is the group's first child; its flat position minus the first visible
        // position gives its index among the list's child views.
        int row = tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(price, 0));
        // the left thumb dragged to the top; redrawn, the right thumb is only touched
        slide(tree.getChildAt(row - tree.getFirstVisiblePosition()), 0, 1);
        Screens.idle(5);
        TextView title = tree.getChildAt(row - tree.getFirstVisiblePosition()).findViewById(R.id.slider_title_text);
        String top = title.getText().toString();
        // Down and up both at the right edge: a touch with no movement, after which the title must
        // still read the same top value.
        slide(tree.getChildAt(row - tree.getFirstVisiblePosition()), 1, 1);
        Screens.idle(5);
        title = tree.getChildAt(row - tree.getFirstVisiblePosition()).findViewById(R.id.slider_title_text);
        assertEquals(top, title.getText().toString());
    }

    /** A touch on the row's range bar, put down and lifted at these fractions of its width. */
    private static void slide(View row, float from, float to) {
        View bar = row.findViewById(R.id.range_bar);
        float y = bar.getHeight() / 2f;
        // Both events use time 0 and meta state 0, at mid-height of the bar; only the x positions
        // differ.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to * bar.getWidth(), y, 0));
    }

    @Test
    public void aNearbyAirportTileSearchesAgain() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        View results = search(activity, "DUB", "LHR");
        RecyclerView list = results.findViewById(R.id.flight_results_recycler_view);
        // A one-element array because the lambda can only capture effectively final locals, yet
        // the found view must be stored from inside it.
        RecyclerView[] tiles = new RecyclerView[1];
        waitFor(() -> {
            // Scrolls to each position in turn so the RecyclerView binds that row. It stops at the
            // first row that holds a horizontal list, and it retries on later polls while that
            // list has no children.
            for (int i = 0; i < list.getAdapter().getItemCount() && tiles[0] == null; i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null && row.itemView.findViewById(R.id.horizontal_recycler) != null) tiles[0] = row.itemView.findViewById(R.id.horizontal_recycler);
            }
            return tiles[0] != null && tiles[0].getChildCount() > 0;
        });
        // The first tile must show the code SNN, which is then expected to become the destination
        // of the new search.
        assertNotNull(FlightJobsTest.withText(tiles[0].getChildAt(0), "SNN"));
        tiles[0].getChildAt(0).performClick();
        waitFor(() -> ((TextView) results.findViewById(R.id.destination_label)).getText().toString().contains("SNN"));
        // The sort button enabled again marks the new search's results as loaded.
        waitFor(() -> results.findViewById(R.id.sort_button).isEnabled());
    }

    @Test
    public void theBellCreatesTheSearchsFareAlertOrAsksForNotifications() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        View results = search(activity, "DUB", "LHR");
        View bell = results.findViewById(R.id.fa_button);
        waitFor(bell::isShown);
        bell.performClick();
        Screens.tap(activity, activity.getString(R.string.general_create));
        // The bell's left drawable switches to the selected icon once the alert is created.
        waitFor(() -> bellIcon(bell) == R.drawable.ic_nav_bell_selected);
        // the stand-in server holds the search's alert, enabled: a second tap turns it off there
        bell.performClick();
        waitFor(() -> bellIcon(bell) == R.drawable.ic_nav_bell_unselected);

        // With notifications turned off, the same tap must show the opt-in dialog and not change
        // any alert.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Clears recorded dialogs so getLatestDialog can only return one shown by the tap below.
        ShadowDialog.reset();
        bell.performClick();
        Screens.idle(5);
        // the opt-in primer instead of an alert
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hear about price drops"));
    }

    @Test
    public void theSearchIsSharedAsItsLink() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        View results = search(activity, "DUB", "LHR");
        waitFor(() -> results.findViewById(R.id.share_button).isShown());
        results.findViewById(R.id.share_button).performClick();
        // The share button starts a chooser that wraps the ACTION_SEND intent holding the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // the environment, the stand-in server's whole URL, is the link's host
        assertTrue(text, text.contains("\n" + server.url() + "/flights/results/DUB-LHR/") && text.contains("sid="));
    }
}
