/*
 * Routes a search from the form. When the destination is a single property, it builds a minimal
 * Property from the destination and opens PropertyPageActivity directly. Otherwise it navigates
 * through the nav graph from the base home fragment to the search fragment. Language selection
 * only logs a message.
 */
package com.jalnovex.jalnovex.navigator

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.ui.home.BaseHomeFragmentDirections
import com.meta.core.extensions.navigateTo
import com.meta.hotel.base.model.DestinationType
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.navigation.FormNavigator
import com.meta.hotel.localisation.navigator.LocalisationNavigator
import com.meta.hotel.search.model.results.Location
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.ui.property.PropertyPageActivity
import com.orhanobut.logger.Logger
import java.io.Serializable

class Navigator : FormNavigator, LocalisationNavigator {

    override fun searchTapped(activity: Activity, searchParameters: PropertiesSearchParameters?, sourcePageType: SourcePageType, view: View?) {
        // The safe-call chain makes the comparison false when searchParameters or its destination
        // is null, so those cases take the else branch.
        if (searchParameters?.destination?.searchType == DestinationType.PROPERTY) {
            // The branch condition already proved destination non-null, so this elvis only narrows
            // the type for the lines below.
            val destination = searchParameters?.destination ?: return
            val property = Property()
            // A missing destination id becomes an empty hsId.
            property.hsId = destination.destinationId ?: ""
            property.name = destination.destinationLabel
            val location = Location()
            location.city = destination.destinationLabelExt
            property.location = location
            openPropertyPage(activity, property, sourcePageType, searchParameters)
        } else {
            // The search fragment receives searchParameters, which may be null, and the page
            // type's value. findNavController throws if this activity has no NavController on
            // nav_host_fragment.
            activity.findNavController(R.id.nav_host_fragment)
                    .navigateTo(BaseHomeFragmentDirections.actionBaseHomeFragmentToSearchFragment(searchParameters, sourcePageType.value))
        }
    }

    private fun openPropertyPage(activity: Activity, property: Property, sourcePageType: SourcePageType?, searchParameters: PropertiesSearchParameters?) {
        val intent = Intent(activity, PropertyPageActivity::class.java)
        // When no page type is given, SEARCH_FORM is stored instead.
        intent.putExtra("sourcePageType", (sourcePageType?.value ?: SourcePageType.SEARCH_FORM) as Serializable)
        intent.putExtra("selectedProperty", property as Serializable)
        // The nullable cast lets a null searchParameters be stored as a null extra rather than
        // failing the cast.
        intent.putExtra("searchParameters", searchParameters as Serializable?)
        activity.startActivity(intent)
    }

    override fun onLanguageSelected(identifier: String) {
        Logger.d("Not implemented")
    }
}
