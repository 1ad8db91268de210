/*
 * Loads a remote image into an ImageView with Glide, cross-fading it in and optionally cropping it
 * to a circle; any failure is logged, not thrown.
 */
package com.meta.hotel.base.shared

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.meta.core.shared.GlideIntegerVersionSignature
import com.orhanobut.logger.Logger

fun ImageView.loadImage(url: String?, rounded: Boolean = false) {
    try {
        val options = RequestOptions()
            .signature(GlideIntegerVersionSignature())
        if (rounded) {
            options.circleCrop()
        }
        Glide
            .with(context)
            .load(GlideUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    } catch (ex: Exception) {
        // Any exception thrown while building or starting the request ends here, so the caller
        // never sees it, and the URL itself is not logged.
        Logger.d("An error has occurred with URL")
    }
}
