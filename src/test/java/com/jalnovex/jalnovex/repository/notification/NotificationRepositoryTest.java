/*
 * Tests DefaultNotificationRepository and FareAlertRepository on one DataGraph for Ireland, with
 * the session, configuration, consent and Braze repositories built as fields. Payload parsing is
 * checked from a plain map. The same map is then delivered as a RemoteMessage, and the
 * notification is read back from Robolectric's NotificationManager shadow. Token registration
 * finishes in the background, so the test polls preferences for it. The permission state is driven
 * through the shadow and the repository's shown and update calls. Fare alerts need a loaded
 * session before they are created, looked up by search id and unsubscribed.
 */
package com.jalnovex.jalnovex.repository.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.jalnovex.jalnovex.model.configuration.ApnConsentState;
import com.jalnovex.jalnovex.model.notification.DefaultNotification;
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.braze.BrazeRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.consent.ConsentService;
import com.jalnovex.jalnovex.service.notifications.FareAlertService;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;
import com.jalnovex.jalnovex.service.notifications.NotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Pushed payloads become local notifications; tokens and fare alerts go through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRepositoryTest {

    private final DataGraph graph = new DataGraph("IE", "en");
    private final SessionRepository session = new SessionRepository(graph.countryRepository, graph.preferences, graph.tracking,
            graph.service(StartupService.class));
    private final ConfigurationRepository configuration = new ConfigurationRepository(graph.service(ConfigurationService.class));
    private final ConsentRepository consents = new ConsentRepository(graph.app, graph.service(ConsentService.class), graph.preferences,
            session, configuration);
    /**
     * The Braze repository gets the same configuration, session and consents as the notification
     * repository, so both see one consent state.
     */
    private final DefaultNotificationRepository repository = new DefaultNotificationRepository(session, graph.app, graph.preferences,
            graph.service(FirebaseService.class), graph.service(NotificationService.class),
            new BrazeRepository(configuration, graph.countryRepository, session, graph.preferences, graph.tracking, consents),
            consents, graph.tracking);

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void aPushedPayloadIsShownWithItsBrazeCampaign() {
        Map<String, String> data = new HashMap<>();
        // The notification entry is itself a JSON string holding the title and body.
        data.put("notification", "{\"title\":\"Fares to Rome\",\"body\":\"From 39 EUR\"}");
        data.put("notification_hash", "h1");
        data.put("engine", "braze");
        data.put("cmp", "spring");
        DefaultNotification parsed = repository.parseNotificationPayload(data);
        assertEquals("Fares to Rome", parsed.getTitle());
        // With engine braze, the cmp value becomes the UTM campaign.
        assertEquals("spring", parsed.getTrackingParameters().getUtmCampaign());
        data.put("engine", "fcm");
        // With engine fcm, no tracking parameters are parsed, so the campaign is dropped.
        assertNull(repository.parseNotificationPayload(data).getTrackingParameters());

        // The map still says fcm here, so the notification is shown without campaign tracking.
        repository.didReceiveRemoteMessage(new RemoteMessage.Builder("app").setData(data).build());
        NotificationManager manager = (NotificationManager) graph.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // Shown on the default notification channel, with the payload body as its content text.
        assertEquals("default_notification_id", shown.getChannelId());
        assertEquals("From 39 EUR", shadowOf(shown).getContentText());
    }

    @Test
    public void tokenIsRegisteredOnceAndPermissionStateFollows() throws Exception {
        repository.pushToken("ju-1", "tok", false);
        // The stored registration joins user id, token and the current notificationsAllowed value
        // with |, for example ju-1|tok|true.
        String registration = "ju-1|tok|" + repository.notificationsAllowed();
        // Polls up to 300 times at 10 ms, about three seconds, for the background registration. If
        // it never arrives, the assertion after the loop fails with the last value seen.
        for (int i = 0; i < 300 && !registration.equals(graph.preferences.getString("FCM_REGISTRATION", null)); i++) Thread.sleep(10);
        assertEquals(registration, graph.preferences.getString("FCM_REGISTRATION", null));

        // With notifications disabled, the state stays UNDEFINED until the permission prompt is
        // marked as shown, and only then reads DENIED.
        shadowOf((NotificationManager) graph.app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertEquals(ApnConsentState.UNDEFINED, repository.getNotificationState());
        repository.setNotificationPermissionShownBefore();
        assertEquals(ApnConsentState.DENIED, repository.getNotificationState());
        // DENIED differs from the recorded status, so a change is reported until
        // updateNotificationStatus records it.
        assertTrue(repository.notificationPermissionDidChange());
        repository.updateNotificationStatus();
        assertFalse(repository.notificationPermissionDidChange());
    }

    @Test
    public void fareAlertIsCreatedFoundAndTurnedOff() throws Exception {
        // FareAlertRepository is given this session, which is loaded first.
        DataGraph.await(session.getSession());
        FareAlertRepository fareAlerts = new FareAlertRepository(session, graph.service(FareAlertService.class));
        // No alert exists for sid-1 yet, so the lookup yields null.
        assertNull(DataGraph.await(fareAlerts.getFareAlertFrom("sid-1")));
        FareAlert created = DataGraph.await(fareAlerts.create("sid-1", 120.0));
        assertTrue(created.getEnabled());
        // Looking up sid-1 again returns an alert equal to the one created.
        assertEquals(created, DataGraph.await(fareAlerts.getFareAlertFrom("sid-1")));
        assertTrue(DataGraph.await(fareAlerts.unsubscribe(created)));
        // After unsubscribe, the alert is still found but disabled rather than removed.
        assertFalse(DataGraph.await(fareAlerts.getFareAlertFrom("sid-1")).getEnabled());
    }
}
