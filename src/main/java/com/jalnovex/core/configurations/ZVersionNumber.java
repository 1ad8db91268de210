package com.jalnovex.core.configurations;

/**
 * Represents a Version Number
 */
public class ZVersionNumber implements Comparable<ZVersionNumber> {

    private int mMajorVersion;
    private int mMinorVersion;
    private int mBuildVersion;

    /**
     * @return The build version of this version number
     */
    public int getBuildVersion() {
        return mBuildVersion;
    }

    /**
     * @return The major version
     */
    public int getMajorVersion() {
        return mMajorVersion;
    }

    /**
     * @return the minor version
     */
    public int getMinorVersion() {
        return mMinorVersion;
    }

    /**
     * Constructor from 3 parts of a version number
     *
     * @param majorVersion major version
     * @param minorVersion minor version
     * @param buildversion build version
     */
    public ZVersionNumber(int majorVersion, int minorVersion, int buildversion) {
        this.mMajorVersion = majorVersion;
        this.mBuildVersion = buildversion;
        this.mMinorVersion = minorVersion;
    }

    /**
     * Constructs from a string with the format 0.0.0
     *
     * @param versionString The version string
     */
    public ZVersionNumber(String versionString) {
        String[] versions = versionString.split("\\.");
        mMajorVersion = Integer.valueOf(versions[0]);
        mMinorVersion = Integer.valueOf(versions[1]);
        mBuildVersion = Integer.valueOf(versions[2]);
    }

    /**
     * Compares with another by who is the most recent version
     *
     * @param another Another version to compare with
     * @return if it is bigger version than the passed one returns int>0, if
     * equal =0, if it is smaller returns int<0
     */
    @Override
    public int compareTo(ZVersionNumber another) {
        // The magnitude tells which part differed: ±3 for major, ±2 for minor, ±1 for build. For
        // example, 2.0.0 compared to 1.9.9 returns 3, while sorting uses only the sign.
        if (mMajorVersion != another.getMajorVersion()) {
            return (mMajorVersion < another.getMajorVersion()) ? -3 : 3;
        }
        if (mMinorVersion != another.getMinorVersion()) {
            return (mMinorVersion < another.getMinorVersion()) ? -2 : 2;
        }
        if (mBuildVersion != another.getBuildVersion()) {
            return (mBuildVersion < another.getBuildVersion()) ? -1 : 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ZVersionNumber)) return false;

        ZVersionNumber that = (ZVersionNumber) o;

        if (mBuildVersion != that.mBuildVersion) return false;
        if (mMajorVersion != that.mMajorVersion) return false;
        if (mMinorVersion != that.mMinorVersion) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal versions hash alike.
        int result = mMajorVersion;
        result = 31 * result + mBuildVersion;
        result = 31 * result + mMinorVersion;
        return result;
    }
}
