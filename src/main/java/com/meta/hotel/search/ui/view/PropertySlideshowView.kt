/*
 * Shows a property's photos in a horizontal strip. The layout manager is set once at construction,
 * and each setup call installs a new adapter over its own copy of the images. The adapter reports
 * taps back to this view, which forwards only the tapped position to the registered listener.
 */
package com.meta.hotel.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.meta.core.listeners.Listeners
import com.meta.hotel.search.adapter.PropertySlideshowAdapter
import com.meta.hotel.search.databinding.PropertySlideshowBinding
import com.meta.hotel.search.model.results.Image

/** A property's photos side by side; a tap on one reports its position. */
class PropertySlideshowView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Listeners.ClickListener<Image> {

    private val binding = PropertySlideshowBinding.inflate(LayoutInflater.from(context), this, true)
    private var onImageSelectedListener: ((Int) -> Unit)? = null

    init {
        // Set once in init, so successive setup calls only swap the adapter and keep the
        // horizontal layout.
        binding.slideshowRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setup(images: ArrayList<Image>) {
        // The images are copied into a new list, so later changes to the caller's list do not
        // reach this adapter.
        binding.slideshowRecyclerView.adapter = PropertySlideshowAdapter(ArrayList(images), clickListener = this)
    }

    fun setOnImageSelectedListener(listener: (Int) -> Unit) {
        onImageSelectedListener = listener
    }

    /**
     * When no listener has been set, taps are ignored. Otherwise the listener receives the tapped
     * index, for example 2 for the third photo.
     */
    override fun onRowSelected(view: View, item: Image, position: Int) {
        onImageSelectedListener?.invoke(position)
    }
}
