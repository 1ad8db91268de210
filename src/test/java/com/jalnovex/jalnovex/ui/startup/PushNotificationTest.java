/*
 * Feeds pushed messages into NotificationService and opens the notification it posts, checking
 * that NotificationActivity carries the launch on to MainActivity. open() builds a RemoteMessage
 * from key and value pairs, adds country and language, takes the last notification posted and
 * starts NotificationActivity from the intent saved in its content intent. The fare alert test
 * first makes a search and an alert on the server, puts the alert's command URL into the message
 * and sends main to the background. The last test sends a notification-opened broadcast instead of
 * a message and checks the activity the app starts.
 */
package com.jalnovex.jalnovex.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;

import com.google.firebase.messaging.RemoteMessage;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.notification.command.CommandNotification;
import com.jalnovex.jalnovex.repository.notification.NotificationService;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.searches.SavedSearchesTest;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A pushed command, default or fare alert notification is shown; opening it runs its command and continues the launch
 * (a fare alert's to its search's results). Braze's opened notification goes to NotificationActivity the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class PushNotificationTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    /** The notification shown for the pushed data, opened: NotificationActivity, then the screen it continues to. */
    private static Activity open(String... data) throws Exception {
        RemoteMessage.Builder message = new RemoteMessage.Builder("jalnovex@fcm");
        // data alternates keys and values, so it needs an even length.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // onMessageReceived is called directly on a service that Robolectric sets up.
        Robolectric.setupService(NotificationService.class).onMessageReceived(message.addData("country", "IE").addData("language", "en").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // The notification posted last is taken as the one for this message.
        Notification shown = all.get(all.size() - 1);
        // The title must equal the value that follows the "title" key in data.
        assertEquals(data[1 + java.util.Arrays.asList(data).indexOf("title")], shadowOf(shown).getContentTitle().toString());
        // The intent saved in the content intent is the one a tap would fire, and it must target
        // NotificationActivity.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        // Builds NotificationActivity from that intent and returns the activity AppLauncher.follow
        // leads to from it.
        return AppLauncher.follow(Robolectric.buildActivity(NotificationActivity.class, open).setup().get());
    }

    @Test
    public void anOpenedCommandNotificationContinuesTheLaunch() throws Exception {
        AppLauncher.home(server);
        // A command notification carries the URL of the server's command.
        Activity reached = open("type", "cmd", "title", "Prices fell", "message", "Dublin - Madrid from 89",
                "notification_hash", "n1", "command_api", server.url() + "/api/app/commands/1");
        assertEquals(MainActivity.class, reached.getClass());
    }

    @Test
    public void anOpenedDefaultNotificationContinuesTheLaunch() throws Exception {
        AppLauncher.home(server);
        // With no type given, the message makes a default notification.
        Activity reached = open("title", "New routes", "message", "Dublin - Lisbon from May", "notification_hash", "n2");
        assertEquals(MainActivity.class, reached.getClass());
    }

    /** The app goes to the background, its screen stopped, as when a notification is opened from the system's shade. */
    private static void background(Activity main) throws Exception {
        // ShadowActivity keeps its ActivityController in a private field named controller, which
        // is read by reflection so the running main activity can be paused and stopped.
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        ((ActivityController<?>) controller.get(shadowOf(main))).pause().stop();
    }

    @Test
    public void anOpenedFareAlertNotificationShowsTheSearchAgain() throws Exception {
        background(AppLauncher.home(server));
        // a search made before, with a fare alert at a higher price than its cheapest fare now
        String sid = SavedSearchesTest.flightSearchMadeBefore(server);
        // Posts a fare alert at price 120 for ju-1 and the search's SID; writing to the
        // connection's output makes it a POST, and the new alert's id is read from payload.id.
        HttpURLConnection alert = (HttpURLConnection) new URL(server.url() + "/api/fare-alerts").openConnection();
        alert.setDoOutput(true);
        alert.getOutputStream().write(("jet_user=ju-1&sid=" + sid + "&price=120").getBytes(StandardCharsets.UTF_8));
        int id = new ObjectMapper().readTree(alert.getInputStream()).path("payload").path("id").asInt();

        Activity reached = open("type", "fare_alert", "title", "Dublin - London fell", "message", "Now from 89",
                "notification_hash", "n3", "command_api", server.url() + "/api/fare-alerts/" + id + "/command");
        assertEquals(MainActivity.class, reached.getClass());
        // Polls for up to 200 rounds of 50 ms of looper time plus 20 ms of real sleep until the
        // results list appears.
        for (int i = 0; i < 200 && reached.findViewById(R.id.flight_results_recycler_view) == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull(reached.findViewById(R.id.flight_results_recycler_view));
    }

    @Test
    public void anOpenedBrazeNotificationOpensNotificationActivity() throws Exception {
        AppLauncher.home(server);
        // The bundle holds the same type, title and command_api fields that a pushed command
        // carries.
        Bundle extra = new Bundle();
        extra.putString("type", "cmd");
        extra.putString("title", "Prices fell");
        extra.putString("command_api", server.url() + "/api/app/commands/1");
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to this package, and idling the looper delivers it.
        app.sendBroadcast(new Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()).putExtra("extra", extra));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);

        // The start is recorded on the application's shadow and must carry a CommandNotification,
        // which NotificationActivity then follows to MainActivity.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getSerializableExtra("notification") instanceof CommandNotification);
        assertEquals(MainActivity.class, AppLauncher.follow(Robolectric.buildActivity(NotificationActivity.class, open).setup().get()).getClass());
    }
}
