/*
 * Builds and holds the dependency graph for hotel search. init opens the hotel Room database and
 * hands that same instance to both the repository module and the Room module. It combines them
 * with the core component and stores the built component in a static field that other classes read
 * directly. init has to run before anything reads searchComponent.
 */
package com.meta.hotel.search;

import android.content.Context;

import androidx.room.Room;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.dagger.CoreComponent;
import com.meta.hotel.base.database.HotelDatabase;
import com.meta.hotel.search.dagger.DaggerSearchComponent;
import com.meta.hotel.search.dagger.RepositoryModule;
import com.meta.hotel.search.dagger.RoomModule;
import com.meta.hotel.search.dagger.SearchComponent;

/** Holds the hotel search's component; the application builds it once with {@link #init}. */
public final class SearchModule {

    /**
     * Null until init runs. Each later init replaces it with a new component backed by a new
     * database instance.
     */
    public static SearchComponent searchComponent;

    private SearchModule() {
    }

    public static SearchComponent getSearchComponent() {
        return searchComponent;
    }

    public static void init(Context context, CoreComponent coreComponent, TrackingRepository trackingRepository) {
        // The application context is used so the long-lived component and database never hold
        // whichever shorter-lived context the caller passed.
        Context application = context.getApplicationContext();
        HotelDatabase database = Room.databaseBuilder(application, HotelDatabase.class, HotelDatabase.NAME).build();
        // The client parameters repository is read from the core component here, so
        // RepositoryModule gets that object as a constructor value.
        searchComponent = DaggerSearchComponent.builder()
                .repositoryModule(new RepositoryModule(application, database, coreComponent.clientParamsRepository(), trackingRepository))
                .roomModule(new RoomModule(database))
                .coreComponent(coreComponent)
                .build();
    }
}
