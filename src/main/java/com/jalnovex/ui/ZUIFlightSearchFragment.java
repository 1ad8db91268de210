/*
 * Drives the flight search form: each tappable field opens a picker activity under its own request
 * code, and the matching result handler writes the choice into both the view and the injected
 * ZFlightSearchParameters bean. Validation and the final search URL read the bean rather than the
 * view text, so both must stay in step. Saved airports are read from shared preferences after
 * injection and copied into the views once the layout exists. Pressing search first validates the
 * form, then checks the network and the remote flight flag, and only then opens the built URL in a
 * web view.
 */
package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZConfigurationInterface;
import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZFlightSearchParameters;
import com.jalnovex.util.ZFlightSearchRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.flightsearch_fragment)
public class ZUIFlightSearchFragment extends Fragment {

	private final static String LOG_TAG = "FLIGHT_SEARCH_FRGMNT";
	
	@ViewById(R.id.edit_departure_airport)
	protected TextView mEditDepartureAirport;
	
	@ViewById(R.id.edit_arrival_airport)
	protected TextView mEditArrivalAirport;

	@ViewById(R.id.edit_departure_date_airport)
	protected TextView mEditDepartureDateAirport;
	
	@ViewById(R.id.edit_return_date_airport)
	protected TextView mEditReturnDateAirport;

	@ViewById(R.id.edit_passengers_number)
	protected ZUIPassengers mPassengersNumber;
	
	@ViewById(R.id.edit_flight_search_economy_class)
	protected TextView mEconomyClass;
	
	@ViewById(R.id.button_flight_search)
	protected Button mFlightSearchButton;
	
	@ViewById(R.id.switch_location)
	protected ImageView mSwitchLocation;

	@ViewById(R.id.button_oneway)
	protected Button mButtonOneWay;

	@ViewById(R.id.button_roundtrip)
	protected Button mButtonRoundTrip;

	@StringArrayRes(R.array.flight_class_array)
	String[] flightClasses;

	@StringRes(R.string.flight_search_class)
	String flightTitle;

	/**
	 * Keys into mLocationPreferences for the saved departure and arrival airports; as static
	 * fields they hold whatever value was injected last, shared by every instance.
	 */
	@StringRes (R.string.firstLocationFlight)
	protected static String sFirstLocationFlight;

	@StringRes (R.string.secondLocationFlight)
	protected static String sSecondLocationFlight;

	@Bean
	protected ZFlightSearchParameters mFlightSearchParameters;

	@Bean(ZConfiguration.class)
	protected ZConfigurationInterface mConfiguration;

	@Bean
	protected ZFlightSearchRequest mZFlightSearchRequest;

	@Bean
	protected ZRemoteConfiguration mZRemoteConfiguration;
	
	/**
	 * Preferences file named by R.string.prefLocName; it is opened in retriveLocationValue and
	 * written each time an airport picker returns RESULT_OK.
	 */
	private SharedPreferences mLocationPreferences;
	
	private static final int sRequestCodeDepartureAirport = 0;
	private static final int sRequestCodeArrivalAirport = 1;
	private static final int sRequestCodesDateAirport = 2;
	private static final int sEditFlightSearchEconomyClass = 3;
	private static final int sEditPassengersNumber = 4;
	
	/**
	 * Once the views exist, turns on up navigation and sets the title, then queues the check for
	 * the swap icon's visibility.
	 */
	@AfterViews
	public void onAfterViews () {
		ActionBar mActionBar = getActivity().getActionBar();
		mActionBar.setDisplayHomeAsUpEnabled(true);
		mActionBar.setDisplayShowCustomEnabled(true);

		mActionBar.setTitle(R.string.select_service_flight_search);

		addSwitchLocatorIfNecessary();

	}

	/**
	 * Runs after the beans are injected and before the views exist, so it fills only the
	 * parameters bean; refillValuesFromParams later copies these airports into the text views. A
	 * missing key yields an empty string, which getNotValidFields still reports as not filled.
	 */
	@AfterInject
	protected void retriveLocationValue() {
		mLocationPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.prefLocName), 0);
		mFlightSearchParameters.setDepartureAirport(mLocationPreferences.getString(sFirstLocationFlight, ""));
		mFlightSearchParameters.setArrivalAirport(mLocationPreferences.getString(sSecondLocationFlight, ""));
	}

	@UiThread 
	void addSwitchLocatorIfNecessary(){
		if (mEditDepartureAirport.getText().length() > 0 && mEditArrivalAirport.getText().length() > 0)
		{
			mSwitchLocation.setVisibility(View.VISIBLE);
		}
		else {
			mSwitchLocation.setVisibility(View.INVISIBLE);
		}
	}

	@Click(R.id.switch_location)
	protected void switchLocations() {
		// Both texts are read before either view changes; otherwise the second setText would copy
		// the already swapped value back. The bean is updated along with the views, but the saved
		// preferences keep the earlier order.
		String mTempDeparture = mEditDepartureAirport.getText().toString();
		String mTempArrival = mEditArrivalAirport.getText().toString();
		mEditArrivalAirport.setText(mTempDeparture);
		mFlightSearchParameters.setArrivalAirport(mTempDeparture);
		
		mEditDepartureAirport.setText(mTempArrival);
		mFlightSearchParameters.setDepartureAirport(mTempArrival);
	}

	@Click(R.id.edit_departure_airport)
	protected void actionAirportDepartureEdit() {
		// The clicked view id goes in as resId so the search activity knows which field it serves;
		// the choice comes back in the "result" extra.
		Intent i = new Intent(getActivity(), ZUILocationSearchActivity_.class);
		i.putExtra("resId", R.id.edit_departure_airport);
		startActivityForResult(i, sRequestCodeDepartureAirport);
	}

	@OnActivityResult(sRequestCodeDepartureAirport)
	public void onActivityResultForDepartureAirport(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			String mDepartureAirport = data.getStringExtra("result");
			mEditDepartureAirport.setText(mDepartureAirport);
			mFlightSearchParameters.setDepartureAirport(mDepartureAirport);
			mLocationPreferences.edit().putString(sFirstLocationFlight, mDepartureAirport).apply();
			
			addSwitchLocatorIfNecessary();
		}
	}
	
	@Click(R.id.edit_arrival_airport)
	protected void actionAirportArrivalEdit() {
		Intent i = new Intent(getActivity(), ZUILocationSearchActivity_.class);
		i.putExtra("resId", R.id.edit_arrival_airport);
		startActivityForResult(i, sRequestCodeArrivalAirport);
	}

	@OnActivityResult(sRequestCodeArrivalAirport)
	public void onActivityResult(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			String mArrivalAirport = data.getStringExtra("result");
			mEditArrivalAirport.setText(mArrivalAirport);
			mFlightSearchParameters.setArrivalAirport(mArrivalAirport);
			mLocationPreferences.edit().putString(sSecondLocationFlight, mArrivalAirport).apply();
			
			addSwitchLocatorIfNecessary();
		}
	}

	@Click(R.id.button_oneway)
	protected void onOneWayPressed() {
		mButtonOneWay.setEnabled(false);
		mButtonRoundTrip.setEnabled(true);
		mFlightSearchParameters.setOneWay(true);
		
		//clean return date
		mEditReturnDateAirport.setText("");
		// The bean's return date is cleared too, so a stale date cannot reach validation or the
		// URL; switching back to round trip does not restore it.
		mFlightSearchParameters.setReturnDate(null);

		mEditReturnDateAirport.setEnabled(false);
		mEditReturnDateAirport.setVisibility(View.INVISIBLE);
		mFlightSearchParameters.setOneWay(true);
	}

	@Click(R.id.button_roundtrip)
	protected void onRoundTripPressed() {
		mButtonRoundTrip.setEnabled(false);
		mButtonOneWay.setEnabled(true);
		mFlightSearchParameters.setOneWay(false);
		
		mEditReturnDateAirport.setEnabled(true);
		mEditReturnDateAirport.setVisibility(View.VISIBLE);
		mFlightSearchParameters.setOneWay(false);
		
	}

	@Click(R.id.edit_departure_date_airport)
	protected void actionAirportDepartureDateEdit() {
		// The one-way flag tells the picker whether to ask for a single date.
		final boolean isDepartureOnly = mFlightSearchParameters.isOneWay();
		Intent i = new Intent(getActivity(), ZUIDateSelectionActivity_.class);
		i.putExtra("firstDateName", mEditDepartureDateAirport.getHint());
		i.putExtra("secondDateName", mEditReturnDateAirport.getHint());
		i.putExtra("isDepartureOnly", isDepartureOnly);
		
		Date firstSelectedDate = mFlightSearchParameters.getDepartureDate();
		// With no departure date chosen yet, the picker opens on the current date.
		if (firstSelectedDate == null) {
			Calendar mCalendar = Calendar.getInstance();
			firstSelectedDate = mCalendar.getTime();
		}
		i.putExtra("firstSelectedDate", firstSelectedDate);
		Date secondSelectedDate = mFlightSearchParameters.getReturnDate();
		// A return date is sent only in round-trip mode and only if one is already set;
		// isFirstDate true marks the departure date as the one being edited.
		if (secondSelectedDate != null && !isDepartureOnly) {
			i.putExtra("secondSelectedDate", secondSelectedDate);
		}
		i.putExtra("isFirstDate", true);
		startActivityForResult(i, sRequestCodesDateAirport);
	}

	@Click(R.id.edit_return_date_airport)
	protected void actionAirportReturnDateEdit() {
		// Without a departure date the click does nothing, so the return picker only opens once a
		// departure date exists; isFirstDate false has it edit the return date.
		Date firstSelectedDate = mFlightSearchParameters.getDepartureDate();
		if (firstSelectedDate != null) {
			Intent i = new Intent(getActivity(), ZUIDateSelectionActivity_.class);
			i.putExtra("firstDateName", mEditDepartureDateAirport.getHint());
			i.putExtra("secondDateName", mEditReturnDateAirport.getHint());
			i.putExtra("isFirstDate", false);
			i.putExtra("firstSelectedDate", firstSelectedDate);
			Date secondSelectedDate = mFlightSearchParameters.getReturnDate();
			if (secondSelectedDate != null) {
				i.putExtra("secondSelectedDate", secondSelectedDate);
			}
			startActivityForResult(i, sRequestCodesDateAirport);
		}
	}

	@OnActivityResult(sRequestCodesDateAirport)
	public void onActivityResultForDepartureDateAirport(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			Date mDepartureDateAirport = (Date) data.getSerializableExtra("result1");
			mFlightSearchParameters.setDepartureDate(mDepartureDateAirport);
			mEditDepartureDateAirport.setText(mConfiguration.getDateFormat().format(mDepartureDateAirport));

			if (!mFlightSearchParameters.isOneWay()) {
				Date mReturnDateAirport = (Date) data.getSerializableExtra("result2");
				mFlightSearchParameters.setReturnDate(mReturnDateAirport);
				mEditReturnDateAirport.setText(mConfiguration.getDateFormat().format(mReturnDateAirport));
			}
		}
	}

	@Click(R.id.edit_flight_search_economy_class)
	public void flightClassSelection() {
		// The picker receives the class names and title, and answers with a position in this same
		// array.
		Intent intent = new Intent(getActivity(), ZUISelectionListActivity_.class);
		intent.putExtra("resArray", flightClasses);
		intent.putExtra("resTitle", flightTitle);
		startActivityForResult(intent, sEditFlightSearchEconomyClass);
	}

	@OnActivityResult(sEditFlightSearchEconomyClass)
	public void onActivityResultForFlightClass(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// The index defaults to 0 if the extra is missing; the bean stores the index, not the
			// label, and refillValuesFromParams maps it back through flightClasses.
			int mIndexFlightClass = data.getIntExtra("result", 0);
			mFlightSearchParameters.setClassType(mIndexFlightClass);
			mEconomyClass.setText(flightClasses[mIndexFlightClass]);
		}
	}

	@Click(R.id.edit_passengers_number)
	protected void setPassengersNumber() {
		// The current counts are passed so the picker opens on them.
		Intent i = new Intent(getActivity(), ZUIPassengersSelectionActivity_.class);
		i.putExtra("adults", mFlightSearchParameters.getAdultsNumber());
		i.putExtra("children", mFlightSearchParameters.getChildrenNumber());
		i.putExtra("infants", mFlightSearchParameters.getBabyNumber());
		startActivityForResult(i, sEditPassengersNumber);
	}

	@OnActivityResult(sEditPassengersNumber)
	public void onActivityResultForPassengers(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// Missing extras fall back to one adult, no children and no infants.
			int adults = data.getIntExtra("adults", 1);
			mFlightSearchParameters.setAdultsNumber(adults);
			int children = data.getIntExtra("children", 0);
			mFlightSearchParameters.setChildrenNumber(children);
			int infants = data.getIntExtra("infants", 0);
			mFlightSearchParameters.setBabyNumber(infants);

			mPassengersNumber.setPassengers(adults, children, infants);

		}
	}

	@Click(R.id.button_flight_search)
	protected void openWebViewWithURL() {
		List<String> fieldsInError = getNotValidFields();
		
		// report the fields in error
		if (!fieldsInError.isEmpty()) {
			showAlertInputNotValid(fieldsInError);
		} else if (!ZNetwork.isNetworkAvailable(getActivity())
				|| !mZRemoteConfiguration.isFlightEnabled()) {
			showAlertServiceFlightUnavailable(getActivity());
		} else{
			String finalURL = mZFlightSearchRequest.getUrlFromCountry(mConfiguration.getCountry(), mFlightSearchParameters);
			
			Log.d(LOG_TAG, "Search url: " + finalURL);
			
			Intent i = new Intent(getActivity(), ZUIWebViewActivity_.class);
			i.putExtra("URL", finalURL);
			String title = getResources().getString(R.string.select_service_flight_search);
			i.putExtra("title", title);
			startActivity(i);
		}
	}

	/**
	 * Collects the hints of fields the bean lacks: airports must be non-null and non-empty, the
	 * departure date non-null, and the return date is required only for round trips. Example: a
	 * round trip with both airports and a departure date but no return date gives a one-element
	 * list holding the return field's hint.
	 */
	private List<String> getNotValidFields() {
		List<String> notValidViews = new ArrayList<String>();
		if(mFlightSearchParameters.getDepartureAirport() == null || mFlightSearchParameters.getDepartureAirport().isEmpty()){
			notValidViews.add(mEditDepartureAirport.getHint().toString());
		}
		if(mFlightSearchParameters.getArrivalAirport() == null || mFlightSearchParameters.getArrivalAirport().isEmpty()){
			notValidViews.add(mEditArrivalAirport.getHint().toString());
		}
		if(mFlightSearchParameters.getDepartureDate() == null){
			notValidViews.add(mEditDepartureDateAirport.getHint().toString());
		}
		if (!mFlightSearchParameters.isOneWay() && mFlightSearchParameters.getReturnDate() == null) {
			notValidViews.add(mEditReturnDateAirport.getHint().toString());
		}
		return notValidViews;
	}
	
	@UiThread( propagation = UiThread.Propagation.REUSE)
	protected void showAlertInputNotValid(List<String> fieldsInError) {
		StringBuilder validationFailed = new StringBuilder(getActivity().getString(R.string.general_validation_failed_base));

		if (!fieldsInError.isEmpty()) {
			validationFailed.append(String.format("%n") + fieldsInError.get(0));
		}
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setTitle(R.string.general_attention);
		alertDialogBuilder.setMessage(validationFailed.toString())
			.setCancelable(false).setNeutralButton(R.string.general_back_button, 
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});
		final AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@AfterViews
	protected void refillValuesFromParams() {

		if (mFlightSearchParameters.getDepartureAirport() != null) {
			mEditDepartureAirport.setText(mFlightSearchParameters.getDepartureAirport());
		}

		if (mFlightSearchParameters.getArrivalAirport() != null) {
			mEditArrivalAirport.setText(mFlightSearchParameters.getArrivalAirport());
		}

		addSwitchLocatorIfNecessary();

		if (mFlightSearchParameters.getDepartureDate() != null) {
			mEditDepartureDateAirport.setText(mConfiguration.getDateFormat().format(mFlightSearchParameters.getDepartureDate()));
		}

		if (mFlightSearchParameters.isOneWay()) {
			mButtonOneWay.setEnabled(false);
		}

		if (mFlightSearchParameters.getReturnDate() != null) {
			mEditReturnDateAirport.setText(mConfiguration.getDateFormat().format(mFlightSearchParameters.getReturnDate()));
		}

		mPassengersNumber.setPassengers(mFlightSearchParameters.getAdultsNumber(),
				mFlightSearchParameters.getChildrenNumber(), mFlightSearchParameters.getBabyNumber());

		if (mFlightSearchParameters.isOneWay()) {
			onOneWayPressed();
		} else {
			onRoundTripPressed();
		}

		int loadedIndexFlightClass = mFlightSearchParameters.getClassType();
		mEconomyClass.setText(flightClasses[loadedIndexFlightClass]);
	}
	
	@UiThread( propagation = UiThread.Propagation.REUSE)
	protected void showAlertServiceFlightUnavailable(Context context) {
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(R.string.general_error);
			alertDialogBuilder.setMessage(R.string.select_service_flight_search_unavailable)
				.setCancelable(false).setNeutralButton(R.string.select_service_service_unavailable_btn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				retriveConfiguration();
				return;
			}
		});
		final AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
	@Background
	protected void retriveConfiguration() {
		mZRemoteConfiguration.updateRemoteConfiguration();
	}

}
