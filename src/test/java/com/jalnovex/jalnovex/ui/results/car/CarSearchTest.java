/*
 * Drives the car rental flow from the home's car form: searchCars types a place into the suggester
 * dialog, picks the airport and presses search. The tests then go through the filter activity, the
 * results list, a rental's detail and the browser clickout. searchCars is public so that
 * SavedSearchesTest can make a car search the same way. One test skips the screens and binds a car
 * parsed from JSON straight into the feature items layout.
 */
package com.jalnovex.jalnovex.ui.results.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.CarFeatureItemsBinding;
import com.jalnovex.jalnovex.model.results.cars.Car;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The car form's search: the rentals, their filters, a rental's detail and its deal's clickout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class CarSearchTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /** In the home's car form: a rental at Dublin airport on the form's dates, searched. */
    public static void searchCars(Activity main) throws InterruptedException {
        // The public form always searches Dublin airport; the private overload lets a later search
        // use another place.
        searchCars(main, "Dublin", "DUB");
    }

    private static void searchCars(Activity main, String place, String airport) throws InterruptedException {
        // Switches the home's form to cars by the tab's label.
        Screens.tap(main, main.getString(R.string.select_service_car_rental));
        // the included label's root takes the include's id
        main.findViewById(R.id.cars_form_fragment).findViewById(R.id.departure_label).performClick();
        // Waits up to 50 rounds for a showing dialog. The isShowing check matters on a second
        // search, where getLatestDialog still returns the earlier, dismissed suggester.
        for (int i = 0; i < 50 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) Screens.idle(1);
        Dialog suggester = ShadowDialog.getLatestDialog();
        ((EditText) Screens.editor(suggester.getWindow().getDecorView())).setText(place);
        Screens.tap(main, airport);
        main.findViewById(R.id.cars_form_fragment).findViewById(R.id.search_button).performClick();
        // Five rounds let the results screen load before callers look for rentals.
        Screens.idle(5);
    }

    @Test
    public void aCarSearchShowsRentalsFiltersThemAndADealOpensTheClickout() throws Exception {
        Activity main = AppLauncher.home(server);
        searchCars(main);
        // find() waits for the rental and fails if it never shows, which checks that results
        // arrived.
        Screens.find(main, "Ford Fiesta");
        main.findViewById(R.id.filter_button).performClick();
        Activity filters = AppLauncher.follow(main);
        assertEquals(CarFilterActivity_.class, filters.getClass());
        ExpandableListView tree = filters.findViewById(R.id.expandable_filter_tree);
        // a car type, a feature and a seats option, each in its group
        String[] options = {"Small", "Automatic", "7 seats"};
        // Each option's index is its group's index (0 types, 1 features, 2 seats). Each group is
        // expanded, its option tapped, and the group collapsed again before the next.
        for (int group = 0; group < options.length; group++) {
            tree.expandGroup(group);
            Screens.idle(5);
            Screens.tap(filters, options[group]);
            tree.collapseGroup(group);
        }
        filters.findViewById(R.id.apply_filter_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        // One option from each of three groups gives an applied count of 3, which the results'
        // button label repeats below.
        assertEquals(3, shadowOf(filters).getResultIntent().getIntExtra("filtersAppliedCount", 0));
        AppLauncher.follow(filters);
        Screens.find(main, "Filters (3)");
        // text() returns null when no shown view holds the text, so these rentals must be gone
        // after filtering.
        assertNull(Screens.text(main.getWindow().getDecorView(), "Ford Fiesta"));
        assertNull(Screens.text(main.getWindow().getDecorView(), "Ford Galaxy"));

        Screens.tap(main, "VW Golf");
        Screens.idle(10);
        // the detail's first section, the car
        assertTrue(main.findViewById(R.id.car_image).isShown());
        // with the rental's own doors and bags
        for (String text : new String[]{"5 doors", "1 cabin bag", "2 checked bags"}) Screens.find(main, text);
        Screens.tap(main, "View deal");
        // The deal's tap must start the browser directly, with the clickout parameters as a
        // serializable extra.
        Intent clickout = shadowOf(main).getNextStartedActivity();
        assertNotNull(clickout);
        assertEquals(BrowserActivity_.class.getName(), clickout.getComponent().getClassName());
        assertNotNull(clickout.getSerializableExtra("clickoutParams"));
        // The browser is started by hand from the captured intent so the URL its web view loaded
        // can be checked.
        WebView web = Robolectric.buildActivity(BrowserActivity_.class, clickout).setup().get().findViewById(R.id.web_view);
        // the partner page receives the app's parameters in the query
        assertNotNull(Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("app_version"));
    }

    /** Filters that leave no rental, applied twice: the empty state shows one in-feed ad, not two. */
    @Test
    public void filtersLeavingNoRentalShowOneAd() throws Exception {
        Activity main = AppLauncher.home(server);
        searchCars(main);
        Screens.find(main, "Ford Fiesta");
        // The first round picks both 5 and 7 seats, and the second reapplies the same filters
        // unchanged; the container must still hold one ad after both.
        for (int round = 0; round < 2; round++) {
            main.findViewById(R.id.filter_button).performClick();
            Activity filters = AppLauncher.follow(main);
            if (round == 0) {
                ((ExpandableListView) filters.findViewById(R.id.expandable_filter_tree)).expandGroup(2);
                Screens.idle(5);
                Screens.tap(filters, "5 seats");
                Screens.tap(filters, "7 seats");
            }
            filters.findViewById(R.id.apply_filter_button).performClick();
            AppLauncher.follow(filters);
        }
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.stateful_media_container)).getChildCount());
    }

    @Test
    public void aCarWithoutAGearboxStillShowsItsDoors() throws Exception {
        // The JSON has only doors (as the string "3") and seats (as a number), with no gearbox or
        // AC fields.
        Car car = ServiceFactory.INSTANCE.getObjectMapper().readValue("{\"doors\":\"3\",\"seats\":4}", Car.class);
        // Inflating needs the app theme so that the layout's theme attributes resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CarFeatureItemsBinding features = CarFeatureItemsBinding.inflate(LayoutInflater.from(context));
        features.setCar(car);
        // executePendingBindings applies the car to the views now rather than on the next frame.
        features.executePendingBindings();
        // the items in the layout's order: seats, doors, bags, gearbox, AC
        ViewGroup items = (ViewGroup) features.getRoot();
        // Index 1 is the doors item, which stays visible. Index 4, the AC item in the order above,
        // is gone because the JSON lacks it.
        assertEquals(View.VISIBLE, items.getChildAt(1).getVisibility());
        assertEquals(View.GONE, items.getChildAt(4).getVisibility());
    }

    @Test
    public void aLaterSearchListsItsOwnRentals() throws Exception {
        Activity main = AppLauncher.home(server);
        searchCars(main);
        Screens.find(main, "Ford Fiesta");
        // Back from the results to the home form, where the second search starts from the car tab
        // again.
        main.onBackPressed();
        searchCars(main, "Paris", "CDG");
        Screens.find(main, "Peugeot 3008");
        // The second search's list replaces the first, so no Dublin rental remains.
        assertNull(Screens.text(main.getWindow().getDecorView(), "Ford Fiesta"));
        Screens.tap(main, "Peugeot 3008");
        Screens.idle(10);
        // The detail shows this rental's own two cabin bags, where the Dublin rental showed one.
        for (String text : new String[]{"5 doors", "2 cabin bags", "2 checked bags"}) Screens.find(main, text);
    }
}
