package com.meta.core.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [sections] as one list: each section's header, its items, then its footer. A row's view
 * type is its layout id, and each row is bound by the hook for its kind; a tap on an item row
 * goes to [onItemClick].
 */
abstract class SectionedRecyclerAdapter<T, D : ViewDataBinding>(
    val sections: ArrayList<RecyclerViewSection>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class Kind { HEADER, ITEM, FOOTER }

    private class Row(val kind: Kind, val indexPath: IndexPath, val item: Any?, val layout: Int)

    private var rows: List<Row> = buildRows()

    private fun buildRows(): List<Row> {
        val list = ArrayList<Row>()
        sections.forEachIndexed { s, section ->
            section.header?.let { list.add(Row(Kind.HEADER, IndexPath(s, 0, list.size), it.title ?: "", it.layout)) }
            section.items.items.forEachIndexed { r, item ->
                list.add(Row(Kind.ITEM, IndexPath(s, r, list.size), item, section.items.layout))
            }
            section.footer?.let { list.add(Row(Kind.FOOTER, IndexPath(s, 0, list.size), it.title ?: "", it.layout)) }
        }
        return list
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val binding = (holder as BindingViewHolder).binding as D
        val item = row.item as T
        when (row.kind) {
            Kind.HEADER -> onBindSectionHeader(item, row.indexPath, binding)
            Kind.FOOTER -> onBindSectionFooter(item, row.indexPath, binding)
            Kind.ITEM -> {
                onBindDataItem(item, row.indexPath, row.layout, binding)
                holder.itemView.setOnClickListener { onItemClick(it, item, row.indexPath.index) }
            }
        }
        binding.executePendingBindings()
    }

    /** The item shown at [position]: a header's or footer's text, or a data item. */
    @Suppress("UNCHECKED_CAST")
    fun getItemAt(position: Int): T = rows[position].item as T

    open fun onBindSectionHeader(item: T, indexPath: IndexPath, dataBinding: D) {}

    open fun onBindSectionFooter(item: T, indexPath: IndexPath, dataBinding: D) {}

    open fun onBindDataItem(item: T, indexPath: IndexPath, layoutId: Int, dataBinding: D) {}

    open fun onItemClick(view: View, item: T, position: Int) {}

    /** Replaces every section with [newSections] and redraws the list. */
    fun add(newSections: ArrayList<RecyclerViewSection>) {
        if (newSections !== sections) {
            sections.clear()
            sections.addAll(newSections)
        }
        reloadData()
    }

    /** Recounts the rows after the sections changed, and redraws the list. */
    fun reloadData() {
        rows = buildRows()
        notifyDataSetChanged()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
