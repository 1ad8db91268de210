/*
 * A generic RecyclerView adapter that inflates each row with data binding from the layout id a
 * subclass supplies. Subclasses fill rows by overriding onBindData, which receives the binding
 * cast to D. Each bound row gets a click handler that reports the clicked item first to the
 * optional listener and then to onItemClick. The list passed in is mutated in place, so the
 * caller's reference also sees the additions and removals.
 */
package com.meta.core.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.listeners.Listeners
import com.orhanobut.logger.Logger

abstract class BaseAdapter<T, D>(
    private var dataList: ArrayList<T>,
    val getClickListener: Listeners.ClickListener<T>?=null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                parent, false
            )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseAdapter<*, *>.ItemViewHolder).apply {
            // D must be the binding class generated for the getLayoutId layout, because the cast
            // is unchecked.
            onBindData(dataList[position], position, dataBinding as D)

            dataBinding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is read again at click time because the bound position can be
                    // stale after inserts or removals. NO_POSITION means the row is leaving the
                    // adapter.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    this@BaseAdapter.getClickListener?.run {
                        this@BaseAdapter.getClickListener.onRowSelected(
                            holder.itemView,
                            dataList[currentPosition],
                            currentPosition
                        )
                    }

                    onItemClick(holder.itemView, dataList[currentPosition], currentPosition)
                }
            })
            // Applies binding expressions now instead of on the next frame, so the row is measured
            // with its data.
            dataBinding.executePendingBindings()
        }
    }

    open fun onBindData(item: T, position: Int, dataBinding: D) {
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    abstract fun getLayoutId(): Int

    inner class ItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var dataBinding: ViewDataBinding = binding

    }

    fun addItems(arrayList: ArrayList<T>) {
        // Replaces the contents rather than appending to them, then redraws every row.
        dataList.clear()
        dataList.addAll(arrayList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return dataList[position]
    }

    open fun onItemClick(view: View, item: T, position: Int) {
    }

    fun removeItem(item: T, position: Int) {
        try {
            // Removes the first element equal to item. The position must be that element's index
            // for the animation to match.
            dataList.remove(item)
            notifyItemRemoved(position)

        } catch (e: Exception) {
            Logger.d("An error has occurred while removal")
        }


    }

    fun removeAllItems(){
        try {
            dataList.clear()
            dataList.addAll(arrayListOf())
            notifyDataSetChanged()

        } catch (e: Exception) {
            Logger.d("An error has occurred while removal")
        }
    }
}
