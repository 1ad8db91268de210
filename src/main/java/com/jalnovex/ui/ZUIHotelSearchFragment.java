/*
 * Collects hotel search inputs into the injected ZHotelSearchParameters bean and opens a web view
 * with the search URL built from them. The inputs are a city, check-in and checkout dates, and
 * room, adult and child counts. City and dates are picked in separate activities launched for a
 * result, and each result handler updates both the bean and the visible text. The chosen city and
 * its id are also saved in the preferences named by R.string.prefLocName, so a later fragment
 * starts with them. The bean is the state every handler shares: view setup refills the fields from
 * it, stepper clicks write to it, and the search click checks it first for missing fields and then
 * for network and remote-configuration availability.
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
import android.widget.Button;
import android.widget.TextView;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZConfigurationInterface;
import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZHotelSearchParameters;
import com.jalnovex.util.ZHotelSearchRequest;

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
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.hotelsearch_fragment)
public class ZUIHotelSearchFragment extends Fragment {

	private static final int sRequestCodeCityHotel = 0;
	private static final int sRequestCodesDateHotel = 1;

	private static final String LOG_TAG = "HOTEL_SEARCH_FRGMNT";

	@ViewById(R.id.edit_city_hotel)
	protected TextView mEditCityHotel;

	@ViewById(R.id.edit_checkin_date_hotel)
	protected TextView mEditCheckinDateHotel;

	@ViewById(R.id.edit_checkout_date_hotel)
	protected TextView mEditCheckoutDateHotel;

	@ViewById(R.id.edit_rooms_number_hotel)
	protected ZUIStepper mStepperRoomsNumber;

	@ViewById(R.id.edit_adults_number_hotel)
	protected ZUIStepper mStepperAdultsNumber;

	@ViewById(R.id.edit_children_number_hotel)
	protected ZUIStepper mStepperChildrenNumber;

	@ViewById(R.id.button_hotel_search)
	protected Button mHotelSearchButton;

	/**
	 * Opened in retriveLocationValue; it is read there and written again after each successful
	 * city pick.
	 */
	private SharedPreferences mLocationPreferences;

	/**
	 * Preference keys for the city name and the city id; because they are static, every instance
	 * shares the resolved strings.
	 */
	@StringRes(R.string.locationHotel)
	protected static String sLocationHotel;

	@StringRes(R.string.locationHotelId)
	protected static String sLocationHotelId;

	@Bean(ZConfiguration.class)
	protected ZConfigurationInterface mConfiguration;

	@Bean
	protected ZHotelSearchRequest mHotelSearchRequest;

	@Bean
	protected ZHotelSearchParameters mHotelSearchParameters;

	@Bean
	protected ZRemoteConfiguration mZRemoteConfiguration;

	/**
	 * Sets up the host activity's action bar once the views are bound: up navigation, custom views
	 * and the hotel search title.
	 */
	@AfterViews
	public void onAfterViews() {

		ActionBar actionBar = getActivity().getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setTitle(R.string.select_service_hotel_search);

	}

	/**
	 * Runs after bean injection but before the views exist, so it only fills the bean;
	 * refillValuesFromParams later copies the city into the text field. A missing key gives an
	 * empty string, which getNotValidFields treats as no city chosen.
	 */
	@AfterInject
	protected void retriveLocationValue() {
		mLocationPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.prefLocName),
				Context.MODE_PRIVATE);
		mHotelSearchParameters.setCity(mLocationPreferences.getString(sLocationHotel, ""));
		mHotelSearchParameters.setCityId(mLocationPreferences.getString(sLocationHotelId, ""));
	}

	@Click(R.id.edit_city_hotel)
	protected void actionCityHotelEdit() {
		Intent intent = new Intent(getActivity(), ZUILocationSearchActivity_.class);
		// resId tells ZUILocationSearchActivity which hint and adapter to use; this id selects the
		// hotel locations adapter there.
		intent.putExtra("resId", R.id.edit_city_hotel);
		startActivityForResult(intent, sRequestCodeCityHotel);
	}

	@OnActivityResult(sRequestCodeCityHotel)
	public void onActivityResultForCityHotel(int resultCode, Intent data) {
		// A cancelled pick leaves the previous city as it was. On success the name and id go into
		// the bean, which builds the URL, and into preferences for the next session.
		if (resultCode == Activity.RESULT_OK) {
			String result = data.getStringExtra("result");
			mEditCityHotel.setText(result);
			mHotelSearchParameters.setCity(result);
			String resultId = data.getStringExtra("resultId");
			mHotelSearchParameters.setCityId(resultId);

			mLocationPreferences.edit().putString(sLocationHotel, result).apply();
			mLocationPreferences.edit().putString(sLocationHotelId, resultId).apply();
		}
	}

	@Click(R.id.edit_checkin_date_hotel)
	protected void actionHotelCheckinDate() {
		Intent intent = new Intent(getActivity(), ZUIDateSelectionActivity_.class);
		// The field hints are passed to the picker as the labels for the two dates.
		intent.putExtra("firstDateName", mEditCheckinDateHotel.getHint());
		intent.putExtra("secondDateName", mEditCheckoutDateHotel.getHint());
		Date firstSelectedDate = mHotelSearchParameters.getCheckinDate();
		// With no check-in chosen yet, the picker opens on the current date; the checkout date is
		// sent only when one is already set.
		if (firstSelectedDate == null)
			firstSelectedDate = Calendar.getInstance().getTime();
		intent.putExtra("firstSelectedDate", firstSelectedDate);
		Date secondSelectedDate = mHotelSearchParameters.getCheckoutDate();
		if (secondSelectedDate != null)
			intent.putExtra("secondSelectedDate", secondSelectedDate);
		// isFirstDate true tells the picker that the check-in date is the one being edited.
		intent.putExtra("isFirstDate", true);
		startActivityForResult(intent, sRequestCodesDateHotel);
	}

	@Click(R.id.edit_checkout_date_hotel)
	protected void actionHotelCheckoutDate() {
		Date firstSelectedDate = mHotelSearchParameters.getCheckinDate();
		// Checkout can only be picked once a check-in date exists; before that, the click does
		// nothing.
		if (firstSelectedDate != null) {
			Intent intent = new Intent(getActivity(), ZUIDateSelectionActivity_.class);
			intent.putExtra("firstDateName", mEditCheckinDateHotel.getHint());
			intent.putExtra("secondDateName", mEditCheckoutDateHotel.getHint());
			intent.putExtra("isFirstDate", false);
			intent.putExtra("firstSelectedDate", firstSelectedDate);
			Date secondSelectedDate = mHotelSearchParameters.getCheckoutDate();
			if (secondSelectedDate != null)
				intent.putExtra("secondSelectedDate", secondSelectedDate);
			startActivityForResult(intent, sRequestCodesDateHotel);
		}
	}

	@OnActivityResult(sRequestCodesDateHotel)
	public void onActivityResultForDates(int resultCode, Intent data) {
		// Both pickers report here with result1 as check-in and result2 as checkout, so every
		// successful pick overwrites both dates and both labels, formatted with the configured
		// date format.
		if (resultCode == Activity.RESULT_OK) {
			Date mCheckinDate = (Date) data.getSerializableExtra("result1");
			mHotelSearchParameters.setCheckinDate(mCheckinDate);
			mEditCheckinDateHotel.setText(mConfiguration.getDateFormat().format(mCheckinDate));

			Date secondSelectedDate = (Date) data.getSerializableExtra("result2");
			mHotelSearchParameters.setCheckoutDate(secondSelectedDate);
			mEditCheckoutDateHotel.setText(mConfiguration.getDateFormat().format(secondSelectedDate));
		}
	}

	@Click(R.id.edit_adults_number_hotel)
	protected void changeAdultValue() {
		// Reads the stepper after its click, then keeps rooms no greater than adults. For example,
		// with rooms at 3 and adults lowered to 2, rooms in the bean becomes 2 and
		// reloadStepperValues pushes that back to the stepper.
		mHotelSearchParameters.setAdultsNumber(mStepperAdultsNumber.getStepperValue());
		if (mStepperRoomsNumber.getStepperValue() > mStepperAdultsNumber.getStepperValue()) {
			mHotelSearchParameters.setRoomsNumber(mStepperAdultsNumber.getStepperValue());
			reloadStepperValues();
		}
	}

	@Click(R.id.edit_children_number_hotel)
	protected void changeChildrenValue() {
		// The child count has no link to the other counts and is copied as it is.
		mHotelSearchParameters.setChildrenNumber(mStepperChildrenNumber.getStepperValue());
	}

	@Click(R.id.edit_rooms_number_hotel)
	protected void changeRoomValue() {
		// Mirrors changeAdultValue: raising rooms above adults raises adults too. For example,
		// with adults at 1 and rooms stepped to 2, adults becomes 2, so each room keeps at least
		// one adult.
		mHotelSearchParameters.setRoomsNumber(mStepperRoomsNumber.getStepperValue());
		if (mStepperRoomsNumber.getStepperValue() > mStepperAdultsNumber.getStepperValue()) {
			mHotelSearchParameters.setAdultsNumber(mStepperRoomsNumber.getStepperValue());
			reloadStepperValues();
		}
	}

	/**
	 * Copies all three counts from the bean into the steppers. It runs at view binding, from
	 * refillValuesFromParams and after either count correction, so the steppers always show what
	 * the bean holds.
	 */
	@AfterViews
	protected void reloadStepperValues() {
		mStepperRoomsNumber.setStepperValue(mHotelSearchParameters.getRoomsNumber());
		mStepperAdultsNumber.setStepperValue(mHotelSearchParameters.getAdultsNumber());
		mStepperChildrenNumber.setStepperValue(mHotelSearchParameters.getChildrenNumber());
	}

	@Click(R.id.button_hotel_search)
	protected void openWebViewWithURL() {

		// Input is checked before connectivity, so a form error is reported even when offline. The
		// search goes ahead only when no field is missing, the network is up and the remote
		// configuration has hotels enabled.
		List<String> notValidFields = getNotValidFields();
		if(!notValidFields.isEmpty()) {
			showAlertInputNotValid(notValidFields);
		} else if(!ZNetwork.isNetworkAvailable(getActivity()) || !mZRemoteConfiguration.isHotelEnabled()) {
			showAlertServiceHotelUnavailable(getActivity());
		} else {
			// The URL depends on the configured country and on everything currently in the bean.
			String url = mHotelSearchRequest.getUrlFromCountry(mConfiguration.getCountry(), mHotelSearchParameters);

			Log.d(LOG_TAG, "Search url: " + url);

			Intent intent = new Intent(getActivity(), ZUIWebViewActivity_.class);
			// The web view activity reads the URL and the title under these extra keys.
			intent.putExtra("URL", url);
			String title = getResources().getString(R.string.select_service_hotel_search);
			intent.putExtra("title", title);
			startActivity(intent);
		}
	}

	/**
	 * Returns the hint text of each required field that is unset: a null or empty city, a missing
	 * check-in and a missing checkout. For example, a city with no dates gives two entries,
	 * check-in then checkout; an empty list means the form can be submitted.
	 */
	private List<String> getNotValidFields() {
		List<String> notValidViews = new ArrayList<String>();
		if(mHotelSearchParameters.getCity() == null || mHotelSearchParameters.getCity().isEmpty()) {
			notValidViews.add(mEditCityHotel.getHint().toString());
		}
		if(mHotelSearchParameters.getCheckinDate() == null) {
			notValidViews.add(mEditCheckinDateHotel.getHint().toString());
		}
		if(mHotelSearchParameters.getCheckoutDate() == null) {
			notValidViews.add(mEditCheckoutDateHotel.getHint().toString());
		}
		return notValidViews;
	}

	/**
	 * REUSE runs the body directly when already on the UI thread instead of posting it.
	 */
	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertInputNotValid(List<String> fieldsInError){

		StringBuilder validationFailed = new StringBuilder(getActivity().getString(R.string.general_validation_failed_base));
		// Only the first entry is added, on a new line after the base message; with city and dates
		// all missing, the user sees just the city hint.
		if (!fieldsInError.isEmpty()) {
			validationFailed.append(String.format("%n") + fieldsInError.get(0));
		}

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

		alertDialogBuilder.setTitle(R.string.general_attention);
		// The neutral button has an empty listener, so pressing it only closes the dialog;
		// setCancelable(false) stops the back key from closing it.
		alertDialogBuilder.setMessage(validationFailed.toString()).setCancelable(false).setNeutralButton(R.string.general_back_button, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}

	/**
	 * Restores the visible fields from the bean after the views are bound, for example the city
	 * taken from preferences in retriveLocationValue. A date is shown only when the bean holds
	 * one.
	 */
	@AfterViews
	protected void refillValuesFromParams(){
		if(mHotelSearchParameters.getCity() != null) {
			mEditCityHotel.setText(mHotelSearchParameters.getCity());
		}
		if(mHotelSearchParameters.getCheckinDate() != null) {
			Date mCheckinDate = mHotelSearchParameters.getCheckinDate();
			mHotelSearchParameters.setCheckinDate(mCheckinDate);
			mEditCheckinDateHotel.setText(mConfiguration.getDateFormat().format(mCheckinDate));
		}
		if(mHotelSearchParameters.getCheckoutDate() != null) {
			Date secondSelectedDate = mHotelSearchParameters.getCheckoutDate();
			mHotelSearchParameters.setCheckoutDate(secondSelectedDate);
			mEditCheckoutDateHotel.setText(mConfiguration.getDateFormat().format(secondSelectedDate));
		}
		reloadStepperValues();
	}

	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertServiceHotelUnavailable(Context context){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		alertDialogBuilder.setTitle(R.string.general_error);
		alertDialogBuilder.setMessage(R.string.select_service_hotel_search_unavailable).setCancelable(false).setNeutralButton(R.string.select_service_service_unavailable_btn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				retriveConfiguration();
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	@Background
	protected void retriveConfiguration(){
		mZRemoteConfiguration.updateRemoteConfiguration();
	}

}
