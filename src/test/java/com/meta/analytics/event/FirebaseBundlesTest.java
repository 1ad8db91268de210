/*
 * Builds standard events from parameter maps keyed by EventParams values, converts each one with
 * toFirebaseEvent, and checks the event name and the strings in its Bundle. Each test fills its
 * own map. The last test reuses its map after changing one key, so the second event still sees the
 * first event's other entries.
 */
package com.meta.analytics.event;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcelable;

import com.meta.analytics.event.firebase.FirebaseEvent;
import com.meta.analytics.event.standard.CugFeedbackEvent;
import com.meta.analytics.event.standard.OptinClickEvent;
import com.meta.analytics.event.standard.SelectItemEvent;
import com.meta.analytics.label.NotificationOptinEventLabel;
import com.meta.analytics.label.SelectItemSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** GA4 event names and parameter bundles that the Firebase tracker logs. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseBundlesTest {

    @Test
    public void optinClickIsAnApnInteraction() {
        // Keys go in through EventParams.getValue(), so the map holds the parameter names. Values
        // keep their own types (enum, String, Boolean), and the assertions expect every one of
        // them read back as a string, for example true as "true".
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParams.ITEM_NAME.getValue(), NotificationOptinEventLabel.CUSTOM_PROMPT);
        data.put(EventParams.TRIGGER.getValue(), "home");
        data.put(EventParams.ACTION.getValue(), true);
        FirebaseEvent event = new OptinClickEvent(data).toFirebaseEvent();
        Bundle bundle = event.toBundle();
        assertEquals("interaction", event.getName());
        assertEquals("apn", bundle.getString("category"));
        // The label enum CUSTOM_PROMPT is expected to come out as the lower-case words "custom
        // prompt".
        assertEquals("custom prompt", bundle.getString("element"));
        assertEquals("home", bundle.getString("trigger"));
        assertEquals("true", bundle.getString("result"));
    }

    @Test
    public void selectItemSendsOneFlightItem() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParams.LOCATION_FROM.getValue(), "MAD");
        data.put(EventParams.LOCATION_TO.getValue(), "LON");
        data.put(EventParams.DATE_FROM.getValue(), "2030-05-01");
        data.put(EventParams.DATE_TO.getValue(), "2030-05-08");
        data.put(EventParams.DEPARTURE_CARRIER.getValue(), "IB");
        data.put(EventParams.RETURN_CARRIER.getValue(), "VY");
        data.put(EventParams.SECTION.getValue(), SelectItemSection.FLIGHT);
        // INDEX is stored as the Int 3 but is expected back as the string "3" under event_label_1.
        data.put(EventParams.INDEX.getValue(), 3);
        FirebaseEvent event = new SelectItemEvent(data).toFirebaseEvent();
        Bundle bundle = event.toBundle();
        assertEquals("select_item", event.getName());
        assertEquals("3", bundle.getString("event_label_1"));
        // Items arrive as a Parcelable array of nested Bundles, and the cast below depends on each
        // element being a Bundle.
        Parcelable[] items = bundle.getParcelableArray("items");
        assertEquals(1, items.length);
        Bundle item = (Bundle) items[0];
        assertEquals("MAD-LON", item.getString("item_name"));
        // Pairs are expected to be joined: origin and destination with a hyphen, the two dates
        // with a pipe, the two carriers with a hyphen. item_category5 is given no value here and
        // is expected as "N/A".
        assertEquals("2030-05-01|2030-05-08", item.getString("item_variant"));
        assertEquals("IB-VY", item.getString("item_category3"));
        assertEquals("N/A", item.getString("item_category5"));
    }

    @Test
    public void cugFeedbackReportsClusterAndGap() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParams.ITINERARIES_FOUND.getValue(), true);
        data.put(EventParams.BEST_PRICE.getValue(), 90.0);
        data.put(EventParams.PINNED_PRICE.getValue(), 100.0);
        data.put(EventParams.THRESHOLD.getValue(), 10);
        FirebaseEvent event = new CugFeedbackEvent(data).toFirebaseEvent();
        Bundle bundle = event.toBundle();
        assertEquals("feedback", event.getName());
        assertEquals("cug", bundle.getString("category"));
        // Best price 90 against pinned price 100 gives a gap of 90 - 100 = -10. With threshold 10
        // the test expects the cluster "low" and the gap itself in event_label_1.
        assertEquals("low", bundle.getString("result"));
        assertEquals("-10", bundle.getString("event_label_1"));

        // Only ITINERARIES_FOUND is flipped and the price entries stay in the map. The result is
        // still expected to be "itinerary not found", so the flag, not the prices, must decide it.
        data.put(EventParams.ITINERARIES_FOUND.getValue(), false);
        assertEquals("itinerary not found", new CugFeedbackEvent(data).toFirebaseEvent().toBundle().getString("result"));
    }
}
