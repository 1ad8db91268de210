package com.jalnovex.jalnovex.ui.searches;

import android.app.Activity;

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

/** The searches tab: a car search made in the form is listed, runs again from the list and is hidden. */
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
        Screens.tap(main, "DUB");
        Screens.find(main, "Ford Fiesta");

        openCarSearches(main);
        Screens.find(main, "DUB");
        main.findViewById(R.id.hide_button).performClick();
        Screens.tap(main, main.getString(R.string.general_delete));
        Screens.find(main, main.getString(R.string.searches_cars_empty_title));
    }
}
