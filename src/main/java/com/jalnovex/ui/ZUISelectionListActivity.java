/*
 * Shows the string array passed as the "resArray" extra as a list, titled by the "resTitle" extra.
 * Tapping a row returns that row's position under "result" with RESULT_OK and finishes. Pressing
 * up behaves like back, which sets no result here.
 */
package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

/**
 * Implementation of generic activity that can be used
 * to view a list of element from a resource array.
 */
@EActivity(R.layout.selection_list)
public class ZUISelectionListActivity extends Activity {

	public static final String TAG = ZUISelectionListActivity.class.getName();
	
	@ViewById(R.id.simple_listview)
	ListView listView;
	
	@Extra("resArray") 
	String[] mListElements;
	
	@Extra("resTitle")
	String titleList;
		
	@OptionsItem(android.R.id.home)
	void homeSelected() {
	    onBackPressed();
	}
	
	@AfterViews
	public void onAfterViews() {
		
		ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setTitle(titleList);		
		
	}
	
	@AfterViews
	void showList(){
		
		// Each string is bound to the text1 view of the app's own simple_list_item_1 layout, in
		// array order.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, android.R.id.text1, mListElements);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent returnIntent = new Intent();
	            // Only the index is returned; for example, tapping the third row yields 2. The
	            // caller must map it back to the array it passed in.
	            returnIntent.putExtra("result",position);
	            setResult(Activity.RESULT_OK,returnIntent);
				finish();
			}
			
		});
	}
}
