/*
 * Supplies a CountryConfigurationRepository, the largest dependency set in this group, by holding
 * the module and thirteen providers and resolving all of them on every get() before calling the
 * module's providesCountryConfigurationRepository. The dependencies span country and configuration
 * data, a CustomInterceptor, a ResultsCache, an Android Context, client parameters, a second
 * ConfigurationRepository type from the hotel package, flight and car search repositories,
 * stories, copy, media and SharedPreferences. Nothing is cached, so every get() resolves all
 * thirteen providers and calls the module again. The static provides method runs the same call
 * with values already resolved.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CountryConfigurationRepository through RepositoryModule.providesCountryConfigurationRepository from CountryRepository, ConfigurationRepository, CustomInterceptor, ResultsCache, Context, ClientParamsRepository, the hotel ConfigurationRepository, FlightSearchesRepository, CarSearchesRepository, StoriesRepository, CopyRepository, MediaRepository, SharedPreferences.
 */
public final class RepositoryModule_ProvidesCountryConfigurationRepositoryFactory implements Factory<CountryConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * This is the imported app-level ConfigurationRepository, a different type from the hotel
   * ConfigurationRepository held below.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  /**
   * The ResultsCache is taken from its provider at get() time; whether other factories receive the
   * same cache depends on that provider's binding.
   */
  private final Provider<ResultsCache> resultsCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  /**
   * Written with its full package name because the simple name ConfigurationRepository already
   * refers to the imported type; the two are distinct, so mixing them up fails to compile.
   */
  private final Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> hotelConfigurationRepositoryProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  private final Provider<CarSearchesRepository> carSearchesRepositoryProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Takes thirteen providers after the module; the order must match create and the static provides
   * method, which pass them through in the same sequence.
   */
  public RepositoryModule_ProvidesCountryConfigurationRepositoryFactory(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<Context> contextProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> hotelConfigurationRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only assigns fields; no provider is resolved here, so constructing this factory creates none
    // of the thirteen dependencies.
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
    this.resultsCacheProvider = resultsCacheProvider;
    this.contextProvider = contextProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.hotelConfigurationRepositoryProvider = hotelConfigurationRepositoryProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
    this.carSearchesRepositoryProvider = carSearchesRepositoryProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CountryConfigurationRepository get() {
    // Resolves the thirteen providers left to right, from the country repository through
    // SharedPreferences. An exception from any of them aborts the call before the module runs, and
    // any work their own bindings do happens inside this get().
    return providesCountryConfigurationRepository(module, countryRepositoryProvider.get(), configurationRepositoryProvider.get(), customInterceptorProvider.get(), resultsCacheProvider.get(), contextProvider.get(), clientParamsRepositoryProvider.get(), hotelConfigurationRepositoryProvider.get(), flightSearchesRepositoryProvider.get(), carSearchesRepositoryProvider.get(), storiesRepositoryProvider.get(), copyRepositoryProvider.get(), mediaRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters; it forwards them unchanged
   * and adds no checks.
   */
  public static RepositoryModule_ProvidesCountryConfigurationRepositoryFactory create(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<Context> contextProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> hotelConfigurationRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesCountryConfigurationRepositoryFactory(module, countryRepositoryProvider, configurationRepositoryProvider, customInterceptorProvider, resultsCacheProvider, contextProvider, clientParamsRepositoryProvider, hotelConfigurationRepositoryProvider, flightSearchesRepositoryProvider, carSearchesRepositoryProvider, storiesRepositoryProvider, copyRepositoryProvider, mediaRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets the module call run with already resolved values, bypassing the providers; the two
   * ConfigurationRepository parameters, second and seventh, are of different types.
   */
  public static CountryConfigurationRepository providesCountryConfigurationRepository(RepositoryModule instance,
      CountryRepository countryRepository,
      ConfigurationRepository configurationRepository,
      CustomInterceptor customInterceptor,
      ResultsCache resultsCache,
      Context context,
      ClientParamsRepository clientParamsRepository,
      com.meta.hotel.configuration.repository.ConfigurationRepository hotelConfigurationRepository,
      FlightSearchesRepository flightSearchesRepository,
      CarSearchesRepository carSearchesRepository,
      StoriesRepository storiesRepository,
      CopyRepository copyRepository,
      MediaRepository mediaRepository,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers get either a repository or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryConfigurationRepository(countryRepository, configurationRepository, customInterceptor, resultsCache, context, clientParamsRepository, hotelConfigurationRepository, flightSearchesRepository, carSearchesRepository, storiesRepository, copyRepository, mediaRepository, sharedPreferences));
  }
}
