package com.jalnovex.jalnovex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovex.jalnovex.model.searches.LastSearchesHash;

import java.util.List;

/** The hashes of the last flight searches, each kept until its departure date. */
@Dao
public interface LastSearchesHashDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LastSearchesHash hash);

    @Query("SELECT * FROM last_searches_hash")
    List<LastSearchesHash> getAll();

    @Query("DELETE FROM last_searches_hash WHERE expirationDate < :time")
    void deleteExpired(long time);
}
