/*
 * Holds one flight search as an AndroidAnnotations singleton bean: the two airports as text, the
 * departure and return dates, a one-way flag, passenger counts and a class type. The airport texts
 * are read as "Name [ID]", and the name and id getters split them on the brackets. The constructor
 * and cleanAll set departure to one week from now and return to two weeks from now. Both dates
 * keep the current time of day.
 */
package com.jalnovex.util;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.EBean;

/**
 * This Bean contains user search request for flight search.
 * 
 */
@EBean(scope = EBean.Scope.Singleton)
public class ZFlightSearchParameters  implements ZCleanable{
    String mDepartureAirport;
    String mArrivalAirport;
    Date departureDate;
    Date returnDate;

    /**
     * These defaults (round trip, one adult, no children or babies, class 0) are the same values
     * that cleanAll restores.
     */
    boolean oneWay = false;
    int adultsNumber = 1;
    int childrenNumber = 0;
    int babyNumber = 0;
    int classType = 0;
    // not used anymore
    boolean directOnly = false;

    public ZFlightSearchParameters() {
		initDates();
	}
    
    public String getDepartureAirport() {
        return mDepartureAirport;
    }

    public void setDepartureAirport(final String departureAirport) {
        this.mDepartureAirport = departureAirport;
    }

    public String getArrivalAirport() {
        return mArrivalAirport;
    }

    public void setArrivalAirport(final String arrivalAirport) {
        this.mArrivalAirport = arrivalAirport;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(final Date departureDate) {
        this.departureDate = departureDate;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(final Date returnDate) {
        this.returnDate = returnDate;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public void setOneWay(final boolean oneWay) {
        this.oneWay = oneWay;
    }

    public int getAdultsNumber() {
        return adultsNumber;
    }

    public void setAdultsNumber(final int adultsNumber) {
        this.adultsNumber = adultsNumber;
    }

    public int getChildrenNumber() {
        return childrenNumber;
    }

    public void setChildrenNumber(final int childrenNumber) {
        this.childrenNumber = childrenNumber;
    }

    public int getBabyNumber() {
        return babyNumber;
    }

    public void setBabyNumber(final int infantsNumber) {
        this.babyNumber = infantsNumber;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(final int classType) {
        this.classType = classType;
    }

    @Deprecated
	public boolean isDirectOnly() {
		return directOnly;
	}

    @Deprecated
	public void setDirectOnly(boolean directOnly) {
		this.directOnly = directOnly;
	}

    public String getArrivalAirportName() {
        // Splits on '[' or ']'. Example: "Paris Orly [ORY]" gives ["Paris Orly ", "ORY"], so the
        // name is "Paris Orly". Text without brackets is returned whole after trimming. The
        // airport must have been set, because split is called on the field directly.
        return mArrivalAirport.split("\\[|\\]")[0].trim();
    }

    public String getArrivalAirportId() {
    	// "Paris Orly [ORY]" gives "ORY". Text without brackets splits into one element, so the
    	// result is "". The id is not trimmed, so "X [ ORY ]" gives " ORY ".
    	final String[] splittedString = mArrivalAirport.split("\\[|\\]");
        return splittedString.length > 1 ? splittedString[1] : "";
    }

    public String getDepartureAirportName() {
        return mDepartureAirport.split("\\[|\\]")[0].trim();
    }

    public String getDepartureAirportId() {
    	// Follows the same splitting rule as getArrivalAirportId.
    	final String[] splittedString = mDepartureAirport.split("\\[|\\]");
        return splittedString.length > 1 ? splittedString[1] : "";
    }

	/**
	 * Init departure and return date with default values.
	 */
	private void initDates() {
		// Unlike the car rental defaults, the hour and minute are not set, so both dates keep the
		// current time of day.
		final Calendar c = Calendar.getInstance();
		c.add(Calendar.WEEK_OF_YEAR, 1);
		departureDate = c.getTime();
		c.add(Calendar.WEEK_OF_YEAR, 1);
		returnDate = c.getTime();		
	}
	
	@Override
	public void cleanAll() {
		mDepartureAirport = null;
		mArrivalAirport = null;
		
		initDates();
		oneWay = false;
		adultsNumber = 1;
		childrenNumber = 0;
		babyNumber = 0;
		classType = 0;
		directOnly = false;
	}

}
