/*
 * Tests DeeplinkRepository with a CommandRepository whose stories repository has its own
 * configuration, all on one DataGraph for Ireland. A shared flight results link is checked as an
 * app link, processed into country, type and query parameters, read for its UTM campaign values,
 * and handled into a command carrying a flight search. The site's root link is handled into a
 * homepage command. CommandRepository is also called directly for a travel story command.
 */
package com.jalnovex.jalnovex.repository.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.jalnovex.jalnovex.model.command.AppCommand;
import com.jalnovex.jalnovex.model.command.Behavior;
import com.jalnovex.jalnovex.model.command.StoriesAppCommand;
import com.jalnovex.jalnovex.model.deeplink.Deeplink;
import com.jalnovex.jalnovex.model.deeplink.DeeplinkType;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.command.CommandService;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.jalnovex.jalnovex.stories.service.TravelStoriesService;
import com.meta.analytics.model.TrackingParameters;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links: which are the sites' app links, the country and campaign they carry, and the command they stand for. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkRepositoryTest {

    private final DataGraph graph = new DataGraph("IE", "en");
    private final CommandRepository commands = new CommandRepository(graph.service(CommandService.class),
            new StoriesRepository(graph.app, graph.service(TravelStoriesService.class), graph.db.profilesDao(),
                    new ConfigurationRepository(graph.service(ConfigurationService.class))));
    /**
     * The graph's country repository lets the link's host be matched to a served country.
     */
    private final DeeplinkRepository repository = new DeeplinkRepository(graph.countryRepository, commands);

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void linksGiveCountryCampaignAndSearch() throws Exception {
        // The path holds outbound and return legs with their dates and ends in passenger counts
        // that sum to three adults and children. The query carries the sid and the UTM values read
        // below.
        Uri shared = Uri.parse("https://www.fares-ie.example/flights/results/DUB-MAD/2027-01-10/MAD-DUB/2027-01-17/0/2-1-0"
                + "?sid=s-1&utm_source=mail&utm_campaign=winter");
        assertTrue(repository.isAppLinks(shared));
        // A host other than the sites' own is not treated as an app link.
        assertFalse(repository.isAppLinks(Uri.parse("https://fares.page.link/x")));
        Deeplink deeplink = repository.process(shared);
        // The country comes from the link, matched to the Irish site's host.
        assertEquals("IE", deeplink.getCountry().getCountryCode());
        assertEquals(DeeplinkType.APPLINK, deeplink.getType());
        // Query parameters are exposed by name, so sid is read as s-1.
        assertEquals("s-1", deeplink.getParameters().get("sid"));
        TrackingParameters campaign = repository.getUTMParameters(shared);
        assertEquals("mail", campaign.getUtmSource());
        assertEquals("winter", campaign.getUtmCampaign());
        // A link without UTM parameters gives null, not an empty TrackingParameters.
        assertNull(repository.getUTMParameters(Uri.parse("https://www.fares-ie.example/")));

        // handle returns asynchronously. The awaited command is a TRIGGER whose search is built
        // from the link's path.
        AppCommand command = DataGraph.await(repository.handle(shared));
        assertEquals(Behavior.TRIGGER, command.getBehavior());
        FlightSearch search = (FlightSearch) command.getSearch();
        assertEquals("MAD", search.getLocationTo().getCode());
        // The return leg in the path makes the search a round trip.
        assertTrue(search.getRoundTrip());
        assertEquals(3, search.getAdults() + search.getChildren());
        // A link with no path is handled into a command with the HOMEPAGE behaviour.
        assertEquals(Behavior.HOMEPAGE, DataGraph.await(repository.handle(Uri.parse("https://www.fares-ie.example/"))).getBehavior());
        // a pushed travel story command
        assertEquals("2", ((StoriesAppCommand) DataGraph.await(commands.executeCommandFrom("api/app/commands/3")).getData())
                .getTravelStoryProfile().getId());
    }
}
