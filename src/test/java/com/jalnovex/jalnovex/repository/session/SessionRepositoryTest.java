/*
 * Checks SessionRepository against the DataGraph's server. getSession(30) opens a session, and a
 * second call within that duration keeps the same jet session. Once "session_last_used" is set 31
 * minutes back, the session is no longer valid, and the next call keeps the jet user but gets a
 * new jet session. With the server stopped, getSession fails and no jet user is stored.
 */
package com.jalnovex.jalnovex.repository.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.model.session.Session;
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.service.StartupService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session is opened, kept while it is used within its duration, and renewed for the same user after. */
@RunWith(RobolectricTestRunner.class)
public class SessionRepositoryTest {

    private final DataGraph graph = new DataGraph("IE", "en");
    private final SessionRepository repository = new SessionRepository(graph.countryRepository, graph.preferences,
            graph.tracking, graph.service(StartupService.class));

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void sessionIsKeptWithinItsDurationAndRenewedAfter() throws Exception {
        // DataGraph.await waits for the result before the test goes on, so the repository's stored
        // user and session are set by the time they are read.
        StatefulWrapper<Session> first = DataGraph.await(repository.getSession(30));
        assertTrue(first.isSuccessful());
        String jetUser = repository.getJetUser();
        String jetSession = repository.getJetSession();
        assertEquals(jetUser, first.getData().getJetUser());

        // A call just after the first is within the 30-minute duration, so the session id must not
        // change.
        DataGraph.await(repository.getSession(30));
        assertEquals(jetSession, repository.getJetSession());

        // unused for longer than the duration: same user, new session
        graph.preferences.edit().putLong("session_last_used", System.currentTimeMillis() - 31 * 60_000L).apply();
        assertFalse(repository.isSessionValid(System.currentTimeMillis()));
        DataGraph.await(repository.getSession(30));
        assertEquals(jetUser, repository.getJetUser());
        assertNotEquals(jetSession, repository.getJetSession());
    }

    @Test
    public void anUnreachableServerIsAnErrorAndKeepsNoSession() throws Exception {
        // The server is stopped before any session exists, so the very first request fails.
        graph.server.stop();
        StatefulWrapper<Session> result = DataGraph.await(repository.getSession());
        assertFalse(result.isSuccessful());
        assertEquals(null, repository.getJetUser());
    }
}
