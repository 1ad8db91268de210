package com.meta.core.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.listeners.Listeners

/**
 * A [BaseFragment] built around one list: once its layout is inflated, the list with id
 * [getRecyclerViewId] is handed to [adapter]. Rows report taps through [Listeners.ClickListener].
 * An optional stateful layout (container, image, title, message, button) replaces the list when
 * there is nothing to show.
 */
abstract class RecyclerViewFragment<T, D : ViewDataBinding> : BaseFragment<D>(), Listeners.ClickListener<T> {

    @IdRes
    abstract fun getRecyclerViewId(): Int

    var recyclerView: RecyclerView? = null

    private var statefulIds: IntArray? = null

    private var interactionEnabled = true

    /** Sets the list's layout manager and adapter. */
    abstract fun adapter(recyclerView: RecyclerView)

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        recyclerView = rootView.findViewById(getRecyclerViewId())
        recyclerView?.let {
            // While interaction is off, touches on the rows are swallowed.
            it.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = !interactionEnabled
            })
            adapter(it)
        }
        super.fragmentDidLoad(rootView, savedInstanceState)
    }

    override fun onRowSelected(view: View, item: T, position: Int) {}

    /** Names the views of the stateful layout that [updateStatefulLayout] fills. */
    fun setStatefulElements(
        @IdRes containerId: Int, @IdRes imageId: Int, @IdRes titleId: Int,
        @IdRes messageId: Int, @IdRes buttonId: Int
    ) {
        statefulIds = intArrayOf(containerId, imageId, titleId, messageId, buttonId)
    }

    /**
     * Hides the list and shows the stateful layout with these texts and image; a null title,
     * image or button hides that view. The button runs [action].
     */
    fun updateStatefulLayout(title: String?, message: String, image: Drawable?, button: String?, action: () -> Unit) {
        val root = view ?: return
        val ids = statefulIds ?: return
        recyclerView?.visibility = View.GONE
        root.findViewById<View>(ids[0])?.visibility = View.VISIBLE
        root.findViewById<ImageView>(ids[1])?.apply {
            setImageDrawable(image)
            visibility = if (image != null) View.VISIBLE else View.GONE
        }
        root.findViewById<TextView>(ids[2])?.apply {
            text = title
            visibility = if (title != null) View.VISIBLE else View.GONE
        }
        root.findViewById<TextView>(ids[3])?.text = message
        root.findViewById<Button>(ids[4])?.apply {
            text = button
            visibility = if (button != null) View.VISIBLE else View.GONE
            setOnClickListener { action() }
        }
    }

    /** Shows the list again ([show]) or hides it, and hides the stateful layout. */
    fun resetRecyclerView(show: Boolean) {
        recyclerView?.visibility = if (show) View.VISIBLE else View.GONE
        statefulIds?.let { view?.findViewById<View>(it[0])?.visibility = View.GONE }
    }

    /** Lets the rows take taps or not. */
    fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
    }

    override fun onDestroy() {
        recyclerView = null
        super.onDestroy()
    }
}
