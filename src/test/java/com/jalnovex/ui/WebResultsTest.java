/*
 * Checks ZUIWebViewActivity_ on result pages served by the stub server. A flight URL is built from
 * the parameter singletons and loaded. The test then checks several steps. The tracking parameters
 * must be appended to the loaded URL. Finishing the page must swap the loading layout for the web
 * view. Sharing must take its text from the page script's answer supplied through pageAnswers. A
 * redirect link must open in ZUIWebViewExternalActivity_. Another test leaves the screen offline
 * and waits past its delayed fallback to check that no dialog is tied to it, and the last checks
 * that back first hides a visible hotel map.
 */
package com.jalnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.jalnovex.core.configurations.ZConfiguration_;
import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZFlightSearchParameters;
import com.jalnovex.util.ZFlightSearchParameters_;
import com.jalnovex.util.ZFlightSearchRequest_;
import com.jalnovex.util.ZHotelSearchParameters;
import com.jalnovex.util.ZHotelSearchParameters_;
import com.jalnovex.util.ZHotelSearchRequest_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 5: the results page loads, share takes its message from the page, the map toggle, clickouts. */
public class WebResultsTest extends OldAppTestBase {

    /**
     * Opens the results screen straight from a URL and a title, with no form involved.
     */
    private ZUIWebViewActivity_ results(String url) {
        return Robolectric.buildActivity(ZUIWebViewActivity_.class,
                new Intent().putExtra("URL", url).putExtra("title", "Results")).setup().get();
    }

    /**
     * Returns capture group 1 of the first match with &amp; turned back into &, so an HTML
     * attribute value becomes a usable URL; it fails the test when nothing matches.
     */
    private static String first(String regex, String html) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue(regex, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    @Test
    public void flightResultsShareAndClickout() throws Exception {
        ZCountry ireland = ZCountry.getFromId("IEUKen");
        ZFlightSearchParameters search = ZFlightSearchParameters_.getInstance_(app);
        search.setDepartureAirport("Dublin Airport [DUB]");
        search.setArrivalAirport("Paris Charles de Gaulle [CDG]");
        String url = ZFlightSearchRequest_.getInstance_(app).getUrlFromCountry(ireland, search);
        ZUIWebViewActivity_ activity = results(url);
        WebView webView = activity.mWebView;

        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The loaded address must be the built URL followed by the configuration's tracking
        // parameters.
        assertEquals(url + ZConfiguration_.getInstance_(app).getUrlTrackingParameters(), loaded);
        // The page is fetched over HTTP here because the shadow WebView renders nothing, and
        // onPageFinished is then invoked by hand.
        String page = get(loaded);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, loaded);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.mLoadingLayout.getVisibility());

        // The page's share-message meta content is given as the answer to
        // sharingMessage.getMessage(), so the share action receives what the page script would
        // return.
        pageAnswers(webView, "sharingMessage.getMessage()", first("name=\"share-message\" content=\"([^\"]*)\"", page));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser, and the shared text sits inside its EXTRA_INTENT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Flights Dublin Airport → Paris Charles de Gaulle on ") && shared.contains("offers from"));

        // The redirect link may be relative, so it is resolved against the loaded URL before use.
        String clickout = URI.create(loaded).resolve(first("<a href=\"([^\"]*redirect\\.php[^\"]*)\"", page)).toString();
        // True means the results WebView does not load the clickout itself; the partner screen
        // opened next must load it instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, clickout));
        ZUIWebViewExternalActivity_ partner = opened(activity, ZUIWebViewExternalActivity_.class);
        assertEquals(clickout, shadowOf(partner.mWebView).getLastLoadedUrl());
        assertTrue(get(clickout).contains("<h1>Aer Lingus EI520</h1>"));
    }

    @Test
    public void leavingTheResultsOfflineBeforeTheFallbackShowsNoAlert() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Built with no active network, so loading this results page cannot succeed.
        ActivityController<ZUIWebViewActivity_> screen = Robolectric.buildActivity(ZUIWebViewActivity_.class,
                new Intent().putExtra("URL", SERVER.url() + "/flights").putExtra("title", "Results")).setup();
        // Back and a full teardown both happen before the five-second fallback fires.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // the fallback's five seconds pass
        Thread.sleep(5500);
        ShadowLooper.idleMainLooper();
        // Any dialog shown by then must not be built on the destroyed screen's context.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertNotSame(screen.get(), ((ContextWrapper) shown.getContext()).getBaseContext());
    }

    @Test
    public void backHidesTheHotelMapFirst() throws Exception {
        ZHotelSearchParameters search = ZHotelSearchParameters_.getInstance_(app);
        search.setCity("Dublin, Ireland");
        search.setCityId("1001");
        ZUIWebViewActivity_ activity = results(ZHotelSearchRequest_.getInstance_(app).getUrlFromCountry(ZCountry.getFromId("IEUKen"), search));
        // The hotel page must define isMapVisible, which the back handling asks the page about.
        assertTrue(get(shadowOf(activity.mWebView).getLastLoadedUrl()).contains("function isMapVisible()"));

        // Answers isMapVisible() with true and then hideMap() with undefined, in the order the app
        // evaluates them.
        pageAnswers(activity.mWebView, "isMapVisible()", "true", "hideMap()", "undefined");
        activity.onBackPressed();
        assertTrue(shadowOf(activity.mWebView).getLastLoadedUrl().contains("hideMap()"));
        // With the map visible, back only hides the map and the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
