/*
 * Supplies the SearchViewModel to the graph. get() pulls a PropertiesRepository, a
 * RecentSearchesRepository and a FiltersRepository from their providers, in that order, and passes
 * them to ViewModelModule.providesSearchViewModel. That method constructs the view model directly.
 * The properties repository arrives through the chain of PropertiesService, then the data store
 * factory, then PropertiesRepository, so asking for the view model can set up that whole chain.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.form.repository.RecentSearchesRepository;
import com.meta.hotel.search.repository.PropertiesRepository;
import com.meta.hotel.search.repository.filters.FiltersRepository;
import com.meta.hotel.search.viewmodel.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesSearchViewModelFactory implements Factory<SearchViewModel> {
  private final ViewModelModule module;

  private final Provider<PropertiesRepository> propertiesRepositoryProvider;

  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public ViewModelModule_ProvidesSearchViewModelFactory(ViewModelModule module, Provider<PropertiesRepository> propertiesRepositoryProvider, Provider<RecentSearchesRepository> recentSearchesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // All three providers are resolved before the view model exists; if any of them throws, no
    // view model is created.
    return providesSearchViewModel(module, propertiesRepositoryProvider.get(), recentSearchesRepositoryProvider.get(), filtersRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesSearchViewModelFactory create(ViewModelModule module, Provider<PropertiesRepository> propertiesRepositoryProvider, Provider<RecentSearchesRepository> recentSearchesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new ViewModelModule_ProvidesSearchViewModelFactory(module, propertiesRepositoryProvider, recentSearchesRepositoryProvider, filtersRepositoryProvider);
  }

  public static SearchViewModel providesSearchViewModel(ViewModelModule instance, PropertiesRepository propertiesRepository, RecentSearchesRepository recentSearchesRepository, FiltersRepository filtersRepository) {
    // checkNotNullFromProvides throws on null; since the module calls a constructor, the result is
    // non-null whenever the call returns.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchViewModel(propertiesRepository, recentSearchesRepository, filtersRepository));
  }
}
