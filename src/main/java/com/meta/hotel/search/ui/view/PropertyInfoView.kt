/*
 * Shows a property's or a bookmark's name, stars and place line. It can also show the favorite
 * button and a taxes-included note. Both setup overloads build their place text differently and
 * then share fill for the common labels. The localisation repository is injected during
 * construction, so setup can read the taxes text at any point afterwards.
 */
package com.meta.hotel.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.PropertyInfoBinding
import com.meta.hotel.search.model.bookmarks.Bookmark
import com.meta.hotel.search.model.results.Property
import javax.inject.Inject

/** A property's name, stars and place; optionally the bookmark mark and the taxes note. */
class PropertyInfoView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    private val binding = PropertyInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initialisers and init blocks run in order, so the binding already exists here. The
     * injection must finish before setup reads localisationRepository, or that read throws.
     */
    init {
        SearchModule.searchComponent.inject(this)
    }

    fun setup(property: Property, favorite: Boolean = false, showTaxInfo: Boolean = false, more: Boolean = false, mainPreview: Boolean = false) {
        // With city "Rome" and distance 2.5, the line becomes "Rome • 2.5 km". With no city it is
        // just "2.5 km", and with neither it is an empty string.
        val distance = property.location?.distance?.let { "$it km" }
        fill(property.name, property.stars, listOfNotNull(property.location?.city, distance).joinToString(" • "), favorite)
        binding.taxInfoLabel.visibility = if (showTaxInfo) View.VISIBLE else View.GONE
        binding.taxInfoLabel.text = localisationRepository["global.taxes_included"]
        // The place line is limited to one line unless more or mainPreview is true. The bookmark
        // setup never sets this, so a reused view keeps the limit from its last property setup.
        binding.locationLabel.maxLines = if (more || mainPreview) Int.MAX_VALUE else 1
    }

    fun setup(bookmark: Bookmark, favorite: Boolean) {
        fill(bookmark.name, bookmark.stars, listOfNotNull(bookmark.city, bookmark.country).joinToString(", "), favorite)
        binding.taxInfoLabel.visibility = View.GONE
    }

    /**
     * For 3 stars the label reads "★★★". For 0 stars the text is empty and the label is hidden. A
     * negative count makes repeat throw.
     */
    private fun fill(name: String?, stars: Int, place: String, favorite: Boolean) {
        binding.nameLabel.text = name
        binding.starsLabel.text = "★".repeat(stars)
        binding.starsLabel.visibility = if (stars > 0) View.VISIBLE else View.GONE
        binding.locationLabel.text = place
        binding.favoriteButton.visibility = if (favorite) View.VISIBLE else View.GONE
    }
}
