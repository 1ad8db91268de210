/*
 * Shows the sort and filter buttons over flight results. Click handlers sit in nullable slots that
 * listeners attached at inflation call, so the setters can run at any time and clicks before them
 * do nothing. handleLoading drives visibility. While a load is incomplete, the progress bar and a
 * loading filter button show. Once it completes, the progress bar hides, and the filter button
 * either stops loading or disappears, depending on whether data exists. The sort button shows only
 * for non-null criteria and takes its label from the criteria's display name.
 */
package com.jalnovex.jalnovex.ui.results.flights.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.SearchActionsViewBinding
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.utils.types.CommonStringUtils

class SearchActionsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: SearchActionsViewBinding?

    private var onSortPressed: ((button: View) -> Unit)? = null
    private var onFilterPressed: ((button: View) -> Unit)? = null

    init {
        binding = SearchActionsViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.sortButton?.setOnClickListener { button -> onSortPressed?.invoke(button) }
        binding?.filterButton?.setOnClickListener { button -> onFilterPressed?.invoke(button) }
    }

    fun setOnFilterPressed(listener: (button: View) -> Unit) {
        onFilterPressed = listener
    }

    fun setOnSortPressed(listener: (button: View) -> Unit) {
        onSortPressed = listener
    }

    /**
     * Example: completed=true with dataAvailable=null hides the progress bar but leaves the filter
     * button's visibility, loading state and label as they were; the sort button is still
     * refreshed in every case.
     */
    fun handleLoading(dataAvailable: Boolean?, completed: Boolean, sortingCriteria: SortingCriteria?) {
        if (!completed) {
            showProgressBar()
            showFilterButton(true)
            // While loading, the label is reset to the plain title.
            updateFilterCounter(0)
            handleSortButton(sortingCriteria)
        } else if (completed) {
            hideProgressBar()
            if (dataAvailable == true) {
                showFilterButton(false)
                updateFilterCounter(0)
            } else if (dataAvailable == false) {
                hideFilterButton()
                hideProgressBar()
            }
            handleSortButton(sortingCriteria)
        }
    }

    private fun showProgressBar() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding?.progressBar?.visibility = View.GONE
    }

    private fun showFilterButton(loading: Boolean) {
        binding?.filterButton?.visibility = View.VISIBLE

        if (loading) {
            binding?.filterButton?.startLoading()
        } else if (!loading) {
            binding?.filterButton?.stopLoading()
        }
    }

    /**
     * A positive counter is appended in parentheses, so 3 gives "title (3)". Zero or a negative
     * value shows the title alone.
     */
    fun updateFilterCounter(counter: Int) {

        val title = resources.getString(R.string.flight_filter_filters)
        val hasCounter = counter > 0

        if (hasCounter) {
            binding?.filterButton?.text = "$title ($counter)"
        } else if (!hasCounter) {
            binding?.filterButton?.text = title
        }
    }

    private fun hideFilterButton() {
        binding?.filterButton?.visibility = View.GONE
    }

    private fun handleSortButton(sortingCriteria: SortingCriteria?) {
        binding?.sortButton?.visibility = when (sortingCriteria == null) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        updateSortButton(sortingCriteria)
    }

    /**
     * A null criteria or a null display name leaves the current label unchanged. Otherwise the
     * resource string is shown with its first letter capitalised.
     */
    fun updateSortButton(sortingCriteria: SortingCriteria?) {
        sortingCriteria?.displayName?.let { sortingCritera ->
            binding?.sortButton?.text = CommonStringUtils.capitalizedFirst(context.getString(sortingCritera))
        }
    }
}
