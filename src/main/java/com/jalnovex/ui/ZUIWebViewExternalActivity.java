/*
 * Shows the page of the "URL" extra in a web view, with the "title" extra in the action bar.
 * AndroidAnnotations injects the extras and views before loadUrl runs. A web view client hides the
 * loading layout and shows the web view once a page finishes. Back and the home arrow step back in
 * the web history before closing the activity.
 */
package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

/**
 * Opens a clickout (a redirect link of the results page) in its own web view.
 */
@EActivity(R.layout.web_layout)
public class ZUIWebViewExternalActivity extends Activity {

	@Extra("URL")
	protected String mUrl;
	@Extra("title")
	String mTitle;
	@ViewById(R.id.webview)
	protected WebView mWebView;
	@ViewById(R.id.loading_layout)
	protected RelativeLayout mLoadingLayout;

	@AfterViews
	public void loadUrl() {
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(mTitle);

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Runs after every finished page, not only the first; the loading layout simply
				// stays hidden.
				mLoadingLayout.setVisibility(View.GONE);
				mWebView.setVisibility(View.VISIBLE);
			}
		});
		mWebView.loadUrl(mUrl);
	}

	@OptionsItem(android.R.id.home)
	void homeSelected() {
		// The home arrow goes through onBackPressed, so it also steps back in the web history
		// first.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
