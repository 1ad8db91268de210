/*
 * Sets six injected fields of an existing SuggesterFragment, including two suggesters of the same
 * LocationSuggesterRepository type told apart by the names carSuggester and defaultSuggester. The
 * constructor or create stores one Provider per field. Each injectMembers call takes a value from
 * each provider and writes it through the matching static setter. Parameters and calls follow the
 * alphabetical order of the field names.
 */
package com.jalnovex.jalnovex.ui.form;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.other.CurrentLocationRepository;
import com.jalnovex.jalnovex.repository.suggester.LocationSuggesterRepository;
import com.jalnovex.jalnovex.repository.suggester.NearbySuggesterRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class SuggesterFragment_MembersInjector implements MembersInjector<SuggesterFragment> {
  /**
   * Same Provider type as defaultSuggesterProvider; only its position ties it to the car suggester
   * field.
   */
  private final Provider<LocationSuggesterRepository> carSuggesterProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CurrentLocationRepository> currentLocationRepositoryProvider;

  /**
   * Fourth parameter, sharing its type with the first. Exchanging the two arguments still compiles
   * and would put each suggester in the other's field.
   */
  private final Provider<LocationSuggesterRepository> defaultSuggesterProvider;

  private final Provider<NearbySuggesterRepository> nearbySuggesterRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Parameters are positional. Apart from the two suggester providers, all types differ, so other
   * swaps do not compile. Null providers are stored and fail only when injectMembers calls get().
   */
  public SuggesterFragment_MembersInjector(Provider<LocationSuggesterRepository> carSuggesterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<LocationSuggesterRepository> defaultSuggesterProvider,
      Provider<NearbySuggesterRepository> nearbySuggesterRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.carSuggesterProvider = carSuggesterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.currentLocationRepositoryProvider = currentLocationRepositoryProvider;
    this.defaultSuggesterProvider = defaultSuggesterProvider;
    this.nearbySuggesterRepositoryProvider = nearbySuggesterRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Same parameters and order as the constructor.
   */
  public static MembersInjector<SuggesterFragment> create(Provider<LocationSuggesterRepository> carSuggesterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<LocationSuggesterRepository> defaultSuggesterProvider,
      Provider<NearbySuggesterRepository> nearbySuggesterRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SuggesterFragment_MembersInjector(carSuggesterProvider, configurationRepositoryProvider, currentLocationRepositoryProvider, defaultSuggesterProvider, nearbySuggesterRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(SuggesterFragment instance) {
    // Each call fetches from every provider once. If a get() throws, the earlier fields stay set
    // and the later ones keep their previous values.
    injectCarSuggester(instance, carSuggesterProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCurrentLocationRepository(instance, currentLocationRepositoryProvider.get());
    injectDefaultSuggester(instance, defaultSuggesterProvider.get());
    injectNearbySuggesterRepository(instance, nearbySuggesterRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.SuggesterFragment.carSuggester")
  @Named("carSuggester")
  public static void injectCarSuggester(SuggesterFragment instance, LocationSuggesterRepository carSuggester) {
    // Direct assignment, so the field must be reachable from this package and not private.
    instance.carSuggester = carSuggester;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.SuggesterFragment.configurationRepository")
  public static void injectConfigurationRepository(SuggesterFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.SuggesterFragment.currentLocationRepository")
  public static void injectCurrentLocationRepository(SuggesterFragment instance, CurrentLocationRepository currentLocationRepository) {
    instance.currentLocationRepository = currentLocationRepository;
  }

  /**
   * The default suggester's qualifier; together with carSuggester, it is what separates two
   * otherwise identical LocationSuggesterRepository injections.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.SuggesterFragment.defaultSuggester")
  @Named("defaultSuggester")
  public static void injectDefaultSuggester(SuggesterFragment instance, LocationSuggesterRepository defaultSuggester) {
    instance.defaultSuggester = defaultSuggester;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.SuggesterFragment.nearbySuggesterRepository")
  public static void injectNearbySuggesterRepository(SuggesterFragment instance, NearbySuggesterRepository nearbySuggesterRepository) {
    // A null from the nearby suggester provider is stored as is; the setter does no check.
    instance.nearbySuggesterRepository = nearbySuggesterRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.SuggesterFragment.trackingRepository")
  public static void injectTrackingRepository(SuggesterFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
