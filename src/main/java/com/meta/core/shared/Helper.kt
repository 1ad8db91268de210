/*
 * Turns drawable resources into map marker descriptors and maps each FontFamily value to a bundled
 * font resource id.
 */
package com.meta.core.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.meta.core.R

object Helper {



    /**
     * Convert a vector drawable resource to a bitmap descriptor
     */
    fun bitmapFromVector(resourceId: Int, context: Context): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, resourceId)?.run {
            // Bounds must match the bitmap's size before drawing, or the drawable renders at its
            // previous or empty bounds. The result is null when getDrawable returns null.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    fun getFont(fontFamily: FontFamily): Int {
        when (fontFamily) {
            FontFamily.REGULAR -> return R.font.open_regular
            // MEDIUM resolves to the semibold font, not a medium weight.
            FontFamily.MEDIUM -> return R.font.open_semibold
            FontFamily.BOLD -> return R.font.open_bold
        }
    }


}
