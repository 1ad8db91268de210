/*
 * Checks ConfigurationRepository against the remote settings answer that the DataGraph serves for
 * Spain. One test reads parsed values alongside defaults. Another uses a country with no answer,
 * to show that a failed fetch returns null and keeps both the default settings and the
 * uninitialized state. A third calls fetch with different app versions to see which update prompt
 * appears. Each fetch passes the country and an app version, with the last two arguments left
 * null.
 */
package com.jalnovex.jalnovex.repository.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.model.configuration.RemoteSettings;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.popup.CounterType;
import com.jalnovex.jalnovex.service.ConfigurationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The remote settings are parsed from the country's answer; what it leaves out keeps the model's defaults. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationRepositoryTest {

    private final DataGraph graph = new DataGraph("ES", "es");
    private final ConfigurationRepository repository = new ConfigurationRepository(graph.service(ConfigurationService.class));

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void settingsAreParsedWithDefaults() {
        // No fetch has happened yet, so the repository reports itself uninitialized.
        assertFalse(repository.isInitialized());
        RemoteSettings settings = repository.fetch(graph.countryRepository.getCountry(), null, null, null);

        // The answer's session duration of 20 replaces the default of 30 that the failed-fetch
        // test reads.
        assertEquals(20, settings.getSession().getDuration());
        assertTrue(settings.getBraze().getDisabled());
        assertEquals(Integer.valueOf(3), settings.getStoreReviews().getThreshold(CounterType.APP_OPENINGS));
        assertEquals(15, settings.getStoreReviews().getOffsets().getHasSkippedRating());
        // Consent rules arrive as lists of consent codes, here the two codes that personalised ads
        // depend on.
        assertEquals(Arrays.asList("strk", "ads"), settings.getConsents().getRules().getPersonalisedAds());
        // not in the answer: the defaults
        assertEquals(0, repository.getCugClusterThreshold());
        assertEquals("https://www.flightfinder.example/info/privacy_policy", settings.getConsents().getRoutes().getPrivacyPolicy());
        assertNull(repository.getMandatoryUpdate());
    }

    @Test
    public void aFailedAnswerKeepsTheDefaults() {
        // The US is given no answer, so fetch returns null instead of throwing.
        assertNull(repository.fetch(new Country("US", "US", "en", "", "", false, "en_US", "x"), null, null, null));
        assertEquals(30, repository.getRemoteSettings().getSession().getDuration());
        // After the failed fetch, isInitialized is still false, as it was before any fetch.
        assertFalse(repository.isInitialized());
    }

    @Test
    public void updatePromptsFollowTheAppVersion() {
        // At version 2.1.0 no optional update is offered, while at 1.2.0 one is, so the prompt
        // depends on how the passed version compares with the answer.
        repository.fetch(graph.countryRepository.getCountry(), "2.1.0", null, null);
        assertFalse(repository.getAvailableUpdates().getOptionalUpdate().getDisplay());
        repository.fetch(graph.countryRepository.getCountry(), "1.2.0", null, null);
        assertTrue(repository.getAvailableUpdates().getOptionalUpdate().getDisplay());
        // At 1.2.0 an optional update is offered but no mandatory one.
        assertNull(repository.getMandatoryUpdate());
        // older than the oldest supported version
        repository.fetch(graph.countryRepository.getCountry(), "0.9", null, null);
        // The mandatory update carries its button text, Update now, taken from the answer.
        assertEquals("Update now", repository.getMandatoryUpdate().getUpdateNow());
    }
}
