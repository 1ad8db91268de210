/*
 * Declares the three session table operations: upsert one row, clear the whole table, and look up
 * one row by its session id.
 */
package com.jalnovex.jalnovex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovex.jalnovex.model.session.Session;

@Dao
public interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeSession(Session session);

    @Query("DELETE FROM sessions")
    void deleteAllSessions();

    @Query("SELECT * FROM sessions WHERE session_id = :sessionId")
    Session getStoredSession(String sessionId);
}
