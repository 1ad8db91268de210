/*
 * Room queries for the stories seen state. Each query touches one table, so profiles and stories
 * are stored, read and pruned separately, and deleting profiles leaves their stories.
 */
package com.jalnovex.jalnovex.stories.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovex.jalnovex.stories.model.Profile;
import com.jalnovex.jalnovex.stories.model.Story;

import java.util.List;

/**
 * The seen state of travel stories: the profiles and stories already shown, with the time they
 * were shown.
 */
@Dao
public interface ProfilesDao {

    /**
     * REPLACE: storing an id that already exists overwrites its row, e.g. to refresh seen_at.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeProfile(Profile profile);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeStory(Story story);

    @Query("SELECT * FROM profiles")
    List<Profile> getSeenProfiles();

    @Query("SELECT * FROM stories")
    List<Story> getSeenStories();

    /**
     * Strictly before: with time 1000, a row seen at 999 is deleted and one seen at 1000 stays.
     */
    @Query("DELETE FROM profiles WHERE seen_at < :time")
    void deleteProfilesSeenBefore(long time);

    @Query("DELETE FROM stories WHERE seen_at < :time")
    void deleteStoriesSeenBefore(long time);

    @Query("DELETE FROM profiles")
    void deleteAllProfiles();

    @Query("DELETE FROM stories")
    void deleteAllStories();
}
