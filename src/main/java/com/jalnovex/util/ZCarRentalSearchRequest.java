package com.jalnovex.util;

import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

/**
 * This class is used to create a car search rental according the details sent
 * by the user.
 * 
 * 
 */
@EBean
public class ZCarRentalSearchRequest {
	/**
	 * Static fields are refilled by the generated subclass each time an instance is created, so
	 * all instances share the last loaded strings.
	 */
	@StringRes(R.string.baseCarURL)
	static String sBaseCarURL;
	@StringRes(R.string.cityPickUpURL)
	static String sCityPickupURL;
	@StringRes(R.string.cityPickUpIdURL)
	static String sCityPickupIdURL;
	@StringRes(R.string.cityDropOffURL)
	static String sCityDropoffURL;
	@StringRes(R.string.cityDropOffIdURL)
	static String sCityDropoffIdURL;
	@StringRes(R.string.sameCityCarURL)
	static String sSameCity;
	@StringRes(R.string.pickUpDateURL)
	static String sPickupDateURL;
	@StringRes(R.string.dropOffDateURL)
	static String sDropoffDateURL;
	@StringRes(R.string.datePatternForURLs)
	static String sDatePatternForURLs;

	/**
	 * This method return a car rental search request according the details sent
	 * by the user and the country he wants to check the data.
	 * 
	 * @param country
	 *            the country from where you want to search data
	 * @param args
	 *            search request parameters
	 * @return a string containing car rental search request
	 */
	public String getUrlFromCountry(final ZCountry country, final ZCarRentalParameters args) {
		// With showLang, the language code becomes an extra path segment, "domain/code".
		String countryDomain = country.getDomain();
		if (country.getShowLang()) {
			countryDomain = countryDomain + "/" + country.getLanguageCode();
		}

		final StringBuilder sb = new StringBuilder(String.format(sBaseCarURL,
				countryDomain));

		// City names are encoded before insertion; ids are inserted unencoded.
		sb.append(String.format(sCityPickupURL, ZUtilsForStringSearch.encodeString(args.getCityPickUp())));
		sb.append(String.format(sCityPickupIdURL, args.getCityPickUpId()));
		
		if (!args.isSameCity()) {
			// The same-city flag is sent as 0 or 1, and drop-off fields are sent only for
			// different cities.
			sb.append(String.format(sSameCity, 0));

			sb.append(String.format(sCityDropoffURL, ZUtilsForStringSearch.encodeString(args.getCityDropOff())));
			sb.append(String.format(sCityDropoffIdURL, args.getCityDropOffId()));
		} else {
			sb.append(String.format(sSameCity, 1));
		}

		// The calendar only supplies hour and minute. Each date template takes the encoded date,
		// then the hour, then the minute, so 10:00 gives 10 and 0.
		final Calendar c = Calendar.getInstance(Locale.getDefault());

		final SimpleDateFormat sdf = new SimpleDateFormat(sDatePatternForURLs);
		c.setTime(args.getPickUpDate());
		final String encodedPickUpDate = ZUtilsForStringSearch.encodeString(sdf.format(args.getPickUpDate()));
		sb.append(String.format(sPickupDateURL, encodedPickUpDate
				, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
		
		c.setTime(args.getDropOffDate());
		final String encodedDropOffDate = ZUtilsForStringSearch.encodeString(sdf.format(args.getDropOffDate()));
		sb.append(String.format(sDropoffDateURL, encodedDropOffDate
				, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));

		return sb.toString();
	}

}
