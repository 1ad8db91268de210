package com.jalnovex.jalnovex.repository.bookmarks.flights

import com.jalnovex.jalnovex.dao.BookmarksDao
import com.jalnovex.jalnovex.repository.bookmarks.DefaultBookmarksRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.meta.analytics.repository.TrackingRepository

/** The flight bookmarks of the current graph: the bookmarks store of DefaultBookmarksRepository, with the app's tracking at hand for its screens. */
class FlightsBookmarksRepository(
    bookmarksDao: BookmarksDao,
    countryRepository: CountryRepository,
    val trackingRepository: TrackingRepository
) : DefaultBookmarksRepository(bookmarksDao, countryRepository)
