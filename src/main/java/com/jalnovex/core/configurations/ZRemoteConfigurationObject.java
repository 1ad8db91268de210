/*
 * Value holder for one parsed remote configuration: four feature flags and two version thresholds.
 * ZRemoteConfiguration fills it through the setters and compares instances with equals to detect
 * change. A new instance has every flag false and both versions null.
 */
package com.jalnovex.core.configurations;

public class ZRemoteConfigurationObject {
	private boolean mAppEnabled;
	private boolean mFlightEnabled;
	private boolean mHotelEnabled;
    private boolean mCarEnabled;

	private ZVersionNumber mLatestOptional;
    private ZVersionNumber mLatestMandatory;

    public boolean isAppEnabled() {
        return mAppEnabled;
    }

	public void setAppEnabled(boolean appEnabled) {
		mAppEnabled = appEnabled;
	}

    public boolean isFlightEnabled() {
		return mFlightEnabled;
	}

	public void setFlightEnabled(boolean flightEnabled) {
		mFlightEnabled = flightEnabled;
	}

    public boolean isHotelEnabled() {
		return mHotelEnabled;
	}

	public void setHotelEnabled(boolean hotelEnabled) {
		mHotelEnabled = hotelEnabled;
	}

    public boolean isCarEnabled() {
        return mCarEnabled;
    }

    public void setCarEnabled(boolean carEnabled) {
        mCarEnabled = carEnabled;
    }
	
	public ZVersionNumber getLatestOptional() {
		return mLatestOptional;
	}

    public void setLatestOptional(ZVersionNumber latestOptional) {
        mLatestOptional = latestOptional;
    }

    public ZVersionNumber getLatestMandatory() {
        return mLatestMandatory;
    }

    public void setLatestMandatory(ZVersionNumber latestMandatory) {
        mLatestMandatory = latestMandatory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZRemoteConfigurationObject)) return false;

        ZRemoteConfigurationObject that = (ZRemoteConfigurationObject) o;

        // The four flags are compared first; any difference returns false before the versions are
        // examined.
        if (mAppEnabled != that.isAppEnabled()) return false;
        if (mCarEnabled != that.isCarEnabled()) return false;
        if (mFlightEnabled != that.isFlightEnabled()) return false;
        if (mHotelEnabled != that.isHotelEnabled()) return false;

        // These two checks return false when exactly one side has a null mandatory version; after
        // them both are null or both are set.
        if (that.getLatestMandatory() == null && this.getLatestMandatory() != null) return false;
        if (that.getLatestMandatory() != null && this.getLatestMandatory() == null) return false;
        // From here on, version equality relies on ZVersionNumber.equals; the optional version is
        // handled the same way below.
        if (!mLatestMandatory.equals(that.getLatestMandatory())) return false;

        if (that.getLatestOptional() == null && this.getLatestOptional() != null) return false;
        if (that.getLatestOptional() != null && this.getLatestOptional() == null) return false;
        if (!mLatestOptional.equals(that.mLatestOptional)) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Folds the flags in as 0/1 digits in base 31, then both version hashes. For example, with
        // app and car enabled and the others off, the value is 1·31³ + 1 = 29792 before the
        // versions are added.
        int result = (mAppEnabled ? 1 : 0);
        result = 31 * result + (mFlightEnabled ? 1 : 0);
        result = 31 * result + (mHotelEnabled ? 1 : 0);
        result = 31 * result + (mCarEnabled ? 1 : 0);
        result = 31 * result + mLatestOptional.hashCode();
        result = 31 * result + mLatestMandatory.hashCode();
        return result;
    }
}
