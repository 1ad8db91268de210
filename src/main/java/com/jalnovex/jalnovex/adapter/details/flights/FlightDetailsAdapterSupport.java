/*
 * Defines an empty public class that holds no state and has no behavior.
 */
package com.jalnovex.jalnovex.adapter.details.flights;

public class FlightDetailsAdapterSupport {
}
