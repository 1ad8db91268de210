/*
 * Offers flight, car and hotel buttons, each opening ZUIServiceSelectedActivity_ with the matching
 * CurrentFormEnum id. A button only opens the form after areServicesUp passes and the remote
 * configuration enables that service. A failed check shows a non-cancelable alert. Service alerts
 * offer a button that refreshes the remote configuration in the background, while the network
 * alert just closes. The extra key comes from a string resource, so it must equal the
 * "CURRENT_FORM" key the target activity reads.
 */
package com.jalnovex.ui;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.core.configurations.ZRemoteConfiguration;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.ZStartupActivity_;
import com.jalnovex.util.CurrentFormEnum;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * Implementation of Fragment that can be used
 * to set up the view for the selection of one of
 * the supported travel service.
 */
@EFragment(R.layout.serviceselector_fragment)
public class ZUIServiceSelectorFragment extends Fragment {

	@ViewById(R.id.action_car) Button mActionCarLayout;
	
	@ViewById(R.id.action_hotel) Button mActionHotelsLayout;
	
	@ViewById(R.id.action_flight) Button mActionFlightLayout;
	
	@StringRes(R.string.extraCurrentForm) String extraCurrentForm;
	
	/**
	 * Its flags decide both whether the app as a whole is usable and whether each of the three
	 * services is.
	 */
	@Bean ZRemoteConfiguration mZRemoteConfiguration;

	
	@Click(R.id.action_flight)
	protected void actionFlightClicked() {
		// The per-service flag is checked only after the general checks pass, so a single click
		// shows at most one alert.
		if (areServicesUp()) {
			if (mZRemoteConfiguration.isFlightEnabled()) {
                Intent i = new Intent(getActivity(), ZUIServiceSelectedActivity_.class);
                i.putExtra(extraCurrentForm, CurrentFormEnum.FLIGHT_SEARCH.getId());
	            startActivity(i);
            } else {
    			showAlertServiceFlightUnavailable(getActivity());
            }
		}
	}

	@Click(R.id.action_car)
	protected void actionCarClicked() {
		if (areServicesUp()) {
			if (mZRemoteConfiguration.isCarEnabled()) {
                Intent i = new Intent(getActivity(), ZUIServiceSelectedActivity_.class);
                i.putExtra(extraCurrentForm, CurrentFormEnum.CAR_RENTAL.getId());
	            startActivity(i);
            } else {
    			showAlertServiceCarUnavailable(getActivity());
            }
		}
	}

	@Click(R.id.action_hotel)
	protected void actionHotelClicked() {
		if (areServicesUp()) {
			if (mZRemoteConfiguration.isHotelEnabled()) {
                Intent i = new Intent(getActivity(), ZUIServiceSelectedActivity_.class);
                i.putExtra(extraCurrentForm, CurrentFormEnum.HOTEL_SEARCH.getId());
	            startActivity(i);
            } else {
    			showAlertServiceHotelUnavailable(getActivity());
            }
		}
	}

	
	
	/*
	 * 
	 * 	Protected call for services need to check
	 * 	status of the service and network
	 * 
	 */
	protected boolean areServicesUp() {
		// Checks run in priority order: network, then app-wide enablement, then mandatory update.
		// Only when all three pass is true returned. For example, being offline with the app
		// disabled shows only the network alert.
		boolean areServicesUp = false;

		if (!ZNetwork.isNetworkAvailable(getActivity())){
			// Ask User to enable network
			showAlertNetworkUnavailable(getActivity());
		}else if (!mZRemoteConfiguration.isAppEnabled()) {
			showAlertServiceUnavailable(getActivity());
		} else if (mZRemoteConfiguration.isAppUpdateMandatory()) {
			// Go to the StartUp Activity
			// that will manage the situation
            startActivity(new Intent(getActivity(),
                    ZStartupActivity_.class));
            // Closing the host after handing off to the startup activity means the
            // mandatory-update path returns false without showing any alert here.
            getActivity().finish();
		} else {
			areServicesUp = true;
		}
		return areServicesUp; 
	}
	
	/**
	 * REUSE runs the dialog directly when already on the UI thread and posts it otherwise, so
	 * callers on any thread may invoke it.
	 */
	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertServiceFlightUnavailable(Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(R.string.general_error);
		alertDialogBuilder
		.setMessage(R.string.select_service_flight_search_unavailable)
		.setCancelable(false)
		.setNeutralButton(R.string.select_service_service_unavailable_btn,new DialogInterface.OnClickListener() {
			// The dialog is non-cancelable, so this button is the only way out. Nothing re-runs
			// the click afterwards, so the user must tap the service again once the refresh has
			// finished.
			public void onClick(DialogInterface dialog,int id) {
				// On click we ask to update configurations
				retriveConfiguration();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertServiceCarUnavailable(Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(R.string.general_error);
		// This is the same dialog as the flight alert, differing only in its message.
		alertDialogBuilder
		.setMessage(R.string.select_service_car_rental_search_unavailable)
		.setCancelable(false)
		.setNeutralButton(R.string.select_service_service_unavailable_btn,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// On click we ask to update configurations
				retriveConfiguration();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertServiceHotelUnavailable(Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(R.string.general_error);
		alertDialogBuilder
		.setMessage(R.string.select_service_hotel_search_unavailable)
		.setCancelable(false)
		.setNeutralButton(R.string.select_service_service_unavailable_btn,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// On click we ask to update configurations
				retriveConfiguration();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}

	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertServiceUnavailable(Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(R.string.general_error);
		// The app-wide alert uses its own button label but the same refresh action as the service
		// alerts.
		alertDialogBuilder
		.setMessage(R.string.select_service_app_unavailable)
		.setCancelable(false)
		.setNeutralButton(R.string.select_service_app_unavailable_btn,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// On click we ask to update configurations
				retriveConfiguration();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@Background
	protected void retriveConfiguration() {
		// Nothing here waits for or reacts to the refresh finishing. The new flags only take
		// effect on the next button click.
		mZRemoteConfiguration.updateRemoteConfiguration();
		
	}
	
	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertNetworkUnavailable(Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(R.string.general_no_network_alert_short);
		alertDialogBuilder
		.setMessage(R.string.general_no_network_alert)
		.setCancelable(false)
		.setNeutralButton(R.string.select_service_service_unavailable_btn,new DialogInterface.OnClickListener() {
			// The network alert offers no refresh; it only closes, and the user taps a service
			// again once connected.
			public void onClick(DialogInterface dialog,int id) {
				// Just close the dialog
				dialog.cancel();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}

}
