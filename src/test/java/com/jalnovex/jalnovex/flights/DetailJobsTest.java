/*
 * Drives the flight detail from a launched app against a local StubServer, using helpers shared
 * with FlightJobsTest to search, pick airports and wait for UI conditions. The tests go from home
 * to results to detail, then check the segment rows, the offers dialog, the clickout browser's
 * navigation, the bookmark hint bubble, and a bookmark's round trip through open, rerun and
 * delete. The main looper is idled in short steps so posted work and server responses land before
 * each assertion. The en-IE qualifier fixes the locale the expected texts are formatted in.
 */
package com.jalnovex.jalnovex.flights;

import static com.jalnovex.jalnovex.flights.FlightJobsTest.current;
import static com.jalnovex.jalnovex.flights.FlightJobsTest.pickAirport;
import static com.jalnovex.jalnovex.flights.FlightJobsTest.search;
import static com.jalnovex.jalnovex.flights.FlightJobsTest.waitFor;
import static com.jalnovex.jalnovex.flights.FlightJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.SegmentItemBinding;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.bookmarks.flights.FlightsBookmarksFragment;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_;
import com.jalnovex.jalnovex.ui.details.OffersDialogFragment;
import com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment;
import com.jalnovex.jalnovex.ui.home.BaseHomeFragment;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment;
import com.jalnovex.stubserver.StubServer;
import com.meta.core.recyclerview.SectionedRecyclerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The flight detail's jobs from the app's start: the itinerary, its offers, the clickout browser, the bookmarks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class DetailJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, stopped
     * afterwards in stop().
     */
    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /** From home: the first itinerary of DUB-LHR opened, its offers loaded; the detail's view. */
    static View detail(FragmentActivity activity) throws Exception {
        // search() returns the results list, and position 0 is its first itinerary.
        search(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> current(activity) instanceof FlightDetailsFragment);
        View detail = current(activity).getView();
        // all_offers appears only after the offers have loaded, which callers rely on before
        // opening them.
        waitFor(() -> detail.findViewById(R.id.all_offers).isShown());
        return detail;
    }

    /** The row at the position of the detail's list, scrolled into view. */
    private static SegmentItemBinding segment(RecyclerView list, int position) {
        // RecyclerView only holds view holders for rows that are laid out, so without the scroll
        // and idle the lookup below could return null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The cast holds only for positions whose view type is segment_item.
        return (SegmentItemBinding) ((SectionedRecyclerAdapter.BindingViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void theItineraryDetailShowsSegmentsStopsAndHintsAndItsAmenitiesExpand() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        // DUB-FCO and back: the cheapest flies through CDG and returns overnight from the other Rome airport
        pickAirport(activity, R.id.departure_label, "DUB");
        pickAirport(activity, R.id.arrival_label, "FCO");
        activity.findViewById(R.id.flights_form_fragment).findViewById(R.id.search_button).performClick();
        waitFor(() -> current(activity) instanceof FlightsResultsFragment);
        // Position 0 may first hold another kind of view holder, so the wait is for an itinerary
        // row specifically.
        RecyclerView results = current(activity).getView().findViewById(R.id.flight_results_recycler_view);
        waitFor(() -> results.findViewHolderForAdapterPosition(0) != null
                && results.findViewHolderForAdapterPosition(0).getClass().getSimpleName().equals("ItineraryViewHolder"));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> current(activity) instanceof FlightDetailsFragment);
        RecyclerView list = current(activity).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        // In this adapter the view type is the layout id, so this collects the adapter positions
        // of segment rows: here two outbound legs and one return leg.
        java.util.List<Integer> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == R.layout.segment_item) rows.add(i);
        }
        assertEquals(3, rows.size());

        SegmentItemBinding first = segment(list, rows.get(0));
        assertEquals("DUB", first.departure.city.getText().toString());
        assertEquals("CDG", first.arrival.city.getText().toString());
        // the layover: its length and place, marked long
        assertEquals(View.VISIBLE, first.stop.waitingContainer.getVisibility());
        assertTrue(withText(first.stop.stopTags, activity.getString(R.string.general_long_wait)) != null);
        assertEquals(View.GONE, first.nightFlight.getVisibility());
        // the route's amenities arrive and expand
        waitFor(() -> segment(list, rows.get(0)).amenities.findViewById(R.id.am_container).isShown());
        first = segment(list, rows.get(0));
        first.amenities.findViewById(R.id.am_container).performClick();
        assertTrue(first.amenities.findViewById(R.id.am_expanded_container).isShown());

        SegmentItemBinding second = segment(list, rows.get(1));
        assertEquals("FCO", second.arrival.city.getText().toString());
        // The last outbound leg is followed by no layover, so no waiting time is shown.
        assertEquals(View.GONE, second.stop.waitingContainer.getVisibility());

        SegmentItemBinding back = segment(list, rows.get(2));
        assertEquals("CIA", back.departure.city.getText().toString());
        // The return leaves from a different airport than the outbound landed at, so the mismatch
        // mark shows.
        assertEquals(View.VISIBLE, back.departure.mismatchedAirport.getVisibility());
        assertEquals(View.VISIBLE, back.nightFlight.getVisibility());
    }

    @Test
    public void anOfferOfTheOffersListOpensItsClickout() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        detail(activity).findViewById(R.id.all_offers).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The dialog is found by the tag taken from its title string.
        OffersDialogFragment<?> offers = (OffersDialogFragment<?>) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.flight_detail_offers));
        RecyclerView list = offers.getView().findViewById(R.id.offers_recycler_view);
        // Waiting for position 2 waits for all three rows to be bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        // one offer a partner, cheapest first
        assertEquals(3, list.getAdapter().getItemCount());
        // one adult: the total is the price per passenger, shown once
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.total_price).getVisibility());
        // the members' (CUG) offer priced in the CUG colour under its header (public price struck through, discount),
        // the others in the call-to-action one without it; each row names its partner
        int cugs = 0;
        StringBuilder partners = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // The offers list has the same order as the rows, so row i is checked against offer i.
            boolean cug = offers.getOffers().get(i).hasCug();
            cugs += cug ? 1 : 0;
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            android.widget.TextView price = row.findViewById(R.id.unitary_price);
            assertEquals(activity.getColor(cug ? R.color.cug_color : R.color.primary_cta_color), price.getCurrentTextColor());
            assertEquals(cug ? View.VISIBLE : View.GONE, row.findViewById(R.id.offer_header).getVisibility());
            // The strike-through is read from the price view's paint flags.
            if (cug) assertTrue(withText(row, "-3%") != null && (((android.widget.TextView) row.findViewById(R.id.price)).getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            partners.append(((android.widget.TextView) row.findViewById(R.id.partner)).getText()).append(' ');
        }
        assertEquals(1, cugs);
        assertEquals("TravelDesk SkyBooker FareWorld ", partners.toString());
        // This clicks the second row. Robolectric launches nothing; the intent is captured and
        // read back from the shadow activity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent clickout = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity_.class.getName(), clickout.getComponent().getClassName());
        Map<?, ?> params = (Map<?, ?>) clickout.getSerializableExtra("clickoutParams");
        // the second row's partner link, not the best offer's
        String deeplink = offers.getOffers().get(1).getDeeplink();
        // The deeplink parameter ends with the URL-encoded partner link, so extra text may come
        // before it but the link itself is unchanged.
        assertTrue(params.get("deeplink").toString(), params.get("deeplink").toString().endsWith(URLEncoder.encode(deeplink, "UTF-8")));
        // The index is 1-based: the row at position 1 is sent as 2.
        assertEquals(2, params.get("offer_index"));
    }

    @Test
    public void theClickoutBrowserGoesBackForwardReloadsAndSendsOtherSchemesOut() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        View detail = detail(activity);
        withText(detail, activity.getString(R.string.core_view_deal)).performClick();
        Intent clickout = shadowOf(activity).getNextStartedActivity();
        // The browser is built from the captured intent, since the click did not start it.
        Activity browser = Robolectric.buildActivity(BrowserActivity_.class, clickout).setup().get();
        WebView web = browser.findViewById(R.id.web_view);
        // The first URL loaded is the partner link after redirect, with the tracker parameters
        // added.
        String redirect = shadowOf(web).getLastLoadedUrl();
        // the partner's link with the tracker parameters
        assertTrue(redirect, redirect.startsWith("https://partner.example/") && redirect.contains("ga_client_id="));
        View back = browser.findViewById(R.id.back_button), forward = browser.findViewById(R.id.forw_button);
        View reload = browser.findViewById(R.id.reload_button);
        // Before any history exists, back and reload are disabled.
        assertFalse(back.isEnabled() || reload.isEnabled());

        // a link on the partner's page stays in the browser (history and page ends given as the web view would)
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow web view keeps no history or page events on its own, so entries are pushed
        // and onPageFinished is called by hand, as the web view would do after loading.
        shadowOf(web).pushEntryToHistory(redirect);
        String next = "https://partner.example/checkout";
        // Returning false means the web view loads the link itself instead of handing it out.
        assertFalse(client.shouldOverrideUrlLoading(web, request(next)));
        shadowOf(web).pushEntryToHistory(next);
        client.onPageFinished(web, next);
        // With two entries and the second one current, back and reload are on and forward is off.
        assertTrue(back.isEnabled() && reload.isEnabled() && !forward.isEnabled());
        reload.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        back.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // After going back, the first page is reported finished, and the buttons now show forward
        // available and no back.
        client.onPageFinished(web, redirect);
        assertTrue(forward.isEnabled() && !back.isEnabled());
        forward.performClick();
        assertEquals(1, shadowOf(web).getGoForwardInvocations());

        // a phone number opens outside
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:+35315550100")));
        Intent outside = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("tel:+35315550100", outside.getDataString());
    }

    /**
     * Depth-first search for the first ListView under root; returns null when there is none.
     */
    private static android.widget.ListView list(View root) {
        if (root instanceof android.widget.ListView) return (android.widget.ListView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.ListView found = list(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Picks the action of the first bookmark's menu. */
    private static void more(RecyclerView bookmarks, int action) {
        // Opens the first bookmark's overflow menu, whose popup is then found as the application's
        // latest popup window.
        bookmarks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_button_action).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        android.widget.ListView items = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by menu id, not by position, so reordering the menu keeps this
            // working.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == action) items.performItemClick(null, i, i);
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * The short and long rows are different generated binding classes, so the shared getItinerary
     * getter is called by reflection.
     */
    private static Itinerary itinerary(RecyclerView.ViewHolder row) {
        // a short or a long itinerary row, both bound to their itinerary
        Object binding = DataBindingUtil.getBinding(row.itemView);
        try {
            return (Itinerary) binding.getClass().getMethod("getItinerary").invoke(binding);
        } catch (ReflectiveOperationException e) {
            // A row without that getter fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theFirstDetailPointsAtItsBookmarkStar() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        detail(activity);
        String message = activity.getString(R.string.bookmarks_empty_message);
        // The hint is the latest popup window showing the bookmarks' empty message, which appears
        // some time after the detail opens.
        waitFor(() -> {
            PopupWindow bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return bubble != null && bubble.isShowing() && message.equals(((TextView) bubble.getContentView()).getText().toString());
        });
    }

    @Test
    public void aBookmarkOpensRerunsPinnedFirstAndIsDeletedToTheEmptyStateThatLeadsHome() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppLauncher.home(server);
        RecyclerView results = search(activity);
        // the second itinerary is starred, so that pinned it comes before the cheaper one
        waitFor(() -> {
            // Scrolling and idling inside the condition lays the list out again on each poll,
            // until row 1 holds an itinerary.
            results.scrollToPosition(1);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder second = results.findViewHolderForAdapterPosition(1);
            return second != null && second.getClass().getSimpleName().equals("ItineraryViewHolder");
        });
        Itinerary starred = itinerary(results.findViewHolderForAdapterPosition(1));
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> activity.findViewById(R.id.star_button) != null && activity.findViewById(R.id.star_button).isShown());
        activity.findViewById(R.id.star_button).performClick();
        // There is no condition to wait on here, so twenty rounds of idling the looper for 50 ms
        // and sleeping 20 ms give the star's bookmark time to be stored before the tab switch.
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.flightsBookmarks);
        waitFor(() -> current(activity) instanceof FlightsBookmarksFragment);
        RecyclerView bookmarks = current(activity).getView().findViewById(R.id.recycler_view);
        waitFor(() -> bookmarks.findViewHolderForAdapterPosition(0) != null);

        // opened, it is the bookmarked itinerary's detail
        bookmarks.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> current(activity) instanceof FlightDetailsFragment);
        // The opened detail is the starred itinerary, matched by id.
        assertEquals(starred.getId(), ((FlightDetailsFragment) current(activity)).getPriceable().getId());
        // with the price and partner it was saved with
        View ribbon = current(activity).getView();
        // The detail shows the price and partner saved with the bookmark.
        waitFor(() -> withText(ribbon, starred.getBestFormattedUnitaryPrice()) != null && withText(ribbon, starred.getBestPartner()) != null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current(activity) instanceof FlightsBookmarksFragment && current(activity).getView() != null);
        // Going back recreates the bookmarks view, so the list is looked up again.
        RecyclerView again = current(activity).getView().findViewById(R.id.recycler_view);
        waitFor(() -> again.findViewHolderForAdapterPosition(0) != null);

        // re-run: the search again with the bookmarked itinerary pinned first
        more(again, R.id.update);
        waitFor(() -> current(activity) instanceof FlightsResultsFragment);
        RecyclerView rerun = current(activity).getView().findViewById(R.id.flight_results_recycler_view);
        waitFor(() -> rerun.findViewHolderForAdapterPosition(0) != null
                && rerun.findViewHolderForAdapterPosition(0).getClass().getSimpleName().equals("ItineraryViewHolder"));
        Itinerary first = itinerary(rerun.findViewHolderForAdapterPosition(0));
        assertEquals(starred.getId(), first.getId());
        assertTrue(first.isPinned());
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current(activity) instanceof FlightsBookmarksFragment && current(activity).getView() != null);
        RecyclerView last = current(activity).getView().findViewById(R.id.recycler_view);
        waitFor(() -> last.findViewHolderForAdapterPosition(0) != null);

        // deleted, the list is empty and its button leads home
        more(last, R.id.delete);
        View empty = current(activity).getView().findViewById(R.id.stateful_button);
        waitFor(empty::isShown);
        empty.performClick();
        waitFor(() -> current(activity) instanceof BaseHomeFragment);
    }

    private static WebResourceRequest request(String url) {
        // The request is a main-frame GET with a user gesture, not a redirect and with no headers,
        // which is how the web view reports a tapped link.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }
}
