/*
 * Serves a RecyclerView from a mixed list by handing each element to the ItemAdapter registered
 * for that element's class. The Builder gives adapters view type keys 0, 1, 2… in the order add is
 * called. Element lookup, stable ids, binding and the recycle, attach and detach hooks all go
 * through the same SparseArray. Each click is forwarded to the optional listener with the element
 * and position from its last bind.
 */
package com.meta.core.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.listeners.Listeners

class CompositeAdapter(
    private val viewTypes: SparseArray<ItemAdapter<ItemAdapterObject, RecyclerView.ViewHolder>>,
    private val elements: ArrayList<ItemAdapterObject>,
    private val clickListener: Listeners.ClickListener<ItemAdapterObject>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids let RecyclerView keep a holder tied to an element across
        // notifyDataSetChanged; without them it treats every item as new.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun getItemId(position: Int): Long {
        // Distinct ids whose hash codes collide produce the same stable id.
        return elements[position].itemAdapterId().hashCode().toLong()
    }

    /**
     * Matching uses exact class equality, so a subclass of a registered modelClass does not match.
     * Keys are scanned in ascending order and the first match wins. Example: adapters added A then
     * B get keys 0 and 1, and an element whose class equals B's modelClass gets view type 1.
     */
    override fun getItemViewType(position: Int): Int {
        for (i in 0 until viewTypes.size()) {
            if (viewTypes[i].modelClass == elements[position].javaClass) {
                return viewTypes.keyAt(i)
            }
        }
        // Reached when no registered adapter's modelClass equals the element's class.
        throw NullPointerException("Can not get viewType for position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewTypes[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapter = viewTypes[getItemViewType(position)]
            ?: throw NullPointerException("can not find adapter for position $position")

        val element = elements[position]
        adapter.bindViewHolder(element, holder, position)
        // The listener is set again on every bind, so the element and position it reports are the
        // ones from the most recent bind of this holder.
        holder.itemView.setOnClickListener { clickListener?.onRowSelected(it, element, position) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewTypes[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        viewTypes[holder.itemViewType].onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        viewTypes[holder.itemViewType].onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    fun add(list: List<ItemAdapterObject>) {
        // Replaces the whole list rather than appending to it.
        elements.clear()
        elements.addAll(list)
        notifyDataSetChanged()
    }

    class Builder {

        private var count: Int = 0

        private val viewTypes: SparseArray<ItemAdapter<ItemAdapterObject, RecyclerView.ViewHolder>> = SparseArray()
        private val elements: ArrayList<ItemAdapterObject> = arrayListOf()
        private var clickListener: Listeners.ClickListener<ItemAdapterObject>? = null

        fun add(itemAdapter: ItemAdapter<out ItemAdapterObject, *>): Builder {
            // The cast widens the adapter's generics so that adapters for different model types
            // can share one SparseArray.
            @Suppress("UNCHECKED_CAST")
            viewTypes.put(count++, itemAdapter as ItemAdapter<ItemAdapterObject, RecyclerView.ViewHolder>)
            return this
        }

        fun elements(elements: ArrayList<ItemAdapterObject>): Builder {
            this.elements.clear()
            this.elements.addAll(elements)
            return this
        }

        fun set(listener: Listeners.ClickListener<ItemAdapterObject>): Builder {
            this.clickListener = listener
            return this
        }

        fun build(): CompositeAdapter {
            // The builder's own collections are passed to the adapter without being copied.
            return CompositeAdapter(
                viewTypes,
                elements,
                clickListener
            )
        }
    }
}
