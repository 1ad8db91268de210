/*
 * Builds ItinerariesViewModel instances by taking one results, bookmarks, price-navigator and
 * sharable repository from its providers and handing them to
 * AppModule.providesItinerariesViewModel. The constructor and create only store the module and
 * providers, so no dependency is resolved until get() runs. Each get() call asks every provider
 * once and then delegates to the static providesItinerariesViewModel, which callers can also use
 * directly with arguments they already hold. A null result from the module method is rejected by
 * Preconditions.checkNotNullFromProvides rather than returned.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository;
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;
import com.jalnovex.jalnovex.viewmodel.flights.ItinerariesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesItinerariesViewModelFactory implements Factory<ItinerariesViewModel> {
  private final AppModule module;

  private final Provider<ResultsRepository> resultsRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider;

  private final Provider<SharableRepository> sharableRepositoryProvider;

  public AppModule_ProvidesItinerariesViewModelFactory(AppModule module,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider,
      Provider<SharableRepository> sharableRepositoryProvider) {
    this.module = module;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.priceNavigatorRepositoryProvider = priceNavigatorRepositoryProvider;
    this.sharableRepositoryProvider = sharableRepositoryProvider;
  }

  @Override
  public ItinerariesViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order results,
    // bookmarks, price navigator, sharable. The factory keeps no cached instance, so whether
    // repeated calls share objects depends on the providers and the module.
    return providesItinerariesViewModel(module, resultsRepositoryProvider.get(), bookmarksRepositoryProvider.get(), priceNavigatorRepositoryProvider.get(), sharableRepositoryProvider.get());
  }

  public static AppModule_ProvidesItinerariesViewModelFactory create(AppModule module,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider,
      Provider<SharableRepository> sharableRepositoryProvider) {
    return new AppModule_ProvidesItinerariesViewModelFactory(module, resultsRepositoryProvider, bookmarksRepositoryProvider, priceNavigatorRepositoryProvider, sharableRepositoryProvider);
  }

  public static ItinerariesViewModel providesItinerariesViewModel(AppModule instance,
      ResultsRepository resultsRepository, BookmarksRepository bookmarksRepository,
      PriceNavigatorRepository priceNavigatorRepository, SharableRepository sharableRepository) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesItinerariesViewModel(resultsRepository, bookmarksRepository, priceNavigatorRepository, sharableRepository));
  }
}
