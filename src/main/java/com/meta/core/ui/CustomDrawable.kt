/*
 * Draws a drawable resource as a mask and floods it with one color when a color is set, acting as
 * a tint. Bounds and padding are delegated to the wrapped drawable.
 */
package com.meta.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class CustomDrawable(context: Context, @DrawableRes drawable: Int) : Drawable() {
    /**
     * While null, draw() paints the mask in its own colors without a tint.
     */
    private var mColor: Int? = null
    private var mMask: Drawable? = ContextCompat.getDrawable(context, drawable)

    fun setColor(color: Int) {
        mColor = color
    }

    override fun draw(canvas: Canvas) {
        mMask?.draw(canvas)
        mColor?.let {
            // SRC_IN keeps the fill only where the canvas already has alpha, so after the mask is
            // drawn the color takes the mask's shape and transparency.
            canvas.drawColor(it, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setAlpha(alpha: Int) {
        throw UnsupportedOperationException()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        throw UnsupportedOperationException()
    }

    /**
     * Bounds are passed only to the mask, which is what draw() paints.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        mMask?.setBounds(left, top, right, bottom)
    }

    override fun setBounds(bounds: Rect) {
        mMask?.setBounds(bounds)
    }

    override fun getPadding(padding: Rect): Boolean {
        return mMask?.getPadding(padding) ?: false
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
