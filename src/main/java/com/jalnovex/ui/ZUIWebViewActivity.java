package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.jalnovex.core.configurations.ZConfiguration;
import com.jalnovex.core.configurations.ZConfigurationInterface;
import com.jalnovex.core.configurations.ZNetwork;
import com.jalnovex.jalnovex.R;
import com.jalnovex.util.ZSynchronousJavascriptInterface;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * This activity allow to load one url into a web view.
 * 
 */
@EActivity(R.layout.web_layout)
public class ZUIWebViewActivity extends Activity {

	/**
	 * Tag for every log line written by this screen.
	 */
	private static final String LOG_TAG = "INTERNAL_WEB_VIEW";
	@Extra("URL")
	protected String mUrl;
	@Extra("title")
	String mTitle;
	@ViewById(R.id.webview)
	protected WebView mWebView;
	@ViewById(R.id.loading_layout)
	protected RelativeLayout  mLoadingLayout;
	private ZSynchronousJavascriptInterface jsInterface;
	private Timer mRevealTimer;

	@Bean(ZConfiguration.class)
	protected ZConfigurationInterface mConfiguration;

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.webview_share_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * This method call the share request script of the web application. It
	 * return a javascript variable containing the message to share.
	 */
	public void doShare() {
		mWebView.getSettings().setJavaScriptEnabled(true);// need to be enabled
															// to call script
															// function
		final String jsResult = jsInterface.getJSValue(mWebView,
				"sharingMessage.getMessage()");
		Log.i(LOG_TAG, "String from JS:" + jsResult);
		// Null means the page returned no sharing message, so an alert is shown instead of an
		// empty share.
		if (jsResult != null) {
			// this is our call to the share button
			final Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, jsResult);
			startActivity(Intent.createChooser(sendIntent, "Share via"));
		} else {
			showAlertNoShare();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		case R.id.menu_item_share:
			doShare();
			break;
		default:
			break;
		}
		// Returns true for every item, unknown ones included, so the framework does no further
		// handling.
		return true;
	}

	@AfterViews
	public void setActionBarTitle() {
		// Assumes the theme provides an action bar; getActionBar() returns null otherwise and the
		// next line would throw.
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setTitle(mTitle);
	}

	/**
	 * This method is called when all views are bind. It loads url in the web
	 * view.
	 * 
	 * A timer task shows the web view after 5 seconds, or an alert if the
	 * network is unavailable.
	 */
	@AfterViews
	public void onCreate() {
		// ExternalWebClient keeps ordinary links inside this web view, sends redirect links to a
		// separate activity and reveals the page once it has loaded.
		mWebView.setWebViewClient(new ExternalWebClient());
		mWebView.setWebChromeClient(new WebChromeClient());
		// Keeps the default web view agent and appends the configured suffix after a space.
		String userAgent = mWebView.getSettings().getUserAgentString() + " "
				+ mConfiguration.getUserAgent();
		mWebView.getSettings().setUserAgentString(userAgent);
		// JavaScript must be on before the interface is added and the page loads, because doShare
		// and onBackPressed call page functions through jsInterface.
		mWebView.getSettings().setJavaScriptEnabled(true);
		jsInterface = new ZSynchronousJavascriptInterface();
		mWebView.addJavascriptInterface(jsInterface, jsInterface.getInterfaceName());
		// Add tracking parameters
		final String finalUrl = mUrl + mConfiguration.getUrlTrackingParameters();
		// load url into web view
		mWebView.loadUrl(finalUrl);
		
		// Fallback: reveals the web view after 5 seconds even if no page callback has fired yet.
		final Timer t = mRevealTimer = new Timer();
		t.schedule(new TimerTask(){
		    @Override
		    public void run(){
		    	// Cancelling inside run stops the Timer thread after this single run. The code
		    	// runs on that background thread; only the @UiThread methods reach the main
		    	// thread.
		    	t.cancel(); 
		    	showWebViewIfNetworkAvailable();
		      }
		}, 5000);
	}

	/** The fallback is dropped with the screen, so it shows no alert on a closed one. */
	@Override
	protected void onDestroy() {
		mRevealTimer.cancel();
		super.onDestroy();
	}

	/**
	 * When the user hit the back button we want to back in the web view if any
	 * link has been visited else we need to finish this activity.
	 */
	@Override
	public void onBackPressed() {
		// if we are on the hotel search page we need to hide the map if the map
		// is visible and not re-create the webview activity because search
		// resuly data will be lost if we do so.
		if ((mWebView.getUrl() != null)
				&& mWebView.getUrl().contains(
						getResources().getString(R.string.isHotelSearchStringURL))) {
			// Only the exact string "true" hides the map and keeps the activity. Null or any other
			// value falls through to normal back handling.
			final String jsResult = jsInterface.getJSValue(mWebView,
					"isMapVisible()");
			if ((jsResult != null) && "true".equals(jsResult)) {
				jsInterface.getJSValue(mWebView, "hideMap()");
				return;// so that we don't re-create the activity
			}
		}

		// History is used only while the web view has focus. Otherwise the activity closes even if
		// the web view could go back.
		if (mWebView.isFocused() && mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
			finish();
		}
	}


	@UiThread
	protected void showWebView() {
		mLoadingLayout.setVisibility(View.GONE);
		mWebView.setVisibility(View.VISIBLE);
	}


	/**
	 * REUSE runs the method at once when already on the main thread and posts it there otherwise.
	 */
	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertNoShare() {
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				ZUIWebViewActivity.this);
		alertDialogBuilder.setTitle(R.string.general_sorry);
		alertDialogBuilder.setMessage(R.string.general_loading__).setCancelable(
				false).setNeutralButton(R.string.select_service_service_unavailable_btn,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						// nothing to do here
					}
				});
		final AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * This inner class is used to prevent from calling android default web
	 * browser when the user click on a link.
	 * 
	 * This is done by override shouldOverrideUrlLoading and implement its own
	 * behavior to manually handle the link.
	 * 
	 * In our case, we check if url is a redirection to an external website.
	 * 
	 * @see WebViewClient
	 * 
	 */
	class ExternalWebClient extends WebViewClient  {
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			// A results page reveals the web view as soon as it is requested, without waiting for
			// onPageFinished.
			if (url.contains("results.php")) {
				showWebViewIfNetworkAvailable();
			}
			boolean overriden = false;
			// Redirect links open in ZUIWebViewExternalActivity_ and return true so this web view
			// does not load them. Every other URL returns false and loads here.
			if (url.contains("redirect.php") || url.contains("hotelredirect.php")
					|| url.contains("carredirect.php")) {
				Log.d(LOG_TAG, "Starting new webView for external url: " + url);
				// We start the external web view activity
				final Intent i = new Intent(ZUIWebViewActivity.this,
						ZUIWebViewExternalActivity_.class);
				i.putExtra("URL", url);
				final String title = mTitle;
				i.putExtra("title", title);
				startActivity(i);
				overriden = true;
			}
			return overriden;
		}
		
		@Override
	    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
	        super.onFormResubmission(view, dontResend, resend);
	        showWebViewIfNetworkAvailable();
	    }
		
		@Override
	     public void onPageFinished(WebView view, String url) {
	        super.onPageFinished(view, url);
	        // Runs for every finished page, so a lost connection at any later load still brings up
	        // the alert.
	        showWebViewIfNetworkAvailable();
	    }
		
		@Override
		public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
			// Any load error shows the blocking alert whose button finishes the activity.
			showAlertNetworkUnavailable();
		}
		
		
	}
	
	/**
	 * Called from the timer thread and the web client callbacks. The network check runs on the
	 * calling thread; only showing the view or the alert moves to the main thread.
	 */
	private void showWebViewIfNetworkAvailable() {
		if (ZNetwork.isNetworkAvailable(this)) {
			showWebView();
		} else {
			showAlertNetworkUnavailable();
		}
	}

	@UiThread(propagation = UiThread.Propagation.REUSE)
	protected void showAlertNetworkUnavailable() {
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(R.string.general_no_network_alert_short);
		// Not cancelable, so the button is the only way out, and it closes the activity.
		alertDialogBuilder.setMessage(R.string.general_no_network_alert).setCancelable(false).setNeutralButton(R.string.select_service_service_unavailable_btn,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
						ZUIWebViewActivity.this.finish();
					}
				});

		final AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	

}
