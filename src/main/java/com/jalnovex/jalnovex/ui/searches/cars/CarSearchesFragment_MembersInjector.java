/*
 * Fills the injectable fields of a CarSearchesFragment from three providers. The caller builds the
 * injector through create or the constructor, then calls injectMembers on each fragment instance,
 * which pulls one value from each provider and assigns it. The configuration repository is handed
 * to the static helper of UserSearchesFragment_MembersInjector instead of being set here. The
 * searches and tracking repositories are set by this class's own static methods, which can also be
 * called directly to set a single field.
 */
package com.jalnovex.jalnovex.ui.searches.cars;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.ui.searches.UserSearchesFragment_MembersInjector;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSearchesFragment_MembersInjector implements MembersInjector<CarSearchesFragment> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CarSearchesRepository> searchesRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public CarSearchesFragment_MembersInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CarSearchesRepository> searchesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<CarSearchesFragment> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CarSearchesRepository> searchesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new CarSearchesFragment_MembersInjector(configurationRepositoryProvider, searchesRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(CarSearchesFragment instance) {
    // Each get() asks the provider for a value at injection time, so whether the fragment receives
    // a shared or a fresh repository depends on how the provider is bound, not on this class.
    UserSearchesFragment_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectSearchesRepository(instance, searchesRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no checks: whatever is passed, including null, lands on the
   * fragment.
   */
  public static void injectSearchesRepository(CarSearchesFragment instance,
      CarSearchesRepository searchesRepository) {
    instance.searchesRepository = searchesRepository;
  }

  public static void injectTrackingRepository(CarSearchesFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
