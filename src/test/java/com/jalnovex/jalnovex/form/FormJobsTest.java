package com.jalnovex.jalnovex.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        return ((TextView) form.findViewById(label).findViewById(R.id.main_label)).getText().toString();
    }

    /** Opens the picker of the form's label, types the term and taps the airport of that code. */
    private static void pick(Activity main, View form, int label, String term, String code) throws InterruptedException {
        ShadowDialog.reset();
        form.findViewById(label).performClick();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) Screens.idle(1);
        ((EditText) Screens.editor(ShadowDialog.getLatestDialog().getWindow().getDecorView())).setText(term);
        Screens.tap(main, code);
    }

    /** The message of the alert shown last, closed. */
    private static String alert() throws InterruptedException {
        Screens.idle(2);
        Dialog alert = ShadowDialog.getLatestDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        alert.dismiss();
        return message;
    }

    private static Fragment current(FragmentActivity activity) {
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
        form.findViewById(R.id.search_button).performClick();
        assertEquals("Please fill in: to", alert());
        pick(main, form, R.id.arrival_label, "LHR", "LHR");
        form.findViewById(R.id.airport_switch_button).performClick();
        assertEquals("LHR", label(form, R.id.departure_label));
        assertEquals("DUB", label(form, R.id.arrival_label));
        assertTrue(label(form, R.id.date_label).contains(" - "));
        form.findViewById(R.id.one_way_button).performClick();
        assertTrue(label(form, R.id.date_label), !label(form, R.id.date_label).contains("-"));

        form.findViewById(R.id.search_button).performClick();
        Screens.idle(10);
        assertTrue(current(main) instanceof FlightsResultsFragment);

        // back home, the form shows the stored last search
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle(5);
        View home = main.findViewById(R.id.flights_form_fragment);
        assertEquals("LHR", label(home, R.id.departure_label));
        assertEquals("DUB", label(home, R.id.arrival_label));
        assertTrue(home.findViewById(R.id.one_way_button).isSelected());
    }
}
