/*
 * Full-screen picker where the user types a location and the chosen one is sent back to the
 * caller. The caller's resId extra selects both the search hint and the adapter class (car rental,
 * flight or hotel locations), and an unknown id finishes the activity. Each change to the text
 * clears the list, adds a placeholder row once the query has three or more characters, and hands
 * the text to the adapter's filter. Tapping a row that has an id returns its name and id as result
 * and resultId with RESULT_OK.
 */
package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnovex.core.configurations.ZLocation;
import com.jalnovex.core.configurations.ZSearchLocation;
import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.UiThread;

@EActivity
public class ZUILocationSearchActivity extends Activity implements
		SearchView.OnQueryTextListener {

	private ArrayAdapter<ZLocation> mAdapter;

    protected ListView mListView;

	/**
	 * Static hint set in onCreate and read in onCreateOptionsMenu, so it must be assigned before
	 * the menu is built.
	 */
	private static String sQueryHint;

	@Bean
	protected ZSearchLocation mSearchLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Window features must be requested before setContentView adds content.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.selection_list);

		int defaultItemLayout = android.R.layout.simple_dropdown_item_1line;

        mListView = (ListView) findViewById(R.id.simple_listview);

		// The fallback of -1 matches no case, so a missing resId takes the default branch and
		// finishes.
		int resId = getIntent().getExtras().getInt("resId", -1);
		switch (resId) {
			case R.id.edit_pickup_city_car:
				sQueryHint = getString(R.string.car_rental_pickup_city);
				mAdapter = new ZUICarRentalLocationsAdapter(this, defaultItemLayout, mSearchLocation);
				break;
			case R.id.edit_dropoff_city_car:
				sQueryHint = getString(R.string.car_rental_dropoff_city);
				mAdapter = new ZUICarRentalLocationsAdapter(this, defaultItemLayout, mSearchLocation);
				break;
			case R.id.edit_departure_airport:
				sQueryHint = getString(R.string.flight_search_departure_airport);
				mAdapter = new ZUIFlightLocationsAdapter(this, defaultItemLayout, mSearchLocation);
				break;
			case R.id.edit_arrival_airport:
				sQueryHint = getString(R.string.flight_search_arrival_airport);
				mAdapter = new ZUIFlightLocationsAdapter(this, defaultItemLayout, mSearchLocation);
				break;
			case R.id.edit_city_hotel:
				sQueryHint = getString(R.string.hotel_search_city);
				mAdapter = new ZUIHotelLocationsAdapter(this, defaultItemLayout, mSearchLocation);
				break;
			default:
				finish();
				break;
		}

		// Setting the Adapter
		mListView.setAdapter(mAdapter);

		// Adding click Listener to a row;
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// Rows without an id, such as the searching placeholder from filterTextInView, are
				// ignored, so only real locations can be returned.
				ZLocation location = mAdapter.getItem(position);
				if(location.getId() != null) {
					Intent intent = new Intent();
					intent.putExtra("result", location.getName());
					intent.putExtra("resultId", location.getId());
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.searchview_in_menu, menu);
		// The search view is shown expanded and focused with submit disabled, because results come
		// from typing alone; its width is set to the display width.
		SearchView mSearchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
		mSearchView.setSubmitButtonEnabled(false);
		mSearchView.setOnQueryTextListener(this);
		mSearchView.setFocusableInTouchMode(true);
		mSearchView.setFocusable(true);
		mSearchView.setIconified(false);
		mSearchView.setIconifiedByDefault(false);
		mSearchView.setQueryHint(sQueryHint);
		mSearchView.requestFocus();
		Point p = new Point();
		getWindowManager().getDefaultDisplay().getSize(p);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(p.x, WindowManager.LayoutParams.MATCH_PARENT);
		mSearchView.setLayoutParams(params);

		return true;
	}

	@AfterViews
	public void onAfterViews() {

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		getActionBar().setIcon(R.drawable.space_ico);
		actionBar.setTitle("");
	}

	/**
	 * The up arrow acts as back, so the caller gets no result and treats the pick as cancelled.
	 */
	@OptionsItem(android.R.id.home)
	void homeSelected() {
		onBackPressed();
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		filterTextInView(newText);
		return true;
	}

	/**
	 * Submitting adds nothing to what typing does; returning true marks the event as handled.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		return true;
	}

	@UiThread
    protected void filterTextInView(String newText) {
		// The list is cleared on every change. Queries of three characters or more also get a
		// placeholder row with a null id while the filter runs: "par" shows it, "pa" does not. The
		// filter itself receives every query, whatever its length.
		mAdapter.clear();
		if(newText != null && newText.length() >= 3) {
			mAdapter.add(new ZLocation(getString(R.string.locations_search_searching), null));
			mAdapter.notifyDataSetChanged();
            mListView.invalidate();
		}
		mAdapter.getFilter().filter(newText);
        mListView.invalidate();
	}

	
}
