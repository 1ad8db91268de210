package com.jalnovex.jalnovex.repository.configuration;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnovex.jalnovex.model.configuration.AppUpdateConfiguration;
import com.jalnovex.jalnovex.model.configuration.RemoteSettings;
import com.jalnovex.jalnovex.model.configuration.Update;
import com.jalnovex.jalnovex.model.country.Country;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.ServiceFactory;
import com.jalnovex.jalnovex.utils.service.APIResponse;
import com.orhanobut.logger.Logger;

/**
 * The remote settings of the selected country, fetched at start-up. Until they are fetched, and
 * for any setting the answer leaves out, the defaults of the model apply.
 */
public class ConfigurationRepository {

    private final ConfigurationService configurationService;
    private RemoteSettings remoteSettings = new RemoteSettings();
    private AppUpdateConfiguration availableUpdates;
    /** The app's version, for a fetch before any country configuration was resolved (set where it is provided). */
    private String appVersion;

    public ConfigurationRepository(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public RemoteSettings getRemoteSettings() {
        return remoteSettings;
    }

    /** The update prompts for this app version; null until the configuration is fetched. */
    public AppUpdateConfiguration getAvailableUpdates() {
        return availableUpdates;
    }

    public boolean isInitialized() {
        return availableUpdates != null;
    }

    /** The mandatory update, when the configuration asks for one. */
    public Update getMandatoryUpdate() {
        Update update = availableUpdates == null ? null : availableUpdates.getMandatoryUpdate();
        return update != null && update.getDisplay() ? update : null;
    }

    public int getCugClusterThreshold() {
        return remoteSettings.getCug().getClusterThreshold();
    }

    public int getValuableCugRowThreshold() {
        return getRemoteSettings().getCug().getValuableRowThreshold();
    }

    public int getCugTutorialShownThreshold() {
        return getRemoteSettings().getCug().getTutorialShownThreshold();
    }

    public int getValuableBfaRowThreshold() {
        return getRemoteSettings().getBfa().getValuableRowThreshold();
    }

    public int getBfaTutorialShownThreshold() {
        return getRemoteSettings().getBfa().getTutorialShownThreshold();
    }

    /** The flight filters that the country's settings switch off. */
    public java.util.ArrayList<String> getFlightsDisabledFilters() {
        return remoteSettings.getDisabledFilters().getFlightsDisabledFilters();
    }

    /** The nearby-dates price tiles: intercards on, with nearby dates. */
    public boolean isBestPricesForNearbyDatesEnabled() {
        return getRemoteSettings().getIntercards().getEnabled() && getRemoteSettings().getIntercards().getNearbyDates();
    }

    /** The nearby-airports price tiles: intercards on, with nearby airports. */
    public boolean isBestPricesForNearbyAirportsEnabled() {
        return getRemoteSettings().getIntercards().getEnabled() && getRemoteSettings().getIntercards().getNearbyAirports();
    }

    /**
     * Fetches the settings of a country, and the update prompts for the app version, on the calling
     * thread and keeps them when the answer succeeds. Returns the settings held afterwards, null
     * while none were ever fetched.
     */
    public RemoteSettings fetch(Country country, String appVersion, String configurationToken, String abTestToken) {
        try {
            APIResponse response = configurationService.getConfiguration(country.getCountryCode(), country.getLanguageCode(),
                    appVersion, configurationToken, abTestToken).execute().body();
            JsonNode payload = response == null ? null : response.getPayload();
            if (response != null && response.isSuccessful() && payload != null) {
                ObjectMapper mapper = ServiceFactory.INSTANCE.getObjectMapper();
                JsonNode settings = payload.get("settings");
                JsonNode updates = payload.get("available_updates");
                remoteSettings = settings == null ? new RemoteSettings() : mapper.treeToValue(settings, RemoteSettings.class);
                availableUpdates = updates == null ? new AppUpdateConfiguration() : mapper.treeToValue(updates, AppUpdateConfiguration.class);
            }
        } catch (Exception e) {
            Logger.e(e, "[Configuration] fetch failed");
        }
        return isInitialized() ? remoteSettings : null;
    }
}
