package com.jalnovex.util;

import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;

import java.text.SimpleDateFormat;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

/**
 * This class is used to create a flight search request according the details
 * entered by the user.
 * 
 */
@EBean
public class ZFlightSearchRequest {
	/**
	 * Static fields are refilled by the generated subclass on each instance creation and shared by
	 * all instances.
	 */
	@StringRes(R.string.baseFlightURL)
	static String sBaseFlightURL;
	@StringRes(R.string.departureAirportIdURL)
	static String sDepartureAirportIdURL;
	@StringRes(R.string.arrivalAirportIdURL)
	static String sArrivalAirportIdURL;
	@StringRes(R.string.departureAirportNameURL)
	static String sDepartureAirportNameURL;
	@StringRes(R.string.arrivalAirportNameURL)
	static String sArrivalAirportNameURL;
	@StringRes(R.string.directOnlyURL)
	static String sDirectOnlyURL;
	@StringRes(R.string.adultsNumberFlightURL)
	static String sAdultsNumberFlightURL;
	@StringRes(R.string.classTypeURL)
	static String sClassTypeURL;
	@StringRes(R.string.childrenNumberFlightURL)
	static String sChildrenNumberFlightURL;
	@StringRes(R.string.babyNumberFlightURL)
	static String sBabyNumberFlightURL;
	@StringRes(R.string.notOneWayURL)
	static String sNotOneWayURL;
	@StringRes(R.string.departureFlightDateURL)
	static String sDepartureFlightDateURL;
	@StringRes(R.string.returnFlightDateURL)
	static String sReturnFlightDateURL;
	@StringRes(R.string.datePatternForURLs)
	static String sDatePatternForURLs;

	/**
	 * This method return a flight search request according the details sent by
	 * the user and the country he wants to check the data.
	 * 
	 * @param country
	 *            the country from where you want to search data
	 * @param args
	 *            search request parameters
	 * @return a string containing flight search request
	 */
	public String getUrlFromCountry(final ZCountry country,
			final ZFlightSearchParameters args) {
		// With showLang, the language code becomes an extra path segment, "domain/code".
		String countryDomain = country.getDomain();

		if (country.getShowLang()) {
			countryDomain = countryDomain + "/" + country.getLanguageCode();
		}

		final StringBuilder sb = new StringBuilder(String.format(sBaseFlightURL,
				countryDomain));
		// Arrival parameters precede departure ones. Ids go in unencoded; names are encoded.
		sb.append(String.format(sArrivalAirportIdURL, args.getArrivalAirportId()));
		sb.append(String.format(sArrivalAirportNameURL,
				(ZUtilsForStringSearch.encodeString(args.getArrivalAirportName()))));
		sb.append(String.format(sDepartureAirportIdURL, args.getDepartureAirportId()));
		sb.append(String.format(sDepartureAirportNameURL,
				(ZUtilsForStringSearch.encodeString(args.getDepartureAirportName()))));
		// Uses the same date pattern resource as the car rental request. Dates are formatted and
		// then encoded.
		final SimpleDateFormat sdf = new SimpleDateFormat(sDatePatternForURLs);
		sb.append(String.format(sDepartureFlightDateURL,
				(ZUtilsForStringSearch.encodeString(sdf.format(args.getDepartureDate())))));
		// The flag is the negation of oneWay, so a round trip sends true.
		sb.append(String.format(sNotOneWayURL, !args.isOneWay()));

		// The return date is sent only for round trips; a one-way search leaves it out even when
		// set.
		if (!args.isOneWay()) {
			sb.append(String.format(sReturnFlightDateURL,
					(ZUtilsForStringSearch.encodeString(sdf.format(args
							.getReturnDate())))));
		}

		// Class and passenger counts are inserted as integers with no range check.
		sb.append(String.format(sClassTypeURL, args.getClassType()));
		sb.append(String.format(sAdultsNumberFlightURL, args.getAdultsNumber()));
		sb.append(String.format(sChildrenNumberFlightURL, args.getChildrenNumber()));
		sb.append(String.format(sBabyNumberFlightURL, args.getBabyNumber()));

		return sb.toString();
	}

}
