/*
 * Loads a URL into this view with Glide, skipping the disk cache, cross-fading in and optionally
 * cropping to a circle.
 */
package com.jalnovex.jalnovex.utils.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.meta.core.shared.GlideIntegerVersionSignature

fun ImageView.loadImage(url: String?, rounded: Boolean = false) {

    val requestOption = RequestOptions()
        .signature(GlideIntegerVersionSignature())
    // Rounded requests add a circle crop to the options applied below.
    if (rounded) requestOption.circleCrop()

    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
        .apply(requestOption)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
