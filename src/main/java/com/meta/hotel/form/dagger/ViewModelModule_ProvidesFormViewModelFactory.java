/*
 * Dagger factory that builds a FormViewModel. get takes a RecentSearchesRepository from its
 * provider and passes it, with the module, to the static providesFormViewModel, which calls
 * ViewModelModule and checks the result for null.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.form.repository.RecentSearchesRepository;
import com.meta.hotel.form.viewmodel.FormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesFormViewModelFactory implements Factory<FormViewModel> {
  private final ViewModelModule module;

  /**
   * The repository is held as a provider, so it is resolved on each get and not when the factory
   * is made.
   */
  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  public ViewModelModule_ProvidesFormViewModelFactory(ViewModelModule module,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider) {
    this.module = module;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
  }

  @Override
  public FormViewModel get() {
    // Every get produces a new FormViewModel, since nothing here or in the unscoped module method
    // keeps one.
    return providesFormViewModel(module, recentSearchesRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesFormViewModelFactory create(ViewModelModule module,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider) {
    return new ViewModelModule_ProvidesFormViewModelFactory(module, recentSearchesRepositoryProvider);
  }

  public static FormViewModel providesFormViewModel(ViewModelModule instance, RecentSearchesRepository recentSearchesRepository) {
    // checkNotNullFromProvides throws if the module returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFormViewModel(recentSearchesRepository));
  }
}
