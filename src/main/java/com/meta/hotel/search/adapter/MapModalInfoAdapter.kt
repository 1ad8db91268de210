/*
 * Builds Google Maps marker info windows by inflating map_modal_info and filling its title and
 * snippet views from the clicked marker.
 */
package com.meta.hotel.search.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.meta.hotel.search.R

class MapModalInfoAdapter(var context: Context?): GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(marker: Marker): View {
        // The cast needs context to be an Activity: a null or non-Activity context throws here,
        // and likewise in getInfoWindow.
        return (context as Activity).layoutInflater.inflate(R.layout.map_modal_info, null)
    }

    override fun getInfoWindow(marker: Marker): View {
        var view = (context as Activity).layoutInflater.inflate(R.layout.map_modal_info, null)
        if(marker != null) {
            val infoTitle = view.findViewById<TextView>(R.id.title)
            val infoSnippet = view.findViewById<TextView>(R.id.snippet)
            infoTitle.text = marker.title
            infoSnippet.text = marker.snippet
        }
        return view
    }
}
