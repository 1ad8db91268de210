/*
 * Shows all countries in a list; tapping one stores it as the selected country, starts the startup
 * activity, wipes the saved flight, hotel and car rental search parameters and the location
 * preferences, and closes this screen. The country array feeds the adapter and maps tapped
 * positions back to countries.
 */
package com.jalnovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ZStartupActivity_;
import com.jalnovex.util.ZCarRentalParameters;
import com.jalnovex.util.ZFlightSearchParameters;
import com.jalnovex.util.ZHotelSearchParameters;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.WindowFeature;

@EActivity(R.layout.countries_list)
@WindowFeature(Window.FEATURE_NO_TITLE)
public class ZUIFlagListActivity extends Activity
{
    public static final String TAG = ZUIFlagListActivity.class.getName();

    @ViewById(R.id.countries_listview)
    ListView lv;

    ZUICountriesAdapter mAdapter;

    @Bean
    protected ZConfiguration mConfiguration;
    @Bean
    protected ZCarRentalParameters mCarRentalParameters;
    @Bean
    protected ZHotelSearchParameters mHotelSearchParameters;
    @Bean
    protected ZFlightSearchParameters mFlightSearchParameters;

    /**
     * Sized from the country list when the activity is created, so toArray fills this same array
     * and list positions index straight into it.
     */
    final ZCountry countriesArr[] = new ZCountry[ZCountry.getAllCountriesArray().size()];

    @AfterViews
    void showResult()
    {
        mAdapter = new ZUICountriesAdapter(getApplicationContext(), R.layout.country_item, ZCountry.getAllCountriesArray().toArray(countriesArr));
        lv.setAdapter(mAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position is the index into countriesArr, which holds the countries in the
                // order the adapter shows them.
                mConfiguration.setSelectedCountry(countriesArr[position]);
                startActivity(new Intent(ZUIFlagListActivity.this, ZStartupActivity_.class));

                resetParams();

                finish();
            }
        });
    }

    /**
     * Clears the searches tied to the previous country so none of them carry over to the new one.
     */
    private void resetParams()
    {
    	mFlightSearchParameters.cleanAll();
    	mHotelSearchParameters.cleanAll();
    	mCarRentalParameters.cleanAll();
    	
        // Mode 0 is private mode; apply() writes the cleared preferences asynchronously.
        SharedPreferences mLocationPreferences = getSharedPreferences(getString(R.string.prefLocName), 0);
		mLocationPreferences.edit().clear().apply();
    }
}
