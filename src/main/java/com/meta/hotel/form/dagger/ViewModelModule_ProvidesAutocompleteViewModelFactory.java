/*
 * Dagger factory that builds an AutocompleteViewModel. get takes one AutocompleteService and one
 * ClientParamsRepository from their providers and passes both, with the module, to the static
 * providesAutocompleteViewModel, which calls ViewModelModule and checks for null. A caller that
 * already holds both dependencies can use the static method without making a factory.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.form.service.AutocompleteService;
import com.meta.hotel.form.viewmodel.AutocompleteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesAutocompleteViewModelFactory implements Factory<AutocompleteViewModel> {
  private final ViewModelModule module;

  /**
   * Both dependencies are kept as providers, so each get resolves them at call time instead of at
   * construction.
   */
  private final Provider<AutocompleteService> autocompleteServiceProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public ViewModelModule_ProvidesAutocompleteViewModelFactory(ViewModelModule module,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.module = module;
    this.autocompleteServiceProvider = autocompleteServiceProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  @Override
  public AutocompleteViewModel get() {
    // The service provider is called before the repository provider, in the module method's
    // parameter order. Each call yields a new view model because neither this factory nor the
    // unscoped module method caches.
    return providesAutocompleteViewModel(module, autocompleteServiceProvider.get(), clientParamsRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesAutocompleteViewModelFactory create(ViewModelModule module,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new ViewModelModule_ProvidesAutocompleteViewModelFactory(module, autocompleteServiceProvider, clientParamsRepositoryProvider);
  }

  public static AutocompleteViewModel providesAutocompleteViewModel(ViewModelModule instance, AutocompleteService autocompleteService, ClientParamsRepository clientParamsRepository) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAutocompleteViewModel(autocompleteService, clientParamsRepository));
  }
}
