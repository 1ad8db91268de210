/*
 * Hosts the results navigation graph and picks its start destination from the search type in the
 * launching intent's "command" extra, passing that command on as the graph's start arguments. A
 * flight search starts at the flight results destination and a car search at the car results one.
 * Any other search, or a missing command, leaves the graph unset. The toolbar is looked up only
 * after navigation setup.
 */
package com.jalnovex.jalnovex.ui.results

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.ui.base.BaseActivity
import java.io.Serializable

class ResultsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initNavController()

        this@ResultsActivity.toolbar = findViewById(R.id.toolbar)
    }

    private fun initNavController() {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_results_fragment)
        // If the container is missing or is not a NavHostFragment, setup stops and no graph is
        // set.
        val navHostFragment = (hostFragment as? NavHostFragment) ?: return
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.results_nav_graph)

        val command: AppCommand? = intent.extras?.get("command") as? AppCommand
        val startDestinationId = when (command?.search) {
            is FlightSearch -> R.id.flightsResultsFragment_storygraph
            is CarSearch -> R.id.carResultsFragment_storygraph
            else -> return
        }
        // The start destination must be set on the inflated graph before setGraph installs it.
        navGraph.setStartDestination(startDestinationId)
        val bundle = Bundle()
        // The command is repackaged under the same "command" key as the start destination's
        // arguments.
        bundle.putSerializable("command", command as Serializable?)
        navController.setGraph(navGraph, bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, including unhandled ones.
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_results
    }
}
