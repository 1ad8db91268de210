package com.meta.hotel.search.adapter

import android.view.View
import com.meta.core.databinding.SimpleRecyclerItemBinding
import com.meta.core.recyclerview.BaseAdapter
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import javax.inject.Inject

/**
 * This is the adapter that is used to display a list of possible sorting options.
 */
class SortAdapter(private var dataList: ArrayList<String>): BaseAdapter<String, SimpleRecyclerItemBinding>(dataList) {

    // <editor-fold desc="Listener">
    private var onRowSelectionListener: ((Any, Int) -> Unit)? = null
    // </editor-fold>

    // <editor-fold desc="Singleton Data">
    @Inject
    lateinit var localisationRepository: LocalisationRepository
    // </editor-fold>

    // <editor-fold desc="Initialiser">
    init {
        // Injection runs in init so localisationRepository is set before any bind.
        SearchModule.searchComponent.inject(this)
    }
    // </editor-fold>

    // <editor-fold desc="Setting layout ID">
    override fun getLayoutId(): Int = R.layout.simple_recycler_item
    // </editor-fold>

    // <editor-fold desc="Cell Drawing Logic">
    fun setOnRowSelected(listener: (Any, Int) -> Unit) {
        // Only one listener is kept. A later call replaces the earlier one.
        onRowSelectionListener = listener
    }

    override fun onBindData(item: String, position: Int, dataBinding: SimpleRecyclerItemBinding) {
        // Set the data
        dataBinding.headerLabel.text = localisationRepository[item].capitalize()

        // Hide the line if this is the last item in the list.
        dataBinding.spacer.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
    }
    // </editor-fold>

    // <editor-fold desc="Overrides">
    override fun onItemClick(view: View, item: String, position: Int) {
        // Items are localisation keys, and the listener gets the key without its "search.sorting."
        // prefix. For example, "search.sorting.price" gives "price" and
        // "search.sorting.nice_first" gives "nice_first".
        val value: String = if (item == "search.sorting.nice_first") {
            "nice_first"
        } else {
            item.replace("search.sorting.", "")
        }

        // If no listener has been set, the selection is dropped.
        onRowSelectionListener?.invoke(value, position)
    }
    // </editor-fold>
}
