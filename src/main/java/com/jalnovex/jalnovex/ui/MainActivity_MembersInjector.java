/*
 * Injects a MainActivity in two layers. Four base-prefixed providers feed
 * BaseActivity_MembersInjector's static setters for the inherited fields, and five more fill
 * MainActivity's own fields, always in that order. DefaultNotificationRepository and
 * TrackingRepository each have two providers: one for the inherited field and one for
 * MainActivity's own field of the same name. The two providers of each pair are asked separately
 * on every injection.
 */
package com.jalnovex.jalnovex.ui;

import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.ui.base.BaseActivity_MembersInjector;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CountryRepository> baseCountryRepositoryProvider;

  // The only injected value that is not a repository: a Boolean handed to the inherited
  // isProduction setter.
  private final Provider<Boolean> baseIsProductionProvider;

  private final Provider<TrackingRepository> baseTrackingRepositoryProvider;

  private final Provider<DefaultNotificationRepository> baseDefaultNotificationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  // A second DefaultNotificationRepository provider, used only for MainActivity's own field; the
  // base one feeds the inherited field.
  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  // A second TrackingRepository provider, used only for MainActivity's own field; the base one
  // feeds the inherited field.
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public MainActivity_MembersInjector(Provider<CountryRepository> baseCountryRepositoryProvider,
      Provider<Boolean> baseIsProductionProvider,
      Provider<TrackingRepository> baseTrackingRepositoryProvider,
      Provider<DefaultNotificationRepository> baseDefaultNotificationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.baseCountryRepositoryProvider = baseCountryRepositoryProvider;
    this.baseIsProductionProvider = baseIsProductionProvider;
    this.baseTrackingRepositoryProvider = baseTrackingRepositoryProvider;
    this.baseDefaultNotificationRepositoryProvider = baseDefaultNotificationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  // Takes the nine providers in the same order as the constructor, the four base ones first; a
  // swap between the two same-typed pairs would still compile.
  public static MembersInjector<MainActivity> create(Provider<CountryRepository> baseCountryRepositoryProvider,
      Provider<Boolean> baseIsProductionProvider,
      Provider<TrackingRepository> baseTrackingRepositoryProvider,
      Provider<DefaultNotificationRepository> baseDefaultNotificationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new MainActivity_MembersInjector(baseCountryRepositoryProvider, baseIsProductionProvider, baseTrackingRepositoryProvider, baseDefaultNotificationRepositoryProvider, consentRepositoryProvider, copyRepositoryProvider, defaultNotificationRepositoryProvider, sharedPreferencesRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited fields are set first, through BaseActivity's static setters, so MainActivity's
    // own fields are written only after all four of them.
    BaseActivity_MembersInjector.injectCountryRepository(instance, baseCountryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectIsProduction(instance, baseIsProductionProvider.get());
    BaseActivity_MembersInjector.injectTrackingRepository(instance, baseTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, baseDefaultNotificationRepositoryProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectCopyRepository(instance, copyRepositoryProvider.get());
    // MainActivity's own default notification field gets its value from its own provider, separate
    // from the one used for the inherited field.
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // The last write; if any earlier provider throws, this field and any others not yet reached
    // stay unset.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.MainActivity.consentRepository")
  public static void injectConsentRepository(MainActivity instance, ConsentRepository consentRepository) {
    // A direct field assignment with no null check; the annotation names
    // MainActivity.consentRepository as its target.
    instance.consentRepository = consentRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.MainActivity.copyRepository")
  public static void injectCopyRepository(MainActivity instance, CopyRepository copyRepository) {
    instance.copyRepository = copyRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.MainActivity.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(MainActivity instance, DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.MainActivity.sharedPreferencesRepository")
  public static void injectSharedPreferencesRepository(MainActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.MainActivity.trackingRepository")
  public static void injectTrackingRepository(MainActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
