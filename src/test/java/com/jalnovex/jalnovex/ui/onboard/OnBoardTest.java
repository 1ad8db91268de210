/*
 * Runs the onboarding that a new user gets on launch against a local StubServer, then drives its
 * pager pages as a user would: consent links inside a description's spans, the neutral and confirm
 * buttons, and the age page's date picker. After onboarding, each test checks what the app stored
 * or which activity comes next. The helpers page() and current() find the shown page by the "f" +
 * position tag that ViewPager2's fragment adapter gives its fragments. link() finds a clickable
 * span by its exact text, and idle() must follow each action so that looper tasks and background
 * work finish before asserting.
 */
package com.jalnovex.jalnovex.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.onboard.OnBoard;
import com.jalnovex.jalnovex.model.onboard.OnBoardElement;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.base.ModalActivity;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_;
import com.jalnovex.jalnovex.ui.settings.Screens;
import com.jalnovex.jalnovex.ui.media.GoogleAdView;
import com.jalnovex.stubserver.StubServer;
import com.google.android.gms.ads.BaseAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** A new user's onboarding: the consents denied through the page's link, notifications not now. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class OnBoardTest {

    /**
     * JUnit makes one instance per test, so each test gets its own started server, and stop()
     * releases it after the test.
     */
    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aNewUserDeniesTheConsentsAndSkipsNotifications() throws Exception {
        // The cast expects a new user's launch to land on the onboarding; any other first activity
        // fails here with a ClassCastException.
        OnBoardActivity onBoard = (OnBoardActivity) AppLauncher.start(server, "");
        TextView description = page(onBoard).findViewById(R.id.description);
        // The span's onClick is called directly with the text view, skipping touch handling; the
        // idle() after it lets the consent storage finish before the checks.
        link(description, "deny all").onClick(description);
        idle();
        // Denying all must turn personalised ads off and still record that the consents were
        // shown; both effects are checked.
        assertFalse(onBoard.consentRepository.canShowPersonalisedAds());
        assertTrue(onBoard.consentRepository.isConsentShownBefore());

        onBoard.findViewById(R.id.neutral_button).performClick();
        idle();
        Activity home = AppLauncher.follow(onBoard);
        assertEquals(MainActivity.class, home.getClass());
    }

    /** The consents page's links: the data policy in the browser; the data settings, whose save goes on with the choices. */
    @Test
    public void theConsentsPageOpensTheDataPolicyAndTheDataSettings() throws Exception {
        OnBoardActivity onBoard = (OnBoardActivity) AppLauncher.start(server, "");
        TextView description = page(onBoard).findViewById(R.id.description);
        link(description, "data policy").onClick(description);
        idle();
        // getNextStartedActivity takes the browser intent off the shadow's queue of started
        // activities.
        Intent browser = Shadows.shadowOf(onBoard).getNextStartedActivity();
        assertEquals(BrowserActivity_.class.getName(), browser.getComponent().getClassName());
        // The browser must load exactly the repository's privacy URL, passed in the "url" extra.
        assertEquals(onBoard.consentRepository.getPrivacyUrl(), browser.getStringExtra("url"));

        link(description, "Choose what you allow").onClick(description);
        Activity modal = AppLauncher.follow(onBoard);
        assertEquals(ModalActivity.class, modal.getClass());
        // The "Marketing" label and its toggle share a parent row, so the toggle is looked up from
        // the label's parent.
        CompoundButton marketing = ((View) Screens.find(modal, "Marketing").getParent()).findViewById(R.id.data_setting_toggle);
        // The toggle is clicked only when it is off, so it ends on whatever its default was; a
        // plain click would turn a default-on toggle off.
        if (!marketing.isChecked()) marketing.performClick();
        Screens.tap(modal, "Save");
        // the onboarding goes on, here to the home
        assertEquals(MainActivity.class, AppLauncher.follow(modal).getClass());
        assertTrue(onBoard.consentRepository.isConsentShownBefore());
        // "mktg" is the consent code the Marketing toggle sets, and a true value shows that Save
        // stored the choice.
        assertTrue(onBoard.consentRepository.getConsentByCode("mktg").getValue());
    }

    /** Spain's consents page has its button and its links. */
    @Test
    @Config(qualifiers = "en-rES")
    public void spainsConsentsPageHasItsButtonAndLinks() throws Exception {
        OnBoardActivity onBoard = (OnBoardActivity) AppLauncher.start(server, "");
        // With the Spain region the button shows Spanish text even though the language qualifier
        // is English.
        assertEquals("Aceptar todo", ((com.meta.core.ui.LoadingButton) onBoard.findViewById(R.id.confirm_button)).getText().toString());
        TextView description = page(onBoard).findViewById(R.id.description);
        // link() throws an AssertionError for the first phrase that is not a link, so the loop
        // fails on a missing one; its return value is unused.
        for (String words : new String[] {"Elige qué permites", "recházalo todo", "política de datos"}) link(description, words);
    }

    /** New Zealand's configuration opens the onboarding with its welcome element. */
    @Test
    @Config(qualifiers = "en-rNZ")
    public void theWelcomeElementOpensTheOnboarding() throws Exception {
        OnBoardActivity onBoard = (OnBoardActivity) AppLauncher.start(server, "");
        // Both the title and the confirm button's text come from the New Zealand welcome element.
        assertEquals("Welcome aboard", ((TextView) page(onBoard).findViewById(R.id.title)).getText().toString());
        assertEquals("Start", ((com.meta.core.ui.LoadingButton) onBoard.findViewById(R.id.confirm_button)).getText().toString());
    }

    /** A welcome element sent without an image still shows its title. */
    @Test
    public void aWelcomeElementWithoutAnImageShowsItsTitle() throws Exception {
        // The first activity serves only as the context of the hand-built intent.
        Activity first = AppLauncher.start(server, "");
        ArrayList<OnBoardElement> pages = new ArrayList<>();
        // A one-page onboarding with a single welcome element whose third argument is null; it
        // replaces whatever onboarding the launch received.
        pages.add(new OnBoardElement(7, "Welcome aboard", null, "Hello", OnBoardType.WELCOME_ELEMENT));
        Intent intent = new Intent(first, OnBoardActivity.class).putExtra("onBoard", new OnBoard(pages));
        // setup() runs the activity through create, start and resume, so the pager builds its page
        // before idle().
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        idle();
        assertEquals("Welcome aboard", ((TextView) page(onBoard).findViewById(R.id.title)).getText().toString());
    }

    /**
     * New Zealand's ads ask for the age: the year picked on the age screen is stored; the home then requests the
     * mid-centre ad of the flight and car forms, none for hotels.
     */
    @Test
    @Config(qualifiers = "en-rNZ")
    public void theAgeScreenStoresTheChosenYearAndTheHomeRequestsItsAds() throws Exception {
        OnBoardActivity onBoard = (OnBoardActivity) AppLauncher.start(server, "");
        // Advances at most five pages until the age page (OnBoardNsaFragment) shows. Each step
        // clicks the neutral button when it is visible and otherwise confirm. The bound stops an
        // endless loop if that page never comes, and the title assertion then fails.
        for (int p = 0; p < 5 && !(current(onBoard) instanceof OnBoardNsaFragment); p++) {
            View skip = onBoard.findViewById(R.id.neutral_button);
            (skip.getVisibility() == View.VISIBLE ? skip : onBoard.findViewById(R.id.confirm_button)).performClick();
            idle();
        }
        // New Zealand's consents were served; the age page has its title
        assertFalse(onBoard.consentRepository.getConsents().isEmpty());
        assertEquals("When were you born?", ((TextView) page(onBoard).findViewById(R.id.title)).getText().toString());
        // Opens the year dialog, which the fragment manager then holds under the tag
        // "DatePickerFragment".
        page(onBoard).findViewById(R.id.date_selector).performClick();
        idle();
        View picker = ((androidx.fragment.app.DialogFragment) onBoard.getSupportFragmentManager()
                .findFragmentByTag("DatePickerFragment")).requireDialog().getWindow().getDecorView();
        ((android.widget.NumberPicker) picker.findViewById(R.id.years_picker)).setValue(1990);
        // The dialog's confirm closes it with the picked year, and the page's confirm below
        // submits the age.
        picker.findViewById(R.id.confirm_button).performClick();
        idle();
        onBoard.findViewById(R.id.confirm_button).performClick();
        idle();
        // Only the year of the stored birthday is compared, so the day and month the picker kept
        // do not matter.
        assertEquals(1990, onBoard.mediaRepository.birthdayDate().get(java.util.Calendar.YEAR));

        FragmentActivity main = (FragmentActivity) AppLauncher.follow(onBoard);
        idle();
        ViewGroup media = main.findViewById(R.id.home_media_container);
        // The flight form shows exactly one ad view; requested() reads its unit.
        assertEquals(1, media.getChildCount());
        assertEquals("/1000/jalnovex_nz/flight_home_midcenter", requested(media));
        main.findViewById(R.id.car_selector).findViewById(R.id.button).performClick();
        idle();
        assertEquals("/1000/jalnovex_nz/car_home_midcenter", requested(media));
        main.findViewById(R.id.hotel_selector).findViewById(R.id.button).performClick();
        idle();
        // Switching to hotels empties the container instead of swapping the unit.
        assertEquals(0, media.getChildCount());
    }

    /** The ad unit of the ad that the container's view requested. */
    private static String requested(ViewGroup media) {
        // Unwraps the first child (a GoogleAdView), then its inner container's first child, the
        // library's ad view. Any other layout fails here with a ClassCastException or
        // NullPointerException.
        return ((BaseAdView) ((ViewGroup) ((GoogleAdView) media.getChildAt(0)).findViewById(R.id.container)).getChildAt(0)).getAdUnitId();
    }

    /**
     * Returns null before the pager has made the fragment for its current item; in the loop's
     * instanceof check, null simply counts as not yet the age page.
     */
    private static androidx.fragment.app.Fragment current(FragmentActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.pager);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    /** The link of the text that shows the words. */
    private static ClickableSpan link(TextView view, String words) {
        // A description without spans may hold a plain String, and the cast then fails.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // The span's text must equal the words in full and in case, so "deny all" does not
            // match "Deny all".
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(words)) return span;
        }
        throw new AssertionError("no link \"" + words + "\" in " + text);
    }

    /** The page on show. */
    private static View page(FragmentActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // If no fragment has the tag, this throws a NullPointerException, and requireView() throws
        // while the fragment has no view.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).requireView();
    }

    /**
     * Twenty rounds: 50 ms of looper clock and 20 ms of real sleep each, so about 1 s of app time
     * and 0.4 s of wall time for background threads.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
