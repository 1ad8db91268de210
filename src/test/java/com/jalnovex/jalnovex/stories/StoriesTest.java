/*
 * Drives the home's travel-stories carousel and the stories viewer under Robolectric, against a
 * StubServer started for each test. Each test reaches home through AppLauncher and clicks the
 * first carousel entry through openProfile. It then builds StoriesActivity from the intent that
 * home started and acts on the visible StoryView with synthetic touch events. The helpers find the
 * current ViewPager2 page by its fragment tag, search that page for a visible StoryView, and read
 * the bars' scaleX. idle advances the main looper 50 ms and then sleeps, so work from other
 * threads can land. homeOnTheClock pauses the Choreographer so that progress animations move only
 * as the looper is idled.
 */
package com.jalnovex.jalnovex.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.stories.ui.StoriesActivity;
import com.jalnovex.jalnovex.stories.ui.viewer.view.StoryView;
import com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.results.ResultsActivity;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The travel stories from home: the carousel's profiles, the viewer at a profile, a story's call to action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class StoriesTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own started server,
     * and stop() ends it.
     */
    private final StubServer server = new StubServer().start();

    /**
     * Runs after every test, whether it passed or failed, so no server outlives its test.
     */
    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theHomeCarouselListsTheProfiles() throws Exception {
        RecyclerView carousel = carousel(AppLauncher.home(server));
        // An untouched carousel lists the profiles in this order, and the first profile's
        // seen_layer stays GONE because nothing has been viewed yet.
        assertEquals(List.of("City breaks", "Sun and sea", "Last minute"), names(carousel));
        assertEquals(View.GONE, carousel.getChildAt(0).findViewById(R.id.seen_layer).getVisibility());
    }

    @Test
    public void aProfileOpensItsStoriesAndATapMovesOn() throws Exception {
        Activity stories = openFirstProfile();
        // openFirstProfile has already waited for a visible web view and reported its page
        // finished, so the URL is set and the story's timer has started.
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/11"));
        tap(stories, 0.9f);
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/12"));
        tap(stories, 0.1f);
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/11"));
        // on its own the profile runs to its end, and the next profile shows
        for (int wait = 0; wait < 110 && (visibleWebView(stories) == null || !visibleWebView(stories).getUrl().endsWith("/story/21")); wait++) idle();
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/21"));
    }

    @Test
    public void aProfileStillRunsOnToTheNextOnceTheScreenIsMadeAgain() throws Exception {
        // recreate() destroys the activity and builds it again, and get() returns the new
        // instance; its pages need idling again before a StoryView is visible.
        Activity stories = openProfile(AppLauncher.home(server)).recreate().get();
        for (int wait = 0; wait < 100 && visibleWebView(stories) == null; wait++) idle();
        // the first story was seen before: the profile goes on at its second, and a tap past its last moves on
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/12"));
        // The first profile holds 11, 12 and 13 (see the seen-profile test), so from 12 the first
        // tap shows 13 and the second passes the last story.
        tap(stories, 0.9f);
        tap(stories, 0.9f);
        // Only 20 rounds are needed here, because the tap moves the profile on rather than the
        // timer.
        for (int wait = 0; wait < 20 && (visibleWebView(stories) == null || !visibleWebView(stories).getUrl().endsWith("/story/21")); wait++) idle();
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/21"));
    }

    @Test
    public void aStorysSearchCallToActionOpensTheResults() throws Exception {
        Activity stories = openFirstProfile();
        StubbedWebView page = visibleWebView(stories);
        // the page's link, as the web engine hands it on when the user follows it
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                new android.webkit.WebResourceRequest() {
                    // The link is built on the server's own URL, so the client's handling of story
                    // 11's command path reaches the StubServer.
                    public android.net.Uri getUrl() { return android.net.Uri.parse(server.url() + "/api/app/travel-stories/11/command"); }
                    public boolean isForMainFrame() { return true; }
                    public boolean isRedirect() { return false; }
                    public boolean hasGesture() { return true; }
                    public String getMethod() { return "GET"; }
                    public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
                });
        Intent next = null;
        // getNextStartedActivity returns null until the app has started something, so the loop
        // idles and asks again, for up to 100 rounds.
        for (int wait = 0; wait < 100 && next == null; wait++) {
            idle();
            next = shadowOf(stories).getNextStartedActivity();
        }
        assertEquals(ResultsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("command") instanceof com.jalnovex.jalnovex.model.command.AppCommand);
    }

    @Test
    public void aLongPressPausesTheStoryAndReleasingResumesIt() throws Exception {
        // Opening from homeOnTheClock keeps the bar's animation from jumping to its end, so a held
        // bar can be told apart from a running one.
        Activity stories = openProfile(homeOnTheClock()).get();
        StoryView story = visibleStory(currentPage(stories));
        long t = SystemClock.uptimeMillis();
        float px = story.getWidth() / 2f, py = story.getHeight() / 2f;
        // The press lands in the middle of the story, away from the right-hand and left-hand tap
        // areas, and no ACTION_UP follows until later, which makes it a hold.
        story.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        idle();
        // The value after one idle is the baseline that the hold must not change.
        float held = frontProgress(stories, 0);
        // held for longer than the story lasts: the bar stands still, the profile header fades out
        for (int wait = 0; wait < 120; wait++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // A delta of 0 means any movement at all of bar 0 fails the test.
        assertEquals(held, frontProgress(stories, 0), 0f);
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/11"));
        assertEquals(0f, stories.findViewById(R.id.profile_container_view).getAlpha(), 0f);
        // The release keeps the press's downTime t, so it closes the same gesture.
        story.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, px, py, 0));
        assertTrue(runs(stories, 0));
        assertEquals(1f, stories.findViewById(R.id.profile_container_view).getAlpha(), 0f);
    }

    @Test
    public void theRatingPopupShowsInTheViewerAndTheStoriesWaitForIt() throws Exception {
        Activity home = homeOnTheClock();
        // The first opening only shows story 11, then backs out, and no dialog appears yet.
        back(openProfile(home));
        assertNull(ShadowDialog.getLatestDialog());
        // the second opening reaches the country's store-review rule of travel-story openings
        Activity stories = openProfile(home).get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Enjoying the app?", ((TextView) popup.findViewById(R.id.dialog_title)).getText().toString());
        // the profile goes on at its first unseen story, and waits there while the popup shows
        for (int wait = 0; wait < 120; wait++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Story 11 was seen during the first opening, so the profile resumes at 12, and 6 s of
        // looper time do not move it on while the popup is up.
        assertTrue(visibleWebView(stories).getUrl().endsWith("/travel-stories/story/12"));
        // "Later": the popup goes and the stories start
        popup.findViewById(R.id.neutral_dialog_button).performClick();
        // Bar 1 belongs to story 12, the story now on show.
        assertTrue(runs(stories, 1));
    }

    @Test
    public void aViewedProfileStaysAmongTheSeenOnes() throws Exception {
        Activity home = homeOnTheClock();
        ActivityController<StoriesActivity> stories = openProfile(home);
        // Two right-hand taps go from 11 through 12 to 13, the profile's last story.
        tap(stories.get(), 0.9f);
        tap(stories.get(), 0.9f);
        assertTrue(visibleWebView(stories.get()).getUrl().endsWith("/travel-stories/story/13"));
        back(stories);
        assertSeenLast(carousel(home));
        // the screen made again reads the stored seen state
        Activity again = Robolectric.buildActivity(home.getClass(), home.getIntent()).setup().get();
        assertSeenLast(carousel(again));
    }

    private static void assertSeenLast(RecyclerView carousel) {
        // The fully viewed "City breaks" moves from first to last, and only its seen_layer, at
        // index 2, is VISIBLE.
        assertEquals(List.of("Sun and sea", "Last minute", "City breaks"), names(carousel));
        assertEquals(View.GONE, carousel.getChildAt(0).findViewById(R.id.seen_layer).getVisibility());
        assertEquals(View.VISIBLE, carousel.getChildAt(2).findViewById(R.id.seen_layer).getVisibility());
    }

    /** Whether the story's bar fills as the clock runs. */
    private static boolean runs(Activity stories, int bar) throws Exception {
        idle();
        float before = frontProgress(stories, bar);
        for (int wait = 0; wait < 5; wait++) idle();
        return frontProgress(stories, bar) > before;
    }

    /**
     * The bars are the progress_view's children, one per story in order, and each bar's fill is
     * read from its front_progress scaleX.
     */
    private static float frontProgress(Activity stories, int bar) {
        ViewGroup bars = currentPage(stories).findViewById(R.id.progress_view);
        return bars.getChildAt(bar).findViewById(R.id.front_progress).getScaleX();
    }

    /** Home; then the stories' progress runs on the test's clock (by default Robolectric runs an animation to its end at once). */
    private Activity homeOnTheClock() throws Exception {
        Activity home = AppLauncher.home(server);
        // The Choreographer is paused only after home is up, so home's own setup still ran its
        // animations to the end.
        ShadowChoreographer.setPaused(true);
        return home;
    }

    private Activity openFirstProfile() throws Exception {
        return openProfile(AppLauncher.home(server)).get();
    }

    /** Back from the stories screen, as a device ends it. */
    private static void back(ActivityController<StoriesActivity> stories) throws Exception {
        // onBackPressed alone only finishes the activity; the controller then drives pause, stop
        // and destroy so that the screen's teardown runs, and 20 idles let what it posts land.
        stories.get().onBackPressed();
        stories.pause().stop().destroy();
        for (int wait = 0; wait < 20; wait++) idle();
    }

    private static ActivityController<StoriesActivity> openProfile(Activity home) throws Exception {
        // This always clicks child 0, which is whichever profile the carousel currently lists
        // first.
        carousel(home).getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<StoriesActivity> controller = Robolectric.buildActivity(StoriesActivity.class, next).setup();
        Activity stories = controller.get();
        // setup() creates, starts and resumes the activity, but the pager's fragment and web view
        // appear only after idling.
        for (int wait = 0; wait < 100 && visibleWebView(stories) == null; wait++) idle();
        StubbedWebView page = visibleWebView(stories);
        // the web engine reports the story's page loaded
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        return controller;
    }

    private static RecyclerView carousel(Activity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.stories_container).findViewById(R.id.recycler_view);
        // This waits until three names are bound, for up to 100 rounds; if fewer arrive, it
        // returns anyway and the callers' assertions fail.
        for (int wait = 0; wait < 100 && names(list).size() < 3; wait++) idle();
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so items scrolled off screen are not listed, and a
        // child without a profile_name view is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.profile_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static StubbedWebView visibleWebView(Activity stories) {
        StoryView story = visibleStory(currentPage(stories));
        // null means there is no laid-out StoryView yet or its web view is hidden; the callers'
        // wait loops treat that as "not ready".
        return story == null || story.findViewById(R.id.web_view).getVisibility() != View.VISIBLE
                ? null : story.findViewById(R.id.web_view);
    }

    /** The stories screen's page on show. */
    private static View currentPage(Activity stories) {
        int item = ((androidx.viewpager2.widget.ViewPager2) stories.findViewById(R.id.pager)).getCurrentItem();
        // FragmentStateAdapter tags each page's fragment "f" followed by its item id, which by
        // default equals the position; null comes back before the page exists.
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) stories).getSupportFragmentManager().findFragmentByTag("f" + item);
        return page == null ? null : page.getView();
    }

    private static StoryView visibleStory(View view) {
        // This is a depth-first search that stops at the first StoryView that is VISIBLE and has a
        // width, and it does not look inside a StoryView's own children.
        if (view instanceof StoryView) return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 ? (StoryView) view : null;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            StoryView found = visibleStory(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A tap at the given fraction of the story's width. */
    private static void tap(Activity stories, float x) throws Exception {
        StoryView story = visibleStory(currentPage(stories));
        long t = SystemClock.uptimeMillis();
        // For a 400 px wide story, x = 0.9 gives px = 360 on the right-hand side, and 0.1 gives px
        // = 40 on the left.
        float px = story.getWidth() * x, py = story.getHeight() / 2f;
        story.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        // The release comes 50 ms after the press, short enough to count as a tap rather than a
        // hold; the sleep then waits 350 ms of real time without advancing the looper.
        story.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        Thread.sleep(350);
    }

    private static void idle() throws InterruptedException {
        // 50 ms of looper clock runs what is due; the real 30 ms sleep gives the app's other
        // threads time to post their results.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Thread.sleep(30);
    }
}
