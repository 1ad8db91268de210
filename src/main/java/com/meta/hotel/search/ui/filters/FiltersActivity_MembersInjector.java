/*
 * Fills four fields of a FiltersActivity: a localisation repository, a filters view model, a
 * search view model and a tracking repository. Each field has its own Provider, taken by the
 * constructor or by create. injectMembers reads the providers in that order and passes each value
 * to its static setter. The setters assign the activity fields directly, so those fields must be
 * visible to this package.
 */
package com.meta.hotel.search.ui.filters;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.search.viewmodel.FiltersViewModel;
import com.meta.hotel.search.viewmodel.SearchViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  /**
   * A separate provider from the search view model one, so the activity holds two distinct view
   * model fields. Whether they are new or shared objects depends on how each provider is bound.
   */
  private final Provider<FiltersViewModel> filtersViewModelProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public FiltersActivity_MembersInjector(
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<FiltersViewModel> filtersViewModelProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Returns the same injector that the constructor builds. The static form is what Dagger code
   * calls.
   */
  public static MembersInjector<FiltersActivity> create(
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<FiltersViewModel> filtersViewModelProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new FiltersActivity_MembersInjector(localisationRepositoryProvider, filtersViewModelProvider, searchViewModelProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // Each get runs when the activity is injected, not when this injector is built. A provider
    // that throws leaves the fields after it unset.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectFiltersViewModel(instance, filtersViewModelProvider.get());
    // The search view model is set only after the filters view model, and the tracking repository
    // is set last.
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.filters.FiltersActivity.localisationRepository")
  public static void injectLocalisationRepository(FiltersActivity instance,
      LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  /**
   * The annotation string identifies the activity field that this setter writes.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.filters.FiltersActivity.filtersViewModel")
  public static void injectFiltersViewModel(FiltersActivity instance,
      FiltersViewModel filtersViewModel) {
    instance.filtersViewModel = filtersViewModel;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.filters.FiltersActivity.searchViewModel")
  public static void injectSearchViewModel(FiltersActivity instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  /**
   * Assigns only the tracking field, so calling it alone does not disturb the view models or the
   * localisation repository.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.filters.FiltersActivity.trackingRepository")
  public static void injectTrackingRepository(FiltersActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
