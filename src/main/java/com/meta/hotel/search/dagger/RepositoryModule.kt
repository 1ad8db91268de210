/*
 * Declares how the search feature's repositories and pushers are built for the dependency graph.
 * Four values enter through the constructor from outside the graph: a context, the hotel database,
 * the client parameters repository and the tracking repository. Provides methods either use those
 * directly or take other bindings as parameters, which the graph must supply first. Every method
 * is marked @Singleton, so a component of that scope builds each binding once and then reuses it.
 */
package com.meta.hotel.search.dagger

import android.content.Context
import com.meta.analytics.repository.TrackingRepository
import com.meta.hotel.base.database.HotelDatabase
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.rating.repository.RatingRepository
import com.meta.hotel.search.dao.BookmarksDao
import com.meta.hotel.search.repository.PropertiesRepository
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository
import com.meta.hotel.search.repository.factory.PropertiesDataStoreFactory
import com.meta.hotel.search.repository.filters.FiltersRepository
import com.meta.hotel.search.repository.pricing.PricingRepository
import com.meta.hotel.search.repository.pusher.DetailPusher
import com.meta.hotel.search.repository.pusher.ResultsPusher
import com.meta.hotel.search.repository.reviews.AirbnbReviewsRepository
import com.meta.hotel.search.repository.reviews.DefaultReviewsRepository
import com.meta.hotel.search.repository.reviews.ReviewsRepository
import com.meta.hotel.search.service.PropertiesService
import com.meta.hotel.search.service.ReviewsService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * SearchModule.init passes the application context and the same database instance it hands to
 * RoomModule.
 */
@Module
class RepositoryModule(
    private val context: Context,
    private val database: HotelDatabase,
    private val clientParamsRepository: ClientParamsRepository,
    private val trackingRepository: TrackingRepository
) {

    /**
     * Built from the constructor's context. Adapters that inject a LocalisationRepository draw
     * from this binding when their component uses this module.
     */
    @Provides
    @Singleton
    fun providesLocalisationRepository() = LocalisationRepository(context)

    @Provides
    @Singleton
    fun providesBookmarksRepository(bookmarksDao: BookmarksDao, localisationRepository: LocalisationRepository) = BookmarksRepository(bookmarksDao)

    /**
     * Reads its DAO straight from the constructor's database instead of asking the graph for one.
     */
    @Provides
    @Singleton
    fun providesRecentSearchesRepository() = RecentSearchesRepository(database.recentSearchesDao())

    /**
     * The clientParamsRepository parameter here comes from the graph and shadows the constructor
     * property of the same name inside this method.
     */
    @Provides
    @Singleton
    fun providesPropertiesFactory(propertiesService: PropertiesService, clientParamsRepository: ClientParamsRepository) =
        PropertiesDataStoreFactory(propertiesService, clientParamsRepository)

    /**
     * Depends on the data store factory binding above, so the graph builds that factory first.
     */
    @Provides
    @Singleton
    fun providesPropertiesRepository(propertiesDataStoreFactory: PropertiesDataStoreFactory) = PropertiesRepository(propertiesDataStoreFactory)

    @Provides
    @Singleton
    fun providesFiltersRepository() = FiltersRepository()

    /**
     * Takes no parameters, so it uses the constructor's clientParamsRepository rather than a graph
     * binding.
     */
    @Provides
    @Singleton
    fun providesConfigurationRepository() = ConfigurationRepository(clientParamsRepository)

    /**
     * Exposes the tracking repository handed to the constructor as a graph binding.
     */
    @Provides
    @Singleton
    fun providesTrackingRepository() = trackingRepository

    @Provides
    @Singleton
    fun providesResultsPusher(trackingRepository: TrackingRepository, clientParamsRepository: ClientParamsRepository) =
        ResultsPusher(trackingRepository, clientParamsRepository)

    @Provides
    @Singleton
    fun providesDetailsPusher(trackingRepository: TrackingRepository) = DetailPusher(trackingRepository)

    @Provides
    @Singleton
    fun providesPricingRepository(clientParamsRepository: ClientParamsRepository, trackingRepository: TrackingRepository) =
        PricingRepository(clientParamsRepository, trackingRepository)

    @Provides
    @Singleton
    fun providesRatingRepository() = RatingRepository()

    @Provides
    @Singleton
    @Named("default")
    fun providesReviewsRepository(reviewsService: ReviewsService, clientParamsRepository: ClientParamsRepository): ReviewsRepository =
        DefaultReviewsRepository(reviewsService, clientParamsRepository)

    @Provides
    @Singleton
    @Named("airbnb")
    fun providesAirbnbReviewsRepository(reviewsService: ReviewsService): ReviewsRepository = AirbnbReviewsRepository(reviewsService)
}
