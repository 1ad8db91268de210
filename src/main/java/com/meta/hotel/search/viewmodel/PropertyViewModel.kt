/*
 * Turns a Property into ordered lists of RecyclerViewSection objects for the property page, its
 * amenities and description tabs, and its review screens. Each section pairs an optional header
 * with items and a layout resource. getSections builds the main page and reads the public flags
 * areReviewsFetched and isFirstCometEnded, which callers update over time. Because of this, the
 * same property can yield loading placeholders on one call and real sections, or nothing, on a
 * later one. The private builders each return a content section, a placeholder from
 * getLoadingItem, or null. getFloatingElements turns string lists into styled FloatingElement
 * items, and every header string comes from a LocalisationRepository lookup by key.
 */
package com.meta.hotel.search.viewmodel

import androidx.lifecycle.ViewModel
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.hotel.base.model.FloatingElement
import com.meta.hotel.base.model.SectionType
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.model.results.Description
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.model.reviews.AirbnbReviews
import com.meta.hotel.search.model.reviews.DefaultReviews
import com.meta.hotel.search.model.reviews.Reviews
import com.meta.hotel.search.model.reviews.review.AirbnbReview
import com.meta.hotel.search.model.reviews.summary.Summary
import com.meta.hotel.search.utils.PropertyHelper
import javax.inject.Inject

class PropertyViewModel @Inject constructor(private val localisationRepository: LocalisationRepository) : ViewModel() {

    /**
     * While false, a property that reports reviews but has no review items yet gets a loading row
     * in place of its review badges.
     */
    var areReviewsFetched = false
    var completed = false
    /**
     * While false, missing amenities or overview data show as loading placeholders. When the form
     * is shown and quality is null, the score section is also replaced by review data or a loading
     * row.
     */
    var isFirstCometEnded = false

    /**
     * A null property gives an empty list. Otherwise the order is fixed: info, optional form,
     * score or review loading, review data, map, amenities, overview.
     */
    fun getSections(property: Property?, searchParameters: PropertiesSearchParameters?, isFormNeeded: Boolean = false): ArrayList<RecyclerViewSection> {
        if (property == null) return ArrayList()

        val list = ArrayList<RecyclerViewSection>()

        list.add(getInfoSection(property))

        if (isFormNeeded) {
            list.add(getFormSection(searchParameters))
        }
        // This branch still returns real badges if review items already exist, because
        // getReviewDataSection checks hasReviewsItems before isLoading. In every other case the
        // score section is added.
        if (isFormNeeded && !isFirstCometEnded && property.quality == null) {
            getReviewDataSection(property, isLoading = true)?.let { list.add(it) }
        } else {
            list.add(getReviewsSection(property))
        }
        // Once areReviewsFetched is true and no review items exist, getReviewDataSection returns
        // null and nothing is added here.
        if (property.hasReviews()) {
            getReviewDataSection(property, isLoading = !areReviewsFetched)?.let { list.add(it) }
        }

        // The map section needs both coordinates and a non-null full address.
        if (property.hasCoordinates() && property.fullAddress() != null) {
            list.add(getMapSection(property))
        }

        // Passing !isFirstCometEnded means empty amenities or overview show a placeholder only
        // until the first stream ends, and are omitted after that.
        getAmenitiesSection(property, !isFirstCometEnded)?.let { list.add(it) }
        getOverviewSection(property, !isFirstCometEnded)?.let { list.add(it) }

        return list
    }

    /**
     * The header text comes from the global.tap_change key. The single item is the search
     * parameters, which may be null.
     */
    private fun getFormSection(searchParameters: PropertiesSearchParameters?) = RecyclerViewSection(
            SectionHeader(
                    localisationRepository.get("global.tap_change"),
                    R.layout.simple_recycler_header_item
            ),
            SectionItems(
                    arrayListOf(searchParameters),
                    R.layout.property_form
            ),
            sectionType = SectionType.FORM.value
    )

    private fun getInfoSection(property: Property) = RecyclerViewSection(
            items = SectionItems(
                    arrayListOf(property),
                    R.layout.property_page_info
            )
    )

    private fun getReviewsSection(property: Property) = RecyclerViewSection(
            items = SectionItems(
                    arrayListOf(property),
                    R.layout.property_score
            ),
            sectionType = SectionType.REVIEWS.value
    )

    /**
     * There are three outcomes. With review items, it returns chip elements built from the review
     * badges, with the summary label first when present. Without items but with isLoading, it
     * returns a loading row. Otherwise it returns null. Missing reviews give an empty badge list
     * rather than failing.
     */
    private fun getReviewDataSection(property: Property, isLoading: Boolean) = if (property.hasReviewsItems()) RecyclerViewSection(
        items = SectionItems(
                arrayListOf(
                        getFloatingElements(
                                property.reviews()?.stringBadges() ?: ArrayList(),
                                R.style.review_chip,
                                SectionType.REVIEWS,
                                property.reviews()?.summary()
                        )
                ),
                R.layout.property_floating_elements
        ),
        sectionType = SectionType.REVIEWS.value
    ) else if (isLoading) {
        // The reviews tab title is used as header only when the property has no reviews. Otherwise
        // getLoadingItem gets null and builds a header-less row.
        getLoadingItem(if (!property.hasReviews()) localisationRepository["property.tabs.reviews"] else null, SectionType.REVIEWS)
    } else null

    private fun getMapSection(property: Property): RecyclerViewSection = RecyclerViewSection(
        header = SectionHeader(
            localisationRepository["property.tabs.location"],
            R.layout.simple_recycler_header_item
        ),
        items = SectionItems(
            arrayListOf(property),
            R.layout.property_map
        ),
        sectionType = SectionType.MAP.value
    )

    /**
     * Elvis binds tighter than the comparison, so a null property or null list counts as size 0
     * and falls to the else branch. The property!! below is reached only after the size check.
     */
    private fun getAmenitiesSection(property: Property?, isLoading: Boolean): RecyclerViewSection? = if (property?.amenitiesOverview?.size ?: 0 > 0) {
        RecyclerViewSection(
            header = SectionHeader(
                    localisationRepository["search.filters.amenities"],
                    R.layout.simple_recycler_header_item
            ),
            items = SectionItems(
                    arrayListOf(getFloatingElements(property!!.amenitiesOverview, R.style.amenity_text_view, SectionType.AMENITIES)),
                    R.layout.property_floating_elements
            ),
            sectionType = SectionType.AMENITIES.value
        )
    } else {
        // No section type is passed, so getLoadingItem falls back to sectionType 0.
        if (isLoading) getLoadingItem(localisationRepository["search.filters.amenities"]) else null
    }

    /**
     * The == true check fails for a null property or a null or empty message, so the content
     * branch always has a non-null property.
     */
    private fun getOverviewSection(property: Property?, isLoading: Boolean): RecyclerViewSection? = if (property?.shortOverviewMessage()?.isNotEmpty() == true) {
        RecyclerViewSection(
            header = SectionHeader(
                localisationRepository["property.tabs.details"],
                R.layout.simple_recycler_header_item
            ),
            items = SectionItems(
                    arrayListOf(getFloatingElements(arrayListOf(property!!.shortOverviewMessage()), R.style.description_text_view, SectionType.OVERVIEW)),
                    R.layout.property_floating_elements
            ),
            sectionType = SectionType.OVERVIEW.value
        )
    } else {
        if (isLoading) getLoadingItem(localisationRepository["property.tabs.details"]) else null
    }

    /**
     * A non-null title becomes both the header and the loading row's item. A null title gives a
     * section with no header and an empty string item. A null type maps to sectionType 0.
     */
    private fun getLoadingItem(title: String?, type: SectionType? = null) = if (title != null) {
        RecyclerViewSection(
                header = SectionHeader(
                        title,
                        R.layout.simple_recycler_header_item
                ),
                items = SectionItems(
                        arrayListOf(title),
                        R.layout.property_loading_item
                ),
                sectionType = type?.value ?: 0
        )
    } else {
        RecyclerViewSection(
                items = SectionItems(
                        arrayListOf(""),
                        R.layout.property_loading_item
                ),
                sectionType = type?.value ?: 0
        )
    }

    /**
     * Each input string becomes one FloatingElement with style i. Amenities are localised, and
     * overview text is capitalised with "<br />" turned into a newline. Review strings pass
     * through unchanged, and any other type yields empty text. For REVIEWS, a non-null label is
     * inserted at index 0 with a small text style, so badges ["a","b"] with label "s" give s, a,
     * b.
     */
    private fun getFloatingElements(data: ArrayList<String>, i: Int, type: SectionType, floatingLabel: String? = null): ArrayList<FloatingElement> {
        val list = ArrayList<FloatingElement>()

        data.forEach {
            list.add(
                FloatingElement(
                i,
                when (type) {
                    SectionType.AMENITIES -> checkAmenityLocalisation(it)
                    SectionType.OVERVIEW -> it.capitalize().replace("<br />", "\n")
                    SectionType.REVIEWS -> it
                    else -> ""
                }
            )
            )
        }

        if (type == SectionType.REVIEWS && floatingLabel != null) {
            list.add(0, FloatingElement(R.style.simple_item_main_text_small, floatingLabel))
        }

        return list
    }

    /**
     * The raw value, its lookup key and the looked-up string go to PropertyHelper. A null result
     * becomes an empty string, so an element with empty text is still added.
     */
    private fun checkAmenityLocalisation(value: String): String =
        PropertyHelper.checkAmenityLocalisation(
            value,
            "property.amenities.values.$value",
            localisationRepository["property.amenities.values.$value"]
        ) ?: ""

    /**
     * Builds one section per amenitiesMap entry, in the map's iteration order. The header is the
     * capitalised category translation, and the entry's whole value is the single item.
     */
    fun getAmenities(property: Property): ArrayList<RecyclerViewSection> {
        val list = ArrayList<RecyclerViewSection>()

        property.amenitiesMap.forEach {
            list.add(
                    RecyclerViewSection(
                            header = SectionHeader(
                                    localisationRepository["property.amenities.categories.${it.key}"].capitalize(),
                                    R.layout.simple_recycler_header_item
                            ),
                            items = SectionItems(
                                    arrayListOf(it.value),
                                    R.layout.float_container_item
                            )
                    )
            )
        }
        return list
    }

    /**
     * A themes section comes first when themes exist. It is followed by one section per
     * filteredOverview entry whose text is non-empty, with "<br />" replaced by a blank-line
     * break.
     */
    fun getDescription(property: Property): ArrayList<RecyclerViewSection> {
        val list = ArrayList<RecyclerViewSection>()

        if (property.themes.isNotEmpty()) {
            list.add(
                    RecyclerViewSection(
                            header = SectionHeader(
                                    localisationRepository["property.tabs.themes"].capitalize(),
                                    R.layout.simple_recycler_header_item
                            ),
                            items = SectionItems(
                                    arrayListOf(property.themes),
                                    R.layout.float_tag_container_item
                            )
                    )
            )
        }

        property.filteredOverview().forEach { descriptionEntry ->
            if (descriptionEntry.value?.text?.isNotEmpty() == true){
                val localisationKey = "property.tabs.${descriptionEntry.key}"
                // When the tabs lookup returns a string equal to its own key, the header falls
                // back to the "property.<key>" lookup. The chosen string is then used once more as
                // a lookup key, and the result is capitalised.
                val localisationString = localisationRepository[localisationKey]

                list.add(
                        RecyclerViewSection(
                                header = SectionHeader(
                                        localisationRepository[
                                                if (localisationString == localisationKey)
                                                localisationRepository["property.${descriptionEntry.key}"].capitalize()
                                                else localisationString
                                                .capitalize()].capitalize(),
                                        R.layout.simple_recycler_header_item
                                ),
                                items = SectionItems(
                                        arrayListOf(descriptionEntry.value?.text?.replace("<br />", "\n \n")),
                                        R.layout.float_container_item
                                )
                        )
                )
            }
        }

        return list
    }

    /**
     * Any input that is not AirbnbReviews, including null, yields an empty list.
     */
    fun getAirbnbReviews(rev: Reviews?): ArrayList<AirbnbReview> = (rev as? AirbnbReviews)?.reviews
            ?: ArrayList()

    /**
     * Input that is not DefaultReviews returns an empty list. Otherwise the order is summary, good
     * to know, highlights, classifications, and each appears only when its data is non-empty.
     */
    fun getMetaReviews(rev: Reviews?): ArrayList<RecyclerViewSection> {
        val list = ArrayList<RecyclerViewSection>()
        val reviews = rev as? DefaultReviews ?: return list

        // The summary row needs a non-empty reviews distribution, not just a non-null summary.
        if (reviews.summary?.reviewsDistribution?.isNotEmpty() == true)
            list.add(
                    RecyclerViewSection(
                            items = SectionItems(arrayListOf(reviews.summary), R.layout.reviews_summary_item)
                    )
            )

        if (reviews.goodToKnow().isNotEmpty())
            list.add(
                    RecyclerViewSection(
                            header = SectionHeader(
                                    localisationRepository["property.trustyou.good_to_know"],
                                    R.layout.simple_recycler_header_item
                            ),
                            items = SectionItems(
                                    arrayListOf(reviews.goodToKnow()),
                                    R.layout.float_container_item
                            )
                    )
            )

        // The highlights list is passed directly as items, giving one row per highlight.
        // goodToKnow and classifications are each wrapped as a single item.
        if (reviews.highlights().isNotEmpty())
            list.add(
                    RecyclerViewSection(
                            header = SectionHeader(
                                    localisationRepository["property.trustyou.highlights"],
                                    R.layout.simple_recycler_header_item
                            ),
                            items = SectionItems(
                                    reviews.highlights(),
                                    R.layout.reviews_highlight_item
                            )
                    )
            )

        if (reviews.classifications.isNotEmpty())
            list.add(
                    RecyclerViewSection(
                            header = SectionHeader(
                                    localisationRepository["property.trustyou.classification"],
                                    R.layout.simple_recycler_header_item
                            ),
                            items = SectionItems(
                                    arrayListOf(reviews.classifications),
                                    R.layout.reviews_classification_item
                            )
                    )
            )

        return list
    }
}
