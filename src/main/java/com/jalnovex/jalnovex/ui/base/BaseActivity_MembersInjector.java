/*
 * Copies four dependencies into a BaseActivity's package-private @Inject fields. The constructor
 * or create keeps one Dagger provider per field. injectMembers then reads each provider in turn
 * and hands the value to the matching static inject method, which only assigns that field. The
 * static methods can also be called alone to set one field.
 */
package com.jalnovex.jalnovex.ui.base;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are kept rather than values, so each injectMembers call reads them again; whether
  // two activities share a repository depends on how the provider is bound.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<Boolean> isProductionProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  // Only stores the providers and reads none of them, so no dependency is built until
  // injectMembers runs.
  public BaseActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.isProductionProvider = isProductionProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
  }

  // Does the same as the constructor and is the entry point the injection component calls.
  public static MembersInjector<BaseActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider) {
    return new BaseActivity_MembersInjector(countryRepositoryProvider, isProductionProvider, trackingRepositoryProvider, defaultNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this order: country, isProduction, tracking, notification. If a provider
    // throws, the fields after it keep their previous values.
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectIsProduction(instance, isProductionProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
  }

  // The annotation names the field being set, and the body only assigns it.
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.base.BaseActivity.countryRepository")
  public static void injectCountryRepository(BaseActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.base.BaseActivity.isProduction")
  public static void injectIsProduction(BaseActivity instance, Boolean isProduction) {
    instance.isProduction = isProduction;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.base.BaseActivity.trackingRepository")
  public static void injectTrackingRepository(BaseActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.base.BaseActivity.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(BaseActivity instance,
      DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }
}
