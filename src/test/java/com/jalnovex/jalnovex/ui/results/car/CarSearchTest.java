package com.jalnovex.jalnovex.ui.results.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Screens.tap(main, main.getString(R.string.select_service_car_rental));
        // the included label's root takes the include's id
        main.findViewById(R.id.cars_form_fragment).findViewById(R.id.departure_label).performClick();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) Screens.idle(1);
        Dialog suggester = ShadowDialog.getLatestDialog();
        ((EditText) Screens.editor(suggester.getWindow().getDecorView())).setText("Dublin");
        Screens.tap(main, "DUB");
        main.findViewById(R.id.cars_form_fragment).findViewById(R.id.search_button).performClick();
        Screens.idle(5);
    }

    @Test
    public void aCarSearchShowsRentalsFiltersThemAndADealOpensTheClickout() throws Exception {
        Activity main = AppLauncher.home(server);
        searchCars(main);
        Screens.find(main, "Ford Fiesta");
        main.findViewById(R.id.filter_button).performClick();
        Activity filters = AppLauncher.follow(main);
        assertEquals(CarFilterActivity_.class, filters.getClass());
        ExpandableListView tree = filters.findViewById(R.id.expandable_filter_tree);
        tree.expandGroup(0);
        Screens.idle(5);
        Screens.tap(filters, "Small");
        filters.findViewById(R.id.apply_filter_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        assertEquals(1, shadowOf(filters).getResultIntent().getIntExtra("filtersAppliedCount", 0));
        AppLauncher.follow(filters);
        Screens.find(main, "Filters (1)");
        assertNull(Screens.text(main.getWindow().getDecorView(), "Ford Fiesta"));

        Screens.tap(main, "VW Golf");
        Screens.idle(10);
        Screens.tap(main, "View deal");
        Intent clickout = shadowOf(main).getNextStartedActivity();
        assertNotNull(clickout);
        assertEquals(BrowserActivity_.class.getName(), clickout.getComponent().getClassName());
        assertNotNull(clickout.getSerializableExtra("clickoutParams"));
    }
}
