/*
 * Sets the six injectable fields of a SearchFragment from Dagger providers. The constructor or the
 * static create factory stores one Provider per dependency, and nothing is fetched at that point.
 * injectMembers then calls get() on each provider and passes the value to a static setter that
 * assigns the matching field. The setters are public and static, so a single field can also be set
 * directly, for example in a test, without building the whole injector.
 */
package com.meta.hotel.search.ui.search;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.search.repository.pusher.ResultsPusher;
import com.meta.hotel.search.viewmodel.SearchViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is only resolved when
   * injectMembers runs, once per call.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  private final Provider<ResultsPusher> resultsPusherProvider;

  /**
   * The six parameters all have different types, so passing them in the wrong order fails to
   * compile rather than wiring a field to the wrong dependency.
   */
  public SearchFragment_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<ResultsPusher> resultsPusherProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.resultsPusherProvider = resultsPusherProvider;
  }

  /**
   * Behaves exactly like the constructor but returns the MembersInjector interface type. Callers
   * therefore depend only on injectMembers.
   */
  public static MembersInjector<SearchFragment> create(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<ResultsPusher> resultsPusherProvider) {
    return new SearchFragment_MembersInjector(localisationRepositoryProvider, searchViewModelProvider, configurationRepositoryProvider, trackingRepositoryProvider, clientParamsRepositoryProvider, resultsPusherProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
    injectResultsPusher(instance, resultsPusherProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The setter writes that
   * field directly, so the field must stay visible from this package and keep this name and type.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchFragment.localisationRepository")
  public static void injectLocalisationRepository(SearchFragment instance, LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchFragment.searchViewModel")
  public static void injectSearchViewModel(SearchFragment instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchFragment.configurationRepository")
  public static void injectConfigurationRepository(SearchFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchFragment.trackingRepository")
  public static void injectTrackingRepository(SearchFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchFragment.clientParamsRepository")
  public static void injectClientParamsRepository(SearchFragment instance, ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchFragment.resultsPusher")
  public static void injectResultsPusher(SearchFragment instance, ResultsPusher resultsPusher) {
    instance.resultsPusher = resultsPusher;
  }
}
