/*
 * Tests CountryConfigurationRepository, which resolves the start-up country, applies it and loads
 * its copy and remote settings. Session, configuration and consent repositories are built once and
 * shared by two CountryConfigurationRepository instances, made by a helper that wires the search,
 * stories, copy and ads repositories the constructor needs. resolve is awaited first, with no
 * country and then with Spain. Only afterwards is resolveConfigurations awaited, and its wrapped
 * result holds the copy and remote settings. The last step clears preferences and sets a US
 * default locale to reach the case where no country can be resolved.
 */
package com.jalnovex.jalnovex.repository.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.model.configuration.CountryConfiguration;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.media.AdMobRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.consent.ConsentService;
import com.jalnovex.jalnovex.service.copy.CopyService;
import com.jalnovex.jalnovex.service.searches.CarSearchesService;
import com.jalnovex.jalnovex.service.searches.FlightSearchesService;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.jalnovex.jalnovex.stories.service.TravelStoriesService;
import com.meta.hotel.base.repository.ClientParamsRepository;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start-up country: resolved, applied to the services, and its copy and settings fetched. */
@RunWith(RobolectricTestRunner.class)
public class CountryConfigurationRepositoryTest {

    /**
     * The graph starts with Ireland selected, which is the choice that resolve(null) must keep.
     */
    private final DataGraph graph = new DataGraph("IE", "en");

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void theCountryIsResolvedAppliedAndConfigured() throws Exception {
        SessionRepository session = new SessionRepository(graph.countryRepository, graph.preferences, graph.tracking,
                graph.service(StartupService.class));
        ConfigurationRepository configuration = new ConfigurationRepository(graph.service(ConfigurationService.class));
        ConsentRepository consents = new ConsentRepository(graph.app, graph.service(ConsentService.class), graph.preferences,
                session, configuration);
        // The graph's own CountryRepository is used here, so the selection made by resolve is what
        // the graph's services see.
        CountryConfigurationRepository repository = create(graph.countryRepository, session, configuration, consents);

        // the chosen country stays; a link's country replaces it
        assertTrue(DataGraph.await(repository.resolve(null)));
        // resolve(null) gave true and left the graph's Ireland selection in place.
        assertEquals("IE", graph.countryRepository.getCountry().getCountryCode());
        Country spain = graph.countryRepository.getCountryFrom("ES", "es");
        // A passed country replaces the selection.
        assertTrue(DataGraph.await(repository.resolve(spain)));
        // The identifier joins the country code and language, giving ES_es for Spain in Spanish.
        assertEquals("ES_es", graph.countryRepository.getCountry().getCountryIdentifier());

        // resolveConfigurations loads for whatever country is selected, now Spain, so the copy and
        // settings are Spain's.
        StatefulWrapper<CountryConfiguration> configured = DataGraph.await(repository.resolveConfigurations());
        assertTrue(configured.isSuccessful());
        // The copy is a JSON tree read through path, so the Spanish word for skip comes from the
        // words section.
        assertEquals("Omitir", configured.getData().getCopy().path("words").path("skip").asText());
        // This is the same session duration of 20 that the configuration test reads from Spain's
        // answer, confirming the settings are Spain's.
        assertEquals(20, configured.getData().getRemoteSettings().getSession().getDuration());

        // the chosen country's locale is the default one
        assertEquals(new Locale("es", "ES"), Locale.getDefault());
        // no country chosen and the device's (US) is not served: the user picks one
        Locale.setDefault(Locale.US);
        // Clearing preferences removes the stored selection, so a repository built now has no
        // country to keep.
        graph.preferences.edit().clear().commit();
        // A new CountryRepository is needed because the graph's instance still has Spain selected.
        CountryRepository fresh = new CountryRepository(graph.db.countryDao(), graph.preferences, graph.developerRepository);
        // With no stored country and the device country not served, resolve gives false.
        assertFalse(DataGraph.await(create(fresh, session, configuration, consents).resolve(null)));
    }

    /**
     * Builds the repository under test around the given country repository, so the same wiring
     * serves both the graph's instance and the fresh one. Each call creates the other
     * collaborators anew from the graph.
     */
    private CountryConfigurationRepository create(CountryRepository countries, SessionRepository session,
                                                  ConfigurationRepository configuration, ConsentRepository consents) {
        // Wraps the same preferences that the country repository reads, and is shared by the
        // flight and car searches.
        SharedPreferencesRepository settings = new SharedPreferencesRepository(graph.preferences);
        ClientParamsRepository clientParams = new ClientParamsRepository(graph.app);
        // Two classes named ConfigurationRepository are in play, so the hotel module's one is
        // written fully qualified. It and ClientParamsRepository share one clientParams instance.
        return new CountryConfigurationRepository(countries, configuration, graph.interceptor, new ResultsCache(), graph.app,
                clientParams, new com.meta.hotel.configuration.repository.ConfigurationRepository(clientParams),
                new FlightSearchesRepository(session, graph.service(FlightSearchesService.class), countries, settings,
                        graph.db.lastSearchesHashDao()),
                new CarSearchesRepository(session, graph.service(CarSearchesService.class), countries, settings),
                new StoriesRepository(graph.app, graph.service(TravelStoriesService.class), graph.db.profilesDao(), configuration),
                new CopyRepository(graph.service(CopyService.class), graph.app),
                new AdMobRepository(configuration, graph.preferences, graph.developerRepository, consents), graph.preferences);
    }
}
