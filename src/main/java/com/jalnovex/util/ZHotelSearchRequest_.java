/*
 * Creates ZHotelSearchRequest instances and copies the nine URL templates from the given Context's
 * resources into the parent's static fields. Those fields are static, so each construction or
 * rebind overwrites the templates for every instance.
 */
package com.jalnovex.util;

import android.content.Context;
import android.content.res.Resources;

import com.jalnovex.jalnovex.R;

public final class ZHotelSearchRequest_ extends ZHotelSearchRequest {

	private Context context_;

	private ZHotelSearchRequest_(Context context) {
		super();
		context_ = context;
		init_();
	}

	/**
	 * Returns a new object on every call; instances are not shared.
	 */
	public static ZHotelSearchRequest_ getInstance_(Context context) {
		return new ZHotelSearchRequest_(context);
	}

	private void init_() {
		Resources resources_ = context_.getResources();
		sChildrenNumberURL = resources_.getString(R.string.childrenNumberURL);
		sCityURL = resources_.getString(R.string.cityURL);
		sDatePatternForURLs = resources_.getString(R.string.datePatternForURLs);
		sAdultsNumberURL = resources_.getString(R.string.adultsNumberURL);
		sRoomsNumberURL = resources_.getString(R.string.roomsNumberURL);
		sCheckoutDateURL = resources_.getString(R.string.checkoutDateURL);
		sCityIdURL = resources_.getString(R.string.cityIdURL);
		sBaseHotelURL = resources_.getString(R.string.baseHotelURL);
		sCheckingDateURL = resources_.getString(R.string.checkingDateURL);
	}

	/**
	 * Swaps the context and reloads the templates, so later URLs use the new context's resources.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
