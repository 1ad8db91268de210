/*
 * Shows a review score badge, coloured by score, next to a localised review count. The whole view
 * is hidden when there is no positive score. Both setup overloads reduce their input to a rating
 * and a count and pass them to fill. The localisation repository is injected in init, before
 * either setup can run.
 */
package com.meta.hotel.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.PropertySecondaryInfoBinding
import com.meta.hotel.search.model.bookmarks.Bookmark
import com.meta.hotel.search.model.results.Quality
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.utils.PropertyHelper
import javax.inject.Inject

/** A property's review score badge and its number of reviews; hidden without a score. */
class PropertySecondaryInfoView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    private val binding = PropertySecondaryInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        SearchModule.searchComponent.inject(this)
    }

    /**
     * A property without quality data gives rating 0 and count 0, so the view hides itself.
     */
    fun setup(property: Property) = fill(property.quality?.reviewRating ?: 0, property.quality?.reviewCount ?: 0)

    fun setup(bookmark: Bookmark) = fill(bookmark.reviewRating, bookmark.reviewCount)

    private fun fill(rating: Int, count: Int) {
        // Visibility applies to this whole view, not only the badge. The labels below are still
        // filled while it is hidden.
        visibility = if (rating > 0) View.VISIBLE else View.GONE
        // A temporary Quality object is built only to reuse its decimalRating formatting for a
        // plain integer rating.
        binding.scoreLabel.text = Quality().apply { reviewRating = rating }.decimalRating()
        binding.scoreLabel.setBackgroundColor(ContextCompat.getColor(context, PropertyHelper.getColorByScore(rating)))
        // The count is passed to the localisation lookup together with the key, so the text comes
        // from the repository rather than from this class.
        binding.reviewsLabel.text = localisationRepository.get("search.count_reviews", count)
    }
}
