/*
 * Declares the search feature's Dagger component. It combines the service, repository, view-model
 * and Room modules with the bindings exported by CoreComponent. The three accessor methods let
 * code outside the graph obtain shared repositories, and the inject methods fill the @Inject
 * members of the listed fragments, activities, adapters and views. Because the component is
 * @Singleton, each @Singleton binding in its modules is built once per component instance. This
 * covers the DAO, both services and the SearchViewModel, so every class injected from one
 * component shares those objects.
 */
package com.meta.hotel.search.dagger

import com.meta.hotel.base.dagger.CoreComponent
import com.meta.hotel.form.repository.RecentSearchesRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.adapter.AmenitiesAdapter
import com.meta.hotel.search.adapter.BookmarksAdapter
import com.meta.hotel.search.adapter.FiltersAdapter
import com.meta.hotel.search.adapter.OffersAdapter
import com.meta.hotel.search.adapter.OverviewAdapter
import com.meta.hotel.search.adapter.PropertyPageAdapter
import com.meta.hotel.search.adapter.ReviewsAdapter
import com.meta.hotel.search.adapter.SearchAdapter
import com.meta.hotel.search.adapter.SearchMapAdapter
import com.meta.hotel.search.adapter.SortAdapter
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository
import com.meta.hotel.search.ui.BaseMapFragment
import com.meta.hotel.search.ui.bookmarks.BookmarksFragment
import com.meta.hotel.search.ui.clickout.ClickoutActivity
import com.meta.hotel.search.ui.clickout.RedirectFragment
import com.meta.hotel.search.ui.filters.FiltersActivity
import com.meta.hotel.search.ui.property.OffersDialogFragment
import com.meta.hotel.search.ui.property.PropertyMapActivity
import com.meta.hotel.search.ui.property.PropertyPageActivity
import com.meta.hotel.search.ui.search.SearchFragment
import com.meta.hotel.search.ui.search.SearchMapActivity
import com.meta.hotel.search.ui.search.SearchMapListFragment
import com.meta.hotel.search.ui.view.PropertyInfoView
import com.meta.hotel.search.ui.view.PropertySecondaryInfoView
import dagger.Component
import javax.inject.Singleton

/**
 * A dependency component contributes only the types it declares as provision methods, so anything
 * this graph needs from CoreComponent must be declared there.
 */
@Singleton
@Component(modules = [ServiceModule::class, RepositoryModule::class, ViewModelModule::class, RoomModule::class], dependencies = [CoreComponent::class])
interface SearchComponent {

    /**
     * The LocalisationRepository has no provider in the modules shown here, so it is re-exported
     * from CoreComponent or RepositoryModule to outside callers.
     */
    fun localisationRepository(): LocalisationRepository

    fun bookmarksRepository(): BookmarksRepository

    fun recentSearchesRepository(): RecentSearchesRepository

    fun inject(searchFragment: SearchFragment)
    fun inject(searchMapListFragment: SearchMapListFragment)
    fun inject(baseMapFragment: BaseMapFragment)
    fun inject(bookmarksFragment: BookmarksFragment)
    fun inject(offersDialogFragment: OffersDialogFragment)
    fun inject(redirectFragment: RedirectFragment)
    fun inject(searchMapActivity: SearchMapActivity)
    fun inject(propertyMapActivity: PropertyMapActivity)
    fun inject(clickoutActivity: ClickoutActivity)
    fun inject(filtersActivity: FiltersActivity)
    fun inject(propertyPageActivity: PropertyPageActivity)
    /**
     * Adapters and views are injected explicitly as well, since they are created with plain
     * constructors rather than by the graph.
     */
    fun inject(searchAdapter: SearchAdapter)
    fun inject(searchMapAdapter: SearchMapAdapter)
    fun inject(offersAdapter: OffersAdapter)
    fun inject(reviewsAdapter: ReviewsAdapter)
    fun inject(amenitiesAdapter: AmenitiesAdapter)
    fun inject(overviewAdapter: OverviewAdapter)
    fun inject(bookmarksAdapter: BookmarksAdapter)
    fun inject(filtersAdapter: FiltersAdapter)
    fun inject(sortAdapter: SortAdapter)
    fun inject(propertyPageAdapter: PropertyPageAdapter)
    fun inject(propertyInfoView: PropertyInfoView)
    fun inject(propertySecondaryInfoView: PropertySecondaryInfoView)
}
