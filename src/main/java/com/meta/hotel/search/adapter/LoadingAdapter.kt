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
        // while the row is attached. It stops when the row leaves the window and restarts when it returns.
        val startAlpha = dataBinding.itemView.alpha
        val animator = ObjectAnimator
                .ofFloat(dataBinding.itemView, View.ALPHA, 0.4f)
                .run {
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    start()
                    this
                }

        dataBinding.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
                v.alpha = startAlpha
            }
        })

        return dataBinding
    }
}
