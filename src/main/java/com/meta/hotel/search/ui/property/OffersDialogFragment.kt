/*
 * Shows a list of offers in a recycler view with a close button and forwards row taps and close
 * taps to listeners set by the owner. The base class asks adapter to build an OffersAdapter from
 * offers. Later, update replaces offers and hands the new list to that adapter if one exists. The
 * close label is taken from close when the base class localises the fragment.
 */
package com.meta.hotel.search.ui.property

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.ui.RecyclerViewFragment
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.adapter.OffersAdapter
import com.meta.hotel.search.databinding.OffersDialogFragmentBinding
import com.meta.hotel.search.model.results.Offer
import javax.inject.Inject

class OffersDialogFragment : RecyclerViewFragment<Offer, OffersDialogFragmentBinding>() {

    @Inject lateinit var localisationRepository: LocalisationRepository
    private var onCloseListener: (() -> Unit)? = null
    private var onSelectListener: ((Offer, Int) -> Unit)? = null

    override fun getLayoutId() = R.layout.offers_dialog_fragment
    var offers: ArrayList<Offer> = ArrayList()
    override fun getRecyclerViewId() = R.id.offers_recycler_view

    var close: String? = null

    fun setOnCloseListener(listener: () -> Unit) { onCloseListener = listener }
    fun setOnSelectListener(listener: (Offer, Int) -> Unit) { onSelectListener = listener }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        // The handler is attached on appear and only if binding is non-null; otherwise the button
        // does nothing.
        binding?.closeButton?.setOnClickListener {
            onCloseListener?.invoke()
        }
    }

    override fun localiseFragment() {
        binding?.closeButton?.text = close
    }

    override fun adapter(recyclerView: RecyclerView) {
        recyclerView.adapter = OffersAdapter(offers, this)
    }

    fun update(offers: ArrayList<Offer>) {
        // The field is assigned first, so an adapter built after this call also starts from the
        // new list.
        this.offers = offers
        (recyclerView?.adapter as? OffersAdapter)?.addItems(this.offers)
    }

    /**
     * The owner receives both the tapped offer and its adapter position.
     */
    override fun onRowSelected(view: View, item: Offer, position: Int) {
        onSelectListener?.invoke(item, position)
    }
}
