/*
 * Checks the country picker from list to restart. It builds the picker, confirms its list has one
 * row per entry of ZCountry.getAllCountriesArray(), and checks that the CAFRfr row shows its label
 * and a flag drawable. It then clicks that row and expects these results: CAFRfr stored under
 * prefName in the countryId preferences, the default language switched to fr, ZStartupActivity_
 * started, the picker finishing, and the seeded prefLocName preferences emptied.
 */
package com.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ZStartupActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

/** Job 2: the markets with their flags; a choice is stored, switches the language and restarts. */
public class CountryPickerTest extends OldAppTestBase {

    @Test
    public void choosingAMarketStoresItAndRestarts() {
        // Seeds one entry in the prefLocName preferences so the last assertion proves the choice
        // clears them; an untouched empty file would otherwise pass on its own.
        app.getSharedPreferences(app.getString(R.string.prefLocName), 0).edit().putString("firstLocationFlight", "Rome [FCO]").commit();
        ZUIFlagListActivity_ picker = Robolectric.buildActivity(ZUIFlagListActivity_.class).setup().get();
        ListView list = picker.findViewById(R.id.countries_listview);
        assertEquals(ZCountry.getAllCountriesArray().size(), list.getAdapter().getCount());
        // The row is found by its index in the same list the adapter counts, so the check holds
        // wherever CAFRfr sits in that list.
        int canadaFr = ZCountry.getAllCountriesArray().indexOf(ZCountry.getFromId("CAFRfr"));
        // Asking the adapter for the view with no recycled row gives the row the list would show,
        // without scrolling the ListView to it.
        View row = list.getAdapter().getView(canadaFr, null, list);
        assertEquals("Canada (Français)", ((TextView) row.findViewById(R.id.country)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.flag)).getDrawable());

        // Position and id are both the list index; the click handler does the storing, the
        // language switch and the restart.
        list.performItemClick(row, canadaFr, canadaFr);

        assertEquals("CAFRfr", app.getSharedPreferences(app.getString(R.string.countryId), 0)
                .getString(app.getString(R.string.prefName), null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(ZStartupActivity_.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
        assertTrue(app.getSharedPreferences(app.getString(R.string.prefLocName), 0).getAll().isEmpty());
    }
}
