package com.jalnovex.jalnovex.repository.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnovex.jalnovex.model.configuration.Rules;
import com.jalnovex.jalnovex.model.consent.Consent;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.service.consent.ConsentService;
import com.jalnovex.jalnovex.utils.service.APIResponse;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's data consents. The consents service gives the list and its version; the user's
 * choices are kept locally and sent to the service. Consents are asked again when the served
 * version differs from the one the user answered. The remote rules name the consents each service
 * (Braze, personalised ads, ...) needs.
 */
public class ConsentRepository {

    private static final String CONSENTS = "consents_values";
    private static final String VERSION = "consents_version";
    private static final String ANSWERED_VERSION = "consents_answered_version";
    private static final String SHOWN_BEFORE = "consents_shown_before";

    private final Context context;
    private final ConsentService consentService;
    private final SharedPreferences sharedPreferences;
    private final SessionRepository sessionRepository;
    private final ConfigurationRepository configurationRepository;
    private final ObjectMapper objectMapper = ServiceFactory.INSTANCE.getObjectMapper();
    private List<Consent> consents;

    public ConsentRepository(Context context, ConsentService consentService, SharedPreferences sharedPreferences,
                             SessionRepository sessionRepository, ConfigurationRepository configurationRepository) {
        this.context = context;
        this.consentService = consentService;
        this.sharedPreferences = sharedPreferences;
        this.sessionRepository = sessionRepository;
        this.configurationRepository = configurationRepository;
        this.consents = read(sharedPreferences.getString(CONSENTS, null));
    }

    public List<Consent> getConsents() {
        return consents;
    }

    public Consent getConsentByCode(String code) {
        for (Consent consent : consents) {
            if (consent.getCode().equals(code)) return consent;
        }
        return null;
    }

    /** The served consents version. */
    public String getVersion() {
        return sharedPreferences.getString(VERSION, null);
    }

    /**
     * Fetches the consents of a country on the calling thread. Choices already made are kept for
     * the consents that are served again; a required consent is always given.
     */
    public void fetch(Country country) {
        try {
            APIResponse response = consentService.getConsents(country.getCountryCode(), country.getLanguageCode()).execute().body();
            JsonNode payload = response == null ? null : response.getPayload();
            if (response == null || !response.isSuccessful() || payload == null) return;
            List<Consent> served = read(payload.path("consents").toString());
            for (Consent consent : served) {
                Consent known = getConsentByCode(consent.getCode());
                consent.setValue(consent.getRequired() || (known != null && known.getValue()));
            }
            consents = served;
            sharedPreferences.edit().putString(VERSION, payload.path("version").asText(null)).apply();
            saveConsentLocal();
        } catch (Exception e) {
            Logger.e(e, "[Consents] fetch failed");
        }
    }

    /** Whether the consents have to be asked: never answered, or answered for another version. */
    public boolean shouldShowConsents() {
        String version = getVersion();
        return !isConsentShownBefore() || (version != null && !version.equals(sharedPreferences.getString(ANSWERED_VERSION, null)));
    }

    public boolean isConsentShownBefore() {
        return sharedPreferences.getBoolean(SHOWN_BEFORE, false);
    }

    public void setConsentShownBefore(boolean shown) {
        sharedPreferences.edit().putBoolean(SHOWN_BEFORE, shown).apply();
    }

    /** The user answered the served version. */
    public void updateConsentsVersion() {
        sharedPreferences.edit().putString(ANSWERED_VERSION, getVersion()).apply();
    }

    /** Gives or withdraws every consent that is not required. */
    public void modifyAllConsents(boolean value) {
        for (Consent consent : consents) {
            consent.setValue(consent.getRequired() || value);
        }
    }

    public void saveConsentLocal() {
        try {
            sharedPreferences.edit().putString(CONSENTS, objectMapper.writeValueAsString(consents)).apply();
        } catch (Exception e) {
            Logger.e(e, "[Consents] not stored");
        }
    }

    /** Stores the choices and sends them, with the version, for the session's jet user. */
    public void saveConsentsRemote(Context context) {
        saveConsentLocal();
        consentService.saveConsents(sessionRepository.getJetUser(), getVersion(), generateEventLabel()).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                Logger.d("[Consents] saved: " + response.code());
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                Logger.e(t, "[Consents] not saved");
            }
        });
    }

    /** The choices as "code:1|code:0", in the served order. */
    public String generateEventLabel() {
        StringBuilder label = new StringBuilder();
        for (Consent consent : consents) {
            if (label.length() > 0) label.append('|');
            label.append(consent.getCode()).append(':').append(consent.getValue() ? 1 : 0);
        }
        return label.toString();
    }

    public String getPrivacyUrl() {
        return configurationRepository.getRemoteSettings().getConsents().getRoutes().getPrivacyPolicy();
    }

    public String getAboutUrl() {
        return configurationRepository.getRemoteSettings().getConsents().getRoutes().getInfo();
    }

    public boolean canInitializeBraze() {
        return areGiven(rules().getBraze());
    }

    public boolean canShowPersonalisedAds() {
        return areGiven(rules().getPersonalisedAds());
    }

    private Rules rules() {
        return configurationRepository.getRemoteSettings().getConsents().getRules();
    }

    /** Every consent the codes name has been given (a code that is not served is not given). */
    private boolean areGiven(List<String> codes) {
        for (String code : codes) {
            Consent consent = getConsentByCode(code);
            if (consent == null || !consent.getValue()) return false;
        }
        return true;
    }

    private List<Consent> read(String json) {
        if (json == null) return new ArrayList<>();
        try {
            return objectMapper.readValue(json, new TypeReference<ArrayList<Consent>>() {});
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
