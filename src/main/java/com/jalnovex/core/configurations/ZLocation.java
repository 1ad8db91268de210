package com.jalnovex.core.configurations;

/**
 * A location found by a search: its display name and its id (null for message rows)
 */
public class ZLocation {

    private String mName;
    private String mId;

    public ZLocation(String name, String id) {
        mName = name;
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public String getId() {
        return mId;
    }

    /**
     * The lists show the name
     */
    @Override
    public String toString() {
        return mName;
    }
}
