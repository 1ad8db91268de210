package com.meta.hotel.form.navigation

import android.app.Activity
import android.view.View
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.form.model.PropertiesSearchParameters

/** Where the hotel form leads: the results of a search, or the page of a searched property (the app's Navigator). */
interface FormNavigator {

    fun searchTapped(activity: Activity, searchParameters: PropertiesSearchParameters?, sourcePageType: SourcePageType, view: View?)
}
