/*
 * Home screen that hosts the service selector fragment and shows the configured country's flag in
 * the action bar; tapping the flag opens the country list and closes this screen. When online, it
 * also decides whether to offer an optional update.
 */
package com.jalnovex.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

/**
 * Main Activity
 */
@EActivity(R.layout.service_main)
public class ZUIHomeActivity extends Activity{

	@Bean
	protected ZConfiguration mConfiguration;

	@Bean
	protected ZRemoteConfiguration mRemoteConfiguration;

	@Bean
	protected ZUIOptionalUpdate mOptionalUpdate;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home_menu, menu);

		MenuItem flag = menu.findItem(R.id.action_flag);

		// flag of the selected country
		int flagId = ZUICountriesAdapter.getFlagByCountry(getApplicationContext(), mConfiguration.getCountry().getCountryCode());
		// The icon resource id comes from ZUICountriesAdapter for the configured country code.
		flag.setIcon(flagId);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case R.id.action_flag:
			Intent i = new Intent(this, ZUIFlagListActivity_.class);
			startActivity(i);
			// finish() takes the home screen off the back stack after the flag list opens.
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@AfterViews
	void checkOptionalUpdate() {
		// The fragment is requested before the update check, so the selector appears whether or
		// not a popup follows. Without network nothing more happens. If no update is pending, the
		// stored popup time is deleted; otherwise the popup shows only when
		// popupUpdateShouldBeShown allows it.
		addSelectorFragment();
		if (ZNetwork.isNetworkAvailable(this)) {
			if (!mRemoteConfiguration.isAppToUpdate()) {
				//Delete time for popup if there is no more update
				mOptionalUpdate.deleteTimeForPopupUpdate();
			} else {
				if (mOptionalUpdate.popupUpdateShouldBeShown()) {
					mOptionalUpdate.showAlertUpdateOptional(this);
				}
			}
		}
	}

	/**
	 * The fragment transaction is built and committed on the UI thread.
	 */
	@UiThread
	void addSelectorFragment() {
		FragmentManager mFragmentManager = getFragmentManager();
		// Adds nothing when the container already holds a fragment, such as one the fragment
		// manager restored after recreation, so the selector is never stacked twice.
		if (mFragmentManager.findFragmentById(R.id.single_fragment) != null) {
			return;
		}
		FragmentTransaction mFragmentTransaction = mFragmentManager
				.beginTransaction();
		mFragmentTransaction.add(R.id.single_fragment,
				new ZUIServiceSelectorFragment_());
		mFragmentTransaction.commit();
	}

}
