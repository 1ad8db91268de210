/*
 * Holds one shared set of hotel search inputs: city name, city id, stay dates and room and guest
 * counts. The constructor and cleanAll both call initDates, so check-in defaults to one week from
 * now and check-out to one day later. cleanAll also clears both city fields and restores the
 * counts to 1 room, 1 adult and 0 children. Setters store values as given, with no range or null
 * checks.
 */
package com.jalnovex.util;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.EBean;

/**
 * Singleton scope makes AndroidAnnotations hand out one instance, so every user reads and changes
 * the same values.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ZHotelSearchParameters implements ZCleanable {

	/**
	 * Stays null until set; getUrlFromCountry in ZHotelSearchRequest passes it straight to the URL
	 * encoder.
	 */
	private String mCity;
	private Date mCheckinDate;
	private Date mCheckoutDate;
	private int mRoomsNumber = 1;
	private int mAdultsNumber = 1;
	private int mChildrenNumber = 0;
	private String mCityId;


	public ZHotelSearchParameters() {
		initDates();
	}

	public String getCity() {
		return mCity;
	}

	public void setCity(String city) {
		this.mCity = city;
	}

	public Date getCheckinDate() {
		return mCheckinDate;
	}

	public void setCheckinDate(Date checkinDate) {
		this.mCheckinDate = checkinDate;
	}

	public Date getCheckoutDate() {
		return mCheckoutDate;
	}

	public void setCheckoutDate(Date checkoutDate) {
		this.mCheckoutDate = checkoutDate;
	}

	public int getRoomsNumber() {
		return mRoomsNumber;
	}

	public void setRoomsNumber(int roomsNumber) {
		this.mRoomsNumber = roomsNumber;
	}

	public int getAdultsNumber() {
		return mAdultsNumber;
	}

	public void setAdultsNumber(int adultsNumber) {
		this.mAdultsNumber = adultsNumber;
	}

	public int getChildrenNumber() {
		return mChildrenNumber;
	}

	public void setChildrenNumber(int childrenNumber) {
		this.mChildrenNumber = childrenNumber;
	}

	public String getCityId() {
		return mCityId;
	}

	public void setCityId(String cityId) {
		mCityId = cityId;
	}

	private void initDates() {
		// set default dates
		Calendar c = Calendar.getInstance();
		// Time of day is kept: from Monday 10:00 this gives check-in the following Monday at
		// 10:00.
		c.add(Calendar.WEEK_OF_YEAR, 1); // add 1 week to current date
		mCheckinDate = c.getTime();
		// The calendar already holds the check-in time, so check-out lands exactly one day after
		// check-in (Tuesday 10:00 in the example above).
		c.add(Calendar.DAY_OF_YEAR, 1); // add 1 day to check-in date
		mCheckoutDate = c.getTime();
	}

	@Override
	public void cleanAll() {
		mCity = null;
		mCityId = null;
		// Dates are recomputed from the time of the reset, not restored to the values set at
		// construction.
		initDates();
		mRoomsNumber = 1;
		mAdultsNumber = 1;
		mChildrenNumber = 0;
	}

}
