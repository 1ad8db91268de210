package com.meta.core.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.R
import com.meta.core.databinding.SearchableRecyclerFragmentBinding

/**
 * A search bar above a list: the term as the list shows and every change of it go to [getSuggestions], which
 * the subclass answers by filling the list. The clear button shows while there is a term.
 */
open class SearchableRecyclerFragment : RecyclerViewFragment<Any, SearchableRecyclerFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.searchable_recycler_fragment

    override fun getRecyclerViewId(): Int = R.id.recycler_view

    /** The bar's spinner, for the subclass to show while it looks suggestions up. */
    var loadingIndicator: View? = null

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        val binding = binding ?: return
        loadingIndicator = binding.loadingIndicator
        binding.clearEditTextButton.setOnClickListener { binding.searchEditText.setText("") }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val term = s?.toString() ?: ""
                binding.clearEditTextButton.visibility = if (term.isEmpty()) View.GONE else View.VISIBLE
                getSuggestions(term)
            }
        })
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        binding?.searchEditText?.requestFocus()
        // what the bar holds is offered as it shows (below the threshold: the recent and nearby places)
        getSuggestions(binding?.searchEditText?.text?.toString() ?: "")
    }

    override fun adapter(recyclerView: RecyclerView) {}

    /** The user typed [term]. */
    open fun getSuggestions(term: String) {}

    fun setTextHint(hint: String) {
        binding?.searchEditText?.hint = hint
    }

    override fun onDestroy() {
        loadingIndicator = null
        super.onDestroy()
    }
}
