/*
 * Checks how DefaultTrackingRepository passes events and screen hits to its registered AppTracker
 * instances, using a recording fake that keeps whatever it receives in arrival order. Trackers are
 * registered with startAllTrackers and one is then removed with stopTracker. Later dispatches must
 * reach only the trackers still registered, and dispatchEvent must not let one tracker's exception
 * escape. A second test checks that ScreenResolver maps a screen class name, plus an optional
 * service index and extra string, to a ScreenType, and that a plain Activity falls back to
 * APP_SYSTEM.
 */
package com.meta.analytics.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.meta.analytics.event.Event;
import com.meta.analytics.event.standard.NotificationToggleEvent;
import com.meta.analytics.model.ScreenType;
import com.meta.analytics.model.TrackerType;
import com.meta.analytics.screen.ScreenResolver;
import com.meta.analytics.tracker.AppTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Events and screen hits reach the active trackers only; screens resolve from class names. */
@RunWith(RobolectricTestRunner.class)
public class DefaultTrackingRepositoryTest {

    /**
     * Only send(Event, ScreenType) and sendHitFor record anything. The other AppTracker members
     * are stubs that return null or do nothing.
     */
    private static class RecordingTracker implements AppTracker {
        /**
         * Events and ScreenType values share one list, so the test can check the order in which
         * the two kinds of dispatch arrived.
         */
        final List<Object> received = new ArrayList<>();
        private TrackerType type;
        private final boolean failing;

        RecordingTracker(TrackerType type, boolean failing) {
            this.type = type;
            this.failing = failing;
        }

        @Override public TrackerType getType() { return type; }
        @Override public void setType(TrackerType type) { this.type = type; }
        @Override public void startTracking() { }
        @Override public String getId() { return null; }
        @Override public String getSessionId() { return null; }
        @Override public String getSource() { return null; }
        @Override public String getCustomDimensions() { return null; }
        @Override public String getTrackingParameters() { return null; }
        @Override public void setUTMParameters(com.meta.analytics.model.TrackingParameters parameters) { }
        @Override public void send(com.meta.tracking.model.event.EventType eventType, HashMap<String, java.io.Serializable> data) { }
        @Override public void removeHitDimensionsFrom(Event event) { }

        @Override
        public void send(Event event, ScreenType screen) {
            // The failing tracker throws before it records anything. The test still reaches its
            // assertions, so dispatchEvent is expected to contain the exception rather than pass
            // it on.
            if (failing) throw new IllegalStateException("tracker down");
            received.add(event);
        }

        @Override
        public void sendHitFor(ScreenType screen) {
            received.add(screen);
        }
    }

    @Test
    public void dispatchReachesActiveTrackersOnly() {
        DefaultTrackingRepository repository = new DefaultTrackingRepository();
        RecordingTracker failing = new RecordingTracker(TrackerType.BRAZE, true);
        RecordingTracker ga = new RecordingTracker(TrackerType.GA, false);
        RecordingTracker firebase = new RecordingTracker(TrackerType.FIREBASE, false);
        HashMap<TrackerType, AppTracker> trackers = new HashMap<>();
        trackers.put(TrackerType.BRAZE, failing);
        trackers.put(TrackerType.GA, ga);
        trackers.put(TrackerType.FIREBASE, firebase);
        repository.startAllTrackers(trackers);
        // FIREBASE is stopped after registration, so later dispatches must skip it and getTracker
        // must return null for it.
        repository.stopTracker(TrackerType.FIREBASE);

        Event event = new NotificationToggleEvent(new HashMap<>());
        repository.dispatchEvent(event, ScreenType.APP_SETTINGS);
        // The hit passes a class name, service index 0 and the extra "FROM". The repository is
        // expected to resolve these to APP_FLIGHTS_AIRPORT_FROM before it calls sendHitFor.
        repository.dispatchScreenHit("SuggesterFragment", 0, "FROM");

        // The list should hold two entries in call order: the event first, then the resolved
        // screen.
        assertEquals(2, ga.received.size());
        assertSame(event, ga.received.get(0));
        assertEquals(ScreenType.APP_FLIGHTS_AIRPORT_FROM, ga.received.get(1));
        assertEquals(0, firebase.received.size());
        assertNull(repository.getTracker(TrackerType.FIREBASE));
        // getTrackers filters by the given types and returns the matching tracker instances as a
        // list.
        assertEquals(Collections.singletonList(ga), repository.getTrackers(Collections.singletonList(TrackerType.GA)));
    }

    @Test
    public void screensResolveByServiceAndExtra() {
        // Index 1 with "TO" resolves to the cars variant. The same fragment with no index and no
        // extra resolves to null, while FlightsResultsFragment needs neither.
        assertEquals(ScreenType.APP_CARS_AIRPORT_TO, ScreenResolver.Companion.resolve("SuggesterFragment", 1, "TO"));
        assertNull(ScreenResolver.Companion.resolve("SuggesterFragment", null, null));
        assertEquals(ScreenType.APP_FLIGHTS_RESULTS, ScreenResolver.Companion.resolve("FlightsResultsFragment", null, null));
        // An Activity with no screen mapping is expected to resolve to APP_SYSTEM.
        Activity plain = Robolectric.buildActivity(Activity.class).get();
        assertEquals(ScreenType.APP_SYSTEM, ScreenResolver.Companion.resolve(plain, null, null));
    }
}
