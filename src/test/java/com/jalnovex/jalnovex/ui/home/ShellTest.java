package com.jalnovex.jalnovex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main shell and its home: the service tabs, the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class ShellTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theServiceTabsShowTheirForms() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        main.findViewById(R.id.car_selector).findViewById(R.id.button).performClick();
        idle();
        assertTrue(main.findViewById(R.id.cars_form_fragment).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.flights_form_fragment).getVisibility());
        main.findViewById(R.id.hotel_selector).findViewById(R.id.button).performClick();
        idle();
        assertTrue(main.findViewById(R.id.hotels_form_fragment).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.cars_form_fragment).getVisibility());
    }

    @Test
    public void theBottomNavigationOpensEachSection() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.home(server);
        View bar = main.findViewById(R.id.nav_view);
        for (int item : new int[] {R.id.flightsBookmarks, R.id.searchesFragment, R.id.settingsFragment, R.id.baseHomeFragment}) {
            bar.findViewById(item).performClick();
            idle();
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            assertEquals(item, host.getNavController().getCurrentDestination().getId());
        }
        assertTrue(main.findViewById(R.id.flights_form_fragment).isShown());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
