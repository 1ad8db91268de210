package com.jalnovex.jalnovex.repository.session;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.model.error.ServiceError;
import com.jalnovex.jalnovex.model.session.Session;
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.StartupService;
import com.meta.analytics.model.TrackerType;
import com.meta.analytics.repository.TrackingRepository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's session with the backend (jet user and jet session), kept in the shared preferences.
 * A session that has not been used for longer than the configured duration is renewed: the request
 * then carries the jet user alone, so the server opens a new jet session for it.
 */
public class SessionRepository {

    private static final String JET_USER = "session_jet_user";
    private static final String JET_SESSION = "session_jet_session";
    private static final String JET_MKTG_SESSION = "session_jet_mktg_session";
    private static final String LAST_USED = "session_last_used";
    /** Minutes (SessionConfiguration's default) when the configuration gives none. */
    private static final int DEFAULT_DURATION = 30;

    private final CountryRepository countryRepository;
    private final SharedPreferences sharedPreferences;
    private final TrackingRepository trackingRepository;
    private final StartupService startupService;
    private int sessionDuration = DEFAULT_DURATION;

    public SessionRepository(CountryRepository countryRepository, SharedPreferences sharedPreferences,
                             TrackingRepository trackingRepository, StartupService startupService) {
        this.countryRepository = countryRepository;
        this.sharedPreferences = sharedPreferences;
        this.trackingRepository = trackingRepository;
        this.startupService = startupService;
    }

    public String getJetUser() {
        return sharedPreferences.getString(JET_USER, null);
    }

    public String getJetSession() {
        return sharedPreferences.getString(JET_SESSION, null);
    }

    public String getJetMktgSession() {
        return sharedPreferences.getString(JET_MKTG_SESSION, null);
    }

    /** Whether the stored jet session was used less than the session duration ago. */
    public boolean isSessionValid(long now) {
        long lastUsed = sharedPreferences.getLong(LAST_USED, 0);
        return getJetSession() != null && now - lastUsed < TimeUnit.MINUTES.toMillis(sessionDuration);
    }

    /** Opens or renews the session with the remote session duration (minutes). */
    public LiveData<StatefulWrapper<Session>> getSession(int durationMinutes) {
        sessionDuration = durationMinutes > 0 ? durationMinutes : DEFAULT_DURATION;
        return getSession();
    }

    public LiveData<StatefulWrapper<Session>> getSession() {
        MutableLiveData<StatefulWrapper<Session>> result = new MutableLiveData<>();
        fetchSession(new HashMap<>(), wrapper -> {
            result.postValue(wrapper);
            return Unit.INSTANCE;
        });
        return result;
    }

    /** Hands the GA client id of the started GA tracker to the session. */
    public void attachGaClientId() {
        String clientId = trackingRepository.getTrackerId(TrackerType.GA);
        if (clientId == null) return;
        Map<String, String> fields = new HashMap<>();
        fields.put("ga_client_id", clientId);
        fetchSession(fields, wrapper -> Unit.INSTANCE);
    }

    /**
     * Asks the session service with the stored jet user, the jet session while it is valid, the
     * country and language, and the given fields (which win). A successful answer is stored.
     */
    public void fetchSession(Map<String, String> fields, Function1<StatefulWrapper<Session>, Unit> completion) {
        Map<String, String> query = new HashMap<>();
        if (getJetUser() != null) query.put("jet_user", getJetUser());
        if (isSessionValid(System.currentTimeMillis())) query.put("jet_session", getJetSession());
        Country country = countryRepository.getCountry();
        if (country != null && country.getCountryCode() != null) {
            query.put("cc", country.getCountryCode());
            query.put("lc", country.getLanguageCode());
        }
        query.putAll(fields);
        startupService.fetchSession(query).enqueue(new Callback<Session>() {
            @Override
            public void onResponse(Call<Session> call, Response<Session> response) {
                Session session = response.body();
                if (!response.isSuccessful() || session == null || session.isEmpty()) {
                    String message = session != null && session.getError() != null ? session.getError() : "code = " + response.code();
                    completion.invoke(new StatefulWrapper<>(new ServiceError(message), null));
                    return;
                }
                store(session);
                completion.invoke(new StatefulWrapper<>(null, session));
            }

            @Override
            public void onFailure(Call<Session> call, Throwable t) {
                completion.invoke(new StatefulWrapper<>(new ServiceError(String.valueOf(t.getMessage())), null));
            }
        });
    }

    private void store(Session session) {
        sharedPreferences.edit()
                .putString(JET_USER, session.getJetUser())
                .putString(JET_SESSION, session.getJetSession())
                .putString(JET_MKTG_SESSION, session.getJetMktgSession())
                .putLong(LAST_USED, System.currentTimeMillis())
                .apply();
    }
}
