package com.jalnovex.jalnovex.ui.base

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment
import com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment

/**
 * Hosts a detail screen on tablets. The extra "containerFragmentLayout" chooses the fragment
 * (0 the flight detail, 1 the car detail) and "containerFragmentParams" (a HashMap) becomes its
 * arguments.
 */
class SlidingPanelActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById(R.id.toolbar)
        if (savedInstanceState != null) return

        val fragment = when (intent.getIntExtra("containerFragmentLayout", -1)) {
            0 -> FlightDetailsFragment()
            1 -> CarDetailsFragment()
            else -> return finish()
        }
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val params = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("containerFragmentParams", HashMap::class.java)
        else intent.getSerializableExtra("containerFragmentParams")) as? HashMap<String, Any?>
        fragment.arguments = bundleOf(*params.orEmpty().toList().toTypedArray())
        supportFragmentManager.beginTransaction().replace(R.id.sliding_panel_container, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getContentViewId(): Int = R.layout.sliding_panel_activity
}
