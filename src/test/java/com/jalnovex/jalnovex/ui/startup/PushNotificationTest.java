package com.jalnovex.jalnovex.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.jalnovex.jalnovex.repository.notification.NotificationService;
import com.jalnovex.jalnovex.tools.AppLauncher;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A pushed command is shown as a notification; opening it runs the command and continues to the home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class PushNotificationTest {

    private final StubServer server = new StubServer().start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anOpenedCommandNotificationContinuesTheLaunch() throws Exception {
        AppLauncher.home(server);
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(new RemoteMessage.Builder("jalnovex@fcm").addData("type", "cmd")
                .addData("title", "Prices fell").addData("message", "Dublin - Madrid from 89")
                .addData("notification_hash", "n1").addData("country", "IE").addData("language", "en")
                .addData("command_api", server.url() + "/api/app/commands/1").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Prices fell", shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());

        Activity reached = AppLauncher.follow(Robolectric.buildActivity(NotificationActivity.class, open).setup().get());
        assertEquals(MainActivity.class, reached.getClass());
    }
}
