/*
 * Builds a BaseHomeViewModel on request: each get() reads one MediaRepository and one
 * CountryRepository from the two stored providers and passes them to the constructor through
 * newInstance. The static create method only wraps a pair of providers in a new factory.
 */
package com.jalnovex.jalnovex.viewmodel.home;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseHomeViewModel_Factory implements Factory<BaseHomeViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public BaseHomeViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public BaseHomeViewModel get() {
    // The providers are read on every call rather than at construction, so each view model gets
    // whatever instances the providers return at that moment.
    return newInstance(mediaRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static BaseHomeViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new BaseHomeViewModel_Factory(mediaRepositoryProvider, countryRepositoryProvider);
  }

  public static BaseHomeViewModel newInstance(MediaRepository mediaRepository,
      CountryRepository countryRepository) {
    return new BaseHomeViewModel(mediaRepository, countryRepository);
  }
}
