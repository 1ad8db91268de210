/*
 * Fills a BrowserActivity's injected fields from eight Dagger providers. Four providers feed
 * fields of the BaseActivity superclass through BaseActivity_MembersInjector's static setters. The
 * other four feed the activity's own fields through the static setters here. The country and
 * tracking repositories each have two providers: one goes to the superclass setter and the other
 * to this class's setter.
 */
package com.jalnovex.jalnovex.ui.clickout;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.tracking.pusher.ClickoutPusher;
import com.jalnovex.jalnovex.ui.base.BaseActivity_MembersInjector;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  // This provider feeds only the superclass isProduction setter. None of BrowserActivity's own
  // setters use it.
  private final Provider<Boolean> isProductionProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  // A second provider of the same type, used only for BrowserActivity's own countryRepository.
  // trackingRepositoryProvider2 plays the same role for its trackingRepository.
  private final Provider<CountryRepository> countryRepositoryProvider2;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider2;

  private final Provider<ClickoutPusher> clickoutPusherProvider;

  // Arguments are positional, and each pair of country and tracking providers shares a type.
  // Swapping a pair still compiles but feeds the wrong field.
  public BrowserActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider2,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider2,
      Provider<ClickoutPusher> clickoutPusherProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.isProductionProvider = isProductionProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.countryRepositoryProvider2 = countryRepositoryProvider2;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.trackingRepositoryProvider2 = trackingRepositoryProvider2;
    this.clickoutPusherProvider = clickoutPusherProvider;
  }

  // Takes the same arguments in the same order as the constructor, with the same risk when a
  // same-typed pair is swapped.
  public static MembersInjector<BrowserActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider2,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider2,
      Provider<ClickoutPusher> clickoutPusherProvider) {
    return new BrowserActivity_MembersInjector(countryRepositoryProvider, isProductionProvider, trackingRepositoryProvider, defaultNotificationRepositoryProvider, countryRepositoryProvider2, developerRepositoryProvider, trackingRepositoryProvider2, clickoutPusherProvider);
  }

  // Superclass fields are set first, then the subclass ones. Every get call happens here, once per
  // injection, and a provider that throws leaves the later fields unset. Each repository field
  // receives its own get result, so the two country fields hold the same object only if that
  // provider returns one.
  @Override
  public void injectMembers(BrowserActivity instance) {
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectIsProduction(instance, isProductionProvider.get());
    BaseActivity_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider2.get());
    injectDeveloperRepository(instance, developerRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider2.get());
    injectClickoutPusher(instance, clickoutPusherProvider.get());
  }

  // Direct field writes with no null checks. BrowserActivity.onCreate still guards
  // developerRepository against null before reading it.
  public static void injectCountryRepository(BrowserActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectDeveloperRepository(BrowserActivity instance,
      DeveloperRepository developerRepository) {
    instance.developerRepository = developerRepository;
  }

  public static void injectTrackingRepository(BrowserActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectClickoutPusher(BrowserActivity instance,
      ClickoutPusher clickoutPusher) {
    instance.clickoutPusher = clickoutPusher;
  }
}
