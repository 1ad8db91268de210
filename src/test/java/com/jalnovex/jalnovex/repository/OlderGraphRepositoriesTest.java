/*
 * Builds the older graph's repositories by calling RepositoryModule and ServiceModule methods,
 * mostly through their factory classes' static methods. The arguments come from a DataGraph set to
 * country IE and language en. Remote settings come from inline JSON through configuration(), and
 * flightSearches() wires the session and flight-searches repositories that the CUG repository
 * needs. Asynchronous answers are awaited with bounded sleeping loops.
 */
package com.jalnovex.jalnovex.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.UrlQuerySanitizer;
import android.os.Looper;

import com.jalnovex.jalnovex.dagger.RepositoryModule;
import com.jalnovex.jalnovex.dagger.RepositoryModule_ProvidesAppLifecycleRepositoryFactory;
import com.jalnovex.jalnovex.dagger.RepositoryModule_ProvidesBFAFlightRepositoryFactory;
import com.jalnovex.jalnovex.dagger.RepositoryModule_ProvidesCugRepositoryFactory;
import com.jalnovex.jalnovex.dagger.RepositoryModule_ProvidesNpnRepositoryFactory;
import com.jalnovex.jalnovex.dagger.RepositoryModule_ProvidesPriceNavigatorRepositoryFactory;
import com.jalnovex.jalnovex.dagger.ServiceModule;
import com.jalnovex.jalnovex.dagger.ServiceModule_ProvidesNearbySmartAirportServiceFactory;
import com.jalnovex.jalnovex.dagger.ServiceModule_ProvidesNearbySmartServiceFactory;
import com.jalnovex.jalnovex.model.configuration.RemoteSettings;
import com.jalnovex.jalnovex.model.cug.CugSearch;
import com.jalnovex.jalnovex.model.notification.npn.NpnNotification;
import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.model.pricenavigator.PriceTile;
import com.jalnovex.jalnovex.model.searches.common.Location;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.repository.bfa.BFARepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.deeplink.dynamic.CugRepository;
import com.jalnovex.jalnovex.repository.notification.NpnRepository;
import com.jalnovex.jalnovex.repository.other.ActionsRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.flights.FlightService;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;
import com.jalnovex.jalnovex.service.notifications.NotificationService;
import com.jalnovex.jalnovex.service.searches.FlightSearchesService;
import com.jalnovex.jalnovex.tracking.DefaultTrackingRepository;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The older graph's repositories, built through the module methods as its factories call them. */
@RunWith(RobolectricTestRunner.class)
public class OlderGraphRepositoriesTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, database and
     * preferences, closed in tearDown.
     */
    private final DataGraph graph = new DataGraph("IE", "en");
    private final RepositoryModule module = new RepositoryModule();

    @After
    public void tearDown() {
        graph.close();
    }

    /** The configuration holding the remote settings that the JSON gives. */
    private static ConfigurationRepository configuration(String json) throws Exception {
        // The JSON is parsed with ServiceFactory's ObjectMapper, so its keys follow the same
        // mapping the app uses for RemoteSettings.
        RemoteSettings settings = ServiceFactory.INSTANCE.getObjectMapper().readValue(json, RemoteSettings.class);
        // The override answers every settings lookup with the parsed object, whatever the
        // constructor was given.
        return new ConfigurationRepository(null) {
            @Override
            public RemoteSettings getRemoteSettings() {
                return settings;
            }
        };
    }

    private FlightSearchesRepository flightSearches() {
        // The session gets the graph's RecordingTracking, so events it dispatches land in that
        // recorder's list.
        SessionRepository session = new SessionRepository(graph.countryRepository, graph.preferences, graph.tracking,
                graph.service(StartupService.class));
        // The last-searches hash DAO comes from the in-memory database, so stored hashes last only
        // for this test.
        return module.providesFlightSearchesRepository(session, graph.service(FlightSearchesService.class), graph.countryRepository,
                new SharedPreferencesRepository(graph.preferences), graph.db.lastSearchesHashDao());
    }

    @Test
    public void bfaAndCugThresholdsComeFromTheSettingsAndTheirTutorialCountsOutliveTheSession() throws Exception {
        ConfigurationRepository configuration = configuration("{\"bfa\":{\"valuable_row_threshold\":4,\"tutorial_shown_threshold\":1},"
                + "\"cug\":{\"cluster_threshold\":10,\"valuable_row_threshold\":3,\"tutorial_shown_threshold\":2}}");
        BFARepository bfa = RepositoryModule_ProvidesBFAFlightRepositoryFactory.providesBFAFlightRepository(module, configuration, graph.preferences);
        CugRepository cug = RepositoryModule_ProvidesCugRepositoryFactory.providesCugRepository(module, configuration, graph.preferences,
                flightSearches());
        // Thresholds are read from their own settings blocks, and cluster_threshold is given but
        // not checked.
        assertEquals(4, bfa.getValuableBfaRowThreshold());
        assertEquals(1, bfa.getTutorialShownThreshold());
        assertEquals(3, cug.getValuableCugRowThreshold());
        assertEquals(2, cug.getTutorialShownThreshold());

        bfa.setTutorialShownCount(bfa.getTutorialShownCount() + 1);
        bfa.setDidShowTutorialDialogForThisSession(true);
        // A second repository on the same preferences sees the raised count, so the count lives
        // there. The per-session dialog flag starts false again.
        BFARepository next = RepositoryModule_ProvidesBFAFlightRepositoryFactory.providesBFAFlightRepository(module, configuration, graph.preferences);
        assertEquals(1, next.getTutorialShownCount());
        assertFalse(next.getDidShowTutorialDialogForThisSession());
        // The CUG tutorial count is kept apart from the BFA one and stays at zero.
        assertEquals(0, cug.getTutorialShownCount());
    }

    @Test
    public void aCugLinkOpensItsSearchFromTheServer() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("trips[0][from_iata]", "DUB");
        params.put("trips[0][to_iata]", "CDG");
        params.put("trips[0][date]", nextWednesday().toString());
        params.put("adults", "1");
        // A search is first created on the server, so the sid in the link points at a stored
        // search.
        String sid = graph.service(FlightService.class).createSearch(null, params).execute().body().getPayload().get("sid").asText();
        CugRepository cug = RepositoryModule_ProvidesCugRepositoryFactory.providesCugRepository(module, configuration("{}"),
                graph.preferences, flightSearches());

        AtomicReference<CugSearch> found = new AtomicReference<>();
        // The link supplies sid, itinerary id and price, and the callback gets the server's search
        // with the itinerary id and price copied in.
        cug.getCugSearch(new UrlQuerySanitizer("https://app.invalid/cug?sid=" + sid + "&itinerary_id=it-7&price=88.5"), found::set);
        // Waits at most 300 rounds of 10 ms for the callback.
        for (int i = 0; i < 300 && found.get() == null; i++) Thread.sleep(10);
        assertEquals("CDG", found.get().getSearch().getLocationTo().getCode());
        assertEquals("it-7", found.get().getTotalItineraryId());
        assertEquals(88.5, found.get().getTotalBestPrice(), 0.001);

        AtomicReference<Boolean> completed = new AtomicReference<>();
        // Without a price the callback runs with null before getCugSearch returns, since the
        // assertion below does not wait.
        cug.getCugSearch(new UrlQuerySanitizer("https://app.invalid/cug?sid=" + sid + "&itinerary_id=it-7"),
                search -> completed.set(search == null));
        assertTrue(completed.get());
    }

    @Test
    public void npnPayloadsParseAndEachPermissionChangeIsReportedOnce() {
        // NpnRepository gets an app-lifecycle repository from the same module, both services built
        // on the graph, and an actions repository on the test preferences.
        NpnRepository npn = RepositoryModule_ProvidesNpnRepositoryFactory.providesNpnRepository(module,
                RepositoryModule_ProvidesAppLifecycleRepositoryFactory.providesAppLifecycleRepository(module, graph.app),
                graph.app, graph.preferences, graph.service(FirebaseService.class), graph.service(NotificationService.class),
                new ActionsRepository(graph.preferences));
        Map<String, String> data = new HashMap<>();
        data.put("notification", "{\"title\":\"Fares to Rome\",\"body\":\"From 39 EUR\"}");
        data.put("notification_hash", "npn-1");
        // The notification entry is itself a JSON string, while the hash travels under its own
        // key.
        NpnNotification parsed = npn.parseNotificationPayload(data);
        assertEquals("Fares to Rome", parsed.getTitle());
        assertEquals("npn-1", parsed.getNotificationHash());
        data.put("notification", "not json");
        // A notification entry that is not JSON makes parsing return null instead of throwing.
        assertNull(npn.parseNotificationPayload(data));

        assertTrue(npn.isSubscriptionEnabled());
        // On fresh preferences the first call reports the permission state, and the second returns
        // null because it was already reported.
        assertNotNull(npn.isOptInPushNeeded());
        assertNull(npn.isOptInPushNeeded());
    }

    @Test
    public void thePriceNavigatorShowsTheEnabledNearbyPricesCheaperThanTheResults() throws Exception {
        ServiceModule services = new ServiceModule();
        PriceNavigatorRepository navigators = RepositoryModule_ProvidesPriceNavigatorRepositoryFactory.providesPriceNavigatorRepository(module,
                ServiceModule_ProvidesNearbySmartServiceFactory.providesNearbySmartService(services, graph.countryRepository, graph.interceptor),
                ServiceModule_ProvidesNearbySmartAirportServiceFactory.providesNearbySmartAirportService(services, graph.countryRepository,
                        graph.interceptor),
                graph.countryRepository,
                configuration("{\"intercards\":{\"enabled\":true,\"nearby_dates\":true,\"nearby_airports\":false}}"),
                new DefaultTrackingRepository());
        FlightSearch search = new FlightSearch();
        Location from = new Location();
        from.setCode("DUB");
        Location to = new Location();
        to.setCode("CDG");
        search.setLocationFrom(from);
        search.setLocationTo(to);
        search.setDateFrom(nextWednesday().toDate());
        search.setAdults(1);
        search.setRoundTrip(false);

        // 1000.0 is the results price, and every tile returned is expected to be cheaper.
        navigators.fetchPriceNavigatorData(graph.app, search, 1000.0);
        // Idles the main looper while polling, at most 300 rounds of 10 ms, so results posted
        // there are applied.
        for (int i = 0; i < 300 && navigators.getPriceNavigatorByType(0) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PriceNavigator dates = navigators.getPriceNavigatorByType(0);
        assertFalse(dates.getAllTiles().isEmpty());
        for (PriceTile tile : dates.getAllTiles()) assertTrue(tile.getPrice() < 1000);
        // Type 0 is filled because nearby_dates is on, and type 1 stays null because
        // nearby_airports is off.
        assertNull(navigators.getPriceNavigatorByType(1));
    }

    /**
     * Moving a week ahead and then to Wednesday lands in next Monday-to-Sunday week, 3 to 9 days
     * ahead: 3 from a Sunday, 9 from a Monday, so the date is always in the future.
     */
    private static LocalDate nextWednesday() {
        return LocalDate.now().plusWeeks(1).withDayOfWeek(DateTimeConstants.WEDNESDAY);
    }
}
