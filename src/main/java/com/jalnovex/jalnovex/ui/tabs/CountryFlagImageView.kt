package com.jalnovex.jalnovex.ui.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jalnovex.jalnovex.R

/**
 * Shows the flag of a country: the drawable named flagPrefix + the lowercase country code.
 */
class CountryFlagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setCountryCode(countryCode: String?) {
        val name = context.getString(R.string.flagPrefix) + (countryCode ?: "").lowercase()
        val id = resources.getIdentifier(name, "drawable", context.packageName)
        if (id != 0) setImageResource(id) else setImageDrawable(null)
    }
}
