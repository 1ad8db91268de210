package com.meta.core.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.listeners.Listeners

/**
 * A [BaseActivity] built around one list: the list with id [getRecyclerViewId] is handed to
 * [adapter] once onCreate, the subclass's included, has run (so its injections are done). Rows
 * report taps through [Listeners.ClickListener].
 */
abstract class RecyclerViewActivity<T, D : ViewDataBinding> : BaseActivity<D>(), Listeners.ClickListener<T> {

    @IdRes
    abstract fun getRecyclerViewId(): Int

    var recyclerView: RecyclerView? = null

    /** Sets the list's layout manager and adapter. */
    abstract fun adapter(recyclerView: RecyclerView)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        recyclerView = findViewById(getRecyclerViewId())
        recyclerView?.let { adapter(it) }
    }

    override fun onRowSelected(view: View, item: T, position: Int) {}
}
