/*
 * Binds each SortingCriteria row for a BaseAdapter that receives a copy of the given list and the
 * click listener; only the title and price texts are set here.
 */
package com.jalnovex.jalnovex.adapter

import android.content.Context
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.SortingCellItemBinding
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils
import com.jalnovex.jalnovex.utils.types.CommonStringUtils
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.BaseAdapter

/**
 * The rows of the sort sheet: each criterion with the best price per passenger it gives, once
 * known.
 */
class SortingAdapter(
    private val context: Context,
    criterias: List<SortingCriteria>,
    clickListener: Listeners.ClickListener<SortingCriteria>
) : BaseAdapter<SortingCriteria, SortingCellItemBinding>(ArrayList(criterias), clickListener) {

    override fun onBindData(item: SortingCriteria, position: Int, dataBinding: SortingCellItemBinding) {
        // The title is the criterion's string resource with its first letter capitalized.
        dataBinding.sortingTitle.text = CommonStringUtils.capitalizedFirst(context.getString(item.displayName))
        val price = item.price
        // A null or zero price leaves the text empty, so a criterion without a price yet shows no
        // amount; any other price is formatted as currency.
        dataBinding.sortingPrice.text =
            if (price == null || price == 0.0) "" else CommonNumberUtils.shared().getFormattedCurrencyNumber(price, 0)
    }

    override fun getLayoutId(): Int = R.layout.sorting_cell_item
}
