/*
 * Starts a local HTTP server that answers the copy path with a fixed JSON payload and records the
 * query string it receives, then runs CopyRepository against it. The service is created through
 * ServiceFactory before the server address is known. CustomInterceptor supplies that address
 * afterwards, so requests go wherever the interceptor points when they are made. The test checks
 * the country and language query, that lookups follow dotted section paths, and that missing or
 * non-string paths give an empty string.
 */
package com.jalnovex.jalnovex.repository.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.dagger.CustomInterceptor;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.service.copy.CopyService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The copy is fetched through the interceptor's base URL and read by section path. */
@RunWith(RobolectricTestRunner.class)
public class CopyRepositoryTest {

    private HttpServer server;
    /**
     * Set by the server handler on the server's thread and read by the test after fetch returns.
     */
    private String query;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/app/copy", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = "{\"success\":true,\"payload\":{\"words\":{\"skip\":\"Skip\"},\"privacy_settings\":{\"heading\":\"Privacy\"}}}"
                    .getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so the declared length
            // matches what is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void copyIsFetchedForTheCountryAndReadByKey() {
        CustomInterceptor interceptor = new CustomInterceptor();
        // the service is built before a country is chosen; the interceptor sends it to the server
        CopyService service = ServiceFactory.INSTANCE.create(CopyService.class, "https:///", interceptor);
        // The address is set after the service exists, which only works because the interceptor
        // rewrites the base URL of each request.
        interceptor.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        CopyRepository repository = new CopyRepository(service, RuntimeEnvironment.getApplication());
        // A new repository holds no copy until fetch succeeds.
        assertTrue(repository.isEmpty());

        repository.fetch(new Country("IE", "UK", "en", "dd/MM/yyyy", "HH:mm", false, "en_IE", "www.fares-ie.example"));

        // The query carries the Country's code and language, IE and en, not its second code UK.
        assertEquals("cc=IE&lc=en", query);
        assertFalse(repository.isEmpty());
        assertEquals("Skip", repository.get("words.skip"));
        assertEquals("Privacy", repository.get("privacy_settings.heading"));
        // A path naming an object rather than a string reads as empty, like a missing key.
        assertEquals("", repository.get("privacy_settings"));
        assertEquals("", repository.get("words.later"));
    }
}
