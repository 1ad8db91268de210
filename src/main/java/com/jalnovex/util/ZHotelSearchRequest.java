/*
 * Builds a hotel search URL by filling string-resource format templates with a country's domain
 * and the values in ZHotelSearchParameters. The templates are static fields that
 * ZHotelSearchRequest_ loads from resources. Until an instance has been created through that
 * subclass they are null, and getUrlFromCountry would fail. Each template's output is appended in
 * a fixed order, which sets the parameter order in the result.
 */
package com.jalnovex.util;

import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;

import java.text.SimpleDateFormat;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

@EBean
public class ZHotelSearchRequest {

	@StringRes(R.string.baseHotelURL)
	static String sBaseHotelURL;

	@StringRes(R.string.cityURL)
	static String sCityURL;

	@StringRes(R.string.cityIdURL)
	static String sCityIdURL;

	@StringRes(R.string.checkingDateURL)
	static String sCheckingDateURL;

	@StringRes(R.string.checkoutDateURL)
	static String sCheckoutDateURL;

	@StringRes(R.string.roomsNumberURL)
	static String sRoomsNumberURL;

	@StringRes(R.string.adultsNumberURL)
	static String sAdultsNumberURL;

	@StringRes(R.string.childrenNumberURL)
	static String sChildrenNumberURL;

	@StringRes(R.string.datePatternForURLs)
	static String sDatePatternForURLs;

	public ZHotelSearchRequest() {
	}

	public String getUrlFromCountry(ZCountry country, ZHotelSearchParameters params) {
		String countryDomain = country.getDomain();

		// The language code becomes a path segment: domain "example.com" with language "en" gives
		// "example.com/en".
		if (country.getShowLang()) {
			countryDomain += "/" + country.getLanguageCode();
		}

		StringBuilder url = new StringBuilder(String.format(sBaseHotelURL, countryDomain));

		// Only the city name and the two formatted dates go through encodeString; the city id and
		// the counts are inserted as they are.
		url.append(String.format(sCityURL, ZUtilsForStringSearch.encodeString(params.getCity())));

		url.append(String.format(sCityIdURL, params.getCityId()));

		// Built on every call from the resource pattern, so a change to that resource changes the
		// date text in the URL.
		SimpleDateFormat sdf = new SimpleDateFormat(sDatePatternForURLs);

		url.append(String.format(sCheckingDateURL,
				ZUtilsForStringSearch.encodeString(sdf.format(params.getCheckinDate()))));
		url.append(String.format(sCheckoutDateURL,
				ZUtilsForStringSearch.encodeString(sdf.format(params.getCheckoutDate()))));

		// The counts are passed as ints, so each of these templates needs a placeholder that
		// accepts an int, such as %d or %s.
		url.append(String.format(sRoomsNumberURL, params.getRoomsNumber()));
		url.append(String.format(sAdultsNumberURL, params.getAdultsNumber()));
		url.append(String.format(sChildrenNumberURL, params.getChildrenNumber()));

		return url.toString();
	}

}
