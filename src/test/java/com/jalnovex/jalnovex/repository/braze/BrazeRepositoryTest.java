/*
 * Runs one Robolectric test that builds the session, remote configuration and consent repositories
 * on a single DataGraph and passes them to BrazeRepository, then turns every consent on and then
 * off. The order matters. The session is awaited and the configuration and consents are fetched
 * before BrazeRepository is built, so its checks see loaded state. After each consent change the
 * test calls consentsHaveChanged itself. It then reads the Braze SDK instance directly to check
 * the user alias and the country attribute.
 */
package com.jalnovex.jalnovex.repository.braze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braze.Braze;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.consent.ConsentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Braze starts only with the remote switch and the consents its rule names, and stops when they are withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class BrazeRepositoryTest {

    private final DataGraph graph = new DataGraph("IE", "en");

    @After
    public void tearDown() {
        // The test ends with the SDK disabled. So teardown closes the graph, then re-enables Braze
        // for the application and wipes its data, leaving the next test an enabled SDK with no
        // stored user.
        graph.close();
        Braze.enableSdk(graph.app);
        Braze.wipeData(graph.app);
    }

    @Test
    public void brazeFollowsTheConsents() throws Exception {
        SessionRepository session = new SessionRepository(graph.countryRepository, graph.preferences, graph.tracking,
                graph.service(StartupService.class));
        // The session must be loaded before Braze starts, because the alias checked below is the
        // session's user.
        DataGraph.await(session.getSession());
        ConfigurationRepository configuration = new ConfigurationRepository(graph.service(ConfigurationService.class));
        configuration.fetch(graph.countryRepository.getCountry(), null, null, null);
        ConsentRepository consents = new ConsentRepository(graph.app, graph.service(ConsentService.class), graph.preferences,
                session, configuration);
        consents.fetch(graph.countryRepository.getCountry());
        BrazeRepository repository = new BrazeRepository(configuration, graph.countryRepository, session, graph.preferences,
                graph.tracking, consents);

        // Setup runs before any consent is given, so Braze must stay off even though setup was
        // called.
        repository.setupBraze(graph.app);
        assertFalse(repository.hasBraze());

        consents.modifyAllConsents(true);
        // Changing consents alone does not start Braze; consentsHaveChanged must be called for the
        // repository to act on them.
        repository.consentsHaveChanged(graph.app);
        assertTrue(repository.hasBraze());
        // The alias under the key jetuser is the awaited session's user, and the country attribute
        // is the graph's IE.
        assertEquals(session.getJetUser(), Braze.getInstance(graph.app).getCurrentUser().getAliases().get("jetuser"));
        assertEquals("IE", Braze.getInstance(graph.app).getCurrentUser().getCustomAttributes().get("meta_country"));

        consents.modifyAllConsents(false);
        repository.consentsHaveChanged(graph.app);
        assertFalse(repository.hasBraze());
        // Withdrawing the consents both clears hasBraze and leaves the SDK disabled, which is why
        // teardown re-enables it.
        assertTrue(Braze.isDisabled());
    }
}
