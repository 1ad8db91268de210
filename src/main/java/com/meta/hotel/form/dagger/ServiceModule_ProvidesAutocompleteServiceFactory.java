/*
 * Dagger factory for AutocompleteService. get pulls a Retrofit from retrofitProvider and passes
 * it, with the module, to the static providesAutocompleteService, which calls ServiceModule and
 * rejects a null result.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.form.service.AutocompleteService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesAutocompleteServiceFactory implements Factory<AutocompleteService> {
  private final ServiceModule module;

  /**
   * A provider is held instead of a Retrofit, so the Retrofit is only resolved when get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesAutocompleteServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutocompleteService get() {
    // Nothing is cached in this factory: every get runs Retrofit.create again with the Retrofit
    // the provider returns.
    return providesAutocompleteService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesAutocompleteServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesAutocompleteServiceFactory(module, retrofitProvider);
  }

  public static AutocompleteService providesAutocompleteService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAutocompleteService(retrofit));
  }
}
