/*
 * Checks FlightSearch and CarSearch validation, which returns a map holding an isValid flag and a
 * message. It then checks the query maps, price and redirect URLs built by FlightSearchBuilder and
 * CarSearchBuilder. Each test builds its searches from scratch with the location helper and passes
 * the Robolectric application wherever validate takes a context.
 */
package com.jalnovex.jalnovex.model.searches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalnovex.jalnovex.model.searches.cars.CarSearch;
import com.jalnovex.jalnovex.model.searches.cars.CarSearchBuilder;
import com.jalnovex.jalnovex.model.searches.common.Location;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Validation of the flight and car searches, their query parameters and their redirects. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each location gets a code and a name built from it, so both fields are filled.
     */
    private static Location location(String code) {
        Location location = new Location();
        location.setCode(code);
        location.setName(code + " airport");
        return location;
    }

    @Test
    public void flightSearchValidation() {
        FlightSearch search = new FlightSearch();
        HashMap<String, Object> missing = search.validate(context);
        assertEquals(false, missing.get("isValid"));
        // A fresh search lacks both endpoints, and the missing fields are joined with " - " after
        // the prefix.
        assertEquals("Please fill in: from - to", missing.get("message"));

        search.setLocationFrom(location("MAD"));
        search.setLocationTo(location("MAD"));
        // Identical codes fail even though both ends are filled.
        assertEquals("Departure and destination must be different.", search.validate(context).get("message"));

        search.setLocationTo(location("LON"));
        search.setDateTo(null);
        // A new search is a round trip, so a null return date fails until one-way is chosen. The
        // default departure date passes, since none is set.
        assertEquals("Please choose a return date.", search.validate(context).get("message"));

        search.setRoundTrip(false);
        assertEquals(true, search.validate(context).get("isValid"));
    }

    @Test
    public void carSearchValidationListsEveryMissingField() {
        CarSearch search = new CarSearch();
        search.setDateTo(search.getDateFrom());
        HashMap<String, Object> result = search.validate(context);
        assertEquals(false, result.get("isValid"));
        // A drop-off date equal to the pick-up date counts as missing. Here the missing fields are
        // joined with a single space, not " - ".
        assertEquals("Please fill in: pick-up location drop-off date", result.get("message"));

        search.setLocationFrom(location("BCN"));
        search.setLocationTo(location("BCN"));
        search.initDates();
        // The same place for pick-up and drop-off is accepted once initDates restores usable
        // dates.
        assertTrue((Boolean) search.validate(context).get("isValid"));
    }

    @Test
    public void flightParamsSwapTheReturnLegAndJoinOffsets() {
        FlightSearch search = new FlightSearch();
        search.setLocationFrom(location("MAD"));
        search.setLocationTo(location("LON"));
        search.setDeparturePositiveOffset(2);
        search.setDepartureNegativeOffset(1);
        search.setAdults(2);
        HashMap<String, String> params = FlightSearchBuilder.INSTANCE.getParamsDictionary(search);
        // The return leg, trips[1], runs from the destination back to the origin.
        assertEquals("LON", params.get("trips[1][from_iata]"));
        assertEquals("MAD", params.get("trips[1][to_iata]"));
        // The departure offsets are joined into one string: negative 1 followed by positive 2
        // gives "12".
        assertEquals("12", params.get("trips[0][fdo]"));
        assertEquals("2", params.get("adults"));
        assertFalse(FlightSearchBuilder.INSTANCE.getSeamlessDictionary(search).containsKey("adults"));
        FlightSearch three = new FlightSearch();
        three.setAdults(3);
        // Three adults at 45.6 make 136.8, which comes back as the whole number 137.
        assertEquals(Integer.valueOf(137), FlightSearchBuilder.INSTANCE.getTotalPrice(three, 45.6));

        search.setDateTo(null);
        // A round trip without a return date yields no trip entries, not even the outbound leg.
        assertFalse(FlightSearchBuilder.INSTANCE.getParamsDictionary(search).containsKey("trips[0][from_iata]"));
    }

    @Test
    public void redirectsNeedTheOfferData() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("itinerary_index", 4);
        params.put("offer_index", 1);
        params.put("price", 120.5);
        params.put("cl_tkn", "tok");
        // Without a carriers list no redirect is built, although the other offer fields are
        // present.
        assertNull(FlightSearchBuilder.INSTANCE.getRedirect("https://partner/r?x=1", params, null));
        params.put("carriers", new ArrayList<>(Arrays.asList("IB", "VY")));
        String url = FlightSearchBuilder.INSTANCE.getRedirect("https://partner/r?x=1", params, null);
        // The base URL already has a query, so parameters follow an ampersand. Carriers become
        // indexed carrier_ids entries with percent-encoded brackets.
        assertTrue(url.startsWith("https://partner/r?x=1&"));
        assertTrue(url.contains("carrier_ids%5B1%5D=VY"));
        assertTrue(url.contains("itinerary_index=4"));

        CarSearch car = new CarSearch();
        car.setLocationFrom(location("BCN"));
        Map<String, String> carParams = CarSearchBuilder.INSTANCE.params(car);
        // With only a pick-up location set, drop-off takes the same code.
        assertEquals("BCN", carParams.get("dropoff[iata]"));
        HashMap<String, Object> rental = new HashMap<>();
        rental.put("rental_index", 0);
        rental.put("offer_index", 2);
        rental.put("price", 80);
        assertNull(CarSearchBuilder.INSTANCE.getRedirect("https://cars/r?a=b", rental, null));
    }
}
