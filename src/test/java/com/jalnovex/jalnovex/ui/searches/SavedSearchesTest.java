/*
 * Checks the searches tab, reached through the bottom navigation. A car search comes from
 * CarSearchTest.searchCars, and a flight search from a direct HTTP request to the server before
 * the app starts. Saved searches are run again by tapping them and hidden through the hide button
 * and the delete confirmation. The fare alert bell's state is read from the resource id of the
 * drawable it shows. results() and bell() wait with Screens.idle, since list and bell updates
 * arrive asynchronously.
 */
package com.jalnovex.jalnovex.ui.searches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.results.car.CarSearchTest;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;

/**
 * The searches tab: a car search made in the form, and a flight search made before, are listed, run again from
 * the list and are hidden; a saved flight search's bell makes its fare alert and turns it off and on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class SavedSearchesTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    private static void openCarSearches(Activity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.searchesFragment);
        Screens.idle(5);
        Screens.tap(main, main.getString(R.string.select_service_car_rental));
    }

    @Test
    public void aSavedCarSearchRunsAgainAndIsHidden() throws Exception {
        Activity main = AppLauncher.home(server);
        CarSearchTest.searchCars(main);
        Screens.find(main, "Ford Fiesta");

        openCarSearches(main);
        // Tapping the saved search's airport code runs it again, so the same rental shows.
        Screens.tap(main, "DUB");
        Screens.find(main, "Ford Fiesta");

        openCarSearches(main);
        Screens.find(main, "DUB");
        // Hiding asks for confirmation, and its delete button removes the search, leaving the car
        // list empty.
        main.findViewById(R.id.hide_button).performClick();
        Screens.tap(main, main.getString(R.string.general_delete));
        Screens.find(main, main.getString(R.string.searches_cars_empty_title));
        // the empty list's button: the home's car form
        Screens.tap(main, main.getString(R.string.general_search_now));
        // The empty state's button leads back to the home with its car form shown.
        assertTrue(main.findViewById(R.id.cars_form_fragment).isShown());
    }

    /** A flight search DUB-LHR a month ahead, made before the app starts (as from another device of the user): its sid. */
    public static String flightSearchMadeBefore(StubServer server) throws Exception {
        // One trip DUB to LHR one month from today, with 1 adult and cabin class 0. LocalDate
        // prints as yyyy-mm-dd, the form the query carries.
        HttpURLConnection made = (HttpURLConnection) new URL(server.url() + "/api/flights/search?trips[0][from_iata]=DUB"
                + "&trips[0][to_iata]=LHR&trips[0][date]=" + LocalDate.now().plusMonths(1) + "&adults=1&cabin_class=0").openConnection();
        // The sid is read at payload.sid; the tests here only need the search to exist and ignore
        // it.
        return new ObjectMapper().readTree(made.getInputStream()).path("payload").path("sid").asText();
    }

    private static void openFlightSearches(Activity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.searchesFragment);
        Screens.idle(5);
        Screens.tap(main, main.getString(R.string.select_service_flight_search));
        // Waiting for the route label confirms that the flight list has loaded.
        Screens.find(main, "DUB - LHR");
    }

    /** Waits until the flight results show their first itinerary. */
    private static void results(Activity main) throws InterruptedException {
        // Up to 200 rounds, about 14 s of looper time. The class is compared by simple name
        // because ItineraryViewHolder is not imported, and any other holder at position 0 keeps
        // the wait going.
        for (int i = 0; i < 200; i++) {
            RecyclerView list = main.findViewById(R.id.flight_results_recycler_view);
            if (list != null && list.isShown() && list.findViewHolderForAdapterPosition(0) != null
                    && list.findViewHolderForAdapterPosition(0).getClass().getSimpleName().equals("ItineraryViewHolder")) return;
            Screens.idle(1);
        }
        throw new AssertionError("no flight results");
    }

    @Test
    public void aSavedFlightSearchRunsAgainAndIsHidden() throws Exception {
        flightSearchMadeBefore(server);
        Activity main = AppLauncher.home(server);
        openFlightSearches(main);
        // one way: its departure date only
        String dates = ((TextView) main.findViewById(R.id.search_subtitle)).getText().toString();
        // A one-way search's subtitle has a single date, so no " - " range may appear.
        assertTrue(dates, !dates.contains(" - "));
        Screens.tap(main, "DUB - LHR");
        results(main);

        openFlightSearches(main);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The count is taken before hiding, so exactly one item must disappear, whatever other
        // saved searches exist.
        int saved = list.getAdapter().getItemCount();
        main.findViewById(R.id.hide_button).performClick();
        Screens.tap(main, main.getString(R.string.general_delete));
        Screens.idle(20);
        assertEquals(saved - 1, list.getAdapter().getItemCount());
    }

    private static int bell(Activity main) throws InterruptedException {
        Screens.idle(10);
        ImageButton bell = main.findViewById(R.id.fare_alert_button);
        // The bell's state is the resource id its drawable was made from; the ten idle rounds let
        // a toggle's update land first.
        return shadowOf(bell.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theBellOfASavedFlightSearchMakesItsFareAlertAndTurnsItOffAndOn() throws Exception {
        flightSearchMadeBefore(server);
        Activity main = AppLauncher.home(server);
        openFlightSearches(main);
        assertEquals(R.drawable.ic_nav_bell_unselected, bell(main));
        // with no fare alert yet, the bell runs the search, whose results make it
        main.findViewById(R.id.fare_alert_button).performClick();
        results(main);
        Screens.idle(20);

        openFlightSearches(main);
        assertEquals(R.drawable.ic_nav_bell_selected, bell(main));
        // Once an alert exists, each tap switches it between off and on without leaving the list.
        main.findViewById(R.id.fare_alert_button).performClick();
        assertEquals(R.drawable.ic_nav_bell_unselected, bell(main));
        main.findViewById(R.id.fare_alert_button).performClick();
        assertEquals(R.drawable.ic_nav_bell_selected, bell(main));
    }
}
