/*
 * Exercises ConsentRepository across two countries. The configuration fetch comes first because
 * the consent rules read below come from the remote settings. Consents are then fetched for
 * Ireland, all refused, one granted again, and stored with their version so the screen is not
 * asked for again. Switching to Spain needs both a new selected country and a new interceptor base
 * URL before the fetch, which brings a different version and consent list.
 */
package com.jalnovex.jalnovex.repository.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.consent.ConsentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consents: versions decide when they are asked again; labels and the remote rules follow the choices. */
@RunWith(RobolectricTestRunner.class)
public class ConsentRepositoryTest {

    private final DataGraph graph = new DataGraph("IE", "en");
    private final ConfigurationRepository configuration = new ConfigurationRepository(graph.service(ConfigurationService.class));
    /**
     * The consent repository gets its own SessionRepository and shares the configuration field,
     * which the test fetches itself.
     */
    private final ConsentRepository repository = new ConsentRepository(graph.app, graph.service(ConsentService.class), graph.preferences,
            new SessionRepository(graph.countryRepository, graph.preferences, graph.tracking, graph.service(StartupService.class)),
            configuration);

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void consentsAreAskedPerVersionAndGateTheServices() {
        configuration.fetch(graph.countryRepository.getCountry(), null, null, null);
        repository.fetch(graph.countryRepository.getCountry());
        // Ireland's answer serves consent version 3, and nothing has been stored yet, so the
        // consents must be shown.
        assertEquals("3", repository.getVersion());
        assertTrue(repository.shouldShowConsents());

        repository.modifyAllConsents(false);
        // The label lists each consent as code:value in the served order, strk:1|mktg:0|ads:0.
        // strk stays 1 after modifyAllConsents(false), so that consent is not switched off by it.
        assertEquals("strk:1|mktg:0|ads:0", repository.generateEventLabel());
        assertFalse(repository.canInitializeBraze());
        assertFalse(repository.canShowPersonalisedAds());

        // Granting mktg alone is enough for Braze to be allowed.
        repository.getConsentByCode("mktg").setValue(true);
        assertTrue(repository.canInitializeBraze());
        // Marking the consents shown, storing the current version and saving locally together make
        // shouldShowConsents false.
        repository.setConsentShownBefore(true);
        repository.updateConsentsVersion();
        repository.saveConsentLocal();
        assertFalse(repository.shouldShowConsents());

        // another country serves version 2: asked again, the choices of consents served again are kept
        graph.countryRepository.setCountry(graph.countryRepository.getCountryFrom("ES", "es"));
        // The service's requests follow the interceptor's base URL, so it must be pointed at the
        // new country before fetching, or the answer would still be Ireland's.
        graph.interceptor.setBaseUrl(graph.countryRepository.getBaseUrl());
        repository.fetch(graph.countryRepository.getCountry());
        assertEquals("2", repository.getVersion());
        assertTrue(repository.shouldShowConsents());
        // mktg is not in Spain's list, so it drops out of the label.
        assertEquals("strk:1|ads:0", repository.generateEventLabel());
    }
}
