/*
 * Fields are built in order: a started StubServer, a private preferences file, an in-memory Room
 * database filled by the app's populate callback, and the developer and country repositories on
 * those. The constructor then points the developer environment at the server, selects the country
 * and passes its base URL to the interceptor. Tests get services from service(), wait on LiveData
 * with await(), and must call close().
 */
package com.jalnovex.jalnovex.repository;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dagger.CustomInterceptor;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The data layer as the app joins it, pointed at the stand-in server through the developer environment: a country
 * selected in the Room countries, the interceptor on the country's base URL, and services built by ServiceFactory.
 */
public class DataGraph implements AutoCloseable {

    public final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server = new StubServer().start();
    public final SharedPreferences preferences = app.getSharedPreferences("data-test", Context.MODE_PRIVATE);
    /**
     * Main-thread queries are allowed because Robolectric runs the tests on the main thread.
     */
    public final ApplicationDatabase db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase.class)
            .addCallback(ApplicationDatabase.Companion.populate(app)).allowMainThreadQueries().build();
    public final DeveloperRepository developerRepository = new DeveloperRepository(preferences);
    public final CountryRepository countryRepository = new CountryRepository(db.countryDao(), preferences, developerRepository);
    public final CustomInterceptor interceptor = new CustomInterceptor();
    public final RecordingTracking tracking = new RecordingTracking();

    public DataGraph(String countryCode, String languageCode) {
        // The environment is set first, so the base URL is read only once the server's URL is in
        // place.
        developerRepository.setSelectedDeveloperEnv(server.url());
        countryRepository.setCountry(countryRepository.getCountryFrom(countryCode, languageCode));
        interceptor.setBaseUrl(countryRepository.getBaseUrl());
    }

    public <T> T service(Class<T> type) {
        // The base URL is on the reserved .invalid domain, which never resolves, so requests reach
        // a host only through the interceptor.
        return ServiceFactory.INSTANCE.create(type, "https://app.invalid/", interceptor);
    }

    /** The first value the live data takes, waiting for the background answer. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        // Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so values posted there get delivered.
        for (int i = 0; i < 500 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (values.isEmpty()) throw new AssertionError("no value");
        return values.get(0);
    }

    @Override
    public void close() {
        db.close();
        server.stop();
    }
}
