/*
 * Checks the rating repository's counters and its waiting rule after an answer, with the remote
 * configuration fetched first. Only APP_OPENINGS is counted here: it reaches 5 and becomes the
 * matched counter, while BOOKMARKS stays at 0 with no threshold. The last interaction is written
 * into preferences directly and measured against the developer clock. resetAll then clears the
 * counts and the interaction but keeps the threshold.
 */
package com.jalnovex.jalnovex.repository.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnovex.jalnovex.repository.DataGraph;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.popup.CounterType;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.copy.CopyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The rating popup counts the actions its remote rules name, and waits the remote offset after an answer. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRatingRepositoryTest {

    private final DataGraph graph = new DataGraph("IE", "en");
    private final ConfigurationRepository configuration = new ConfigurationRepository(graph.service(ConfigurationService.class));
    private final DefaultRatingRepository repository = new DefaultRatingRepository(graph.preferences, configuration,
            graph.countryRepository, new CopyRepository(graph.service(CopyService.class), graph.app), graph.tracking,
            graph.developerRepository);

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void countersReachTheRemoteThresholdAndTheOffsetIsKept() {
        // The counter thresholds come from this fetch; without it no counter would have a
        // threshold to reach.
        configuration.fetch(graph.countryRepository.getCountry(), null, null, null);
        for (int i = 0; i < 4; i++) repository.increase(CounterType.APP_OPENINGS);
        repository.increase(CounterType.BOOKMARKS); // no rule for it: not counted
        // Counter data reads "count / threshold": four openings against a threshold of 5.
        assertEquals("4 / 5", repository.getCounterData(CounterType.APP_OPENINGS));
        // A counter with no rule shows "-" where the threshold would be, and its count stays 0.
        assertEquals("0 / -", repository.getCounterData(CounterType.BOOKMARKS));
        // No counter has reached its threshold yet, so nothing is matched.
        assertNull(repository.matchedCounter());

        repository.increase(CounterType.APP_OPENINGS);
        assertEquals(CounterType.APP_OPENINGS, repository.matchedCounter());
        assertTrue(repository.canHandlePopup());

        // skipped 10 days ago (the developer clock): 30 days must pass
        graph.developerRepository.setCustomDateTimeEnabled(true);
        // The last interaction is set 10 days before the developer clock's time, with no rating
        // given, so the repository sees a skip that is still inside its waiting period.
        graph.preferences.edit().putLong("rating_lastInteractionDate", graph.developerRepository.getCustomDateTime()
                - TimeUnit.DAYS.toMillis(10)).putBoolean("rating_hasRated", false).apply();
        assertFalse(repository.canHandlePopup());
        // Moving the developer clock 20 days ahead makes the gap 10 + 20 = 30 days, and exactly 30
        // days is already enough to allow the popup again.
        graph.developerRepository.setCustomDateTime(graph.developerRepository.getCustomDateTime() + TimeUnit.DAYS.toMillis(20));
        assertTrue(repository.canHandlePopup());

        // resetAll sets the count back to 0 but keeps the threshold of 5 from the configuration,
        // and the interaction data turns into "-".
        repository.resetAll();
        assertEquals("0 / 5", repository.getCounterData(CounterType.APP_OPENINGS));
        assertEquals("-", repository.getInteractionData());
    }
}
