/*
 * Creates ItinerariesViewModel through Dagger's Factory interface from four Providers, one for
 * each repository the view model needs. get() resolves all four providers on each call and passes
 * them to newInstance in constructor order. create wraps the providers in a factory, and
 * newInstance builds the view model from repositories the caller already holds.
 */
package com.jalnovex.jalnovex.viewmodel.flights;

import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository;
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItinerariesViewModel_Factory implements Factory<ItinerariesViewModel> {
  // Each field holds a provider rather than a repository, so no repository is looked up until
  // get() runs.
  private final Provider<ResultsRepository> resultsRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider;

  private final Provider<SharableRepository> sharableRepositoryProvider;

  public ItinerariesViewModel_Factory(Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider,
      Provider<SharableRepository> sharableRepositoryProvider) {
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.priceNavigatorRepositoryProvider = priceNavigatorRepositoryProvider;
    this.sharableRepositoryProvider = sharableRepositoryProvider;
  }

  @Override
  public ItinerariesViewModel get() {
    // The argument order must match the constructor: results, bookmarks, price navigator,
    // sharable. All four types differ, so a wrong order fails to compile instead of silently
    // swapping values.
    return newInstance(resultsRepositoryProvider.get(), bookmarksRepositoryProvider.get(), priceNavigatorRepositoryProvider.get(), sharableRepositoryProvider.get());
  }

  public static ItinerariesViewModel_Factory create(
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider,
      Provider<SharableRepository> sharableRepositoryProvider) {
    return new ItinerariesViewModel_Factory(resultsRepositoryProvider, bookmarksRepositoryProvider, priceNavigatorRepositoryProvider, sharableRepositoryProvider);
  }

  // Being static, this builds the view model without a factory instance or any providers.
  public static ItinerariesViewModel newInstance(ResultsRepository resultsRepository,
      BookmarksRepository bookmarksRepository, PriceNavigatorRepository priceNavigatorRepository,
      SharableRepository sharableRepository) {
    return new ItinerariesViewModel(resultsRepository, bookmarksRepository, priceNavigatorRepository, sharableRepository);
  }
}
