/*
 * Builds the Retrofit HTTP interfaces for properties and reviews from the shared Retrofit
 * instance. Each is @Singleton, so its proxy is created once per component.
 */
package com.meta.hotel.search.dagger

import com.meta.hotel.search.service.PropertiesService
import com.meta.hotel.search.service.ReviewsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun providesPropertiesService(retrofit: Retrofit): PropertiesService = retrofit.create(PropertiesService::class.java)

    @Provides
    @Singleton
    fun providesReviewsService(retrofit: Retrofit): ReviewsService = retrofit.create(ReviewsService::class.java)
}
