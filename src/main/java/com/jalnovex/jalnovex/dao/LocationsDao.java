package com.jalnovex.jalnovex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovex.jalnovex.model.searches.common.Location;

import java.util.List;

/** The locations picked last in the suggesters, the latest first. */
@Dao
public interface LocationsDao {

    /** Keeps a picked location; picking it again makes it the latest. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeLocation(Location location);

    @Query("SELECT * FROM locations ORDER BY rowid DESC LIMIT 10")
    List<Location> getRecentLocations();

    @Query("DELETE FROM locations")
    void deleteAllLocations();
}
