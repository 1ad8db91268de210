/*
 * Checks that the popup handler shows the rating popup only after enough app openings, only on a
 * screen the rating is for, and not a second time in a row. The fields build one chain of
 * repositories from a single DataGraph. Configuration and copy feed session, consents,
 * notifications and rating, and all of these go into the PopupHandlerRepository. The test
 * increases counters through the handler and reads them back through the same rating instance. The
 * remote configuration must be fetched before counting, since the thresholds the asserts read
 * arrive with it.
 */
package com.jalnovex.jalnovex.repository.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.UpdateAlertRepository;
import com.jalnovex.jalnovex.repository.braze.BrazeRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.consent.ConsentService;
import com.jalnovex.jalnovex.service.copy.CopyService;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;
import com.jalnovex.jalnovex.service.notifications.NotificationService;
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService;
import com.meta.analytics.model.ScreenType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' popups: every one counts the user's actions, and one shows at a time. */
@RunWith(RobolectricTestRunner.class)
public class PopupHandlerRepositoryTest {

    /**
     * One graph for country "IE" and language "en" supplies the preferences, tracking, country
     * repository and services that every repository below shares, so the state each one writes is
     * visible to the others.
     */
    private final DataGraph graph = new DataGraph("IE", "en");
    private final ConfigurationRepository configuration = new ConfigurationRepository(graph.service(ConfigurationService.class));
    private final CopyRepository copy = new CopyRepository(graph.service(CopyService.class), graph.app);
    private final SessionRepository session = new SessionRepository(graph.countryRepository, graph.preferences, graph.tracking,
            graph.service(StartupService.class));
    private final ConsentRepository consents = new ConsentRepository(graph.app, graph.service(ConsentService.class), graph.preferences,
            session, configuration);
    private final DefaultNotificationRepository notifications = new DefaultNotificationRepository(session, graph.app, graph.preferences,
            graph.service(FirebaseService.class), graph.service(NotificationService.class),
            new BrazeRepository(configuration, graph.countryRepository, session, graph.preferences, graph.tracking, consents),
            consents, graph.tracking);
    private final DefaultRatingRepository rating = new DefaultRatingRepository(graph.preferences, configuration,
            graph.countryRepository, copy, graph.tracking, graph.developerRepository);
    /**
     * The rating instance passed here is the same `rating` field the test reads, so counts
     * increased through `popups` show up in `rating.getCounterData`.
     */
    private final PopupHandlerRepository popups = new PopupHandlerRepository(rating,
            new NotificationOptInRepository(graph.preferences, graph.countryRepository, configuration, notifications, copy,
                    graph.tracking, graph.developerRepository),
            graph.preferences,
            new WelcomeElementRepository(graph.preferences, graph.countryRepository, graph.service(WelcomeElementService.class),
                    configuration, copy, graph.tracking, graph.developerRepository),
            new UpdateAlertRepository(graph.preferences, graph.countryRepository, configuration, graph.tracking,
                    graph.developerRepository));

    /**
     * Each test gets a new graph from the field initialisers, and closing it here releases that
     * graph before the next test builds its own.
     */
    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void theRatingShowsOnceItsCounterIsReachedAndNoSecondPopupWhileItShows() {
        // Loads the remote configuration for the graph's country first, because the threshold of 5
        // that the counter checks rely on only comes with it.
        configuration.fetch(graph.countryRepository.getCountry(), null, null, null);
        // A real Activity is built through Robolectric and given the app theme before any popup is
        // shown on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Four openings leave the counter one short of its threshold of 5, so the home screen gets
        // no popup yet.
        for (int i = 0; i < 4; i++) popups.increase(CounterType.APP_OPENINGS);
        assertNull(popups.showPopupIfNeeded(activity, ScreenType.APP_HOME));

        // The fifth opening reaches the threshold, which the counter data shows in its "count /
        // threshold" form.
        popups.increase(CounterType.APP_OPENINGS);
        assertEquals("5 / 5", rating.getCounterData(CounterType.APP_OPENINGS));
        // not on a screen the rating is for
        assertNull(popups.showPopupIfNeeded(activity, ScreenType.APP_SETTINGS));
        // On the home screen the rating now returns a popup, and the next call gets null because a
        // popup is already showing.
        assertNotNull(popups.showPopupIfNeeded(activity, ScreenType.APP_HOME));
        assertNull(popups.showPopupIfNeeded(activity, ScreenType.APP_HOME));
    }
}
