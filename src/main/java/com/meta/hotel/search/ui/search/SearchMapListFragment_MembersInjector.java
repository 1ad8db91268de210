/*
 * Fills the two injectable fields of SearchMapListFragment, its detail pusher and its client
 * params repository, from Dagger providers. The constructor or create only stores the providers.
 * injectMembers resolves each one and assigns it through a public static setter. Because the
 * setters are static, either field can also be set by itself.
 */
package com.meta.hotel.search.ui.search;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.search.repository.pusher.DetailPusher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SearchMapListFragment_MembersInjector implements MembersInjector<SearchMapListFragment> {
  private final Provider<DetailPusher> detailPusherProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  /**
   * The providers are kept unresolved until injectMembers. Their two types differ, so a swapped
   * argument order does not compile.
   */
  public SearchMapListFragment_MembersInjector(Provider<DetailPusher> detailPusherProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.detailPusherProvider = detailPusherProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  public static MembersInjector<SearchMapListFragment> create(Provider<DetailPusher> detailPusherProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new SearchMapListFragment_MembersInjector(detailPusherProvider, clientParamsRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchMapListFragment instance) {
    injectDetailPusher(instance, detailPusherProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
  }

  /**
   * The setter assigns the lateinit field directly. After this runs, reading detailPusher in the
   * fragment no longer throws the uninitialised-property exception.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapListFragment.detailPusher")
  public static void injectDetailPusher(SearchMapListFragment instance, DetailPusher detailPusher) {
    instance.detailPusher = detailPusher;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.search.SearchMapListFragment.clientParamsRepository")
  public static void injectClientParamsRepository(SearchMapListFragment instance, ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }
}
