/*
 * Shows an outside booking page in an in-app WebView. init takes either a ready URL or clickout
 * parameters from the launching Intent. For parameters, it builds a redirect URL through the car
 * or flight search builder chosen by serviceType, then loads it. The nested WebViewClient keeps
 * the progress bar, back, forward and reload buttons and the toolbar title in step with
 * navigation, and hands custom-schema URLs to other apps. Developer mode, read in onCreate, shows
 * real URLs in the toolbar and reveals the share button.
 */
package com.jalnovex.jalnovex.ui.clickout;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.model.searches.Search;
import com.jalnovex.jalnovex.model.searches.cars.CarSearchBuilder;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.tracking.pusher.ClickoutPusher;
import com.jalnovex.jalnovex.ui.base.BaseActivity;
import com.meta.analytics.model.TrackerType;
import com.meta.analytics.repository.TrackingRepository;
import com.meta.core.shared.CustomSchemas;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
public class BrowserActivity extends BaseActivity {
	@Inject
	CountryRepository countryRepository;
	@Inject
	DeveloperRepository developerRepository;
	@Inject
	ClickoutPusher clickoutPusher;
	@Inject
	TrackingRepository trackingRepository;

	@ViewById
	protected Button backButton;
	@ViewById
	protected Button forwButton;
	@ViewById
	protected Button reloadButton;
	@ViewById
	protected Button shareButton;
	@ViewById
	protected WebView webView;
	@ViewById
	protected ProgressBar progressBar;
	@ViewById
	Toolbar toolbar;
	/**
	 * This is set only in init, to the first URL loaded, which may be empty. Later navigation does
	 * not change it, so share always sends that first URL.
	 */
	String urlToShare;
	Search search;
	String sid;
	boolean isDeveloperModeEnabled = false;
	/**
	 * Raw map read from the clickoutParams extra. requestClickoutUrl removes its deeplink entry
	 * before passing the rest to a search builder.
	 */
	private HashMap clickoutParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before developerRepository is read. If it is still null, developer
		// mode stays off.
		AppComponent.from(getApplicationContext()).inject(this);
		if(developerRepository != null){
			isDeveloperModeEnabled = developerRepository.isDeveloperModeEnabled();
		}
		// Defaults to -1 when the extra is missing. If a deeplink is also present,
		// requestClickoutUrl then throws and init finishes the activity.
		this.serviceType = getIntent().getIntExtra("serviceType", -1);
	}

	@Override
	public void applyOverrideConfiguration(final Configuration overrideConfiguration) {
		super.applyOverrideConfiguration(overrideConfiguration);
	}


	@Override
	protected void init() {
		Intent intent = getIntent();
		if(intent == null){
			return;
		}
		// A ready url extra takes priority: clickoutParams, sid and search are then not read and
		// stay null on a fresh activity.
		String clickoutUrl = intent.getStringExtra("url");
		if(clickoutUrl == null){
			clickoutParams = (HashMap)intent.getSerializableExtra("clickoutParams");
			sid = intent.getStringExtra("sid");
			search = (Search)intent.getSerializableExtra("search");
		}
		configureToolbar(toolbar, "https://" + countryRepository.getCountry().getDomain(), true);

		webView.setWebViewClient(new ExternalWebClient());
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				handleProgressBar(newProgress);
			}
		});
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);

		try {
			// Any exception here calls finish, including the UnsupportedEncodingException for an
			// unknown serviceType. The share button and toolbar code after the catch still runs.
			String url = clickoutUrl != null ? clickoutUrl :requestClickoutUrl();

			// A null or empty URL is only recorded. Loading still proceeds with it.
			if(url == null || url.isEmpty()){
				FirebaseCrashlytics.getInstance().recordException(new Throwable("An error has occurred while fetching params"));
			}

			Logger.d(url);
			urlToShare = url;

			if (isDeveloperModeEnabled) {
				configureToolbar(toolbar, url, true);
			}

			webView.loadUrl(url);
		} catch (Exception e) {
			finish();
		}
		shareButton.setVisibility(isDeveloperModeEnabled ? View.VISIBLE : View.GONE);

		updateToolbarButton();
		// Reload starts disabled. Only shouldOverrideUrlLoading enables it, on navigation to a URL
		// that lacks one of the two markers.
		reloadButton.setEnabled(false);
	}

	/**
	 * Returns an empty string when there are no params or no deeplink. The deeplink entry is
	 * removed from the map before the builder runs, so the builder gets only the remaining
	 * parameters. Because the map itself changes, a second call would find no deeplink and return
	 * empty.
	 */
	private String requestClickoutUrl() throws UnsupportedEncodingException {

		String url;

		if(clickoutParams == null){
			return "";
		}

		if(clickoutParams.get("deeplink") == null){
			return "";
		}

		String deeplink = (String)clickoutParams.get("deeplink");
		this.clickoutParams.remove("deeplink");

		if(deeplink == null){
			return "";
		}

		// serviceType: 1 = cars, 0 = flights
		if(serviceType == 1){
			// Both builders get the deeplink, the remaining params, and the GA and Firebase
			// trackers.
			url = CarSearchBuilder.INSTANCE.getRedirect(deeplink, clickoutParams, trackingRepository.getTrackers(Arrays.asList(TrackerType.GA, TrackerType.FIREBASE)));
		}else if(serviceType == 0){
			url = FlightSearchBuilder.INSTANCE.getRedirect(deeplink, clickoutParams, trackingRepository.getTrackers(Arrays.asList(TrackerType.GA, TrackerType.FIREBASE)));
		}else{
			throw new UnsupportedEncodingException();
		}
		return url;
	}

	class ExternalWebClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			updateToolbarButton();
			progressBar.setVisibility(View.GONE);
		}

		/**
		 * Returning false lets the WebView load the URL itself. Returning true means another app
		 * was asked to open it, and the page stays put. For example, a plain https link gives
		 * false plus toolbar updates. A URL whose schema CustomSchemas recognises gives an
		 * ACTION_VIEW intent and true.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			if (request == null) {
				return false;
			}

			Uri uri = request.getUrl();

			if (uri == null) {
				return super.shouldOverrideUrlLoading(view, request);
			}

			String requestUrl = uri.toString();
			if (!CustomSchemas.INSTANCE.containsSchema(requestUrl)) {
				progressBar.setVisibility(View.VISIBLE);

				// A URL containing both "mobile-app" and "jalnovex" disables reload at half
				// opacity. Any other URL enables it at full opacity.
				if(requestUrl.contains("mobile-app") && requestUrl.contains("jalnovex")){
					reloadButton.setEnabled(false);
					reloadButton.setAlpha(0.5f);
				}else{
					reloadButton.setEnabled(true);
					reloadButton.setAlpha(1f);
				}

				updateToolbarUrl(requestUrl);
				updateToolbarButton();
				return false;
			}

			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(requestUrl));
				startActivity(intent);

			} catch (Exception e) {
				Logger.d("An error ha occurred");
			}
			return true;
		}
	}

	@Click(R.id.back_button)
	public void goBack() {
		if (webView.canGoBack()) {
			webView.goBack();
		}
	}

	@Click(R.id.forw_button)
	public void goForward() {
		if (webView.canGoForward()) {
			webView.goForward();
		}
	}

	@Click(R.id.reload_button)
	public void reload() {
		webView.reload();
	}

	@Click(R.id.share_button)
	public void share() {
		if (urlToShare != null) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT, urlToShare);
			shareIntent.setType("text/plain");

			// The title is the first 80 characters plus "...", added even to shorter URLs. A
			// 30-character URL gives all 30 characters followed by "...".
			startActivity(Intent.createChooser(
					shareIntent,
					urlToShare.substring(0, Math.min(80, urlToShare.length())) + "..."));
		}
	}

	private void updateToolbarUrl(String requestUrl) {

		// Outside developer mode, a URL containing both markers is not shown, so the toolbar keeps
		// its previous title.
		if (isDeveloperModeEnabled) {
			configureToolbar(toolbar, requestUrl, true);
		} else {
			if (!requestUrl.contains("mobile-app") || !requestUrl.contains("jalnovex")) {
				configureToolbar(toolbar, requestUrl, true);
			}
		}
	}

	/**
	 * Runs after each finished page and each in-WebView navigation so the buttons follow the
	 * history. Disabled buttons are drawn at half opacity.
	 */
	private void updateToolbarButton() {
		if (webView.canGoBack()) {
			backButton.setEnabled(true);
			backButton.setAlpha(1.0f);
		} else {
			backButton.setEnabled(false);
			backButton.setAlpha(0.5f);
		}

		if (webView.canGoForward()) {
			forwButton.setEnabled(true);
			forwButton.setAlpha(1.0f);
		} else {
			forwButton.setEnabled(false);
			forwButton.setAlpha(0.5f);
		}
	}

	private void handleProgressBar(int newProgress) {
		progressBar.setProgress(newProgress, true);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.browser_activity;
	}
}
