/*
 * Builds the filter screen's recycler sections from a Filters object and hands filter updates
 * straight to the filters repository. getSections adds price, distance, stars and rating through
 * section(), which drops any filter that is null or has no elements, and then appends the
 * amenities when there are any. The order of the add calls is the order of the sections on screen.
 * Headers and the show more and show less titles are looked up in the localisation repository by
 * key.
 */
package com.meta.hotel.search.viewmodel

import androidx.lifecycle.ViewModel
import com.meta.core.recyclerview.ExpandableRecyclerViewSection
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionFooter
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.filters.base.BaseFilter
import com.meta.hotel.search.repository.filters.FiltersRepository

/**
 * The filters screen's list: price and distance sliders, star and score buttons, then the
 * amenity checkboxes, of which the first [COLLAPSED_COUNT] show until the list is expanded.
 */
class FiltersViewModel(
    private val localisationRepository: LocalisationRepository,
    private val filtersRepository: FiltersRepository
) : ViewModel() {

    /**
     * Delegates both filter sets, nulls included, to FiltersRepository.update unchanged.
     */
    fun update(currentFilters: Filters?, newerFilters: Filters?) = filtersRepository.update(currentFilters, newerFilters)

    fun getSections(filters: Filters, isExpanded: Boolean): ArrayList<RecyclerViewSection> {
        val sections = arrayListOf<RecyclerViewSection>()
        // section() returns null for a missing or empty filter, so that header is left out instead
        // of sitting above an empty list.
        section(filters.price, R.layout.filter_slider)?.let { sections.add(it) }
        section(filters.distance, R.layout.filter_slider)?.let { sections.add(it) }
        section(filters.stars, R.layout.filter_stars_box)?.let { sections.add(it) }
        section(filters.rating, R.layout.filter_rating_box)?.let { sections.add(it) }
        // A null amenities filter, or one with no elements, adds nothing.
        filters.amenities?.takeIf { it.elements().isNotEmpty() }?.let { amenities ->
            val all = amenities.elements()
            val header = SectionHeader(localisationRepository[amenities.name ?: ""], R.layout.simple_recycler_header_item)
            // The threshold is inclusive: three amenities fit and give a plain section with no
            // footer, while four give an expandable section.
            if (all.size <= COLLAPSED_COUNT) {
                sections.add(RecyclerViewSection(header, SectionItems(all, R.layout.filter_checkbox)))
            } else {
                // Both titles are fetched whatever the state, because the section keeps them to
                // swap on each toggle; the footer starts with "less" when expanded and "more" when
                // collapsed.
                val more = localisationRepository["global.show_more"]
                val less = localisationRepository["global.show_less"]
                sections.add(ExpandableRecyclerViewSection(
                    header, SectionItems(all, R.layout.filter_checkbox),
                    SectionFooter(if (isExpanded) less else more, R.layout.show_more),
                    isExpanded = isExpanded, expandTitle = more, collapseTitle = less, collapsedCount = COLLAPSED_COUNT
                ))
            }
        }
        return sections
    }

    private fun section(filter: BaseFilter<*>?, layout: Int): RecyclerViewSection? {
        // The early return keeps every section non-empty.
        val elements = filter?.elements()?.takeIf { it.isNotEmpty() } ?: return null
        return RecyclerViewSection(SectionHeader(localisationRepository[filter.name ?: ""], R.layout.simple_recycler_header_item), SectionItems(elements, layout))
    }

    companion object {
        /**
         * Serves both as the size limit for a plain section and as the number of rows an
         * expandable section shows while collapsed.
         */
        const val COLLAPSED_COUNT = 3
    }
}
