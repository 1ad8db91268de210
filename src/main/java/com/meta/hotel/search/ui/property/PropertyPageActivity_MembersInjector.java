/*
 * Fills the thirteen injected fields of a PropertyPageActivity through Dagger's MembersInjector.
 * Each field has its own Provider, given in one fixed order to the constructor or to create.
 * injectMembers takes one instance from every provider and writes it straight into the matching
 * field through the static setters. Those setters can also be called one at a time with given
 * values.
 */
package com.meta.hotel.search.ui.property;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.form.repository.RecentSearchesRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.rating.repository.RatingRepository;
import com.meta.hotel.search.repository.PropertiesRepository;
import com.meta.hotel.search.repository.pusher.DetailPusher;
import com.meta.hotel.search.repository.pusher.ResultsPusher;
import com.meta.hotel.search.repository.reviews.ReviewsRepository;
import com.meta.hotel.search.viewmodel.BookmarksViewModel;
import com.meta.hotel.search.viewmodel.PropertyViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PropertyPageActivity_MembersInjector implements MembersInjector<PropertyPageActivity> {
  /**
   * One provider per injected field, each queried again on every injectMembers call.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PropertiesRepository> propertiesRepositoryProvider;

  private final Provider<RecentSearchesRepository> searchParametersRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DetailPusher> detailPusherProvider;

  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<PropertyViewModel> propertyViewModelProvider;

  private final Provider<ResultsPusher> resultsPusherProvider;

  /**
   * Both reviews providers share the type ReviewsRepository, so only their place in the argument
   * list tells them apart; swapping the two arguments would swap the repositories the activity
   * picks between.
   */
  private final Provider<ReviewsRepository> defaultReviewsRepositoryProvider;

  private final Provider<ReviewsRepository> airbnbReviewsRepositoryProvider;

  /**
   * The parameters come in the order of the activity's field declarations, which is also the order
   * injectMembers sets them in.
   */
  public PropertyPageActivity_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PropertiesRepository> propertiesRepositoryProvider,
      Provider<RecentSearchesRepository> searchParametersRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DetailPusher> detailPusherProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<PropertyViewModel> propertyViewModelProvider,
      Provider<ResultsPusher> resultsPusherProvider,
      Provider<ReviewsRepository> defaultReviewsRepositoryProvider,
      Provider<ReviewsRepository> airbnbReviewsRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
    this.searchParametersRepositoryProvider = searchParametersRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.detailPusherProvider = detailPusherProvider;
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.propertyViewModelProvider = propertyViewModelProvider;
    this.resultsPusherProvider = resultsPusherProvider;
    this.defaultReviewsRepositoryProvider = defaultReviewsRepositoryProvider;
    this.airbnbReviewsRepositoryProvider = airbnbReviewsRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor; the argument order must match it exactly.
   */
  public static MembersInjector<PropertyPageActivity> create(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PropertiesRepository> propertiesRepositoryProvider,
      Provider<RecentSearchesRepository> searchParametersRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DetailPusher> detailPusherProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<PropertyViewModel> propertyViewModelProvider,
      Provider<ResultsPusher> resultsPusherProvider,
      Provider<ReviewsRepository> defaultReviewsRepositoryProvider,
      Provider<ReviewsRepository> airbnbReviewsRepositoryProvider) {
    return new PropertyPageActivity_MembersInjector(localisationRepositoryProvider, configurationRepositoryProvider, propertiesRepositoryProvider, searchParametersRepositoryProvider, clientParamsRepositoryProvider, ratingRepositoryProvider, trackingRepositoryProvider, detailPusherProvider, bookmarksViewModelProvider, propertyViewModelProvider, resultsPusherProvider, defaultReviewsRepositoryProvider, airbnbReviewsRepositoryProvider);
  }

  /**
   * Sets the fields in declaration order, one get() per provider. Every field must be filled
   * before activityDidLoad runs, since a Kotlin lateinit field read while unset throws.
   */
  @Override
  public void injectMembers(PropertyPageActivity instance) {
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectPropertiesRepository(instance, propertiesRepositoryProvider.get());
    injectSearchParametersRepository(instance, searchParametersRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
    injectRatingRepository(instance, ratingRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectDetailPusher(instance, detailPusherProvider.get());
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectPropertyViewModel(instance, propertyViewModelProvider.get());
    injectResultsPusher(instance, resultsPusherProvider.get());
    injectDefaultReviewsRepository(instance, defaultReviewsRepositoryProvider.get());
    injectAirbnbReviewsRepository(instance, airbnbReviewsRepositoryProvider.get());
  }

  /**
   * Sets the repository the activity takes its button labels, picker titles and no-offers text
   * from.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.localisationRepository")
  public static void injectLocalisationRepository(PropertyPageActivity instance, LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  /**
   * Sets the repository whose currency formats the best price in the offer bar.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.configurationRepository")
  public static void injectConfigurationRepository(PropertyPageActivity instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * Sets the repository the activity asks for the property's offers on every search.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.propertiesRepository")
  public static void injectPropertiesRepository(PropertyPageActivity instance, PropertiesRepository propertiesRepository) {
    instance.propertiesRepository = propertiesRepository;
  }

  /**
   * Sets the repository for recent searches; the activity reads the last stay from it and adds
   * each new search to it.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.searchParametersRepository")
  public static void injectSearchParametersRepository(PropertyPageActivity instance, RecentSearchesRepository searchParametersRepository) {
    instance.searchParametersRepository = searchParametersRepository;
  }

  /**
   * Plain assignment, like every setter here; a second injection overwrites the earlier value.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.clientParamsRepository")
  public static void injectClientParamsRepository(PropertyPageActivity instance, ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }

  /**
   * Stores the given value as is, with no check; a null here makes a later Kotlin read of the
   * lateinit field throw.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.ratingRepository")
  public static void injectRatingRepository(PropertyPageActivity instance, RatingRepository ratingRepository) {
    instance.ratingRepository = ratingRepository;
  }

  /**
   * Writes the field directly, so it can be called before or after the other setters.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.trackingRepository")
  public static void injectTrackingRepository(PropertyPageActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  /**
   * Sets the pusher that reports the detail screen each time the activity dispatches its screen
   * hit.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.detailPusher")
  public static void injectDetailPusher(PropertyPageActivity instance, DetailPusher detailPusher) {
    instance.detailPusher = detailPusher;
  }

  /**
   * Sets the view model that reports and toggles whether the shown property is bookmarked.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.bookmarksViewModel")
  public static void injectBookmarksViewModel(PropertyPageActivity instance, BookmarksViewModel bookmarksViewModel) {
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  /**
   * Sets the view model that builds the page sections and keeps the completed-response and
   * reviews-fetched flags.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.propertyViewModel")
  public static void injectPropertyViewModel(PropertyPageActivity instance, PropertyViewModel propertyViewModel) {
    instance.propertyViewModel = propertyViewModel;
  }

  /**
   * Writes the provided results pusher into the activity's field.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.resultsPusher")
  public static void injectResultsPusher(PropertyPageActivity instance, ResultsPusher resultsPusher) {
    instance.resultsPusher = resultsPusher;
  }

  /**
   * Sets the reviews source used when the property's isAirbnb() is false.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.defaultReviewsRepository")
  public static void injectDefaultReviewsRepository(PropertyPageActivity instance, ReviewsRepository defaultReviewsRepository) {
    instance.defaultReviewsRepository = defaultReviewsRepository;
  }

  /**
   * Sets the reviews source used when the property's isAirbnb() is true.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyPageActivity.airbnbReviewsRepository")
  public static void injectAirbnbReviewsRepository(PropertyPageActivity instance, ReviewsRepository airbnbReviewsRepository) {
    instance.airbnbReviewsRepository = airbnbReviewsRepository;
  }
}
