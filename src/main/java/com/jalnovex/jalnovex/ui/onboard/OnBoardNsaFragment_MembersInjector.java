/*
 * Wires configuration, country, media and tracking repositories into an OnBoardNsaFragment after
 * it has been constructed. The four Providers are kept in final fields; injectMembers fetches one
 * value from each and passes it, with the fragment, to the static setter for that field. The
 * injector keeps no other state, so the same object can inject any number of fragments.
 */
package com.jalnovex.jalnovex.ui.onboard;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardNsaFragment_MembersInjector implements MembersInjector<OnBoardNsaFragment> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  // Parameter order is configuration, country, media, tracking, matching the order create forwards
  // and injectMembers uses.
  public OnBoardNsaFragment_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  // Equivalent to the constructor but typed as MembersInjector.
  public static MembersInjector<OnBoardNsaFragment> create(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new OnBoardNsaFragment_MembersInjector(configurationRepositoryProvider, countryRepositoryProvider, mediaRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardNsaFragment instance) {
    // Fetching happens here, not in the constructor, so a Provider that builds a new object on
    // each get would give every fragment its own repository.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    // If any earlier get throws, the tracking field is never assigned.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment.configurationRepository")
  public static void injectConfigurationRepository(OnBoardNsaFragment instance, ConfigurationRepository configurationRepository) {
    // Writes the field directly; passing null leaves it null.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment.countryRepository")
  public static void injectCountryRepository(OnBoardNsaFragment instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment.mediaRepository")
  public static void injectMediaRepository(OnBoardNsaFragment instance, MediaRepository mediaRepository) {
    // Can be called alone to swap just the media repository on an existing fragment.
    instance.mediaRepository = mediaRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment.trackingRepository")
  public static void injectTrackingRepository(OnBoardNsaFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
