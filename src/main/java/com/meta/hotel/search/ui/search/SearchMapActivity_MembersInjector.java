/*
 * Fills the seven injectable fields of a SearchMapActivity from Dagger providers. It matches the
 * SearchFragment injector, plus a recent-searches repository, and it stores its providers in its
 * own order. The constructor or create keeps the providers without calling them. injectMembers
 * resolves each provider once and routes the value through a public static setter that assigns one
 * field of the activity. Because each setter touches only its own field, one dependency can be
 * replaced on its own, for example in a test.
 */
package com.meta.hotel.search.ui.search;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.form.repository.RecentSearchesRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.search.repository.pusher.ResultsPusher;
import com.meta.hotel.search.viewmodel.SearchViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SearchMapActivity_MembersInjector implements MembersInjector<SearchMapActivity> {
  /**
   * Only the provider is stored here. Its value is not fetched until injectMembers, so building
   * this injector has no side effects on the dependencies.
   */
  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<ResultsPusher> resultsPusherProvider;

  /**
   * The parameter order (view model, configuration, localisation, recent searches, client params,
   * tracking, results pusher) differs from the fragment injector. Since every type is distinct, a
   * mismatched call fails to compile.
   */
  public SearchMapActivity_MembersInjector(Provider<SearchViewModel> searchViewModelProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<ResultsPusher> resultsPusherProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.resultsPusherProvider = resultsPusherProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface. This lets a caller keep
   * the injector without naming this class.
   */
  public static MembersInjector<SearchMapActivity> create(Provider<SearchViewModel> searchViewModelProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<ResultsPusher> resultsPusherProvider) {
    return new SearchMapActivity_MembersInjector(searchViewModelProvider, configurationRepositoryProvider, localisationRepositoryProvider, recentSearchesRepositoryProvider, clientParamsRepositoryProvider, trackingRepositoryProvider, resultsPusherProvider);
  }

  @Override
  public void injectMembers(SearchMapActivity instance) {
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectRecentSearchesRepository(instance, recentSearchesRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectResultsPusher(instance, resultsPusherProvider.get());
  }

  /**
   * The annotation records the full name of the field that the setter below assigns. The
   * assignment is direct, so renaming the field or making it private breaks this class.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.searchViewModel")
  public static void injectSearchViewModel(SearchMapActivity instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.configurationRepository")
  public static void injectConfigurationRepository(SearchMapActivity instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.localisationRepository")
  public static void injectLocalisationRepository(SearchMapActivity instance, LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  /**
   * Only the activity receives the recent-searches repository; the fragment injector has no such
   * field.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.recentSearchesRepository")
  public static void injectRecentSearchesRepository(SearchMapActivity instance, RecentSearchesRepository recentSearchesRepository) {
    instance.recentSearchesRepository = recentSearchesRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.clientParamsRepository")
  public static void injectClientParamsRepository(SearchMapActivity instance, ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.trackingRepository")
  public static void injectTrackingRepository(SearchMapActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapActivity.resultsPusher")
  public static void injectResultsPusher(SearchMapActivity instance, ResultsPusher resultsPusher) {
    instance.resultsPusher = resultsPusher;
  }
}
