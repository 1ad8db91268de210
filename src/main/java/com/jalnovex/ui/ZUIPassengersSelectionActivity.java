/*
 * Hosts the passenger-count picker. Once the layout is bound, it sets up the action bar with an up
 * arrow and the passengers title, and places a ZUIPassengersSelectionFragment_ into the
 * single_fragment container. The up arrow simply behaves like the back button.
 */
package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;

@EActivity(R.layout.service_main)
public class ZUIPassengersSelectionActivity extends Activity {

	@OptionsItem(android.R.id.home)
	void homeSelected() {
	    onBackPressed();
	}

    @AfterViews
    public void setMenu() {
        ActionBar actionBar = getActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setTitle(R.string.flight_search_passengers);
    }
	
	
	@AfterViews
    void addSelectorFragment() {
    
    FragmentManager fragmentManager = getFragmentManager();
    // Adding stops when the container already holds a fragment, such as one the fragment manager
    // restored after the activity was recreated, so a second copy is never stacked on top.
    if (fragmentManager.findFragmentById(R.id.single_fragment) != null) {
        return;
    }
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    
    ZUIPassengersSelectionFragment_ fragmentPassengers = new ZUIPassengersSelectionFragment_();
    fragmentTransaction.add(R.id.single_fragment, fragmentPassengers);

    fragmentTransaction.commit();
	}
	
}
