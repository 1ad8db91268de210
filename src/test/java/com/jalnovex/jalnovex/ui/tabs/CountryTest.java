/*
 * Starts the app under a US locale, which must land on CountryActivity, picks the row starting
 * with Espa, and checks that onboarding, prices and dates then follow that country rather than the
 * device. row() and holds() find a row by a text prefix, walking each row's view tree. Because the
 * list lays out only the rows in view, the test scrolls in steps of five positions until the row
 * appears. idle() advances the main looper and sleeps, so background loads can land between
 * checks.
 */
package com.jalnovex.jalnovex.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity;
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;
import com.jalnovex.stubserver.StubServer;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A user in no market the app serves: the launch opens the country picker, and the app goes on in the country picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class CountryTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theCountryPickedIsTheOneTheAppStartsIn() throws Exception {
        Activity picker = AppLauncher.start(server, "");
        assertEquals(CountryActivity.class, picker.getClass());
        // Waits up to 20 idle() rounds for the list's first rows to appear.
        for (int wait = 0; wait < 20 && ((ViewGroup) picker.findViewById(R.id.country_recycler_view)).getChildCount() == 0; wait++) idle();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.country_recycler_view);
        View spain = row(list, "Espa");
        // Scrolls to positions 0, 5, 10 and on until the row is found or the adapter's item count
        // is passed, searching the rows laid out after each step.
        for (int position = 0; spain == null && position < list.getAdapter().getItemCount(); position += 5) {
            list.scrollToPosition(position);
            idle();
            spain = row(list, "Espa");
        }
        assertNotNull(spain);
        spain.performClick();
        Activity onBoard = AppLauncher.follow(picker);
        assertEquals(OnBoardActivity.class, onBoard.getClass());
        ViewPager2 pager = onBoard.findViewById(R.id.pager);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // its position, so this finds the page on show and its title.
        View page = ((FragmentActivity) onBoard).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).requireView();
        assertEquals("Privacidad", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // prices and dates follow the country picked, not the device
        assertEquals("79\u00a0€", CommonNumberUtils.shared().getFormattedCurrencyNumber(79, 0));
        // 24 December 2026 formats as "24 dic".
        assertEquals("24 dic", CommonDateUtils.getShortDayMonth(new DateTime(2026, 12, 24, 0, 0)));
    }

    /** The list's row holding a text that starts with the given one. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        // Only a TextView's text is compared, by prefix; other leaves never match, and groups are
        // searched depth first.
        if (view instanceof TextView) {
                        return ((TextView) view).getText().toString().startsWith(text);
        }
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Four rounds of 50 ms of looper time and 20 ms of real sleep, about 200 ms of each.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
