/*
 * Drives the flight, hotel and car forms hosted by ZUIServiceSelectedActivity_ through their
 * picker screens, then checks the search URL each form builds and the page the server returns for
 * it. Each test opens the host with a CURRENT_FORM extra of 1, 2 or 3 and reads the form fragment
 * from the serviceselected_fragment container. The helpers open a picker from a field, operate it,
 * and hand its result back through giveBack. They read the host field, so form() must run before
 * any of them. A last test recreates the date picker and checks it still holds one calendar
 * fragment.
 */
package com.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalnovex.core.configurations.ZLocation;
import com.jalnovex.core.configurations.ZRemoteConfiguration_;
import com.jalnovex.jalnovex.R;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Job 4: the flight, hotel and car forms, each through its pickers to its results page. */
public class FormsTest extends OldAppTestBase {

    /**
     * Set by each call to form() and read by every helper; calling form() again, as carForm does,
     * moves the helpers to the new activity.
     */
    private ZUIServiceSelectedActivity_ host;

    @Before
    public void marketWithStatus() {
        // Every test here uses IEUKen, and the remote configuration is fetched after the market is
        // stored and before any host is built.
        market("IEUKen");
        ZRemoteConfiguration_.getInstance_(app).updateRemoteConfiguration();
    }

    /**
     * The generic return lets each test assign the fragment to its own form class; a wrong class
     * fails with ClassCastException at that assignment.
     */
    private <F> F form(int currentForm) {
        host = Robolectric.buildActivity(ZUIServiceSelectedActivity_.class, new Intent().putExtra("CURRENT_FORM", currentForm)).setup().get();
        @SuppressWarnings("unchecked")
        F form = (F) host.getFragmentManager().findFragmentById(R.id.serviceselected_fragment);
        return form;
    }

    /** Types in the location search and picks the suggestion with that name. */
    private void suggest(View field, String typed, String name) throws Exception {
        // The click must start ZUILocationSearchActivity_, which opened() asserts before building
        // that screen from the captured intent.
        field.performClick();
        ZUILocationSearchActivity_ search = opened(host, ZUILocationSearchActivity_.class);
        search.onQueryTextChange(typed);
        ListView list = search.mListView;
        // Suggestions arrive from a background task, so the wait lasts until the first row carries
        // an id, not merely until rows exist.
        waitFor(() -> list.getCount() > 0 && ((ZLocation) list.getItemAtPosition(0)).getId() != null);
        // Clicks every row whose name matches, not just the first; with no match nothing is
        // clicked and the field keeps its previous value.
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((ZLocation) list.getItemAtPosition(i)).getName())) list.performItemClick(null, i, i);
        }
        giveBack(host, search);
    }

    /** Opens the calendar from the field and taps the days (days from today). */
    private void dates(View field, int... daysFromToday) throws Exception {
        field.performClick();
        // The picker is built from the intent the field click started, so it sees the same extras
        // the app passed.
        ZUIDateSelectionActivity_ picker = opened(host, ZUIDateSelectionActivity_.class);
        CalendarPickerView calendar = picker.findViewById(R.id.calendar_view);
        for (int days : daysFromToday) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, days);
            // Scrolling first lays out the month that holds the day, and running the delayed UI
            // tasks creates its cells so tap() can find them.
            calendar.scrollToDate(day.getTime());
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            tap(calendar, day);
        }
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_YEAR, daysFromToday[0]);   // the long date of the host's en-US, less the year and its comma
        // Only the first tapped day is checked against the picker's label, as the month name
        // followed by the day of the month.
        assertEquals(new SimpleDateFormat("MMMM d").format(first.getTime()),
                ((TextView) picker.findViewById(R.id.first_date_label_day)).getText().toString());
        // OK finishes the picker with its result, which giveBack then delivers to the host.
        picker.findViewById(R.id.date_ok_button).performClick();
        giveBack(host, picker);
    }

    /**
     * Depth-first search for the calendar cell of the given day. It returns true once a click is
     * performed, so the recursion stops at the first hit. Cells that do not belong to the shown
     * month are skipped, so a day is tapped only inside its own month's grid.
     */
    private static boolean tap(View view, Calendar day) throws Exception {
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()) {
            // The cell's date is read from its tag by reflection, with setAccessible so that a
            // non-public method can be called.
            Method getDate = view.getTag().getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            Calendar cell = Calendar.getInstance();
            cell.setTime((Date) getDate.invoke(view.getTag()));
            // Only the year and day of year are compared, so the time of day in either Calendar
            // does not matter.
            if (cell.get(Calendar.YEAR) == day.get(Calendar.YEAR) && cell.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return view.performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), day)) return true;
            }
        }
        return false;
    }

    /**
     * Formats today plus the given number of days as yyyy-MM-dd, the form the search URLs carry;
     * in(0) is today.
     */
    private static String in(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private String searchUrl(View searchButton) {
        searchButton.performClick();
        // The search click must start ZUIWebViewActivity_; the address to load is taken from that
        // intent's URL extra.
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(ZUIWebViewActivity_.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("URL");
    }

    @Test
    public void flightForm() throws Exception {
        ZUIFlightSearchFragment form = form(1);
        // Searching with nothing filled in must raise a validation alert naming the missing
        // departure airport, joined to the base message by the platform line separator.
        form.mFlightSearchButton.performClick();
        assertEquals(app.getString(R.string.general_validation_failed_base) + System.lineSeparator()
                + app.getString(R.string.flight_search_departure_airport),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Arrival is filled first, so swapping the two fields below must move Dublin into the
        // departure field.
        suggest(form.mEditArrivalAirport, "dubl", "Dublin Airport [DUB]");
        suggest(form.mEditDepartureAirport, "heathrow", "London Heathrow [LHR]");
        assertEquals(View.VISIBLE, form.mSwitchLocation.getVisibility());
        form.mSwitchLocation.performClick();
        assertEquals("Dublin Airport [DUB]", form.mEditDepartureAirport.getText().toString());

        // One-way hides the return date field; round trip is then chosen again so dates() can tap
        // both a departure and a return day.
        form.mButtonOneWay.performClick();
        assertEquals(View.INVISIBLE, form.mEditReturnDateAirport.getVisibility());
        form.mButtonRoundTrip.performClick();
        // Departure in 10 days and return in 12, both tapped in the one calendar opened from the
        // departure field; the URL later expects exactly in(10) and in(12).
        dates(form.mEditDepartureDateAirport, 10, 12);

        form.mPassengersNumber.performClick();
        ZUIPassengersSelectionActivity_ passengers = opened(host, ZUIPassengersSelectionActivity_.class);
        ((NumberPicker) passengers.findViewById(R.id.edit_adults_number)).setValue(2);
        ((NumberPicker) passengers.findViewById(R.id.edit_infants_number)).setValue(1);
        passengers.findViewById(R.id.ok_button).performClick();
        giveBack(host, passengers);
        // Only the adult count is read back from the field; the infant choice is checked through
        // infants=1 in the URL.
        assertEquals("2x", ((TextView) form.mPassengersNumber.findViewById(R.id.adult_passengers_text)).getText().toString());

        form.mEconomyClass.performClick();
        ZUISelectionListActivity_ classes = opened(host, ZUISelectionListActivity_.class);
        // Picks the entry at position 2 of the class list, which must show as that array's third
        // string and appear as class=2 in the URL.
        classes.listView.performItemClick(null, 2, 2);
        giveBack(host, classes);
        assertEquals(app.getResources().getStringArray(R.array.flight_class_array)[2], form.mEconomyClass.getText().toString());

        String url = searchUrl(form.mFlightSearchButton);
        // The URL must carry departure DUB after the swap, both dates, roundTrip=true, and the
        // passenger counts 2, 0 and 1.
        assertTrue(url, url.contains("&departureId=DUB&departureName=Dublin+Airport&departureDate=" + in(10)
                + "&roundTrip=true&returnDate=" + in(12) + "&class=2&adults=2&children=0&infants=1"));
        assertTrue(get(url).contains("class=\"offer\">Aer Lingus EI154 07:00–08:20"));
    }

    @Test
    public void hotelForm() throws Exception {
        ZUIHotelSearchFragment form = form(2);
        suggest(form.mEditCityHotel, "rom", "Rome, Italy");
        // A single press of the rooms plus button takes rooms to 2, and the adults stepper must
        // follow to 2.
        form.mStepperRoomsNumber.findViewById(R.id.stepper_plus_button).performClick();   // rooms never exceed adults
        assertEquals(2, form.mStepperAdultsNumber.getStepperValue());
        dates(form.mEditCheckinDateHotel, 3, 5);

        String url = searchUrl(form.mHotelSearchButton);
        // The comma in the city name is percent-encoded and the space becomes a plus, as form URL
        // encoding does.
        assertTrue(url, url.contains("&city=Rome%2C+Italy&cityId=1004&checkin=" + in(3) + "&checkout=" + in(5) + "&rooms=2&adults=2&children=0"));
        assertTrue(get(url).contains("Villa Trastevere ★★★★ 672 EUR"));   // 168 a night, 2 nights, 2 rooms
    }

    @Test
    public void carForm() throws Exception {
        ZUICarRentalFragment form = form(3);
        suggest(form.mEditTextPickUpCity, "dublin", "Dublin Airport");
        form.mToggleButtonSameCity.performClick();   // another drop-off city, then the same city again
        suggest(form.mEditTextDropOffCity, "heathrow", "London Heathrow");
        form.mToggleButtonSameCity.performClick();
        form = form(3);   // the form opened again keeps the choice
        assertTrue(form.mToggleButtonSameCity.isChecked());
        form.mEditTextPickUpTime.performClick();
        ZUISelectionListActivity_ hours = opened(host, ZUISelectionListActivity_.class);
        // Choosing row 9 must read back as 09:00 in the field and as pickupHour=9 with
        // pickupMinute=0 in the URL.
        hours.listView.performItemClick(null, 9, 9);
        giveBack(host, hours);
        assertEquals("09:00", form.mEditTextPickUpTime.getText().toString());

        String url = searchUrl(form.mButtonCarSearch);
        // No calendar is opened here, so in(7) and in(14) and the drop-off hour of 10 are the
        // values the form fills in by itself.
        assertTrue(url, url.contains("&pickupCity=Dublin+Airport&pickupId=DUB&sameCity=1&pickupDate=" + in(7)
                + "&pickupHour=9&pickupMinute=0&dropoffDate=" + in(14) + "&dropoffHour=10&dropoffMinute=0"));
        assertTrue(get(url).contains("Shamrock Rentals Ford Fiesta 272 EUR"));   // 34 a day, 8 days started
    }

    @Test
    public void theTurnedDatePickerShowsOneCalendar() {
        ZUIFlightSearchFragment form = form(1);
        form.mEditDepartureDateAirport.performClick();
        // The picker is built from the intent the field click started and kept as a controller so
        // that it can be recreated.
        ActivityController<ZUIDateSelectionActivity_> picker =
                Robolectric.buildActivity(ZUIDateSelectionActivity_.class, shadowOf(host).getNextStartedActivity()).setup();
        // Recreating the picker restores its saved state; the check is that restoring adds no
        // second fragment to single_fragment.
        picker.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) picker.get().findViewById(R.id.single_fragment)).getChildCount());
    }
}
