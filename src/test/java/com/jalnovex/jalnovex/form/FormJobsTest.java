/*
 * Checks the search forms on the home screen against a StubServer: the flight form's airports,
 * dates, errors and stored search, the airport picker's recent and nearby lists, the flight
 * calendar's flexible days and warning, the passengers sheet, and the car form. The private
 * helpers reach widgets the way a user would. pick opens a label's picker, types a term and taps a
 * code; alert reads and closes the last dialog; calendar opens the date picker; days collects the
 * pickable calendar cells. Most steps advance the looper through Screens.idle before reading the
 * screen, since the dialogs and form updates land on later looper turns.
 */
package com.jalnovex.jalnovex.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.command.AppCommand;
import com.jalnovex.jalnovex.model.command.Behavior;
import com.jalnovex.jalnovex.model.form.flight.CabinClass;
import com.jalnovex.jalnovex.model.searches.Feature;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.form.FlightsFormFragment;
import com.jalnovex.jalnovex.ui.results.car.CarResultsFragment;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;
import com.meta.core.ui.CustomDialogFragment;
import com.squareup.timessquare.CalendarCellView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/** The search forms' jobs from the app's home, against the stand-in server (remote settings of Ireland). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class FormJobsTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /** The label's main text in the form. */
    private static String label(View form, int label) {
        // Each form label holds a child main_label whose text is what the tests compare.
        return ((TextView) form.findViewById(label).findViewById(R.id.main_label)).getText().toString();
    }

    /** Opens the picker of the form's label, types the term and taps the airport of that code. */
    private static void pick(Activity main, View form, int label, String term, String code) throws InterruptedException {
        // Cleared first so the wait below only sees the picker dialog this click opens.
        ShadowDialog.reset();
        form.findViewById(label).performClick();
        // Waits up to 50 idle rounds for the dialog to appear; if none does, the next line fails
        // with a NullPointerException.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) Screens.idle(1);
        ((EditText) Screens.editor(ShadowDialog.getLatestDialog().getWindow().getDecorView())).setText(term);
        Screens.tap(main, code);
    }

    /** The message of the alert shown last, closed. */
    private static String alert() throws InterruptedException {
        // Lets the dialog show before reading it. The dismiss afterwards closes it so it cannot
        // cover later steps.
        Screens.idle(2);
        Dialog alert = ShadowDialog.getLatestDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        alert.dismiss();
        return message;
    }

    /** The view of the calendar that the form's date label opens. */
    private static View calendar(FragmentActivity main, View form) throws InterruptedException {
        form.findViewById(R.id.date_label).performClick();
        Screens.idle(5);
        // The calendar is a fragment inside a CustomDialogFragment registered under the tag
        // "CalendarFragment".
        return ((CustomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("CalendarFragment")).getFragment().getView();
    }

    /** The days that can be picked in the calendar's months laid out, in order. */
    private static List<View> days(View root, List<View> out) {
        // Keeps only selectable cells of the shown month, so padding days from neighbouring months
        // and days that cannot be chosen are left out. Traversal is depth-first in child order, so
        // index 0 is the first pickable day on screen.
        if (root instanceof CalendarCellView && ((CalendarCellView) root).isSelectable() && ((CalendarCellView) root).isCurrentMonth()) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) days(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment current(FragmentActivity activity) {
        // Same two-level lookup as in the flight tests: the navigation host first, then the
        // destination it shows.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theFlightFormSwapsTakesOneWayNamesWhatIsMissingAndStoresTheSearch() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        View form = main.findViewById(R.id.flights_form_fragment);
        // the remote banner with the copy's text
        assertTrue(form.findViewById(R.id.home_info).isShown());
        assertEquals("Check the entry rules of your destination before you travel",
                ((TextView) form.findViewById(R.id.home_info_text)).getText().toString());

        pick(main, form, R.id.departure_label, "Dublin", "DUB");
        // With only the departure set, searching shows an alert naming the missing field.
        form.findViewById(R.id.search_button).performClick();
        assertEquals("Please fill in: to", alert());
        pick(main, form, R.id.arrival_label, "LHR", "LHR");
        form.findViewById(R.id.airport_switch_button).performClick();
        assertEquals("LHR", label(form, R.id.departure_label));
        assertEquals("DUB", label(form, R.id.arrival_label));
        // A round trip's date label shows a range with " - "; after one way is chosen, no dash is
        // left at all.
        assertTrue(label(form, R.id.date_label).contains(" - "));
        form.findViewById(R.id.one_way_button).performClick();
        assertTrue(label(form, R.id.date_label), !label(form, R.id.date_label).contains("-"));

        form.findViewById(R.id.search_button).performClick();
        Screens.idle(10);
        // After about 10 idle rounds the search must have navigated to the flight results.
        assertTrue(current(main) instanceof FlightsResultsFragment);

        // back home, the form shows the stored last search
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle(5);
        View home = main.findViewById(R.id.flights_form_fragment);
        assertEquals("LHR", label(home, R.id.departure_label));
        assertEquals("DUB", label(home, R.id.arrival_label));
        assertTrue(home.findViewById(R.id.one_way_button).isSelected());

        // a command for a one-way search keeps the results that it leaves out
        AppCommand command = new AppCommand();
        // The arguments 7 and 14 are passed as they stand; only the one-way flag and the exclusion
        // matter here.
        FlightSearch oneWay = new FlightSearch(7, 14);
        oneWay.setRoundTrip(false);
        command.setSearch(oneWay);
        command.setBehavior(Behavior.SEARCH_FORM);
        command.getExclusions().getResults().add(Feature.INTERCARDS);
        ((FlightsFormFragment) FragmentManager.findFragment(((ViewGroup) home).getChildAt(0))).setFlightSearch(command);
        // The exclusion list must still hold its one entry after the form takes the command.
        assertEquals(1, command.getExclusions().getResults().size());
    }

    @Test
    public void theAirportPickerOffersTheRecentAndTheNearbyAirports() throws Exception {
        // GPS is enabled before the app starts, so the picker can ask for a location.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        View form = main.findViewById(R.id.flights_form_fragment);
        pick(main, form, R.id.arrival_label, "LHR", "LHR");

        // as it opens, with no position yet: the recent airports, no nearby ones
        ShadowDialog.reset();
        form.findViewById(R.id.departure_label).performClick();
        Screens.find(main, "Recent searches");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.idle(5);
        // No location has arrived yet, so no nearby section is shown.
        assertNull(Screens.text(picker, "Nearby airports"));
        // a term typed, then location allowed with a fix: the late nearby answer leaves the results
        ((EditText) Screens.editor(picker)).setText("Dublin");
        Screens.find(main, "Results");
        Location cork = new Location(LocationManager.GPS_PROVIDER);
        cork.setLatitude(51.90);
        cork.setLongitude(-8.47);
        cork.setTime(System.currentTimeMillis());
        // The fix, then the permission grant, reach the app only after a term is typed, so the
        // nearby answer arrives late.
        shadowOf(locations).simulateLocation(cork);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A zero-filled int array means every permission granted, since PERMISSION_GRANTED is 0.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Screens.idle(10);
        // With the term still typed, the late nearby answer must not replace the "Results" list.
        assertNull(Screens.text(picker, "Nearby airports"));
        // cleared: the recent and the nearby airports
        picker.findViewById(com.meta.core.R.id.clear_edit_text_button).performClick();
        Screens.find(main, "Nearby airports");
        assertTrue(Screens.text(picker, "ORK") != null && Screens.text(picker, "LHR") != null);
        Screens.tap(main, "ORK");
        assertEquals("ORK", label(form, R.id.departure_label));
    }

    @Test
    public void theFlightCalendarTakesTheDatesWithFlexibleDaysAndWarnsOfACloseDeparture() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        View form = main.findViewById(R.id.flights_form_fragment);
        View calendar = calendar(main, form);
        assertEquals("Round trip", text(calendar, R.id.first_segment_button));
        assertEquals("One way", text(calendar, R.id.second_segment_button));
        List<View> days = days(calendar.findViewById(R.id.calendar_view), new ArrayList<>());
        // The second pickable day is the departure and the fifth is the return; the departure's
        // day number is kept to look for in the labels later.
        String departure = ((CalendarCellView) days.get(1)).getDayOfMonthTextView().getText().toString();
        days.get(1).performClick();
        days.get(4).performClick();
        Screens.idle(2);
        assertTrue(text(calendar, R.id.check_in_date).contains(departure));

        // the remote settings allow up to ±3 days
        ShadowDialog.reset();
        // Opens a popup menu of flexible-day offsets; its content view is either the ListView
        // itself or holds one under android.R.id.list.
        calendar.findViewById(R.id.date_from_container).performClick();
        Screens.idle(2);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView offsets = menu instanceof ListView ? (ListView) menu : (ListView) menu.findViewById(android.R.id.list);
        // Six entries are offered under the remote settings; position 5 gives "±3 days".
        assertEquals(6, offsets.getAdapter().getCount());
        offsets.performItemClick(null, 5, offsets.getAdapter().getItemId(5));
        Screens.idle(2);
        assertEquals("\u00B13 days", text(calendar, R.id.check_in_detail));

        // a departure tomorrow is closer than the remote threshold: the warning, then on anyway
        calendar.findViewById(R.id.select_button).performClick();
        Screens.idle(2);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Fares for departures this close are rarely on sale: other dates may give more results",
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // The neutral button keeps the chosen dates; the form label then shows the departure day
        // and "(±3)".
        warning.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle(5);
        assertTrue(label(form, R.id.date_label), label(form, R.id.date_label).contains(departure));
        assertTrue(text(form.findViewById(R.id.date_label), R.id.detail_label).contains("(\u00B13)"));
    }

    @Test
    public void thePassengersSheetSetsTheTravellersAndThePremiumEconomyClass() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        View form = main.findViewById(R.id.flights_form_fragment);
        form.findViewById(R.id.other_info_label).performClick();
        Screens.idle(5);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the first row: the adults
        sheet.findViewById(R.id.plus_button).performClick();
        Screens.idle(1);
        assertEquals("2 passengers", label(form, R.id.other_info_label));
        View premium = sheet.findViewById(R.id.premium_economy);
        assertTrue(premium.isShown());
        premium.performClick();
        Screens.idle(1);
        // The expected detail text is the localized name from CabinClass(3), compared with the
        // form label's detail line.
        assertEquals(main.getString(new CabinClass(3).getLocalizedIdentifier()),
                text(form.findViewById(R.id.other_info_label), R.id.detail_label));
    }

    @Test
    public void theCarFormTakesTwoPlacesDatesAndQuarterHoursAndStoresItsSearch() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        Screens.tap(main, main.getString(R.string.select_service_car_rental));
        View form = main.findViewById(R.id.cars_form_fragment);
        // Turns on a separate drop-off, so the form asks for a second place.
        form.findViewById(R.id.different_location_button).performClick();
        pick(main, form, R.id.departure_label, "Dublin", "DUB");
        form.findViewById(R.id.search_button).performClick();
        // With only the pick-up set, the alert names the missing drop-off location.
        assertEquals("Please fill in: drop-off location", alert());
        pick(main, form, R.id.arrival_label, "Cork", "ORK");

        View calendar = calendar(main, form);
        List<View> days = days(calendar.findViewById(R.id.calendar_view), new ArrayList<>());
        // The third and fifth pickable days are the pick-up and drop-off dates.
        days.get(2).performClick();
        days.get(5).performClick();
        Screens.idle(2);
        calendar.findViewById(R.id.date_from_container).performClick();
        Screens.idle(5);
        TimePickerDialog picker = null;
        // The time picker is a fragment in the activity's manager; the last TimePickerDialog found
        // is the one used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TimePickerDialog) picker = (TimePickerDialog) f;
        // quarter hours only
        assertTrue(picker.isOutOfRange(new Timepoint(18, 10)));
        ((RadialPickerLayout) picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(18, 15));
        // The time is set on the picker's radial layout, and the OK button confirms it to the
        // calendar.
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Screens.idle(2);
        assertEquals("18:15", text(calendar, R.id.check_in_detail));
        calendar.findViewById(R.id.select_button).performClick();
        Screens.idle(2);
        assertTrue(label(form, R.id.date_label), label(form, R.id.date_label).contains("18:15"));

        form.findViewById(R.id.search_button).performClick();
        Screens.idle(10);
        // The car search must open the car results; going back must show the stored places and the
        // chosen time.
        assertTrue(current(main) instanceof CarResultsFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle(5);
        View home = main.findViewById(R.id.cars_form_fragment);
        assertEquals("DUB", label(home, R.id.departure_label));
        assertEquals("ORK", label(home, R.id.arrival_label));
        assertTrue(label(home, R.id.date_label).contains("18:15"));
    }
}
