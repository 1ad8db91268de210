package com.jalnovex.jalnovex.ui.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.DetailsFragmentBinding
import com.jalnovex.jalnovex.model.results.BaseOffer
import com.jalnovex.jalnovex.model.results.Priceable
import com.meta.core.ui.RecyclerViewFragment

/**
 * The detail of a priced element (an itinerary or a rental): its sections in the list and the
 * offers ribbon below, whose deal button opens the best offer and whose "all offers" link lists
 * every offer. Opened from the bookmarks, the deal button runs the search again instead.
 */
abstract class BaseDetailFragment<T : BaseOffer> : RecyclerViewFragment<Any, DetailsFragmentBinding>() {

    var priceable: Priceable<T>? = null

    /** Whether the search behind the element has finished, so its prices are final. */
    var completed = false

    var pinnedPrice = 0.0

    var isFromBookmarksSection = false

    /** The passengers and class line of the offers list. */
    var dialogSubtitle: String? = null
        private set

    open val showOptionsMenu: Boolean
        get() = false

    override fun getLayoutId(): Int = R.layout.details_fragment

    override fun getRecyclerViewId(): Int = R.id.recycler_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(showOptionsMenu)
    }

    /** The layout gives the list its layout manager, so a subclass's adapter() sets only its adapter. */
    override fun adapter(recyclerView: RecyclerView) {}

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        binding?.offers?.viewDealButton?.setOnClickListener {
            if (isFromBookmarksSection) bookmarkClickout() else openClickout(0, false)
        }
        binding?.offers?.allOffers?.setOnClickListener { openOffers() }
        fillOffersInfo()
        observeDataUpdates()
    }

    /** Follows the results of the search so the offers stay current. */
    abstract fun observeDataUpdates()

    /**
     * Opens the partner's page of an offer. Index 0 (the deal button) and 1 are the first offer;
     * index n is the offer of row n - 1 of the offers list.
     */
    abstract fun openClickout(offerIndex: Int, fromModal: Boolean)

    /** Re-runs the search of a bookmarked element; nothing by default. */
    open fun bookmarkClickout() {}

    /** Fills the ribbon: best price and partner, the number of offers and the loading state. */
    open fun fillOffersInfo() {
        val binding = binding ?: return
        val element = priceable
        binding.setOffersCount(element?.offers?.size ?: 0)
        binding.setIsCompleted(completed)
        binding.offers.bestPrice.text = element?.bestFormattedUnitaryPrice
        binding.offers.propertyPartner.text = element?.bestPartner
        binding.executePendingBindings()
    }

    /**
     * Lists every offer above the detail, under the tag the subclasses look it up by; back or its
     * close button removes it and a row opens that offer.
     */
    open fun openOffers() {
        val activity = activity ?: return
        val offers = priceable?.offers ?: return
        val tag = getString(R.string.flight_detail_offers)
        val manager = activity.supportFragmentManager
        val fragment = OffersDialogFragment<T>().apply {
            this.offers = ArrayList(offers)
            this.pinnedPrice = this@BaseDetailFragment.pinnedPrice
            this.close = this@BaseDetailFragment.getString(R.string.general_close)
        }
        fragment.setOnCloseListener { manager.popBackStack(tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        fragment.setOnSelectListener { _, position -> openClickout(position + 1, true) }
        manager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun setDialogSubtitle(subtitle: String?) {
        dialogSubtitle = subtitle
    }

    /** Starts the activity; an intent too large to pass is recorded instead of crashing. */
    fun startActivityWithBundleCheck(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
