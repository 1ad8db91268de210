/*
 * Shows a full-screen image viewer over the images passed in the intent and finishes the activity
 * when the viewer is dismissed. The activity allows any sensor orientation. On load it reads the
 * "images" and "position" extras and then builds the viewer at that start position.
 */
package com.meta.hotel.search.ui.property

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import com.meta.core.extensions.loadImage
import com.meta.core.ui.BaseActivity
import com.meta.hotel.search.R
import com.meta.hotel.search.databinding.PropertyGalleryBinding
import com.meta.hotel.search.model.results.Image
import com.stfalcon.imageviewer.StfalconImageViewer

class PropertyFullGallery : BaseActivity<PropertyGalleryBinding>() {

    override fun getLayoutId(): Int = R.layout.property_gallery

    private var images: ArrayList<Image>? = null
    private var position: Int = 0
    private var viewer: StfalconImageViewer<Image>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)
        title = null
        images = intent.getSerializableExtra("images") as? ArrayList<Image>
        // A missing extra starts the viewer at the first image.
        position = intent.getIntExtra("position", 0)
        openGallery()
    }

    private fun openGallery() {
        // The change listener keeps position in step with the shown image, and dismissing calls
        // finish, which plays the custom exit animation.
        viewer = StfalconImageViewer.Builder(this, images, ::loadGallery)
            .withStartPosition(position)
            .withImageChangeListener { position = it }
            .withDismissListener { finish() }
            .show()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so that the hold and fade_out pair replaces the default
        // exit transition.
        overridePendingTransition(R.anim.hold, R.anim.fade_out)
    }

    private fun loadGallery(imageView: ImageView, image: Image?) {
        // Images without a path leave the view unchanged.
        image?.path()?.let {
            imageView.loadImage(it)
        }
    }
}
