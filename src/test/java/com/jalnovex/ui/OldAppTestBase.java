package com.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.stubserver.StubServer;
import com.jalnovex.util.ZSynchronousJavascriptInterface;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The oldest app under Robolectric against the stand-in server: one server for the run, its address in the
 * setting jalnovex.oldapp.host; the AndroidAnnotations singletons are dropped before each test, as a new process
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OldAppTestBase {

    static final StubServer SERVER = new StubServer().start();

    static {
        System.setProperty("jalnovex.oldapp.host", SERVER.hostAndPort());
    }

    protected Application app;
    private Intent lastRequest;

    @Before
    public void newProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (String singleton : new String[]{"com.jalnovex.core.configurations.ZConfiguration_",
                "com.jalnovex.core.configurations.ZRemoteConfiguration_", "com.jalnovex.core.configurations.ZSearchLocation_",
                "com.jalnovex.ui.ZUIOptionalUpdate_", "com.jalnovex.util.ZFlightSearchParameters_",
                "com.jalnovex.util.ZHotelSearchParameters_", "com.jalnovex.util.ZCarRentalParameters_"}) {
            java.lang.reflect.Field instance = Class.forName(singleton).getDeclaredField("instance_");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Stores the market as the country picker does. */
    void market(String identifier) {
        app.getSharedPreferences(app.getString(R.string.countryId), 0).edit()
                .putString(app.getString(R.string.prefName), identifier).commit();
    }

    /** Runs the main looper until the condition holds (background tasks run on threads of their own). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity that the given one started next, created from its intent. */
    <T extends Activity> T opened(Activity from, Class<T> cls) {
        lastRequest = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), lastRequest.getComponent().getClassName());
        return Robolectric.buildActivity(cls, lastRequest).setup().get();
    }

    /** Hands the result of the finished activity back to the one that opened it. */
    void giveBack(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(lastRequest, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Plays the page's script engine: answers the expressions the app evaluates, in order. */
    static void pageAnswers(WebView webView, String... expressionsAndValues) {
        ZSynchronousJavascriptInterface bridge = (ZSynchronousJavascriptInterface)
                shadowOf(webView).getJavascriptInterface("ZSynchronousJavascriptInterface");
        Thread page = new Thread(() -> {
            for (int i = 0; i < expressionsAndValues.length; i += 2) {
                String expression = expressionsAndValues[i];
                for (int t = 0; t < 500; t++) {
                    String url = shadowOf(webView).getLastLoadedUrl();
                    if (url != null && url.startsWith("javascript:") && url.contains(expression)) break;
                    try { Thread.sleep(10); } catch (InterruptedException e) { return; }
                }
                bridge.setValue(expressionsAndValues[i + 1]);
            }
        });
        page.setDaemon(true);
        page.start();
    }
}
