/*
 * Hosts one search form, chosen by the "CURRENT_FORM" extra: a flight, hotel or car-rental
 * fragment goes into the serviceselected_fragment container. A fragment already in that container
 * is shown instead of being replaced. Any other form value sends the user back to the startup
 * activity.
 */
package com.jalnovex.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ZStartupActivity_;
import com.jalnovex.util.CurrentFormEnum;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;

/**
 * Implementation of generic activity that can be used
 * to set up the view with the selected service
 * chosen by the user.
 */
@EActivity(R.layout.form_main)
public class ZUIServiceSelectedActivity extends Activity{
	
	@Extra("CURRENT_FORM")
	int mCurrentForm;

	@OptionsItem(android.R.id.home)
	void homeSelected() {
	    onBackPressed();
	}
	
    @AfterViews
    protected void addSelectorFragment() {
    
    FragmentManager fragmentManager = getFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // This lookup happens before anything is created, so a fragment restored by the fragment
    // manager is reused rather than duplicated.
    Fragment currentFragment = fragmentManager.findFragmentById(R.id.serviceselected_fragment);
    
    if (currentFragment == null) {
    	switch(CurrentFormEnum.getById(mCurrentForm)) {
    	case FLIGHT_SEARCH:
            currentFragment = new ZUIFlightSearchFragment_();
            break;
    	case HOTEL_SEARCH:
    		currentFragment = new ZUIHotelSearchFragment_();
    		break;
    	case CAR_RENTAL:
    		currentFragment = new ZUICarRentalFragment_();
    		break;
    	default:
            // Any value outside the three cases restarts at the startup screen and closes this
            // activity. The return skips committing the empty transaction.
            startActivity(new Intent(this, ZStartupActivity_.class));
            finish();
            return;
    	} 
    	fragmentTransaction .add(R.id.serviceselected_fragment, currentFragment);
    } else {
    	fragmentTransaction.show(currentFragment);
    }

	fragmentTransaction.commit();
	
	}
}
