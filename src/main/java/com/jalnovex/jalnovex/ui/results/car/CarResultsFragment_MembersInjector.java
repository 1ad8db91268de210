/*
 * Dagger member injection for CarResultsFragment. It holds one Provider for each injected
 * dependency. In injectMembers it pulls a value from each Provider and writes it straight into the
 * matching field of the fragment. The constructor and the static create factory take the same ten
 * providers in the same order, and create only forwards them to the constructor. Each static
 * inject method is a single field assignment that can also be called on its own, and injectMembers
 * calls all ten in a fixed order. The fragment's fields must be reachable from this package,
 * because they are assigned directly rather than through setters.
 */
package com.jalnovex.jalnovex.ui.results.car;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.tracking.pusher.CarResultsPusher;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarFilterViewModel;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarViewModel;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A MembersInjector fills an instance that already exists instead of constructing one, so the
 * fragment can be created by the platform first and receive its dependencies afterwards.
 */
public final class CarResultsFragment_MembersInjector implements MembersInjector<CarResultsFragment> {
  /**
   * Providers are only stored here. No dependency is created until injectMembers calls get(), so
   * building the injector alone produces no objects.
   */
  private final Provider<CarFilterViewModel> carFilterViewModelProvider;

  private final Provider<CarResultsPusher> carResultsPusherProvider;

  private final Provider<CarSearchesRepository> carSearchesRepositoryProvider;

  private final Provider<CarViewModel> carViewModelProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FilterSearchRepository> filterSearchRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupHandlerRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails later, with a NullPointerException, when injectMembers calls get() on it.
   */
  public CarResultsFragment_MembersInjector(Provider<CarFilterViewModel> carFilterViewModelProvider,
      Provider<CarResultsPusher> carResultsPusherProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<CarViewModel> carViewModelProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FilterSearchRepository> filterSearchRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.carFilterViewModelProvider = carFilterViewModelProvider;
    this.carResultsPusherProvider = carResultsPusherProvider;
    this.carSearchesRepositoryProvider = carSearchesRepositoryProvider;
    this.carViewModelProvider = carViewModelProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.filterSearchRepositoryProvider = filterSearchRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.popupHandlerRepositoryProvider = popupHandlerRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * All ten parameter types differ. Passing the providers in an order other than the constructor's
   * therefore fails to compile rather than putting the wrong object into a field.
   */
  public static MembersInjector<CarResultsFragment> create(Provider<CarFilterViewModel> carFilterViewModelProvider,
      Provider<CarResultsPusher> carResultsPusherProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<CarViewModel> carViewModelProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FilterSearchRepository> filterSearchRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new CarResultsFragment_MembersInjector(carFilterViewModelProvider, carResultsPusherProvider, carSearchesRepositoryProvider, carViewModelProvider, configurationRepositoryProvider, countryRepositoryProvider, filterSearchRepositoryProvider, mediaRepositoryProvider, popupHandlerRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(CarResultsFragment instance) {
    // Each get() is called exactly once per injection, in this order. Whether it returns a fresh
    // object or a shared one depends on how that provider was bound, not on this class. Injecting
    // the same fragment again overwrites every field with new results.
    injectCarFilterViewModel(instance, carFilterViewModelProvider.get());
    injectCarResultsPusher(instance, carResultsPusherProvider.get());
    injectCarSearchesRepository(instance, carSearchesRepositoryProvider.get());
    injectCarViewModel(instance, carViewModelProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectFilterSearchRepository(instance, filterSearchRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectPopupHandlerRepository(instance, popupHandlerRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes. The value is assigned exactly
   * as passed, including null, with no check.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.carFilterViewModel")
  public static void injectCarFilterViewModel(CarResultsFragment instance, CarFilterViewModel carFilterViewModel) {
    instance.carFilterViewModel = carFilterViewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.carResultsPusher")
  public static void injectCarResultsPusher(CarResultsFragment instance, CarResultsPusher carResultsPusher) {
    instance.carResultsPusher = carResultsPusher;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.carSearchesRepository")
  public static void injectCarSearchesRepository(CarResultsFragment instance, CarSearchesRepository carSearchesRepository) {
    instance.carSearchesRepository = carSearchesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.carViewModel")
  public static void injectCarViewModel(CarResultsFragment instance, CarViewModel carViewModel) {
    instance.carViewModel = carViewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.configurationRepository")
  public static void injectConfigurationRepository(CarResultsFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.countryRepository")
  public static void injectCountryRepository(CarResultsFragment instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.filterSearchRepository")
  public static void injectFilterSearchRepository(CarResultsFragment instance, FilterSearchRepository filterSearchRepository) {
    instance.filterSearchRepository = filterSearchRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.mediaRepository")
  public static void injectMediaRepository(CarResultsFragment instance, MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.popupHandlerRepository")
  public static void injectPopupHandlerRepository(CarResultsFragment instance, PopupHandlerRepository popupHandlerRepository) {
    instance.popupHandlerRepository = popupHandlerRepository;
  }

  /**
   * This is the last assignment in the injectMembers sequence, so every other field of the
   * fragment is already set when it runs.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarResultsFragment.trackingRepository")
  public static void injectTrackingRepository(CarResultsFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
