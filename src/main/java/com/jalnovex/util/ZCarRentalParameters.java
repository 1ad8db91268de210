/*
 * Holds one car rental search as an AndroidAnnotations singleton bean: pick-up and drop-off city
 * names with their ids, a same-city flag and two dates. The constructor and cleanAll both call
 * initDates, so a new or cleared instance starts with pick-up one week from now and drop-off one
 * week after that, both at 10:00.
 */
package com.jalnovex.util;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.EBean;

/**
 * This Bean contains user search request for car rental.
 * 
 * 
 */
@EBean(scope = EBean.Scope.Singleton)
public class ZCarRentalParameters implements ZCleanable {

	private String mCityPickUp, mCityPickUpId;
	private String mCityDropOff, mCityDropOffId;
	/**
	 * Defaults to true, and cleanAll puts it back to true, so the drop-off city fields can stay
	 * null until the user picks a different city.
	 */
	private boolean mSameCity = true;

	private Date mPickUpDate;
	private Date mDropOffDate;

	public ZCarRentalParameters() {
		initDates();
	}

	public String getCityPickUp() {
		return mCityPickUp;
	}

	public void setCityPickUp(String mCityPickUp) {
		this.mCityPickUp = mCityPickUp;
	}

	public String getCityPickUpId() {
		return mCityPickUpId;
	}

	public void setCityPickUpId(String mCityPickUpId) {
		this.mCityPickUpId = mCityPickUpId;
	}

	public String getCityDropOff() {
		return mCityDropOff;
	}

	public void setCityDropOff(String mCityDropOff) {
		this.mCityDropOff = mCityDropOff;
	}

	public String getCityDropOffId() {
		return mCityDropOffId;
	}

	public void setCityDropOffId(String mCityDropOffId) {
		this.mCityDropOffId = mCityDropOffId;
	}

	public Date getPickUpDate() {
		return mPickUpDate;
	}

	public void setPickUpDate(Date mPickUpDate) {
		this.mPickUpDate = mPickUpDate;
	}

	public Date getDropOffDate() {
		return mDropOffDate;
	}

	public void setDropOffDate(Date mDropOffDate) {
		this.mDropOffDate = mDropOffDate;
	}

	public void setSameCity(boolean mSameCity) {
		this.mSameCity = mSameCity;
	}

	public boolean isSameCity() {
		return mSameCity;
	}
	
	/**
	 * Init pick up and drop off date with default values.
	 */
	private void initDates() {
		// Example: called on a Monday at 15:42, the first add gives next Monday, and setting the
		// hour and minute makes it 10:00. The second add moves one more week, so drop-off is 14
		// days from now at 10:00. Seconds and milliseconds keep their current values.
		final Calendar c = Calendar.getInstance();
		c.add(Calendar.WEEK_OF_YEAR, 1);
		c.set(Calendar.HOUR_OF_DAY, 10);	// by default
		c.set(Calendar.MINUTE, 0);			// by default
		mPickUpDate = c.getTime();
		c.add(Calendar.WEEK_OF_YEAR, 1);
		c.set(Calendar.HOUR_OF_DAY, 10);	// by default
		c.set(Calendar.MINUTE, 0);			// by default
		mDropOffDate = c.getTime();		
	}
	
	@Override
	public void cleanAll() {
		mCityPickUp = null;
		mCityPickUpId = null;
		mCityDropOff = null;
		mCityDropOffId = null;
		mSameCity = true;
		
		// The dates are worked out again from the current time, not from the time the object was
		// built.
		initDates();
	}

}
