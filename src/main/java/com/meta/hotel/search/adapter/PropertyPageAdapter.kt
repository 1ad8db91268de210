/*
 * Binds each row of a property detail page in a sectioned recycler list: section headers, info,
 * score, a loading placeholder, a map, pill-style floating elements and a search form.
 * onBindDataItem picks a helper by layout id, and each helper casts the binding, and usually the
 * data, returning quietly when a cast fails. The map row waits one second before setup, then
 * reuses one MapView and GoogleMap pair held in fields. Buttons, the map and rows all report
 * through the single clickListener, with an action type or the row data and the row index.
 */
package com.meta.hotel.search.adapter

import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.meta.core.databinding.SimpleRecyclerHeaderItemBinding
import com.meta.core.extensions.executeAfter
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import com.meta.core.shared.Helper
import com.meta.core.ui.MaterialTextView
import com.meta.hotel.base.model.ActionType
import com.meta.hotel.base.model.FloatingElement
import com.meta.hotel.base.model.SectionType
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.PropertyFloatingElementsBinding
import com.meta.hotel.search.databinding.PropertyFormBinding
import com.meta.hotel.search.databinding.PropertyLoadingItemBinding
import com.meta.hotel.search.databinding.PropertyMapBinding
import com.meta.hotel.search.databinding.PropertyPageInfoBinding
import com.meta.hotel.search.databinding.PropertyScoreBinding
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.ui.view.PropertyInfoView
import com.orhanobut.logger.Logger

import java.util.Locale

import javax.inject.Inject

/**
 * The sections list goes to the base adapter, which indexes it by IndexPath.section when binding
 * headers.
 */
class PropertyPageAdapter(sections: ArrayList<RecyclerViewSection>, private val clickListener: Listeners.ClickListener<Any>, var isAirbnb: Boolean?) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    /**
     * Supplies every localised string shown here; it is filled by the injection in init, so it is
     * ready before any bind runs.
     */
    @Inject
    lateinit var localisationRepository: LocalisationRepository

    /**
     * The MapView set up most recently; initMap compares it by identity to decide whether to
     * create the map again or only add a marker.
     */
    private var mapView: MapView? = null
    /**
     * Set only inside the getMapAsync callback; while it is null, addMarkerToMap does nothing.
     */
    private var googleMap: GoogleMap? = null

    init {
        SearchModule.searchComponent.inject(this)
    }

    override fun onBindSectionHeader(
        data: Any,
        indexPath: IndexPath,
        dataBinding: ViewDataBinding
    ) {
        val binding = (dataBinding as? SimpleRecyclerHeaderItemBinding)

        binding?.headerLabel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        binding?.headerLabel?.text = (data as? String).orEmpty()

        // getOrNull turns an out-of-range section index into a null type, which leaves the spacer
        // visible instead of throwing.
        val sectionType = sections.getOrNull(indexPath.section)?.type

        // The spacer is hidden only under reviews and form headers; any other type, including an
        // unknown one, shows it.
        binding?.spacer?.visibility =
            if (sectionType == SectionType.REVIEWS.value || (sectionType == SectionType.FORM.value)) View.GONE else View.VISIBLE

    }

    override fun onBindDataItem(
        data: Any,
        indexPath: IndexPath,
        layoutId: Int,
        dataBinding: ViewDataBinding
    ) {
        // When a data cast fails, the `?: return` exits before the helper runs, so the binding
        // keeps whatever it showed before.
        when (layoutId) {
            R.layout.property_page_info -> {
                addInfo(data as? Property ?: return, dataBinding)
            }

            R.layout.property_score -> {
                addScore(data as? Property ?: return, dataBinding)
            }

            R.layout.property_loading_item -> {
                addLoading(dataBinding)
            }

            R.layout.property_map -> {
                addMap(data as? Property ?: return, dataBinding)
            }

            R.layout.property_floating_elements -> {
                // The raw data is passed on because the list cast is done inside the helper.
                addFloatingElements(data, indexPath, dataBinding)
            }

            R.layout.property_form -> {
                addForm(data as? PropertiesSearchParameters ?: return, dataBinding, indexPath)
            }

            else -> {
                Logger.d("Do nothing")
            }
        }
    }

    private fun addForm(
        searchParameters: PropertiesSearchParameters,
        dataBinding: ViewDataBinding,
        indexPath: IndexPath
    ) {
        val binding = (dataBinding as? PropertyFormBinding) ?: return

        // indexPath.row plus an ActionType lets the listener tell which button on which row was
        // pressed.
        binding.bottomSpacer.visibility = View.VISIBLE
        binding.dateButton.text = searchParameters.getDateInterval()
        binding.dateButton.setOnClickListener {
            clickListener.onRowSelected(it, ActionType.DATES_ACTION, indexPath.row)
        }
        // Joins the count with the lowercased localised label, e.g. 2 guests and a label "Guests"
        // give "2 guests".
        binding.guestsButton.text = searchParameters.totalGuests()
            .toString() + " " + localisationRepository.get(searchParameters.guestsLabel())
            .lowercase(Locale.getDefault())
        binding.guestsButton.setOnClickListener {
            clickListener.onRowSelected(
                it,
                ActionType.GUESTS_ACTION,
                indexPath.row
            )
        }
    }

    private fun addFloatingElements(
        data: Any,
        indexPath: IndexPath,
        dataBinding: ViewDataBinding
    ) {
        val binding = (dataBinding as? PropertyFloatingElementsBinding) ?: return

        // Recycled rows still hold the previous pills, so without this clear they would pile up on
        // every bind.
        binding.flowLayoutContainer.removeAllViews()

        (data as? ArrayList<FloatingElement>)?.let { values ->
            values.forEach {
                // Wrapping the context with the element's style resource makes each pill take its
                // look from that style, since defStyleAttr is 0.
                val pillView = MaterialTextView(
                    ContextThemeWrapper(
                        binding.root.context,
                        it.style
                    ), null, 0
                )
                // Only pills in the small main-text style are limited to three lines with an
                // ending ellipsis.
                if (it.style == R.style.simple_item_main_text_small) {
                    pillView.ellipsize = TextUtils.TruncateAt.END
                    pillView.maxLines = 3
                }

                pillView.text = it.value
                binding.flowLayoutContainer.addView(pillView)
            }
        }

        // Shown whatever the number of pills, even when data was not a list and no pills were
        // added.
        binding.showMore.visibility = View.VISIBLE
        binding.showMore.text = localisationRepository.get("global.show_more")
    }

    private fun addInfo(data: Property, dataBinding: ViewDataBinding) {
        val binding = (dataBinding as? PropertyPageInfoBinding) ?: return
        binding.propertyInfo.setup(data, more = true, mainPreview = true)
    }

    private fun addScore(data: Property, dataBinding: ViewDataBinding) {
        val binding = (dataBinding as? PropertyScoreBinding) ?: return

        // reviewColor() supplies a colour resource id, resolved against the row's context.
        val cardBackgroundColor =
            ContextCompat.getColor(binding.root.context, data.reviewColor())
        binding.reviewContainer.setCardBackgroundColor(cardBackgroundColor)


        // Review
        val reviewCount = data.quality?.reviewCount ?: 0
        // Missing quality data counts as zero for both count and rating.
        val reviewRating = data.quality?.reviewRating ?: 0
        val reviewRatingText = data.quality?.decimalRating()


        // A zero in either value hides the card, its spacer and the counter; the rating text is
        // set only on the visible branch.
        if (reviewCount == 0 || reviewRating == 0) {
            binding.reviewContainer.visibility = View.GONE
            binding.reviewInnerSpacer.visibility = View.GONE
            binding.reviewCounterValue.visibility = View.GONE
        } else {
            binding.reviewContainer.visibility = View.VISIBLE
            binding.reviewInnerSpacer.visibility = View.VISIBLE
            binding.reviewCounterValue.visibility = View.VISIBLE
            binding.reviewRating.text = reviewRatingText
        }

        // Review counter

        binding.reviewCounterValue.text = when {
            (data.hasReviews() && reviewCount > 1) -> {
                // Counter text: hasReviews with 5 reviews gives the plural key filled with 5,
                // exactly 1 gives "1 " plus the singular word, anything else gives the no-ratings
                // string. It is set even while the counter is hidden.
                localisationRepository.get("search.count_reviews", reviewCount)
            }

            (data.hasReviews() && reviewCount == 1) -> {
                "1 ${localisationRepository.get("search.review")}"
            }

            else -> {
                localisationRepository.get("global.ratings.0")
            }
        }

        // reviewLabel() returns a localisation key, not display text.
        binding.reviewLabel.text = localisationRepository.get(data.reviewLabel())
    }

    private fun addLoading(dataBinding: ViewDataBinding) {
        val binding = (dataBinding as? PropertyLoadingItemBinding) ?: return
        // Both placeholder rows blink.
        binding.loadingFirstRow.startBlinking()
        binding.loadingSecondRow.startBlinking()
    }

    private fun addMap(data: Property, dataBinding: ViewDataBinding) {
        val binding = (dataBinding as? PropertyMapBinding) ?: return

        // Coordinates
        if (data.hasCoordinates().not()) {
            // Without coordinates only the container is hidden; map setup is still scheduled, and
            // addMarkerToMap then skips the marker.
            binding.propertyMapViewContainer.visibility = View.GONE
        } else {
            binding.propertyMapViewContainer.visibility = View.VISIBLE
        }

        // Address
        if (data.fullAddress() != null) {
            binding.mapsAddress.text = data.fullAddress()
            binding.mapsAddress.visibility = View.VISIBLE
        } else {
            binding.mapsAddress.visibility = View.GONE
        }

        var text = binding.mapsAddress.text.toString()
        binding.mapsAddress.text = text


        // A Handler made with no looper uses this thread's looper; map setup runs one second after
        // the bind.
        executeAfter(Handler(), 1000) {
            initMap(data, binding)
        }
    }

    private fun initMap(property: Property, itemBinding: PropertyMapBinding) {
        // A different MapView from last time gets onCreate(null), onResume and a new async map
        // request; the same one only gets another marker.
        if (mapView != itemBinding.propertyMapView) {
            mapView = itemBinding.propertyMapView
            mapView?.let {
                it.onCreate(null)
                it.onResume()
            }
            // The callback stores the map, turns off all gestures and turns a map tap into a click
            // on the row's root view.
            itemBinding.propertyMapView.getMapAsync { googleMap ->
                this.googleMap = googleMap
                try {
                    // A failure here is only logged, and setup goes on.
                    MapsInitializer.initialize(itemBinding.root.context)
                } catch (e: Exception) {
                    Logger.d("Map initialisation exception")
                }
                googleMap.uiSettings?.setAllGesturesEnabled(false)

                googleMap?.setOnMapClickListener {
                    itemBinding.root.performClick()
                }
                addMarkerToMap(property, itemBinding)
            }

        } else {
            addMarkerToMap(property, itemBinding)
        }
    }

    private fun addMarkerToMap(property: Property, itemBinding: PropertyMapBinding) {
        googleMap?.let { googleMap ->

            if (property.hasCoordinates()) {
                // The marker uses the vector pin converted to a bitmap; the camera then centres on
                // the same point at zoom 14.
                val marker = MarkerOptions()
                    .position(LatLng(property.lat(), property.lng()))
                marker.icon(
                    Helper.bitmapFromVector(
                        R.drawable.ic_pin_map,
                        itemBinding.root.context
                    )
                )
                googleMap?.addMarker(marker)

                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            property.lat(),
                            property.lng()
                        ), 14f
                    )
                )
            }


        }
    }

    override fun onItemClick(view: View, data: Any, position: Int) {
        // Row clicks pass the view, data and position straight to the listener.
        clickListener.onRowSelected(view, data, position)
    }

}
