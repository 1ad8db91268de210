/*
 * Collects the inputs of a car rental search and opens the search in a web view. Each city, date
 * and time field starts a picker activity under its own request code, and the matching result
 * handler writes the choice into the shared mCarRentalParameters bean and into the field. Chosen
 * cities are also saved to SharedPreferences. retriveLocationValue loads the saved cities into the
 * parameters after injection, and refillValuesFromParams then copies the parameters into the
 * views. The search button validates the parameters and checks network and the remote car flag
 * before building the URL; otherwise it shows an alert.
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
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZConfigurationInterface;
import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZCarRentalParameters;
import com.jalnovex.util.ZCarRentalSearchRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

@EFragment(R.layout.carrental_fragment)
public class ZUICarRentalFragment extends Fragment {

    /**
     * Tag for the debug log of the built search URL.
     */
    private final static String LOG_TAG = "CAR_RENTAL_FRGMNT";

    /** Hour used when no time has been chosen yet. */
    private final static int DEFAULT_TIME = 10;

    private static final int sRequestCodePickUpCity = 0;
    private static final int sRequestCodeDropOffCity = 1;
    private static final int sRequestCodeDates = 2;
    private static final int sEditTimePickUp = 3;
    private static final int sEditTimeDropOff = 4;

    /**
     * Formats an hour as 24-hour text, e.g. 9 o'clock becomes "09:00". It builds sHours and shows
     * chosen times, so it must be initialized before sHours, which is declared after it.
     */
    private static final SimpleDateFormat stf = new SimpleDateFormat("HH:mm");

    /**
     * 24 labels from "00:00" to "23:00" whose index equals the hour of day; the time handlers rely
     * on this when they use the returned index as HOUR_OF_DAY and as the label index.
     */
    private static final String[] sHours = generateDates();

    /**
     * Resource strings used as SharedPreferences keys for the saved pick-up and drop-off city
     * names and ids.
     */
    @StringRes(R.string.firstLocationCar)
    protected static String sFirstLocationCar;
    @StringRes(R.string.firstLocationCarId)
    protected static String sFirstLocationCarId;
    @StringRes(R.string.secondLocationCar)
    protected static String sSecondLocationCar;
    @StringRes(R.string.secondLocationCarId)
    protected static String sSecondLocationCarId;

    @ViewById(R.id.edit_pickup_city_car)
    protected TextView mEditTextPickUpCity;
    @ViewById(R.id.edit_dropoff_city_car)
    protected TextView mEditTextDropOffCity;
    @ViewById(R.id.toggle_same_city)
    protected ToggleButton mToggleButtonSameCity;
    @ViewById(R.id.edit_pickup_date_car)
    protected TextView mEditTextPickUpDate;
    @ViewById(R.id.edit_dropoff_date_car)
    protected TextView mEditTextDropOffDate;
    @ViewById(R.id.edit_pickup_time_car)
    protected TextView mEditTextPickUpTime;
    @ViewById(R.id.edit_dropoff_time_car)
    protected TextView mEditTextDropOffTime;
    @ViewById(R.id.button_car_search)
    protected Button mButtonCarSearch;

    /**
     * Search state shared by every handler here; validation and URL building read only this bean,
     * not the text fields.
     */
    @Bean
    protected ZCarRentalParameters mCarRentalParameters;
    @Bean
    protected ZCarRentalSearchRequest mCarRentalSearchRequest;
    @Bean(ZConfiguration.class)
    protected ZConfigurationInterface mConfiguration;
    @Bean
    protected ZRemoteConfiguration mZRemoteConfiguration;

    /**
     * Opened in retriveLocationValue; the city result handlers and the same-city toggle write to
     * it and need it set first.
     */
    private SharedPreferences mLocationPreferences;

    /**
     * Only hour and minute are set on the calendar, so the day does not matter; for i = 14 the
     * entry is "14:00".
     */
    private static String[] generateDates() {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        String[] s = new String[24];
        for(int i = 0; i<24; i++){
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.HOUR_OF_DAY, i);
            s[i] = stf.format(c.getTime());
        }
        return s;
    }

    /**
     * Turns on up navigation and the car rental title in the host activity's action bar.
     */
    @AfterViews
    public void onAfterViews() {
        // Add custom actionBar
        ActionBar actionBar = getActivity().getActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setTitle(R.string.select_service_car_rental);

    }


    /**
     * Runs after bean injection and before the views exist. A missing pick-up city is stored as
     * "", which validation treats as missing. Only a non-empty saved drop-off name turns same-city
     * mode off and loads the drop-off id; otherwise the bean's same-city state is left as it is.
     */
    @AfterInject
    protected void retriveLocationValue() {
        mLocationPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.prefLocName), Context.MODE_PRIVATE);
        mCarRentalParameters.setCityPickUp(mLocationPreferences.getString(sFirstLocationCar, ""));
        mCarRentalParameters.setCityPickUpId(mLocationPreferences.getString(sFirstLocationCarId, ""));

        String dropOffCity = mLocationPreferences.getString(sSecondLocationCar, "");
        if (!dropOffCity.isEmpty()) {
            mCarRentalParameters.setSameCity(false);
            mCarRentalParameters.setCityDropOff(dropOffCity);
            mCarRentalParameters.setCityDropOffId(mLocationPreferences.getString(sSecondLocationCarId, ""));
        }
    }

    /**
     * The field's view id goes as "resId" so the search activity can tell which field it serves;
     * the answer comes back under sRequestCodePickUpCity.
     */
    @Click(R.id.edit_pickup_city_car)
    protected void actionPickUpCityEdit() {
        Intent i = new Intent(getActivity(), ZUILocationSearchActivity_.class);
        i.putExtra("resId", R.id.edit_pickup_city_car);
        startActivityForResult(i, sRequestCodePickUpCity);
    }

    /**
     * Ignores cancelled picks. Otherwise it takes the name from "result" and the id from
     * "resultId", and shows and stores both. Saving them to preferences lets retriveLocationValue
     * restore this city next time.
     */
    @OnActivityResult(sRequestCodePickUpCity)
    public void onActivityResultForCityPickUp(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            mEditTextPickUpCity.setText(result);
            mCarRentalParameters.setCityPickUp(result);

            String resultId = data.getStringExtra("resultId");
            mCarRentalParameters.setCityPickUpId(resultId);

            // put city to shared prefs
            mLocationPreferences.edit().putString(sFirstLocationCar, result).apply();
            mLocationPreferences.edit().putString(sFirstLocationCarId, resultId).apply();
        }
    }

    /**
     * Same as the pick-up launch, but for the drop-off field and its request code.
     */
    @Click(R.id.edit_dropoff_city_car)
    protected void actionDropOffCityEdit() {
        Intent i = new Intent(getActivity(), ZUILocationSearchActivity_.class);
        i.putExtra("resId", R.id.edit_dropoff_city_car);
        startActivityForResult(i, sRequestCodeDropOffCity);
    }

    /**
     * Mirrors the pick-up handler for the drop-off city and its preference keys.
     */
    @OnActivityResult(sRequestCodeDropOffCity)
    public void onActivityResultForCityDropOff(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            mEditTextDropOffCity.setText(result);
            mCarRentalParameters.setCityDropOff(result);

            String resultId = data.getStringExtra("resultId");
            mCarRentalParameters.setCityDropOffId(resultId);

            // put city to shared prefs
            mLocationPreferences.edit().putString(sSecondLocationCar, result).apply();
            mLocationPreferences.edit().putString(sSecondLocationCarId, resultId).apply();
        }

    }

    @Click(R.id.toggle_same_city)
    protected void onToggleButtonHideReturnDate() {
        // Choosing the same city clears the drop-off name and id (and the stored ones) so they
        // cannot leak into the search. INVISIBLE keeps the field's layout space.
        if (mToggleButtonSameCity.isChecked()) {
            mCarRentalParameters.setSameCity(true);
            mCarRentalParameters.setCityDropOff(null);
            mCarRentalParameters.setCityDropOffId(null);
            mLocationPreferences.edit().remove(sSecondLocationCar).remove(sSecondLocationCarId).apply();

            // disable from UI view
            mEditTextDropOffCity.setEnabled(false);
            mEditTextDropOffCity.setVisibility(View.INVISIBLE);
        } else {
            mCarRentalParameters.setSameCity(false);
            // Only the shown text is cleared; the drop-off city in the parameters stays as it is,
            // so validation requires a new pick before searching.
            mEditTextDropOffCity.setText("");
            // enable from UI view
            mEditTextDropOffCity.setEnabled(true);
            mEditTextDropOffCity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends both field hints as date labels, the current pick-up date or now, and the drop-off
     * date only if one is set. isFirstDate true marks that the pick-up date is being edited.
     */
    @Click(R.id.edit_pickup_date_car)
    protected void actionPickUpDateCar() {
        Intent i = new Intent(getActivity(), ZUIDateSelectionActivity_.class);
        i.putExtra("firstDateName", mEditTextPickUpDate.getHint());
        i.putExtra("secondDateName", mEditTextDropOffDate.getHint());

        Date firstSelectedDate = mCarRentalParameters.getPickUpDate();
        if (firstSelectedDate == null) {
            firstSelectedDate = Calendar.getInstance().getTime();
        }
        i.putExtra("firstSelectedDate", firstSelectedDate);

        Date secondSelectedDate = mCarRentalParameters.getDropOffDate();
        if (secondSelectedDate != null) {
            i.putExtra("secondSelectedDate", secondSelectedDate);
        }

        i.putExtra("isFirstDate", true);

        startActivityForResult(i, sRequestCodeDates);
    }

    @Click(R.id.edit_dropoff_date_car)
    protected void actionDropOffDateCar() {
        Intent i = new Intent(getActivity(), ZUIDateSelectionActivity_.class);
        i.putExtra("firstDateName", mEditTextPickUpDate.getHint());
        i.putExtra("secondDateName", mEditTextDropOffDate.getHint());

        Date firstSelectedDate = mCarRentalParameters.getPickUpDate();
        if (firstSelectedDate == null) {
            firstSelectedDate = Calendar.getInstance().getTime();
        }
        i.putExtra("firstSelectedDate", firstSelectedDate);

        Date secondSelectedDate = mCarRentalParameters.getDropOffDate();
        if (secondSelectedDate != null) {
            i.putExtra("secondSelectedDate", secondSelectedDate);
        }

        i.putExtra("isFirstDate", false);

        startActivityForResult(i, sRequestCodeDates);
    }

    /**
     * Both "result1" and "result2" must be Date extras, since Calendar.setTime throws on null.
     * Each new date keeps the hour already chosen for it, or DEFAULT_TIME when none exists, with
     * minutes zeroed. For example, a pick-up earlier set for 15:00 moved to another day stays at
     * 15:00; on a first pick it becomes 10:00.
     */
    @OnActivityResult(sRequestCodeDates)
    public void onActivityResultForDates(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            int time1;
            int time2;

            Calendar calendar = Calendar.getInstance();
            Date firstDate = (Date) data.getSerializableExtra("result1");
            calendar.setTime(firstDate);
            // The old hour is read before setPickUpDate replaces the date; reversing the order
            // would lose it.
            if (mCarRentalParameters.getPickUpDate() == null) {
                time1 = DEFAULT_TIME;
            } else {
                Calendar c1 = Calendar.getInstance();
                c1.setTime(mCarRentalParameters.getPickUpDate());
                time1 = c1.get(Calendar.HOUR_OF_DAY);
            }
            calendar.set(Calendar.HOUR_OF_DAY, time1);
            calendar.set(Calendar.MINUTE, 0);

            mCarRentalParameters.setPickUpDate(calendar.getTime());
            mEditTextPickUpDate.setText(mConfiguration.getDateFormat().format(mCarRentalParameters.getPickUpDate()));
            // The time fields are enabled only here and in refillValuesFromParams, where a date
            // has been set first.
            mEditTextPickUpTime.setEnabled(true);
            mEditTextPickUpTime.setText(stf.format(mCarRentalParameters.getPickUpDate()));

            Date secondDate = (Date) data.getSerializableExtra("result2");
            // Reusing the same calendar is fine because setTime replaces its whole date before the
            // hour is set.
            calendar.setTime(secondDate);
            if (mCarRentalParameters.getDropOffDate() == null) {
                time2 = DEFAULT_TIME;
            } else {
                Calendar c2 = Calendar.getInstance();
                c2.setTime(mCarRentalParameters.getDropOffDate());
                time2 = c2.get(Calendar.HOUR_OF_DAY);
            }
            calendar.set(Calendar.HOUR_OF_DAY, time2);
            calendar.set(Calendar.MINUTE, 0);
            mCarRentalParameters.setDropOffDate(calendar.getTime());
            mEditTextDropOffDate.setText(mConfiguration.getDateFormat().format(mCarRentalParameters.getDropOffDate()));
            mEditTextDropOffTime.setEnabled(true);
            mEditTextDropOffTime.setText(stf.format(mCarRentalParameters.getDropOffDate()));
        }
    }

    /**
     * Passes the 24 hour labels as the list and the field hint as the title; the list activity
     * returns the chosen index.
     */
    @Click(R.id.edit_pickup_time_car)
    public void selectPickupTime() {
        Intent i = new Intent(getActivity(), ZUISelectionListActivity_.class);
        i.putExtra("resArray", sHours);
        i.putExtra("resTitle", mEditTextPickUpTime.getHint());
        startActivityForResult(i, sEditTimePickUp);
    }

    /**
     * The index is used directly as the hour: index 9 gives 09:00 on the pick-up day, shown as
     * sHours[9]. A missing extra falls back to DEFAULT_TIME. It needs a pick-up date already set,
     * since that date is passed to Calendar.setTime.
     */
    @OnActivityResult(sEditTimePickUp)
    public void onActivityResultForPickupTime(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            int mIndexOfHour = data.getIntExtra("result", DEFAULT_TIME);
            Calendar c = Calendar.getInstance(Locale.getDefault());
            c.setTime(mCarRentalParameters.getPickUpDate());
            c.set(Calendar.HOUR_OF_DAY, mIndexOfHour);
            c.set(Calendar.MINUTE, 0);
            mCarRentalParameters.setPickUpDate(c.getTime());
            mEditTextPickUpTime.setText(sHours[mIndexOfHour]);
        }
    }

    @Click(R.id.edit_dropoff_time_car)
    public void selectDropOffTime() {
        Intent i = new Intent(getActivity(), ZUISelectionListActivity_.class);
        i.putExtra("resArray", sHours);
        i.putExtra("resTitle", mEditTextDropOffTime.getHint());
        startActivityForResult(i, sEditTimeDropOff);
    }

    /**
     * Mirrors the pick-up time handler, but on the drop-off date.
     */
    @OnActivityResult(sEditTimeDropOff)
    public void onActivityResultForDropoffTime(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            int mIndexOfHour = data.getIntExtra("result", DEFAULT_TIME);
            Calendar c = Calendar.getInstance(Locale.getDefault());
            c.setTime(mCarRentalParameters.getDropOffDate());
            c.set(Calendar.HOUR_OF_DAY, mIndexOfHour);
            c.set(Calendar.MINUTE, 0);
            mCarRentalParameters.setDropOffDate(c.getTime());
            mEditTextDropOffTime.setText(sHours[mIndexOfHour]);
        }
    }

    /**
     * Validation runs first, so network and remote flag are checked only for complete input. The
     * URL depends on the configured country and the current parameters. The web view gets the URL
     * and the car rental title.
     */
    @Click(R.id.button_car_search)
    protected void openWebViewWithURL() {
        List<String> notValidFields = getNotValidFields();

        if (!notValidFields.isEmpty()) {
            showAlertInputNotValid(notValidFields);
        } else {
            if (ZNetwork.isNetworkAvailable(getActivity()) && mZRemoteConfiguration.isCarEnabled()) {
                String url = mCarRentalSearchRequest.getUrlFromCountry(mConfiguration.getCountry(), mCarRentalParameters);

                Log.d(LOG_TAG, "Search url: " + url);

                Intent i = new Intent(getActivity(), ZUIWebViewActivity_.class);
                i.putExtra("URL", url);
                String title = getResources().getString(R.string.select_service_car_rental);
                i.putExtra("title", title);
                startActivity(i);
            } else {
                showAlertServiceCarUnavailable(getActivity());
            }
        }
    }

    /**
     * Returns the hints of missing fields in the order pick-up city, drop-off city, pick-up date,
     * drop-off date. Null and empty city names both count as missing. Times are not checked
     * because every stored date already carries an hour.
     */
    private List<String> getNotValidFields() {
        List<String> notValidViews = new ArrayList<String>();

        if (mCarRentalParameters.getCityPickUp() == null
                || mCarRentalParameters.getCityPickUp().isEmpty()) {
            notValidViews.add(mEditTextPickUpCity.getHint().toString());
        }
        // The drop-off city is only required when it differs from the pick-up city
        if (!mCarRentalParameters.isSameCity()) {
            if (mCarRentalParameters.getCityDropOff() == null
                    || mCarRentalParameters.getCityDropOff().isEmpty()) {
                notValidViews.add(mEditTextDropOffCity.getHint().toString());
            }
        }
        if (mCarRentalParameters.getPickUpDate() == null) {
            notValidViews.add(mEditTextPickUpDate.getHint().toString());
        }
        if (mCarRentalParameters.getDropOffDate() == null) {
            notValidViews.add(mEditTextDropOffDate.getHint().toString());
        }

        return notValidViews;
    }

    /**
     * REUSE runs the body at once when already on the UI thread. Only the first missing field is
     * appended on a new line: with the pick-up city and both dates missing, only the pick-up city
     * hint appears. The dialog cannot be cancelled, and its button just dismisses it.
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    protected void showAlertInputNotValid(List<String> fieldsInError) {

        StringBuilder errorMessage = new StringBuilder(getActivity().getString(R.string.general_validation_failed_base));
        if (!fieldsInError.isEmpty()) {
            errorMessage.append(String.format("%n") + fieldsInError.get(0));
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle(R.string.general_attention);

        alertDialogBuilder
                .setMessage(errorMessage.toString())
                .setCancelable(false)
                .setNeutralButton(R.string.general_back_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * The button starts a background refresh of the remote configuration so that a later search
     * can see an updated car flag; the search itself is not retried.
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    protected void showAlertServiceCarUnavailable(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setTitle(R.string.general_error);

        alertDialogBuilder
                .setMessage(R.string.select_service_car_rental_search_unavailable)
                .setCancelable(false)
                .setNeutralButton(R.string.select_service_service_unavailable_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        retriveConfiguration();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Runs on a background thread so the refresh does not block the UI.
     */
    @Background
    protected void retriveConfiguration() {
        mZRemoteConfiguration.updateRemoteConfiguration();
    }

    /**
     * Copies the parameters into the views after layout. A drop-off city turns same-city mode off
     * and shows its field. Without one, same-city mode is forced on, the field is hidden and the
     * toggle is checked, so the toggle matches the parameters. Stored dates are shown with their
     * hours, and their time fields are enabled.
     */
    @AfterViews
    protected void refillValuesFromParams() {
        if (mCarRentalParameters.getCityPickUp() != null) {
            mEditTextPickUpCity.setText(mCarRentalParameters.getCityPickUp());
        }
        if (mCarRentalParameters.getCityDropOff() != null) {
            mEditTextDropOffCity.setText(mCarRentalParameters.getCityDropOff());
            mCarRentalParameters.setSameCity(false);
            mEditTextDropOffCity.setEnabled(true);
            mEditTextDropOffCity.setVisibility(View.VISIBLE);
        } else {
            mCarRentalParameters.setSameCity(true);
            mEditTextDropOffCity.setText("");
            // disable from UI view
            mEditTextDropOffCity.setEnabled(false);
            mEditTextDropOffCity.setVisibility(View.INVISIBLE);
            mToggleButtonSameCity.setChecked(true);
        }

        if (mCarRentalParameters.getPickUpDate() != null) {
            Date firstDate = mCarRentalParameters.getPickUpDate();
            mEditTextPickUpDate.setText(mConfiguration.getDateFormat().format(firstDate));
            mEditTextPickUpTime.setEnabled(true);
            mEditTextPickUpTime.setText(stf.format(firstDate));
        }
        if (mCarRentalParameters.getDropOffDate() != null) {
            Date secondDate = mCarRentalParameters.getDropOffDate();
            mEditTextDropOffDate.setText(mConfiguration.getDateFormat().format(secondDate));
            mEditTextDropOffTime.setEnabled(true);
            mEditTextDropOffTime.setText(stf.format(secondDate));
        }
    }
}
