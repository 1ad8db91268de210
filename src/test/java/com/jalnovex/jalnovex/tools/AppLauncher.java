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

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity;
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
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric: the manifest's application, its providers, then the launcher activity,
 * or the activity class or deep link given as -Dapp.start (or "home": on to the main shell as a new user, through the
 * onboarding, as a deep link goes on to where it leads); prints the view tree and saves a PNG.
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
        String qualifiers = System.getProperty("app.qualifiers", "en-rIE-w411dp-h891dp-xxhdpi");
        RuntimeEnvironment.setQualifiers(qualifiers);
        String start = System.getProperty("app.start", "").trim();
        Activity activity = "home".equals(start) ? home(server) : start.contains("://") ? home(server, start) : start(server, start);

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
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/");

        Intent intent = startIntent(app, start);
        System.out.println("Start: " + intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        STACK.clear();
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        return follow(activity);
    }

    /** The start as a new user makes it from the launcher (see home(server, start)): the main shell. */
    public static Activity home(StubServer server) throws Exception {
        return home(server, "");
    }

    /**
     * The start as a new user makes it: the launcher (or the deep link given), then each onboarding page answered
     * (skip what can be skipped, the notifications prompt; else go on, which accepts the consents), then the screen
     * reached (the main shell, or where the link leads).
     */
    public static Activity home(StubServer server, String start) throws Exception {
        Activity activity = start(server, start);
        for (int page = 0; page < 5 && activity instanceof OnBoardActivity && !activity.isFinishing(); page++) {
            View skip = activity.findViewById(R.id.neutral_button);
            (skip.getVisibility() == View.VISIBLE ? skip : activity.findViewById(R.id.confirm_button)).performClick();
            for (int wait = 0; wait < 60; wait++) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        }
        activity = follow(activity);
        for (int wait = 0; wait < 20; wait++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static final Deque<Activity> STACK = new ArrayDeque<>();

    /**
     * Follows what the screen does by itself, as a device would (a splash, a gate, a screen that waits for the
     * backends on background threads): the activities it starts, and when it finishes, its result back to the
     * activity that started it. The screen where nothing more happens.
     */
    public static Activity follow(Activity activity) throws Exception {
        for (int hop = 0; hop < 10; hop++) {
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            // the screen's own clock runs with the waits, for what it posts with a delay
            for (int wait = 0; wait < 100 && next == null && !activity.isFinishing(); wait++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("It started: " + next);
                STACK.push(activity);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(nextClass, next).setup().get();
                continue;
            }
            Activity caller = STACK.peek();
            if (!activity.isFinishing() || caller == null || caller.isFinishing()) break;
            STACK.pop();
            System.out.println("It finished: " + activity.getClass().getName());
            org.robolectric.Shadows.shadowOf(caller).receiveResult(activity.getIntent(),
                    org.robolectric.Shadows.shadowOf(activity).getResultCode(), org.robolectric.Shadows.shadowOf(activity).getResultIntent());
            activity = caller;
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
