package com.jalnovex.jalnovex.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.fasterxml.jackson.core.type.TypeReference;
import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dagger.CustomInterceptor;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao_Impl;
import com.jalnovex.jalnovex.stories.model.Profile;
import com.jalnovex.jalnovex.stories.model.Story;
import com.jalnovex.jalnovex.stories.service.TravelStoriesService;
import com.jalnovex.jalnovex.utils.service.APIResponse;
import com.jalnovex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Travel stories: the profiles served by the stand-in server, and their seen state in the database. */
@RunWith(RobolectricTestRunner.class)
public class TravelStoriesTest {

    private StubServer server;
    private ApplicationDatabase db;
    private ProfilesDao dao;

    @Before
    public void open() {
        server = new StubServer().start();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase.class).allowMainThreadQueries().build();
        // the stories tables as ApplicationDatabase is to create them
        db.getOpenHelper().getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER NOT NULL, `seen_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.getOpenHelper().getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `seen_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        dao = new ProfilesDao_Impl(db);
    }

    @After
    public void close() {
        db.close();
        server.stop();
    }

    @Test
    public void profilesComeWithTheirStoriesFromTheServer() throws Exception {
        CustomInterceptor interceptor = new CustomInterceptor();
        TravelStoriesService service = ServiceFactory.INSTANCE.create(TravelStoriesService.class, "https:///", interceptor);
        interceptor.setBaseUrl(server.url() + "/");
        APIResponse response = service.getProfiles().execute().body();
        List<Profile> profiles = ServiceFactory.INSTANCE.getObjectMapper()
                .convertValue(response.getPayload(), new TypeReference<List<Profile>>() { });
        assertEquals(3, profiles.size());
        assertEquals("City breaks", profiles.get(0).getName());
        List<Story> stories = profiles.get(0).getStories();
        assertEquals(3, stories.size());
        assertEquals(12, stories.get(1).getId());
        assertEquals(server.url() + "/travel-stories/story/12", stories.get(1).getUrl());
        assertFalse(profiles.get(0).isSeen());
    }

    @Test
    public void seenStateIsStoredUntilItExpiresOrIsCleared() {
        Story old = story(11, 1, 1_000L);
        Story recent = story(12, 1, 5_000L);
        dao.storeStory(old);
        dao.storeStory(recent);
        Profile profile = new Profile();
        profile.setId(1);
        profile.setSeenAt(5_000L);
        dao.storeProfile(profile);
        assertEquals(2, dao.getSeenStories().size());
        assertEquals(1, dao.getSeenStories().get(1).getProfileId());

        dao.deleteStoriesSeenBefore(2_000L);
        List<Story> kept = dao.getSeenStories();
        assertEquals(1, kept.size());
        assertEquals(12, kept.get(0).getId());
        assertTrue(kept.get(0).isSeen());

        dao.deleteAllProfiles();
        dao.deleteAllStories();
        assertTrue(dao.getSeenProfiles().isEmpty());
        assertTrue(dao.getSeenStories().isEmpty());
    }

    private static Story story(int id, int profileId, long seenAt) {
        Story story = new Story();
        story.setId(id);
        story.setProfileId(profileId);
        story.setSeenAt(seenAt);
        return story;
    }
}
