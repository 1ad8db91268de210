/*
 * Maps a fragment name to a new instance; only "dataSettingsFragment" is recognised, and any other
 * or null name gives null.
 */
package com.jalnovex.jalnovex.utils.ui

import androidx.fragment.app.Fragment
import com.jalnovex.jalnovex.ui.settings.DataSettingsFragment

object FragmentResolver {
    fun getFragment(name: String?): Fragment? {
        var fragment: Fragment? = null
        if (name == "dataSettingsFragment") {
            fragment = DataSettingsFragment()
        }
        return fragment
    }
}
