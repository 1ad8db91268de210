/*
 * Converts standard events to GA3 events with toGAEvent and checks their category, action, label
 * and value. The route helper gives each intercard case the same origin, destination and return
 * date under a chosen TYPE, and each case then adds or removes keys. The last test checks that an
 * event without a GA form yields null.
 */
package com.meta.analytics.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meta.analytics.event.google.GAEvent;
import com.meta.analytics.event.standard.CugFeedbackEvent;
import com.meta.analytics.event.standard.FareAlertInteractionEvent;
import com.meta.analytics.event.standard.IntercardShownEvent;
import com.meta.analytics.event.standard.IntercardTappedEvent;
import com.meta.analytics.event.standard.SelectItemEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** GA3 category/action/label/value that the GA tracker sends for the standard events. */
@RunWith(RobolectricTestRunner.class)
public class GAEventLabelsTest {

    /**
     * Returns a fresh map on each call, so a case that removes DATE_TO leaves the others
     * untouched. Only DATE_TO is set, and the labels below expect its presence to show as the
     * middle field 1.
     */
    private static HashMap<String, Object> route(String type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParams.TYPE.getValue(), type);
        data.put(EventParams.LOCATION_FROM.getValue(), "MAD");
        data.put(EventParams.LOCATION_TO.getValue(), "LON");
        data.put(EventParams.DATE_TO.getValue(), "2030-05-08");
        return data;
    }

    @Test
    public void intercardLabelsCarryRouteRoundTripAndBestPriceFlags() {
        HashMap<String, Object> shown = route("inspirational_intercards");
        // BEST_PRICES_COUNT 2 is expected to become the trailing 1, and BEST_PRICE 0 in the tapped
        // case becomes the trailing 0. The label therefore carries a 0/1 flag, not the number
        // itself.
        shown.put(EventParams.BEST_PRICES_COUNT.getValue(), 2);
        GAEvent event = new IntercardShownEvent(shown).toGAEvent();
        assertEquals("Inspirational intercards", event.getCategory());
        assertEquals("Inspirational intercards: Shown", event.getAction());
        assertEquals("MAD-LON|1|1", event.getLabel());

        HashMap<String, Object> tapped = route("inspirational_intercards");
        tapped.put(EventParams.BEST_PRICE.getValue(), 0);
        GAEvent tap = new IntercardTappedEvent(tapped).toGAEvent();
        assertEquals("Inspirational intercards: Card click", tap.getAction());
        assertEquals("MAD-LON|1|0", tap.getLabel());

        HashMap<String, Object> dates = route("dates_intercards");
        dates.remove(EventParams.DATE_TO.getValue());
        // For dates_intercards without DATE_TO, the label is expected to have only two fields: the
        // route and the flag 0, with no best-price field.
        assertEquals("MAD-LON|0", new IntercardShownEvent(dates).toGAEvent().getLabel());
    }

    @Test
    public void cugFeedbackClustersThePriceGap() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParams.ITINERARIES_FOUND.getValue(), true);
        data.put(EventParams.BEST_PRICE.getValue(), 115.0);
        data.put(EventParams.PINNED_PRICE.getValue(), 100.0);
        // A gap of 115 - 100 = 15 with threshold 10 is expected as cluster High and as the Integer
        // value 15. At 100 - 100 = 0 the cluster becomes Zero.
        data.put(EventParams.THRESHOLD.getValue(), 10);
        GAEvent found = new CugFeedbackEvent(data).toGAEvent();
        assertEquals("CUG: Feedback", found.getAction());
        assertEquals("Feedback: Itinerary Found|High", found.getLabel());
        assertEquals(Integer.valueOf(15), found.getValue());

        data.put(EventParams.BEST_PRICE.getValue(), 100.0);
        assertEquals("Feedback: Itinerary Found|Zero", new CugFeedbackEvent(data).toGAEvent().getLabel());

        // This map has no price keys. The not-found label has no cluster field and the value is
        // null, so this path needs no price data.
        HashMap<String, Object> notFound = new HashMap<>();
        notFound.put(EventParams.ITINERARIES_FOUND.getValue(), false);
        GAEvent missing = new CugFeedbackEvent(notFound).toGAEvent();
        assertEquals("Feedback: Itinerary Not Found", missing.getLabel());
        assertNull(missing.getValue());
    }

    @Test
    public void fareAlertActionsFollowTheWidget() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParams.ACTION.getValue(), "created");
        data.put(EventParams.WIDGET.getValue(), "Home Page Card");
        GAEvent card = new FareAlertInteractionEvent(data).toGAEvent();
        assertEquals("Fare Alert: Creation bell", card.getAction());
        assertEquals("Creation bell: Home Page Card", card.getLabel());

        // Only the ACTION string changes. "created" with a widget yields the bell action and a
        // label naming the widget. "creation" yields the dialog action with a null label, even
        // though WIDGET is still in the map.
        data.put(EventParams.ACTION.getValue(), "creation");
        GAEvent dialog = new FareAlertInteractionEvent(data).toGAEvent();
        assertEquals("Fare Alert: Creation dialog", dialog.getAction());
        assertNull(dialog.getLabel());
    }

    @Test
    public void eventWithoutGaFormSendsNone() {
        // An empty map is enough here: SelectItemEvent is expected to return null from toGAEvent,
        // so GA callers must handle a missing event.
        assertNull(new SelectItemEvent(new HashMap<>()).toGAEvent());
    }
}
