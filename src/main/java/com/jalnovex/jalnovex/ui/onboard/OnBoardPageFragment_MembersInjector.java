/*
 * Gives an OnBoardPageFragment its consent, copy, country and tracking repositories. Construction,
 * directly or via create, only stores the four Providers; nothing is fetched until injectMembers
 * runs, which calls get on each Provider and assigns the result through the matching static
 * setter. Unlike OnBoardNsaFragment_MembersInjector in the same package, it takes a
 * ConsentRepository and a CopyRepository and no configuration or media repository.
 */
package com.jalnovex.jalnovex.ui.onboard;

import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardPageFragment_MembersInjector implements MembersInjector<OnBoardPageFragment> {
  // Kept for the whole life of the injector; each injectMembers call asks it again rather than
  // caching a first result.
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  // Four Provider parameters of different types, stored unchanged and in the same order that
  // create forwards them.
  public OnBoardPageFragment_MembersInjector(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<OnBoardPageFragment> create(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new OnBoardPageFragment_MembersInjector(consentRepositoryProvider, copyRepositoryProvider, countryRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardPageFragment instance) {
    // Consent is set first and tracking last; a failure in one get leaves the fields after it
    // untouched.
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectCopyRepository(instance, copyRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment.consentRepository")
  public static void injectConsentRepository(OnBoardPageFragment instance, ConsentRepository consentRepository) {
    // Assigns without checking; a second call simply replaces the earlier repository.
    instance.consentRepository = consentRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment.copyRepository")
  public static void injectCopyRepository(OnBoardPageFragment instance, CopyRepository copyRepository) {
    instance.copyRepository = copyRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment.countryRepository")
  public static void injectCountryRepository(OnBoardPageFragment instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment.trackingRepository")
  public static void injectTrackingRepository(OnBoardPageFragment instance, TrackingRepository trackingRepository) {
    // Tracking setter, used last by injectMembers; like the others it can be called directly.
    instance.trackingRepository = trackingRepository;
  }
}
