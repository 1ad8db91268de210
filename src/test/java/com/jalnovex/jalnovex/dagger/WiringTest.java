/*
 * Checks the application's Dagger graph. AppComponent.from must return the component the app
 * holds, injecting again must keep the same repository instances, and after clearComponent the
 * next from() must build a graph with new ones. It also checks that AppModule reads the developer
 * environment when it is constructed. Views injected before a clear keep the old graph's
 * instances, while views made afterwards get new ones.
 */
package com.jalnovex.jalnovex.dagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.MainApplication;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.ui.media.AdMobView;
import com.jalnovex.jalnovex.ui.media.GoogleAdView;

import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's component: one instance of each single per component, and a new graph after a rebuild. */
@RunWith(RobolectricTestRunner.class)
public class WiringTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @Test
    public void singlesAreSharedWithinAComponentAndRenewedByARebuild() {
        AppComponent component = AppComponent.from(app);
        // from(app) builds the component or reuses it, and the app keeps it.
        assertSame(component, app.getAppComponent());
        DeveloperRepository developer = app.developerRepository;
        DefaultNotificationRepository notifications = app.defaultNotificationRepository;
        // Injecting the same component again leaves the fields pointing at the instances already
        // there.
        component.inject(app);
        assertSame(developer, app.developerRepository);
        assertSame(notifications, app.defaultNotificationRepository);

        app.clearComponent();
        // After the clear, from() builds a new component and injects the app again, replacing both
        // repository fields.
        AppComponent rebuilt = AppComponent.from(app);
        assertNotSame(component, rebuilt);
        assertNotSame(developer, app.developerRepository);
        assertNotSame(notifications, app.defaultNotificationRepository);
    }

    @Test
    public void theEnvironmentIsReadWhenTheGraphIsBuilt() {
        AppModule module = new AppModule(app);
        // With no developer environment chosen, the module reports production and the API domain
        // with a trailing slash.
        assertTrue(module.providesIsProduction());
        assertEquals("https://" + AppModule.API_DOMAIN + "/", module.providesApiBaseUrl());

        app.developerRepository.setSelectedDeveloperEnv("http://127.0.0.1:9");
        // The choice is read at construction, so only a module built after setSelectedDeveloperEnv
        // sees it: it reports non-production and adds a trailing slash to the chosen base.
        AppModule rebuilt = new AppModule(app);
        assertFalse(rebuilt.providesIsProduction());
        assertEquals("http://127.0.0.1:9/", rebuilt.providesApiBaseUrl());
    }

    @Test
    public void theOlderGraphsTargetsShareTheComponentsSingles() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        AdMobView older = new AdMobView(app, attrs);
        // Two views injected from one component share its mediaRepository.
        assertSame(new GoogleAdView(app, attrs).mediaRepository, older.mediaRepository);

        app.clearComponent();
        // The older view keeps its instance, and only views injected after the clear see the new
        // graph.
        assertNotSame(older.mediaRepository, new AdMobView(app, attrs).mediaRepository);
    }
}
