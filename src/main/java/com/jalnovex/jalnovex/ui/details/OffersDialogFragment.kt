package com.jalnovex.jalnovex.ui.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.details.OffersAdapter
import com.jalnovex.jalnovex.model.results.BaseOffer
import com.meta.core.ui.RecyclerViewFragment
import com.meta.hotel.search.databinding.OffersDialogFragmentBinding

/**
 * Generic over the offer type so the same dialog can list any BaseOffer subtype; the rows, the
 * update list and the selection callback all share T.
 */
class OffersDialogFragment<T: BaseOffer>: RecyclerViewFragment<T, OffersDialogFragmentBinding>() {
    //region Class Properties
    /**
     * Callback executed when the close button is clicked
     */
    private var onCloseListener: (() -> Unit)? = null
    /**
     * The setter takes a listener over BaseOffer, which can be stored here because every T is a
     * BaseOffer.
     */
    private var onSelectListener: ((offer: T, offerIndex: Int) -> Unit)? = null
    //endregion

    //region Class Properties
    var offers: ArrayList<T> = arrayListOf()
    /**
     * Passed by value when the adapter is created, so it must be set before adapter() runs; later
     * changes do not reach the adapter.
     */
    var pinnedPrice: Double = 0.0
    var close: String? = null
    //endregion

    //region Override Methods
    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        // The lambda reads onCloseListener at click time, so a listener set after the view appears
        // is still used.
        binding?.closeButton?.setOnClickListener { onCloseListener?.invoke() }
    }

    override fun getLayoutId() = R.layout.offers_dialog_fragment

    override fun getRecyclerViewId() = R.id.offers_recycler_view

    override fun localiseFragment() {
        binding?.closeButton?.text = close
    }

    /**
     * Sets up the callback function that will be executed when the user presses the close button.
     *
     * @param listener The callback function to be executed when the close button is pressed.
     */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    /**
     * Sets up the callback function that will be executed when an offer has been selected.
     *
     * @param listener The callback function (offer, position) to be executed when an offer has been pressed.
     */
    fun setOnSelectListener(listener: (offer: BaseOffer, itemPosition: Int) -> Unit) {
        onSelectListener = listener
    }

    /**
     * Create and set the [Adapter] to be used at the fragment's [RecyclerView]
     *
     * @param recyclerView  The [RecyclerView] that will have its [Adapter] set.
     */
    override fun adapter(recyclerView: RecyclerView) {
        // The adapter gets the list that offers holds at this moment; update() later replaces the
        // field with a new list.
        recyclerView.adapter = OffersAdapter(this.offers, pinnedPrice, this)
    }

    fun update(offers: ArrayList<T>) {
        this.offers = offers
        // With no adapter yet, or one that is not an OffersAdapter, only the field changes, and
        // adapter() picks up the new list when it runs.
        recyclerView?.adapter
            ?.let { it as? OffersAdapter<T>? }
            ?.addItems(offers)
    }
    //endregion

    //region ClickListener Methods
    /**
     * Handles the click event when an item in the [RecyclerView] is selected.
     *
     * @param view      The [View] that was clicked within the cell of the [RecyclerView] item.
     * @param item      The [BaseOffer] item bound to the [RecyclerView] item that was clicked.
     * @param position  The position of the row that was selected at the [RecyclerView].
     */
    override fun onRowSelected(view: View, item: T, position: Int) {
        onSelectListener?.invoke(item, position)
    }
    //endregion
}
