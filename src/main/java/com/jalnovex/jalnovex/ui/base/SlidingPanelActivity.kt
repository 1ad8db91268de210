/*
 * Shows a single detail fragment chosen by intent extras under this activity's toolbar. A missing
 * or unknown detail type closes the activity instead.
 */
package com.jalnovex.jalnovex.ui.base

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.ui.details.DetailFragmentBuilder

/**
 * Hosts a detail screen on tablets: the extra "containerFragmentLayout" is the detail's type for
 * [DetailFragmentBuilder] and "containerFragmentParams" (a HashMap) its arguments.
 */
class SlidingPanelActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById(R.id.toolbar)
        // After a recreation the fragment manager brings back the existing fragment, so adding it
        // again here would stack a second copy.
        if (savedInstanceState != null) return

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val params = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("containerFragmentParams", HashMap::class.java)
        else intent.getSerializableExtra("containerFragmentParams")) as? HashMap<String, Any?>
        // A missing type extra becomes -1. When buildFragment returns null, finish() runs and
        // nothing is committed.
        val fragment = DetailFragmentBuilder.buildFragment(intent.getIntExtra("containerFragmentLayout", -1), params)
            ?: return finish()
        supportFragmentManager.beginTransaction().replace(R.id.sliding_panel_container, fragment).commit()
    }

    /**
     * The toolbar's up button closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getContentViewId(): Int = R.layout.sliding_panel_activity
}
