/*
 * Fragment that shows a caller-supplied adapter in dialog_recycler_view, with a close button whose
 * label and click action are set from outside. close must be set before the first
 * onActivityCreated, when localiseFragment applies it. The click handler reads onCloseListener at
 * click time, so a later setOnCloseListener still takes effect.
 */
package com.meta.core.ui

import androidx.recyclerview.widget.RecyclerView
import com.meta.core.R
import com.meta.core.databinding.BaseRecyclerDialogFragmentBinding

class BaseRecyclerDialogFragment: RecyclerViewFragment<Any, BaseRecyclerDialogFragmentBinding>() {
    override fun getLayoutId(): Int =
        R.layout.base_recycler_dialog_fragment

    override fun getRecyclerViewId(): Int =
        R.id.dialog_recycler_view

    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    var close: String? = null

    private var onCloseListener: () -> Unit = {}

    override fun adapter(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        binding?.closeButton?.let { button ->
            button.setOnClickListener { onCloseListener.invoke() }
        }
    }

    override fun localiseFragment() {
        binding?.closeButton?.setText(close)
    }

    fun setOnCloseListener(listener: () -> Unit) {
        this.onCloseListener = listener
    }
}
