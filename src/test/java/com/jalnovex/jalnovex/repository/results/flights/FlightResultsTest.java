/*
 * Polls a flight search to completion through ResultsPollingTask against a StubServer. It then
 * checks what lands in the FlightResultsCache singleton: prices sorted, the no-results error, the
 * PRICE sorting criterion's value under a Turkish default locale, and how each filter kind narrows
 * the itineraries. setUp builds the FlightService on the server and clears the singleton cache.
 * poll() first creates the search on the server to get its sid, then hands the service, session,
 * sid and search to the task before observing fetchFlightResults. Filter checks turn one filter on
 * at a time and reset all filters between steps.
 */
package com.jalnovex.jalnovex.repository.results.flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.jalnovex.jalnovex.cache.FlightResultsCache;
import com.jalnovex.jalnovex.dagger.CustomInterceptor;
import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.FilterParameters;
import com.jalnovex.jalnovex.model.filter.SliderFilter;
import com.jalnovex.jalnovex.model.filter.SortingCriteria;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.common.Location;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder;
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper;
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.service.flights.FlightService;
import com.jalnovex.stubserver.StubServer;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A flight search polled against the stand-in server until complete, and the cached results under each filter kind. */
@RunWith(RobolectricTestRunner.class)
public class FlightResultsTest {

    /**
     * Static, so one server serves every test in the class.
     */
    private static final StubServer SERVER = new StubServer().start();

    private FlightService service;

    @Before
    public void setUp() {
        service = ServiceFactory.INSTANCE.create(FlightService.class, SERVER.url() + "/", new CustomInterceptor());
        // The cache is a singleton that outlives each test, so it is cleared here; otherwise one
        // test could read the itineraries of the test before it.
        FlightResultsCache.getInstance().clear();
    }

    /** A search on the next Tuesday (all the weekday flights run). */
    private static FlightSearch search(String from, String to, boolean roundTrip) {
        FlightSearch search = new FlightSearch(7, 14);
        // Takes the Tuesday of the week one week ahead (Joda weeks start on Monday): from a
        // Wednesday that is 6 days away, from a Monday 8. The return is 4 days later.
        LocalDate tuesday = LocalDate.now().plusWeeks(1).withDayOfWeek(DateTimeConstants.TUESDAY);
        Location origin = new Location(), destination = new Location();
        origin.setCode(from);
        destination.setCode(to);
        search.setLocationFrom(origin);
        search.setLocationTo(destination);
        search.setDateFrom(tuesday.toDate());
        search.setDateTo(tuesday.plusDays(4).toDate());
        search.setRoundTrip(roundTrip);
        // The two adults double the per-person fare in the totals the asserts check.
        search.setAdults(2);
        return search;
    }

    /** Polls the search through ResultsPollingTask and returns every snapshot posted, the last one final. */
    private List<StatefulWrapper<FlightStatefulResults>> poll(FlightSearch search) throws Exception {
        // Creates the search synchronously under session "s1" with the search's parameters, and
        // reads the "sid" from the reply's payload, which the task needs to poll.
        String sid = service.createSearch("s1", FlightSearchBuilder.INSTANCE.getParamsDictionary(search)).execute().body().getPayload().get("sid").asText();
        // The service, session, sid and search are set on the task before fetchFlightResults is
        // called, since polling uses them.
        ResultsPollingTask task = new ResultsPollingTask();
        task.setFlightService(service);
        task.setJetSession("s1");
        task.setSid(sid);
        task.setFlightSearch(search);
        LiveData<StatefulWrapper<FlightStatefulResults>> live = task.fetchFlightResults(false, search);
        List<StatefulWrapper<FlightStatefulResults>> snapshots = new ArrayList<>();
        live.observeForever(snapshots::add);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (!snapshots.isEmpty()) {
                StatefulWrapper<FlightStatefulResults> last = snapshots.get(snapshots.size() - 1);
                // The error is tested first because a no-results search ends with null data, where
                // calling isCompleted would throw. The loop gives up after 200 rounds of about 20
                // ms.
                if (last.getError() != null || last.getData().isCompleted()) return snapshots;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the search never completed");
    }

    @Test
    public void pollsPastNotModifiedUntilCompleteAndCachesTheWholeSearchByPrice() throws Exception {
        List<StatefulWrapper<FlightStatefulResults>> snapshots = poll(search("DUB", "LHR", false));

        FlightStatefulResults last = snapshots.get(snapshots.size() - 1).getData();
        assertTrue(last.isCompleted());
        // three flights on a Tuesday, served two per poll after a first 304
        assertEquals(3, last.getSize());
        List<Itinerary> cached = FlightResultsCache.getInstance().getFilteredItineraries();
        assertEquals(3, cached.size());
        // Each itinerary's best total is no higher than the next one's, so the cache is sorted by
        // price.
        for (int i = 1; i < cached.size(); i++) {
            assertTrue(cached.get(i - 1).getBestTotalPrice() <= cached.get(i).getBestTotalPrice());
        }
        // the cheapest offer comes first: EI154 at 89 x 0.97 for two passengers
        assertEquals(172.66, cached.get(0).getBestTotalPrice(), 0.001);
        assertNotNull(FlightResultsCache.getInstance().getFilterParameters());
    }

    @Test
    public void theBestPricePerSortIsReadUnderATurkishLocaleToo() throws Exception {
        // The default locale is JVM-wide, so the old one is restored in finally even if polling
        // throws, keeping later tests off the Turkish locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            poll(search("DUB", "LHR", false));
        } finally {
            Locale.setDefault(before);
        }
        // the cheapest total, 172.66 for two passengers, is 87 a person
        assertEquals(87.0, SortingCriteria.PRICE.getPrice(), 0.001);
    }

    @Test
    public void aRouteWithoutFlightsEndsWithTheNoResultsError() throws Exception {
        List<StatefulWrapper<FlightStatefulResults>> snapshots = poll(search("ORK", "JFK", false));

        StatefulWrapper<FlightStatefulResults> last = snapshots.get(snapshots.size() - 1);
        // With no flights, the final snapshot holds no data and carries an error.
        assertNull(last.getData());
        assertEquals(2, last.getError().getServiceErrorType());
    }

    /**
     * Finds a checkbox option by id among the filters. If none matches, it fails with that id
     * named rather than a null error later.
     */
    private static CheckboxFilter option(List<Filter> filters, String id) {
        for (Filter filter : filters) {
            if (filter instanceof CheckboxFilter && id.equals(((CheckboxFilter) filter).getId())) return (CheckboxFilter) filter;
        }
        throw new AssertionError("no option " + id);
    }

    /**
     * Names each cached itinerary, in cache order, by the carrier segment id of the first segment
     * of its first trip.
     */
    private static List<String> flights() {
        List<String> ids = new ArrayList<>();
        for (Itinerary itinerary : FlightResultsCache.getInstance().getFilteredItineraries()) {
            ids.add(itinerary.getTrips().get(0).getSegments().get(0).getCarrierSegmentId());
        }
        return ids;
    }

    @Test
    public void eachFilterKindNarrowsTheCachedResults() throws Exception {
        // DUB-CDG: EI520 direct and BA834 through LHR, back on EI521
        poll(search("DUB", "CDG", true));
        FilterParameters filters = FlightResultsCache.getInstance().getFilterParameters();
        // BA834 comes before EI520, and the price filter below keeps only BA834, so BA834 is the
        // cheaper one.
        assertEquals(List.of("BA834", "EI520"), flights());

        // Unchecking the one-stop option drops BA834, which goes through LHR.
        option(filters.getStops(), "1").setChecked(false);
        assertEquals(List.of("EI520"), flights());
        // Every filter is switched back on, so the next step tests one filter kind alone.
        filters.enableAllFilterParameters();

        option(filters.getCarriers(), "BA").setChecked(false);
        assertEquals(List.of("EI520"), flights());
        filters.enableAllFilterParameters();

        ((SliderFilter) filters.getDurations().get(0)).setMaxSelected(200);
        assertEquals(List.of("EI520"), flights());
        filters.enableAllFilterParameters();

        SliderFilter price = (SliderFilter) filters.getPrices().get(0);
        // Allowing only up to the lowest price + 1 keeps just the cheapest itinerary.
        price.setMaxSelected(price.getLowerLimit().doubleValue() + 1);
        assertEquals(List.of("BA834"), flights());
        filters.enableAllFilterParameters();

        // Both itineraries leave from DUB, so unchecking it in the first place list removes
        // everything.
        option(filters.getPlaces().get(0), "DUB").setChecked(false);
        assertTrue(flights().isEmpty());
        filters.enableAllFilterParameters();

        // With every partner unchecked, no offer is left, so no itinerary is left.
        for (Filter partner : filters.getPartners()) ((CheckboxFilter) partner).setChecked(false);
        assertTrue(flights().isEmpty());
        filters.enableAllFilterParameters();

        ((SliderFilter) filters.getTimes().get(0)).setMinSelected(8 * 60);
        assertEquals(List.of("BA834"), flights());
    }
}
