/*
 * Injects a CarFilterActivity in two layers: the four fields it inherits from BaseActivity are set
 * through BaseActivity_MembersInjector's static setters, then its own view model, filter search
 * repository and tracking repository are set through the setters here. Seven Providers are stored
 * in final fields at construction, and each is asked once per injectMembers call. Two of them
 * share the type Provider<TrackingRepository>, one for the base-class field and one for the
 * activity's own field.
 */
package com.jalnovex.jalnovex.ui.results.car;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.ui.base.BaseActivity_MembersInjector;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarFilterViewModel;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarFilterActivity_MembersInjector implements MembersInjector<CarFilterActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the Boolean passed to BaseActivity_MembersInjector.injectIsProduction.
   */
  private final Provider<Boolean> isProductionProvider;

  /**
   * Feeds BaseActivity's tracking field, not the trackingRepository declared in CarFilterActivity;
   * trackingRepositoryProvider feeds that one.
   */
  private final Provider<TrackingRepository> baseTrackingRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<CarFilterViewModel> carFilterViewModelProvider;

  private final Provider<FilterSearchRepository> filterSearchRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Because both tracking Providers share a type, swapping the third and last arguments still
   * compiles and would put each repository in the other field.
   */
  public CarFilterActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> baseTrackingRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CarFilterViewModel> carFilterViewModelProvider,
      Provider<FilterSearchRepository> filterSearchRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.isProductionProvider = isProductionProvider;
    this.baseTrackingRepositoryProvider = baseTrackingRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.carFilterViewModelProvider = carFilterViewModelProvider;
    this.filterSearchRepositoryProvider = filterSearchRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<CarFilterActivity> create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> baseTrackingRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CarFilterViewModel> carFilterViewModelProvider,
      Provider<FilterSearchRepository> filterSearchRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // Forwards the arguments to the constructor in the same order.
    return new CarFilterActivity_MembersInjector(countryRepositoryProvider, isProductionProvider, baseTrackingRepositoryProvider, defaultNotificationRepositoryProvider, carFilterViewModelProvider, filterSearchRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(CarFilterActivity instance) {
    // Base-class fields are filled before the subclass's own, so if a later get throws, the
    // inherited fields are already set.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectIsProduction(instance, isProductionProvider.get());
    BaseActivity_MembersInjector.injectTrackingRepository(instance, baseTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    // This is the value onCreate relies on when it checks areFiltersNull.
    injectCarFilterViewModel(instance, carFilterViewModelProvider.get());
    injectFilterSearchRepository(instance, filterSearchRepositoryProvider.get());
    // Both tracking fields may receive the same object or different ones, depending on how the two
    // Providers are bound.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarFilterActivity.carFilterViewModel")
  public static void injectCarFilterViewModel(CarFilterActivity instance, CarFilterViewModel carFilterViewModel) {
    // Direct assignment to the package-private field; null is stored as given.
    instance.carFilterViewModel = carFilterViewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarFilterActivity.filterSearchRepository")
  public static void injectFilterSearchRepository(CarFilterActivity instance, FilterSearchRepository filterSearchRepository) {
    instance.filterSearchRepository = filterSearchRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.results.car.CarFilterActivity.trackingRepository")
  public static void injectTrackingRepository(CarFilterActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
