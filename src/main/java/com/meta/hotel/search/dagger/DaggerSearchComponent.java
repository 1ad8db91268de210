/*
 * Builds and holds the object graph for the hotel search screens with Dagger. A caller gets a
 * Builder, supplies the modules and a CoreComponent, and calls build(), which creates
 * SearchComponentImpl; its initialize step links every provider in dependency order. Most
 * providers are wrapped in DoubleCheck, so each hands out one shared instance per component,
 * created lazily on first get(). Retrofit and ClientParamsRepository are not made here but fetched
 * from CoreComponent on demand. Each inject overload passes its target to a per-class
 * MembersInjector helper, while the bookmarks, filters and property view models are built anew on
 * every injection.
 */
package com.meta.hotel.search.dagger;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.dagger.CoreComponent;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.form.repository.RecentSearchesRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.rating.repository.RatingRepository;
import com.meta.hotel.search.adapter.AmenitiesAdapter;
import com.meta.hotel.search.adapter.AmenitiesAdapter_MembersInjector;
import com.meta.hotel.search.adapter.BookmarksAdapter;
import com.meta.hotel.search.adapter.BookmarksAdapter_MembersInjector;
import com.meta.hotel.search.adapter.FiltersAdapter;
import com.meta.hotel.search.adapter.FiltersAdapter_MembersInjector;
import com.meta.hotel.search.adapter.OffersAdapter;
import com.meta.hotel.search.adapter.OffersAdapter_MembersInjector;
import com.meta.hotel.search.adapter.OverviewAdapter;
import com.meta.hotel.search.adapter.OverviewAdapter_MembersInjector;
import com.meta.hotel.search.adapter.PropertyPageAdapter;
import com.meta.hotel.search.adapter.PropertyPageAdapter_MembersInjector;
import com.meta.hotel.search.adapter.ReviewsAdapter;
import com.meta.hotel.search.adapter.ReviewsAdapter_MembersInjector;
import com.meta.hotel.search.adapter.SearchAdapter;
import com.meta.hotel.search.adapter.SearchAdapter_MembersInjector;
import com.meta.hotel.search.adapter.SearchMapAdapter;
import com.meta.hotel.search.adapter.SearchMapAdapter_MembersInjector;
import com.meta.hotel.search.adapter.SortAdapter;
import com.meta.hotel.search.adapter.SortAdapter_MembersInjector;
import com.meta.hotel.search.dao.BookmarksDao;
import com.meta.hotel.search.repository.PropertiesRepository;
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository;
import com.meta.hotel.search.repository.factory.PropertiesDataStoreFactory;
import com.meta.hotel.search.repository.filters.FiltersRepository;
import com.meta.hotel.search.repository.pricing.PricingRepository;
import com.meta.hotel.search.repository.pusher.DetailPusher;
import com.meta.hotel.search.repository.pusher.ResultsPusher;
import com.meta.hotel.search.repository.reviews.ReviewsRepository;
import com.meta.hotel.search.service.PropertiesService;
import com.meta.hotel.search.service.ReviewsService;
import com.meta.hotel.search.ui.BaseMapFragment;
import com.meta.hotel.search.ui.bookmarks.BookmarksFragment;
import com.meta.hotel.search.ui.bookmarks.BookmarksFragment_MembersInjector;
import com.meta.hotel.search.ui.clickout.ClickoutActivity;
import com.meta.hotel.search.ui.clickout.ClickoutActivity_MembersInjector;
import com.meta.hotel.search.ui.clickout.RedirectFragment;
import com.meta.hotel.search.ui.clickout.RedirectFragment_MembersInjector;
import com.meta.hotel.search.ui.filters.FiltersActivity;
import com.meta.hotel.search.ui.filters.FiltersActivity_MembersInjector;
import com.meta.hotel.search.ui.property.OffersDialogFragment;
import com.meta.hotel.search.ui.property.OffersDialogFragment_MembersInjector;
import com.meta.hotel.search.ui.property.PropertyMapActivity;
import com.meta.hotel.search.ui.property.PropertyMapActivity_MembersInjector;
import com.meta.hotel.search.ui.property.PropertyPageActivity;
import com.meta.hotel.search.ui.property.PropertyPageActivity_MembersInjector;
import com.meta.hotel.search.ui.search.SearchFragment;
import com.meta.hotel.search.ui.search.SearchFragment_MembersInjector;
import com.meta.hotel.search.ui.search.SearchMapActivity;
import com.meta.hotel.search.ui.search.SearchMapActivity_MembersInjector;
import com.meta.hotel.search.ui.search.SearchMapListFragment;
import com.meta.hotel.search.ui.search.SearchMapListFragment_MembersInjector;
import com.meta.hotel.search.ui.view.PropertyInfoView;
import com.meta.hotel.search.ui.view.PropertyInfoView_MembersInjector;
import com.meta.hotel.search.ui.view.PropertySecondaryInfoView;
import com.meta.hotel.search.ui.view.PropertySecondaryInfoView_MembersInjector;
import com.meta.hotel.search.viewmodel.BookmarksViewModel;
import com.meta.hotel.search.viewmodel.FiltersViewModel;
import com.meta.hotel.search.viewmodel.PropertyViewModel;
import com.meta.hotel.search.viewmodel.SearchViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Serves only as the entry point for building the component; the private constructor keeps it from
 * being instantiated, so callers always go through builder().
 */
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  /**
   * Each call returns an independent Builder with no modules set, so two builders never share
   * configuration.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Owns every provider for one component instance; two components built from separate builders
   * keep separate singletons even when given the same modules.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    /**
     * Every provider field is assigned exactly once in initialize and then only read, and each
     * inject method reads them without locking, relying on DoubleCheck for safe one-time creation.
     */
    private Provider<LocalisationRepository> providesLocalisationRepositoryProvider;

    private Provider<BookmarksRepository> providesBookmarksRepositoryProvider;

    private Provider<BookmarksDao> providesBookmarksDaoProvider;

    private Provider<RecentSearchesRepository> providesRecentSearchesRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks CoreComponent again; the service providers
     * that consume it are memoised, so in practice each service requests Retrofit once.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<PropertiesService> providesPropertiesServiceProvider;

    /**
     * Also unwrapped and delegating to CoreComponent on each get(), so whether callers share one
     * ClientParamsRepository is decided by CoreComponent, not by this class.
     */
    private Provider<ClientParamsRepository> clientParamsRepositoryProvider;

    private Provider<PropertiesDataStoreFactory> providesPropertiesFactoryProvider;

    private Provider<PropertiesRepository> providesPropertiesRepositoryProvider;

    private Provider<FiltersRepository> providesFiltersRepositoryProvider;

    private Provider<SearchViewModel> providesSearchViewModelProvider;

    private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

    private Provider<TrackingRepository> providesTrackingRepositoryProvider;

    private Provider<ResultsPusher> providesResultsPusherProvider;

    private Provider<DetailPusher> providesDetailsPusherProvider;

    private Provider<PricingRepository> providesPricingRepositoryProvider;

    private Provider<RatingRepository> providesRatingRepositoryProvider;

    private Provider<ReviewsService> providesReviewsServiceProvider;

    private Provider<ReviewsRepository> providesReviewsRepositoryProvider;

    /**
     * A second provider of the same ReviewsRepository type, kept in its own field because the two
     * are built by different module methods; its module method receives the reviews service but
     * not the client parameters.
     */
    private Provider<ReviewsRepository> providesAirbnbReviewsRepositoryProvider;

    /**
     * Kept so the inject methods can ask CoreComponent for ClientParamsRepository directly instead
     * of going through clientParamsRepositoryProvider.
     */
    private final CoreComponent coreComponent;

    private SearchComponentImpl(ServiceModule serviceModuleParam,
        RepositoryModule repositoryModuleParam, ViewModelModule viewModelModuleParam,
        RoomModule roomModuleParam, CoreComponent coreComponentParam) {

      this.coreComponent = coreComponentParam;
      // The constructor only stores CoreComponent and delegates; nothing is created eagerly,
      // because initialize just links lazy providers.
      initialize(serviceModuleParam, repositoryModuleParam, viewModelModuleParam, roomModuleParam, coreComponentParam);

    }

    /**
     * Not scoped: every call constructs a new BookmarksViewModel, though each one wraps the same
     * memoised BookmarksRepository. Injecting a BookmarksFragment and then a PropertyPageActivity
     * therefore gives them two distinct view models backed by one repository.
     */
    private BookmarksViewModel bookmarksViewModel() {
      return new BookmarksViewModel(providesBookmarksRepositoryProvider.get());
    }

    /**
     * Builds a fresh FiltersViewModel per call from the shared localisation and filters
     * repositories; only FiltersActivity receives it.
     */
    private FiltersViewModel filtersViewModel() {
      return new FiltersViewModel(providesLocalisationRepositoryProvider.get(), providesFiltersRepositoryProvider.get());
    }

    /**
     * Builds a fresh PropertyViewModel per call; only PropertyPageActivity receives it.
     */
    private PropertyViewModel propertyViewModel() {
      return new PropertyViewModel(providesLocalisationRepositoryProvider.get());
    }

    /**
     * Order matters because each factory captures the provider field values passed to it at
     * creation time. If a dependency field were assigned after the provider that uses it, the
     * factory would hold null and fail on its first get(). For example, the DAO and localisation
     * providers must exist before the bookmarks repository provider, and the Retrofit and
     * client-params providers before any service or repository that takes them.
     */
    private void initialize(final ServiceModule serviceModuleParam,
        final RepositoryModule repositoryModuleParam, final ViewModelModule viewModelModuleParam,
        final RoomModule roomModuleParam, final CoreComponent coreComponentParam) {

      // Assigned first because the bookmarks repository and all the view model methods depend on
      // it.
      this.providesLocalisationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocalisationRepositoryFactory.create(repositoryModuleParam));
      this.providesBookmarksDaoProvider = DoubleCheck.provider(RoomModule_ProvidesBookmarksDaoFactory.create(roomModuleParam));
      // Receives the already-assigned DAO and localisation providers; the repository itself is not
      // constructed until the first bookmarksRepository() call or bookmarks view model creation.
      this.providesBookmarksRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesBookmarksRepositoryFactory.create(repositoryModuleParam, providesBookmarksDaoProvider, providesLocalisationRepositoryProvider));
      this.providesRecentSearchesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesRecentSearchesRepositoryFactory.create(repositoryModuleParam));
      // Must precede both service providers, which capture it.
      this.retrofitProvider = new RetrofitProvider(coreComponentParam);
      this.providesPropertiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesPropertiesServiceFactory.create(serviceModuleParam, retrofitProvider));
      this.clientParamsRepositoryProvider = new ClientParamsRepositoryProvider(coreComponentParam);
      // The data store factory chains the memoised properties service with the client-params
      // provider, and the properties repository on the next line depends on this factory, so the
      // three are assigned in this order.
      this.providesPropertiesFactoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPropertiesFactoryFactory.create(repositoryModuleParam, providesPropertiesServiceProvider, clientParamsRepositoryProvider));
      this.providesPropertiesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPropertiesRepositoryFactory.create(repositoryModuleParam, providesPropertiesFactoryProvider));
      this.providesFiltersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFiltersRepositoryFactory.create(repositoryModuleParam));
      // SearchViewModel is memoised here, unlike the other view models, so SearchFragment,
      // SearchMapActivity and FiltersActivity all receive the same instance and see each other's
      // state.
      this.providesSearchViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvidesSearchViewModelFactory.create(viewModelModuleParam, providesPropertiesRepositoryProvider, providesRecentSearchesRepositoryProvider, providesFiltersRepositoryProvider));
      this.providesConfigurationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesConfigurationRepositoryFactory.create(repositoryModuleParam));
      this.providesTrackingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTrackingRepositoryFactory.create(repositoryModuleParam));
      // Both pushers and the pricing repository need the tracking provider, which is why tracking
      // is assigned just before them.
      this.providesResultsPusherProvider = DoubleCheck.provider(RepositoryModule_ProvidesResultsPusherFactory.create(repositoryModuleParam, providesTrackingRepositoryProvider, clientParamsRepositoryProvider));
      this.providesDetailsPusherProvider = DoubleCheck.provider(RepositoryModule_ProvidesDetailsPusherFactory.create(repositoryModuleParam, providesTrackingRepositoryProvider));
      this.providesPricingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPricingRepositoryFactory.create(repositoryModuleParam, clientParamsRepositoryProvider, providesTrackingRepositoryProvider));
      this.providesRatingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesRatingRepositoryFactory.create(repositoryModuleParam));
      // The reviews service is assigned ahead of both reviews repositories, which share this one
      // memoised service.
      this.providesReviewsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesReviewsServiceFactory.create(serviceModuleParam, retrofitProvider));
      this.providesReviewsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesReviewsRepositoryFactory.create(repositoryModuleParam, providesReviewsServiceProvider, clientParamsRepositoryProvider));
      this.providesAirbnbReviewsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesAirbnbReviewsRepositoryFactory.create(repositoryModuleParam, providesReviewsServiceProvider));
    }

    /**
     * Returns the same memoised instance that the inject methods hand to fragments, activities,
     * adapters and views.
     */
    @Override
    public LocalisationRepository localisationRepository() {
      return providesLocalisationRepositoryProvider.get();
    }

    @Override
    public BookmarksRepository bookmarksRepository() {
      return providesBookmarksRepositoryProvider.get();
    }

    @Override
    public RecentSearchesRepository recentSearchesRepository() {
      return providesRecentSearchesRepositoryProvider.get();
    }

    /**
     * Each inject overload returns nothing; the private helper it calls returns the same instance
     * it was given, with its fields filled in.
     */
    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(SearchMapListFragment searchMapListFragment) {
      injectSearchMapListFragment(searchMapListFragment);
    }

    // BaseMapFragment has no members to inject.
    @Override
    public void inject(BaseMapFragment baseMapFragment) {
    }

    @Override
    public void inject(BookmarksFragment bookmarksFragment) {
      injectBookmarksFragment(bookmarksFragment);
    }

    @Override
    public void inject(OffersDialogFragment offersDialogFragment) {
      injectOffersDialogFragment(offersDialogFragment);
    }

    @Override
    public void inject(RedirectFragment redirectFragment) {
      injectRedirectFragment(redirectFragment);
    }

    @Override
    public void inject(SearchMapActivity searchMapActivity) {
      injectSearchMapActivity(searchMapActivity);
    }

    @Override
    public void inject(PropertyMapActivity propertyMapActivity) {
      injectPropertyMapActivity(propertyMapActivity);
    }

    @Override
    public void inject(ClickoutActivity clickoutActivity) {
      injectClickoutActivity(clickoutActivity);
    }

    @Override
    public void inject(FiltersActivity filtersActivity) {
      injectFiltersActivity(filtersActivity);
    }

    @Override
    public void inject(PropertyPageActivity propertyPageActivity) {
      injectPropertyPageActivity(propertyPageActivity);
    }

    @Override
    public void inject(SearchAdapter searchAdapter) {
      injectSearchAdapter(searchAdapter);
    }

    @Override
    public void inject(SearchMapAdapter searchMapAdapter) {
      injectSearchMapAdapter(searchMapAdapter);
    }

    @Override
    public void inject(OffersAdapter offersAdapter) {
      injectOffersAdapter(offersAdapter);
    }

    @Override
    public void inject(ReviewsAdapter reviewsAdapter) {
      injectReviewsAdapter(reviewsAdapter);
    }

    @Override
    public void inject(AmenitiesAdapter amenitiesAdapter) {
      injectAmenitiesAdapter(amenitiesAdapter);
    }

    @Override
    public void inject(OverviewAdapter overviewAdapter) {
      injectOverviewAdapter(overviewAdapter);
    }

    @Override
    public void inject(BookmarksAdapter bookmarksAdapter) {
      injectBookmarksAdapter(bookmarksAdapter);
    }

    @Override
    public void inject(FiltersAdapter filtersAdapter) {
      injectFiltersAdapter(filtersAdapter);
    }

    @Override
    public void inject(SortAdapter sortAdapter) {
      injectSortAdapter(sortAdapter);
    }

    @Override
    public void inject(PropertyPageAdapter propertyPageAdapter) {
      injectPropertyPageAdapter(propertyPageAdapter);
    }

    @Override
    public void inject(PropertyInfoView propertyInfoView) {
      injectPropertyInfoView(propertyInfoView);
    }

    @Override
    public void inject(PropertySecondaryInfoView propertySecondaryInfoView) {
      injectPropertySecondaryInfoView(propertySecondaryInfoView);
    }

    /**
     * Sets six members, all from memoised providers except ClientParamsRepository, which is
     * fetched from CoreComponent on each injection.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      // The first injection may construct a whole chain here: SearchViewModel needs
      // PropertiesRepository, which needs the data store factory, which needs PropertiesService,
      // which in turn asks CoreComponent for Retrofit.
      SearchFragment_MembersInjector.injectSearchViewModel(instance, providesSearchViewModelProvider.get());
      SearchFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      SearchFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if CoreComponent returns null, so
      // a missing client-params binding surfaces here during injection rather than later inside
      // the fragment.
      SearchFragment_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      SearchFragment_MembersInjector.injectResultsPusher(instance, providesResultsPusherProvider.get());
      return instance;
    }

    private SearchMapListFragment injectSearchMapListFragment(SearchMapListFragment instance) {
      SearchMapListFragment_MembersInjector.injectDetailPusher(instance, providesDetailsPusherProvider.get());
      SearchMapListFragment_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      return instance;
    }

    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      // Gets a new BookmarksViewModel rather than a shared one, so each fragment injection starts
      // with its own view model.
      BookmarksFragment_MembersInjector.injectBookmarksViewModel(instance, bookmarksViewModel());
      BookmarksFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      BookmarksFragment_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      return instance;
    }

    private OffersDialogFragment injectOffersDialogFragment(OffersDialogFragment instance) {
      OffersDialogFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private RedirectFragment injectRedirectFragment(RedirectFragment instance) {
      RedirectFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      RedirectFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      RedirectFragment_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      return instance;
    }

    private SearchMapActivity injectSearchMapActivity(SearchMapActivity instance) {
      SearchMapActivity_MembersInjector.injectSearchViewModel(instance, providesSearchViewModelProvider.get());
      SearchMapActivity_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      SearchMapActivity_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      SearchMapActivity_MembersInjector.injectRecentSearchesRepository(instance, providesRecentSearchesRepositoryProvider.get());
      SearchMapActivity_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      SearchMapActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      SearchMapActivity_MembersInjector.injectResultsPusher(instance, providesResultsPusherProvider.get());
      return instance;
    }

    private PropertyMapActivity injectPropertyMapActivity(PropertyMapActivity instance) {
      PropertyMapActivity_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    private ClickoutActivity injectClickoutActivity(ClickoutActivity instance) {
      // The pricing repository is created on this first get() if no earlier consumer asked for it,
      // pulling in client params and tracking.
      ClickoutActivity_MembersInjector.injectPricingRepository(instance, providesPricingRepositoryProvider.get());
      ClickoutActivity_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      ClickoutActivity_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      ClickoutActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      FiltersActivity_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      FiltersActivity_MembersInjector.injectFiltersViewModel(instance, filtersViewModel());
      FiltersActivity_MembersInjector.injectSearchViewModel(instance, providesSearchViewModelProvider.get());
      FiltersActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the most members of any target, thirteen, and pulls in nearly every repository in the
     * graph; its first injection can trigger creation of the properties, rating, pricing-free
     * reviews and pusher chains.
     */
    private PropertyPageActivity injectPropertyPageActivity(PropertyPageActivity instance) {
      PropertyPageActivity_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectPropertiesRepository(instance, providesPropertiesRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectSearchParametersRepository(instance, providesRecentSearchesRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      PropertyPageActivity_MembersInjector.injectRatingRepository(instance, providesRatingRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectDetailPusher(instance, providesDetailsPusherProvider.get());
      // A separate BookmarksViewModel from the one any BookmarksFragment holds, though both share
      // the bookmarks repository.
      PropertyPageActivity_MembersInjector.injectBookmarksViewModel(instance, bookmarksViewModel());
      PropertyPageActivity_MembersInjector.injectPropertyViewModel(instance, propertyViewModel());
      PropertyPageActivity_MembersInjector.injectResultsPusher(instance, providesResultsPusherProvider.get());
      // The activity gets both reviews repositories, built by different module methods; the two
      // fields must not be swapped, since they share the ReviewsRepository type and the compiler
      // would not catch it.
      PropertyPageActivity_MembersInjector.injectDefaultReviewsRepository(instance, providesReviewsRepositoryProvider.get());
      PropertyPageActivity_MembersInjector.injectAirbnbReviewsRepository(instance, providesAirbnbReviewsRepositoryProvider.get());
      return instance;
    }

    /**
     * Adapters and views need only localisation and, for some, configuration; these are memoised,
     * so every adapter shares the same instances as the screens hosting it.
     */
    private SearchAdapter injectSearchAdapter(SearchAdapter instance) {
      SearchAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      SearchAdapter_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    private SearchMapAdapter injectSearchMapAdapter(SearchMapAdapter instance) {
      SearchMapAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      SearchMapAdapter_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    private OffersAdapter injectOffersAdapter(OffersAdapter instance) {
      OffersAdapter_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      OffersAdapter_MembersInjector.injectClientParamsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository()));
      return instance;
    }

    private ReviewsAdapter injectReviewsAdapter(ReviewsAdapter instance) {
      ReviewsAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private AmenitiesAdapter injectAmenitiesAdapter(AmenitiesAdapter instance) {
      AmenitiesAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private OverviewAdapter injectOverviewAdapter(OverviewAdapter instance) {
      OverviewAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private BookmarksAdapter injectBookmarksAdapter(BookmarksAdapter instance) {
      BookmarksAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private FiltersAdapter injectFiltersAdapter(FiltersAdapter instance) {
      FiltersAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      FiltersAdapter_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    private SortAdapter injectSortAdapter(SortAdapter instance) {
      SortAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private PropertyPageAdapter injectPropertyPageAdapter(PropertyPageAdapter instance) {
      PropertyPageAdapter_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private PropertyInfoView injectPropertyInfoView(PropertyInfoView instance) {
      PropertyInfoView_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private PropertySecondaryInfoView injectPropertySecondaryInfoView(
        PropertySecondaryInfoView instance) {
      PropertySecondaryInfoView_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    /**
     * Adapts CoreComponent's retrofit() accessor to the Provider interface so it can be passed
     * into the service factories.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      RetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        // Asks CoreComponent on every call and throws a NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
      }
    }

    /**
     * Same adaptation for ClientParamsRepository, consumed by the data store factory, results
     * pusher, pricing and default reviews repositories.
     */
    private static final class ClientParamsRepositoryProvider implements Provider<ClientParamsRepository> {
      private final CoreComponent coreComponent;

      ClientParamsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ClientParamsRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository());
      }
    }
  }

  /**
   * Collects the constructor arguments for SearchComponentImpl; each setter may be called again,
   * and the last value wins.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private RepositoryModule repositoryModule;

    private ViewModelModule viewModelModule;

    private RoomModule roomModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module immediately, so leaving a module unset is the only way to
     * get the default in build().
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * ServiceModule and ViewModelModule fall back to new instances when unset, while
     * RepositoryModule, RoomModule and CoreComponent must be supplied, otherwise
     * checkBuilderRequirement throws an IllegalStateException naming the missing class.
     */
    public SearchComponent build() {
      if (serviceModule == null) {
        // The default is written back into the builder, so a second build() reuses this same
        // module instance.
        this.serviceModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build() call creates a new component with its own providers, so singletons are not
      // shared between two components built from one builder.
      return new SearchComponentImpl(serviceModule, repositoryModule, viewModelModule, roomModule, coreComponent);
    }
  }
}
