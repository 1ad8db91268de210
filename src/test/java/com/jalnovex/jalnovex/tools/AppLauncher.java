package com.jalnovex.jalnovex.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app under Robolectric: the manifest's application, its providers, then the launcher activity,
 * or the activity class or deep link given as -Dapp.start; prints the view tree and saves a PNG.
 * Not a test (no *Test name, surefire skips it); RunApp runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // the stand-in server answers the app's backends; the oldest app's markets are pointed at it (README)
        StubServer server = new StubServer().start();
        System.setProperty("jalnovex.oldapp.host", server.hostAndPort());
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/");
        String qualifiers = System.getProperty("app.qualifiers", "w411dp-h891dp-xxhdpi");
        RuntimeEnvironment.setQualifiers(qualifiers);
        Activity activity = start(server, System.getProperty("app.start", "").trim());

        View decor = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getName() + " (" + decor.getWidth() + "x" + decor.getHeight()
                + " px, " + qualifiers + ") ----");
        dump(decor, 0, activity.getResources());

        File out = new File(System.getProperty("app.screenshot", "target/screenshots/launch.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    /**
     * Creates the manifest's providers, points the app at the stand-in server, starts the launcher activity (or the
     * given activity class or deep link) and follows the activities that it starts by itself; the screen reached.
     */
    public static Activity start(StubServer server, String start) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " package=" + app.getPackageName());

        // Robolectric registers the manifest's providers but does not create them: a device does, before onCreate
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo p : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends android.content.ContentProvider> pc =
                        (Class<? extends android.content.ContentProvider>) Class.forName(p.name);
                Robolectric.setupContentProvider(pc, p.authority);
                System.out.println("Provider: " + p.name + " (" + p.authority + ")");
            }
        }

        // the app's backends: the developer environment setting points every country's site at the stand-in server
        new DeveloperRepository(PreferenceManager.getDefaultSharedPreferences(app)).setSelectedDeveloperEnv(server.url());

        Intent intent = startIntent(app, start);
        System.out.println("Start: " + intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
        // follow the activities that the screen starts by itself (a splash or a gate), as a device would
        for (int hop = 0; hop < 5; hop++) {
            // the screen may wait for the backends (background threads) before it moves on
            Intent next = null;
            for (int wait = 0; wait < 100 && next == null; wait++) {
                next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
            }
            if (next == null || next.getComponent() == null) break;
            System.out.println("It started: " + next);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
            for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** "" = the MAIN/LAUNCHER activity; a class name = that activity; anything with "://" = a VIEW deep link. */
    private static Intent startIntent(Application app, String start) {
        Intent intent;
        if (start.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else if (start.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(start));
        } else {
            return new Intent().setClassName(app, start);
        }
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity in the manifest answers " + intent);
        return intent.setClassName(app, found.get(0).activityInfo.name);
    }

    private static void dump(View v, int depth, Resources res) {
        if (v.getVisibility() == View.GONE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { sb.append(" #").append(res.getResourceEntryName(v.getId())); } catch (Resources.NotFoundException ignored) { }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t).append('"');
        }
        if (v.getVisibility() == View.INVISIBLE) sb.append(" (invisible)");
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }
}
