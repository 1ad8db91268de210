package com.meta.hotel.search.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meta.core.recyclerview.BaseAdapter
import com.meta.hotel.search.R
import com.meta.hotel.search.databinding.PropertySkeletonItemBinding

class LoadingAdapter (dataList: java.util.ArrayList<String>) : BaseAdapter<String, PropertySkeletonItemBinding> (dataList) {

    override fun getLayoutId (): Int = R.layout.property_skeleton_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding: RecyclerView.ViewHolder = super.onCreateViewHolder(parent, viewType)

        // Fades each new row's alpha from its current value to 0.4 and back, 800 ms each way,
        // forever. It starts once per created holder, so recycled rows keep pulsing.
        ObjectAnimator
                .ofFloat(dataBinding.itemView, View.ALPHA, 0.4f)
                .run {
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    start()
                }

        return dataBinding
    }
}
