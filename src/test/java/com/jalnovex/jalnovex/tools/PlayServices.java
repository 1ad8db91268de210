package com.jalnovex.jalnovex.tools;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/**
 * The device's Google Play services, which this host lacks (a test's @Config shadows name them): the system's
 * limit-ad-tracking setting behind the advertising id, and the FCM token that Play services hands to the app.
 */
public final class PlayServices {

    /** The system setting "opt out of ads personalisation". */
    public static volatile boolean limitAdTracking;
    /** The token Play services gives; none: it answers that the service is not available. */
    public static volatile String fcmToken;

    private PlayServices() {
    }

    @Implements(AdvertisingIdClient.class)
    public static class AdvertisingId {
        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            return new AdvertisingIdClient.Info(limitAdTracking ? "00000000-0000-0000-0000-000000000000" : "5d1c9a52-device", limitAdTracking);
        }
    }

    @Implements(FirebaseMessaging.class)
    public static class Messaging {
        @Implementation
        protected Task<String> getToken() {
            String token = fcmToken;
            return token != null ? Tasks.forResult(token) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
    }
}
