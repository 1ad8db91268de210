/*
 * Base for one kind of row in CompositeAdapter, which picks it when modelClass exactly equals an
 * element's class. The three view hooks do nothing unless overridden.
 */
package com.meta.core.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<M, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun bindViewHolder(model: M?, viewHolder: VH, position: Int)

    open fun onViewRecycled(viewHolder: VH) {}
    open fun onViewDetachedFromWindow(viewHolder: VH) {}
    open fun onViewAttachedToWindow(viewHolder: VH) {}

}
