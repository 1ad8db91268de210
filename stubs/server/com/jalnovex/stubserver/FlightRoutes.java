package com.jalnovex.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

/**
 * The stand-in server's routes for the flight and car data layer: searches polled in pages, seamless results,
 * intercards and the older price navigator, route amenities, the flight and car suggesters, nearby airports, the user's searches and car rentals.
 * Itineraries are built from flight_timetable.csv for the route, the weekday of each date and the passengers;
 * offers from flight_partners.csv; nearby answers from the coordinates in flight_airports.csv; car rentals from
 * car_rentals.csv. Every answer is the app's envelope {success, payload, error}.
 */
public final class FlightRoutes {

    static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Itineraries added by each poll of a search. */
    static final int PAGE = 2;
    /** Price factor by cabin class: 0 economy, 1 business, 2 first, 3 premium economy. */
    private static final double[] CABIN = {1, 3, 5, 1.6};

    /** A started search: its parameters, the polls answered so far and the itineraries shown by the last one. */
    private static final class Search {
        final Map<String, String> params;
        final boolean cars;
        int polls;
        int shown = -1;
        Integer completedPrice;
        boolean hidden;

        Search(Map<String, String> params, boolean cars) {
            this.params = params;
            this.cars = cars;
        }
    }

    private final Map<String, Search> searches = new ConcurrentHashMap<>();
    private final List<String> order = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    private final Map<Integer, ObjectNode> fareAlerts;

    private FlightRoutes(Map<Integer, ObjectNode> fareAlerts) {
        this.fareAlerts = fareAlerts;
    }

    public static void register(StubServer server) {
        FlightRoutes routes = new FlightRoutes(server.fareAlerts);
        server.route("/api/flights/search", routes::startFlights);
        server.route("/api/flights/results", routes::pollFlights);
        server.route("/api/flights/seamless", (ex, m) -> ok(ex, itinerariesPayload(base(ex), StubServer.query(ex), Integer.MAX_VALUE, false)));
        server.route("/api/flights/carriers/(?<id>\\d+)/logo.png", FlightRoutes::carrierLogo);
        server.route("/api/flights/intercards", (ex, m) -> ok(ex, intercards(StubServer.query(ex))));
        server.route("/api/flights/best-prices-nearby-(?<kind>dates|airports)",
                (ex, m) -> ok(ex, bestPricesNearby(StubServer.query(ex), m.group("kind").equals("airports"))));
        server.route("/api/flights/route-info", (ex, m) -> ok(ex, routeInfo(JSON.readTree(ex.getRequestBody()))));
        server.route("/api/(flights|cars)/suggest", (ex, m) -> ok(ex, suggest(StubServer.query(ex).getOrDefault("q", ""))));
        server.route("/api/suggest/nearby", (ex, m) -> ok(ex, nearby(StubServer.query(ex))));
        server.route("/api/(?<kind>flights|cars)/searches(?<action>/search|/hide|/completed)?", routes::userSearches);
        server.route("/api/fare-alerts/(?<id>\\d+)/command", routes::fareAlertCommand);
        server.route("/api/cars/search", routes::startCars);
        server.route("/api/cars/results", routes::pollCars);
    }

    // ---- searches and polling

    private void startFlights(HttpExchange ex, Matcher m) throws IOException {
        start(ex, new Search(StubServer.query(ex), false));
    }

    private void startCars(HttpExchange ex, Matcher m) throws IOException {
        start(ex, new Search(StubServer.query(ex), true));
    }

    private void start(HttpExchange ex, Search search) throws IOException {
        String sid = (search.cars ? "c" : "f") + ids.incrementAndGet();
        searches.put(sid, search);
        synchronized (order) {
            order.add(0, sid);
        }
        ok(ex, JSON.createObjectNode().put("sid", sid));
    }

    /** The first poll finds nothing new (304); each later one adds a page until every itinerary is shown. */
    private void pollFlights(HttpExchange ex, Matcher m) throws IOException {
        Search search = searches.get(StubServer.query(ex).get("sid"));
        if (search == null || search.cars) {
            fail(ex, "unknown search");
            return;
        }
        int poll = ++search.polls;
        int count = (poll - 1) * PAGE;
        ObjectNode payload = itinerariesPayload(base(ex), search.params, count, true);
        int shown = payload.get("sorted_itineraries_ids").size();
        if (shown == search.shown && !payload.get("search").get("completed").asBoolean() || poll == 1) {
            search.shown = shown;
            ex.sendResponseHeaders(304, -1);
            return;
        }
        search.shown = shown;
        ok(ex, payload);
    }

    /** The rentals of the pick-up location, half of them on the first poll and all (complete) on the second. */
    private void pollCars(HttpExchange ex, Matcher m) throws IOException {
        Search search = searches.get(StubServer.query(ex).get("sid"));
        if (search == null || !search.cars) {
            fail(ex, "unknown search");
            return;
        }
        ok(ex, rentalsPayload(search.params, ++search.polls));
    }

    private void userSearches(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> query = StubServer.query(ex);
        boolean cars = "cars".equals(m.group("kind"));
        String action = m.group("action") == null ? "" : m.group("action");
        switch (action) {
            case "/search": {
                Search search = searches.get(query.get("sid"));
                if (search == null) fail(ex, "unknown search");
                else ok(ex, JSON.createObjectNode().set("search", searchJson(query.get("sid"), search)));
                return;
            }
            case "/hide":
                for (Map.Entry<String, String> e : query.entrySet()) {
                    Search search = e.getKey().startsWith("sids[") ? searches.get(e.getValue()) : null;
                    if (search != null) search.hidden = true;
                }
                ok(ex, JSON.createObjectNode());
                return;
            case "/completed": {
                Search search = searches.get(query.get("sid"));
                if (search != null) search.completedPrice = Integer.valueOf(query.getOrDefault("price", "0"));
                ok(ex, JSON.createObjectNode());
                return;
            }
            default:
                ArrayNode list = JSON.createArrayNode();
                synchronized (order) {
                    for (String sid : order) {
                        Search search = searches.get(sid);
                        if (search.cars != cars || search.hidden) continue;
                        ObjectNode item = list.addObject();
                        item.set("search", searchJson(sid, search));
                        fareAlerts.values().stream().filter(a -> a.get("sid").asText().equals(sid)
                                && a.get("jet_user").asText().equals(query.get("jet_user"))).findFirst()
                                .ifPresent(a -> item.set("fare_alert", AppRoutes.publicView(a)));
                        if (search.completedPrice != null) {
                            item.putObject("prices_trend").put("current_price", search.completedPrice).put("trend_type", "equal");
                        }
                    }
                }
                ok(ex, JSON.createObjectNode().set("user_searches", list));
        }
    }

    /**
     * The command of a fare alert's notification: its search again on the same sid, with the move of the cheapest
     * fare since the alert's price.
     */
    private void fareAlertCommand(HttpExchange ex, Matcher m) throws IOException {
        ObjectNode alert = fareAlerts.get(Integer.parseInt(m.group("id")));
        Search search = alert == null ? null : searches.get(alert.get("sid").asText());
        List<List<Leg>> found = search == null ? List.of() : itineraries(search.params);
        if (found.isEmpty()) {
            fail(ex, "no such fare alert");
            return;
        }
        double change = fare(found.get(0), search.params) - alert.get("price").asDouble();
        ObjectNode command = JSON.createObjectNode().put("behavior", "trigger-fare-alert").put("section", "flights");
        command.set("search_parameters", searchJson(alert.get("sid").asText(), search));
        command.putObject("fare_alert_response").put("sid", alert.get("sid").asText()).put("needs_to_retrigger", false)
                .put("best_price_difference", change < 0 ? "decrease" : change > 0 ? "increase" : "equal");
        ok(ex, command);
    }

    /** The search as the app reads it (FlightSearch or CarSearch JSON). */
    private static ObjectNode searchJson(String sid, Search search) {
        Map<String, String> p = search.params;
        ObjectNode json = JSON.createObjectNode().put("sid", sid);
        if (search.cars) {
            json.set("pickup_location", location(p.get("pickup[iata]")));
            json.set("dropoff_location", location(p.get("dropoff[iata]")));
            // the app asks with "yyyy-MM-dd HH:mm" and reads the server's "yyyy-MM-dd HH:mm:ss"
            json.put("pickup_date_time", p.get("pickup[datetime]") + ":00");
            json.put("dropoff_date_time", p.get("dropoff[datetime]") + ":00");
            return json;
        }
        json.put("adults", Integer.parseInt(p.getOrDefault("adults", "1")));
        json.put("children", Integer.parseInt(p.getOrDefault("children", "0")));
        json.put("infants", Integer.parseInt(p.getOrDefault("infants", "0")));
        json.put("cabin_class", Integer.parseInt(p.getOrDefault("cabin_class", "0")));
        json.put("date_from", p.get("trips[0][date]"));
        if (p.containsKey("trips[1][date]")) json.put("date_to", p.get("trips[1][date]"));
        json.put("roundtrip", p.containsKey("trips[1][date]"));
        json.set("location_from", location(p.get("trips[0][from_iata]")));
        json.set("location_to", location(p.get("trips[0][to_iata]")));
        return json;
    }

    // ---- itineraries

    /** One flight of the timetable on a date, as a trip with one segment, or two around its stop. */
    private static final class Leg {
        final Map<String, String> row;
        final LocalDateTime departure;
        final int duration;

        Leg(Map<String, String> row, LocalDate date) {
            this.row = row;
            this.departure = LocalDateTime.of(date, LocalTime.parse(row.get("departs")));
            this.duration = Integer.parseInt(row.get("duration"));
        }

        String id() {
            return row.get("flight") + "_" + departure.toLocalDate();
        }

        boolean hasStop() {
            return !row.get("via").isEmpty();
        }
    }

    /** The flights of a route that run on the date's weekday. */
    static List<Leg> legs(String from, String to, String date) {
        List<Leg> legs = new ArrayList<>();
        if (from == null || to == null || date == null) return legs;
        LocalDate day = LocalDate.parse(date);
        for (Map<String, String> row : StubServer.data("flight_timetable.csv")) {
            if (row.get("from").equals(from) && row.get("to").equals(to)
                    && row.get("days").contains(String.valueOf(day.getDayOfWeek().getValue()))) {
                legs.add(new Leg(row, day));
            }
        }
        return legs;
    }

    /** The fare of a trip for the search's passengers and cabin (infants pay a tenth). */
    static double fare(List<Leg> trips, Map<String, String> p) {
        double perPassenger = trips.stream().mapToDouble(l -> Double.parseDouble(l.row.get("price"))).sum();
        int adults = Integer.parseInt(p.getOrDefault("adults", "1"));
        int children = Integer.parseInt(p.getOrDefault("children", "0"));
        int infants = Integer.parseInt(p.getOrDefault("infants", "0"));
        int cabin = Integer.parseInt(p.getOrDefault("cabin_class", "0"));
        return Math.round(perPassenger * CABIN[Math.min(Math.max(cabin, 0), 3)] * (adults + children + infants * 0.1) * 100) / 100.0;
    }

    /** Every itinerary of the search (one-way, or each outbound with each return), cheapest first. */
    static List<List<Leg>> itineraries(Map<String, String> p) {
        List<List<Leg>> result = new ArrayList<>();
        for (Leg out : legs(p.get("trips[0][from_iata]"), p.get("trips[0][to_iata]"), p.get("trips[0][date]"))) {
            if (!p.containsKey("trips[1][date]")) {
                result.add(List.of(out));
                continue;
            }
            // the way back may leave from another airport of the city flown to (a mismatched airport)
            for (String from : cityAirports(p.get("trips[1][from_iata]"))) {
                for (Leg back : legs(from, p.get("trips[1][to_iata]"), p.get("trips[1][date]"))) {
                    result.add(List.of(out, back));
                }
            }
        }
        result.sort(Comparator.comparingDouble(it -> fare(it, p)));
        return result;
    }

    /**
     * The poll payload with the first count itineraries of the search (by price), each with its trips, segments,
     * places, carriers (their logos on this server, at base) and one offer per partner; complete when all are included.
     */
    static ObjectNode itinerariesPayload(String base, Map<String, String> p, int count, boolean withFilters) {
        List<List<Leg>> all = itineraries(p);
        List<List<Leg>> shown = all.subList(0, Math.min(count, all.size()));
        ObjectNode payload = JSON.createObjectNode();
        ObjectNode itineraries = payload.putObject("itineraries");
        ObjectNode trips = payload.putObject("trips");
        ObjectNode segments = payload.putObject("segments");
        ObjectNode places = payload.putObject("places");
        ObjectNode carriers = payload.putObject("carriers");
        ObjectNode offers = payload.putObject("offers");
        ObjectNode partners = payload.putObject("partners");
        ArrayNode sorted = payload.putArray("sorted_itineraries_ids");
        for (Map<String, String> partner : StubServer.data("flight_partners.csv")) {
            ObjectNode node = partners.putObject(partner.get("id")).put("name", partner.get("name")).put("o", 0);
            node.putObject("search_data").putObject("ref").put("deeplink_lic", "https://partner.example/" + partner.get("id") + "?to=");
        }
        for (Map<String, String> c : StubServer.data("flight_carriers.csv")) {
            ObjectNode node = carriers.putObject(c.get("id")).put("id", Integer.parseInt(c.get("id"))).put("iata", c.get("iata")).put("name", c.get("name"))
                    .put("logo_url", base + "/api/flights/carriers/" + c.get("id") + "/logo.png");
            if (!c.get("parent_id").isEmpty()) node.put("parent_id", Integer.parseInt(c.get("parent_id")));
        }
        String fastest = null, cheapest = null;
        int fastestDuration = Integer.MAX_VALUE;
        for (List<Leg> itinerary : shown) {
            String id = "it_" + String.join("-", itinerary.stream().map(Leg::id).toArray(String[]::new));
            ObjectNode node = itineraries.putObject(id).put("_uuid", id);
            ArrayNode tripIds = node.putArray("trip_ids");
            int total = 0, stops = 0;
            for (Leg leg : itinerary) {
                tripIds.add(leg.id());
                trip(leg, trips, segments, places);
                node.withArray("carrier_ids").add(leg.row.get("carrier"));
                total += leg.duration;
                stops = Math.max(stops, leg.hasStop() ? 1 : 0);
            }
            if (itinerary.size() > 1 && !itinerary.get(1).row.get("from").equals(itinerary.get(0).row.get("to"))) {
                node.putObject("mismatched_airports_association").put(itinerary.get(1).row.get("from"), itinerary.get(0).row.get("to"));
            }
            node.put("total_duration", total).put("stop_category", String.valueOf(stops)).put("score", 10.0 - total / 100.0);
            double fare = fare(itinerary, p);
            List<String> offerIds = new ArrayList<>();
            for (Map<String, String> partner : StubServer.data("flight_partners.csv")) {
                String offerId = id + "_" + partner.get("id");
                double price = Math.round(fare * Double.parseDouble(partner.get("factor")) * 100) / 100.0;
                ObjectNode offer = offers.putObject(offerId);
                if (!partner.get("cug").isEmpty()) {
                    offer.putObject("cug").put("price", price).put("discount", Integer.parseInt(partner.get("cug")));
                    price = Math.round(price * (100 - Integer.parseInt(partner.get("cug")))) / 100.0;
                }
                offer.put("_uuid", offerId).put("partner_id", partner.get("id")).put("partner_search_ref", "ref")
                        .put("price", price).put("base_price", price).put("price_to_display", price)
                        .put("deeplink", "https://partner.example/book/" + offerId);
                offerIds.add(offerId);
            }
            offerIds.sort(Comparator.comparingDouble(o -> offers.get(o).get("price").asDouble()));
            offerIds.forEach(node.withArray("offer_ids")::add);
            offerIds.forEach(node.withArray("sorted_displayed_offers_ids")::add);
            sorted.add(id);
            if (cheapest == null) cheapest = id;
            if (total < fastestDuration) {
                fastestDuration = total;
                fastest = id;
            }
        }
        boolean complete = shown.size() == all.size();
        payload.putObject("search").put("completed", complete);
        payload.putObject("settings").put("sort_criteria", "price");
        if (cheapest != null) {
            ObjectNode bestPrices = payload.putObject("best_offers_prices_by_sort");
            bestPrices.put("price", bestOffer(offers, itineraries.get(cheapest)));
            bestPrices.put("duration", bestOffer(offers, itineraries.get(fastest)));
            bestPrices.put("score", bestOffer(offers, itineraries.get(cheapest)));
            payload.putObject("best_offers_uuids_by_sort").put("price", cheapest).put("duration", fastest).put("score", cheapest);
        }
        ArrayNode carrierIds = payload.putArray("sorted_carriers_ids");
        // the carriers that fly the shown itineraries, in the data's order
        StubServer.data("flight_carriers.csv").stream().filter(c -> shown.stream().flatMap(List::stream).anyMatch(l -> l.row.get("carrier").equals(c.get("id"))))
                .forEach(c -> carrierIds.add(Integer.parseInt(c.get("id"))));
        if (withFilters && !shown.isEmpty()) payload.set("filters", filters(p, shown, offers, itineraries));
        return payload;
    }

    private static double bestOffer(ObjectNode offers, JsonNode itinerary) {
        return offers.get(itinerary.get("sorted_displayed_offers_ids").get(0).asText()).get("price").asDouble();
    }

    private static void trip(Leg leg, ObjectNode trips, ObjectNode segments, ObjectNode places) {
        Map<String, String> r = leg.row;
        LocalDateTime arrival = leg.departure.plusMinutes(leg.duration);
        ObjectNode trip = trips.putObject(leg.id()).put("origin_place_id", r.get("from")).put("destination_place_id", r.get("to"))
                .put("departure", TIME.format(leg.departure)).put("arrival", TIME.format(arrival)).put("duration", leg.duration)
                .put("stops_number", leg.hasStop() ? 1 : 0).put("day_offset", (int) (arrival.toLocalDate().toEpochDay() - leg.departure.toLocalDate().toEpochDay()));
        trip.putArray("carrier_ids").add(r.get("carrier"));
        trip.putArray("carrier_types").add("flight");
        List<String[]> parts = new ArrayList<>();
        if (leg.hasStop()) {
            int ground = Integer.parseInt(r.get("stop"));
            int flying = (leg.duration - ground) / 2;
            parts.add(new String[]{r.get("from"), r.get("via"), "0", String.valueOf(flying)});
            parts.add(new String[]{r.get("via"), r.get("to"), String.valueOf(flying + ground), String.valueOf(leg.duration - flying - ground)});
            trip.putArray("stops").addObject().put("airport_change", false).put("arrival_place_id", r.get("via"))
                    .put("departure_place_id", r.get("via")).put("duration", ground).put("type", ground > 120 ? "l" : "n");
        } else {
            parts.add(new String[]{r.get("from"), r.get("to"), "0", String.valueOf(leg.duration)});
            trip.putArray("stops");
        }
        ArrayNode segmentIds = trip.putArray("segment_ids");
        for (int i = 0; i < parts.size(); i++) {
            String[] part = parts.get(i);
            String id = leg.id() + "_" + i;
            LocalDateTime departs = leg.departure.plusMinutes(Integer.parseInt(part[2]));
            LocalDateTime arrives = departs.plusMinutes(Integer.parseInt(part[3]));
            segments.putObject(id).put("_uuid", id).put("carrier_segment_id", r.get("flight")).put("origin_place_id", part[0])
                    .put("destination_place_id", part[1]).put("departure", TIME.format(departs)).put("arrival", TIME.format(arrives))
                    .put("carrier_id", r.get("carrier")).put("carrier_type", "flight").put("duration", Integer.parseInt(part[3]))
                    .put("overnight", !arrives.toLocalDate().equals(departs.toLocalDate()));
            segmentIds.add(id);
            for (String code : new String[]{part[0], part[1]}) {
                Map<String, String> airport = airport(code);
                places.putObject(code).put("iata", code).put("name", airport == null ? code : airport.get("city"));
            }
        }
    }

    /** The filters of the shown itineraries: every option on, ranges over the prices, durations and departure times. */
    private static ObjectNode filters(Map<String, String> p, List<List<Leg>> shown, ObjectNode offers, ObjectNode itineraries) {
        ObjectNode filters = JSON.createObjectNode();
        ObjectNode stops = filters.putObject("stops");
        ObjectNode carriers = filters.putObject("carriers_ids");
        ObjectNode partners = filters.putObject("partners");
        StubServer.data("flight_partners.csv").forEach(partner -> partners.put(partner.get("id"), true));
        double minPrice = Double.MAX_VALUE, maxPrice = 0;
        for (JsonNode itinerary : itineraries) {
            stops.put(itinerary.get("stop_category").asText(), true);
            for (JsonNode offerId : itinerary.get("offer_ids")) {
                double price = offers.get(offerId.asText()).get("price").asDouble();
                minPrice = Math.min(minPrice, price);
                maxPrice = Math.max(maxPrice, price);
            }
            for (JsonNode carrier : itinerary.get("carrier_ids")) carriers.put(carrier.asText(), true);
        }
        filters.set("price", range(minPrice, maxPrice));
        ArrayNode durations = filters.putArray("durations");
        ArrayNode times = filters.putArray("times");
        ArrayNode placesFilter = filters.putArray("places");
        for (int t = 0; t < shown.get(0).size(); t++) {
            final int trip = t;
            durations.add(range(shown.stream().mapToInt(i -> i.get(trip).duration).min().getAsInt(),
                    shown.stream().mapToInt(i -> i.get(trip).duration).max().getAsInt()));
            ObjectNode departure = times.addObject().putObject("departure");
            departure.put("lower_limit", "00:00").put("upper_limit", "23:59");
            departure.put("lower_indicator", "00:00").put("upper_indicator", "23:59");
            ObjectNode places = placesFilter.addObject();
            ObjectNode origins = places.putObject("origins"), destinations = places.putObject("destinations");
            shown.forEach(i -> origins.put(i.get(trip).row.get("from"), true));
            shown.forEach(i -> destinations.put(i.get(trip).row.get("to"), true));
        }
        if (shown.get(0).size() > 1) {
            int nights = (int) (LocalDate.parse(p.get("trips[1][date]")).toEpochDay() - LocalDate.parse(p.get("trips[0][date]")).toEpochDay());
            filters.set("nights_number", range(nights, nights));
        }
        filters.putObject("carriers_type").put("flight", "ALL");
        return filters;
    }

    private static ObjectNode range(double lower, double upper) {
        return JSON.createObjectNode().put("lower_limit", lower).put("upper_limit", upper).put("lower_indicator", lower).put("upper_indicator", upper);
    }

    // ---- intercards and route information

    /**
     * Cheaper nearby dates (the same route up to three days either side of the departure) and nearby airports
     * (origins within 300 km with flights to the same destination on the same day), each tile priced per passenger
     * and kept only when cheaper than min_price; the cards at rows 3 and 6 of the results, at most after the last.
     */
    static ObjectNode intercards(Map<String, String> p) {
        double minPrice = Double.parseDouble(p.getOrDefault("min_price", "0"));
        ArrayNode cards = JSON.createArrayNode();
        ArrayNode dates = JSON.createArrayNode();
        for (Map<String, String> moved : nearbySearches(p, false)) tile(dates, moved, minPrice, null);
        // each card sits after its row of the results, or after the last one when the search has fewer
        int results = itineraries(p).size();
        if (dates.size() > 0) cards.add(card("dates_intercards", Math.min(3, results), dates));
        ArrayNode airports = JSON.createArrayNode();
        for (Map<String, String> moved : nearbySearches(p, true)) tile(airports, moved, minPrice, moved.get("trips[0][from_iata]"));
        if (airports.size() > 0) cards.add(card("airports_intercards", Math.min(6, results), airports));
        return JSON.createObjectNode().set("intercards", cards);
    }

    /**
     * The older results' price navigator: the same nearby dates or nearby airports as the intercards, as items with
     * their dates, places, cheapest partner and price per passenger (only those cheaper than min_price), cheapest first.
     */
    static ObjectNode bestPricesNearby(Map<String, String> p, boolean airports) {
        double minPrice = Double.parseDouble(p.getOrDefault("min_price", "0"));
        List<ObjectNode> items = new ArrayList<>();
        Map<String, String> cheapest = StubServer.data("flight_partners.csv").stream()
                .min(Comparator.comparingDouble(r -> Double.parseDouble(r.get("factor")))).orElseThrow();
        for (Map<String, String> q : nearbySearches(p, airports)) {
            List<List<Leg>> found = itineraries(q);
            if (found.isEmpty()) continue;
            int passengers = Math.max(1, Integer.parseInt(q.getOrDefault("adults", "1")) + Integer.parseInt(q.getOrDefault("children", "0")));
            double price = Math.round(fare(found.get(0), q) * Double.parseDouble(cheapest.get("factor")) / passengers * 100) / 100.0;
            if (price >= minPrice) continue;
            ObjectNode item = JSON.createObjectNode().put("dateSearch", LocalDate.now().toString())
                    .put("outboundDate", q.get("trips[0][date]")).put("bestPartner", cheapest.get("name")).put("price", price);
            if (q.containsKey("trips[1][date]")) item.put("inboundDate", q.get("trips[1][date]"));
            item.set("from", location(q.get("trips[0][from_iata]")));
            item.set("to", location(q.get("trips[0][to_iata]")));
            items.add(item);
        }
        items.sort(Comparator.comparingDouble(i -> i.get("price").asDouble()));
        ObjectNode payload = JSON.createObjectNode().put("row_position", airports ? 6 : 3).put("max_items_per_row", 5);
        payload.putArray("items").addAll(items);
        return payload;
    }

    /**
     * The search moved to each nearby airport (origins within 300 km; a round trip comes back there) or to each nearby
     * date (up to three days either side of the departure, none past; a round trip's return moves with it).
     */
    private static List<Map<String, String>> nearbySearches(Map<String, String> p, boolean airports) {
        List<Map<String, String>> searches = new ArrayList<>();
        if (airports) {
            Map<String, String> origin = geo(p.get("trips[0][from_iata]"));
            for (Map<String, String> other : StubServer.data("flight_airports.csv")) {
                if (origin == null || other.get("code").equals(origin.get("code")) || km(origin, other) > 300) continue;
                Map<String, String> moved = new LinkedHashMap<>(p);
                moved.put("trips[0][from_iata]", other.get("code"));
                if (p.containsKey("trips[1][date]")) moved.put("trips[1][to_iata]", other.get("code"));
                searches.add(moved);
            }
        } else {
            LocalDate departure = LocalDate.parse(p.get("trips[0][date]"));
            for (int shift = -3; shift <= 3; shift++) {
                if (shift == 0 || departure.plusDays(shift).isBefore(LocalDate.now())) continue;
                Map<String, String> moved = new LinkedHashMap<>(p);
                moved.put("trips[0][date]", departure.plusDays(shift).toString());
                if (p.containsKey("trips[1][date]")) moved.put("trips[1][date]", LocalDate.parse(p.get("trips[1][date]")).plusDays(shift).toString());
                searches.add(moved);
            }
        }
        return searches;
    }

    private static void tile(ArrayNode tiles, Map<String, String> p, double minPrice, String otherAirport) {
        List<List<Leg>> found = itineraries(p);
        if (found.isEmpty()) return;
        int passengers = Math.max(1, Integer.parseInt(p.getOrDefault("adults", "1")) + Integer.parseInt(p.getOrDefault("children", "0")));
        int price = (int) Math.ceil(fare(found.get(0), p) / passengers);
        if (price >= minPrice) return;
        ObjectNode tile = tiles.addObject().put("best_price", price);
        ObjectNode command = tile.putObject("command").put("behavior", "trigger").put("section", "flights");
        command.set("search_parameters", searchJson(null, new Search(p, false)));
        if (otherAirport != null) tile.putArray("mismatched_aiports").add(otherAirport);
    }

    private static ObjectNode card(String type, int row, ArrayNode tiles) {
        ObjectNode card = JSON.createObjectNode().put("type", type).put("row_position", row).put("best_price_count", tiles.size());
        card.set("items", tiles);
        return card;
    }

    /** The cabin amenities of each flight segment, by its carrier. */
    static ObjectNode routeInfo(JsonNode body) {
        ObjectNode result = JSON.createObjectNode();
        ObjectNode segments = result.putObject("segments");
        for (JsonNode segment : body.path("segments")) {
            for (Map<String, String> c : StubServer.data("flight_carriers.csv")) {
                if (!c.get("id").equals(segment.path("carrier_id").asText())) continue;
                ObjectNode detail = segments.putObject(segment.path("_uuid").asText());
                for (String key : new String[]{"seat", "wifi", "power", "fresh_food", "beverage", "entertainment", "aircraft", "layout"}) {
                    detail.put(key, c.get(key));
                }
            }
        }
        return result;
    }

    // ---- suggesters

    /** Airports whose code, name or city starts with the text (or whose name contains it), codes first. */
    static ArrayNode suggest(String text) {
        String q = text.trim().toLowerCase(Locale.ROOT);
        ArrayNode result = JSON.createArrayNode();
        if (q.isEmpty()) return result;
        List<Map<String, String>> rows = new ArrayList<>(StubServer.data("airports.csv"));
        rows.removeIf(r -> !(r.get("code").toLowerCase(Locale.ROOT).startsWith(q) || r.get("city").toLowerCase(Locale.ROOT).startsWith(q)
                || r.get("name").toLowerCase(Locale.ROOT).contains(q)));
        rows.sort(Comparator.comparing((Map<String, String> r) -> !r.get("code").equalsIgnoreCase(q)).thenComparing(r -> r.get("code")));
        rows.forEach(r -> result.add(location(r.get("code"))));
        return result;
    }

    /** The five airports nearest to the point, nearest first, with their distance in km. */
    static ArrayNode nearby(Map<String, String> p) {
        Map<String, String> point = Map.of("lat", p.getOrDefault("lat", "0"), "lon", p.getOrDefault("lon", "0"));
        List<Map<String, String>> rows = new ArrayList<>(StubServer.data("flight_airports.csv"));
        rows.sort(Comparator.comparingDouble(r -> km(point, r)));
        ArrayNode result = JSON.createArrayNode();
        rows.stream().limit(5).forEach(r -> result.add(location(r.get("code")).put("distance", Math.round(km(point, r) * 10) / 10.0).put("distance_unit", "km")));
        return result;
    }

    static double km(Map<String, String> a, Map<String, String> b) {
        double lat1 = Math.toRadians(Double.parseDouble(a.get("lat"))), lat2 = Math.toRadians(Double.parseDouble(b.get("lat")));
        double dLat = lat2 - lat1, dLon = Math.toRadians(Double.parseDouble(b.get("lon")) - Double.parseDouble(a.get("lon")));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> airport(String code) {
        return StubServer.data("airports.csv").stream().filter(r -> r.get("code").equals(code)).findFirst().orElse(null);
    }

    /** The airport and the others of its city, the airport first. */
    private static List<String> cityAirports(String code) {
        List<String> codes = new ArrayList<>(List.of(code));
        Map<String, String> airport = airport(code);
        for (Map<String, String> other : StubServer.data("airports.csv")) {
            if (airport != null && other.get("city").equals(airport.get("city")) && !codes.contains(other.get("code"))) codes.add(other.get("code"));
        }
        return codes;
    }

    private static Map<String, String> geo(String code) {
        return StubServer.data("flight_airports.csv").stream().filter(r -> r.get("code").equals(code)).findFirst().orElse(null);
    }

    /** An airport as the app's Location. */
    static ObjectNode location(String code) {
        Map<String, String> airport = airport(code);
        Map<String, String> geo = geo(code);
        ObjectNode location = JSON.createObjectNode().put("code", code).put("type", "airport");
        if (airport != null) {
            location.put("name", airport.get("city")).put("airport_name", airport.get("name")).put("city_name", airport.get("city"))
                    .put("country_name", airport.get("country"));
        }
        if (geo != null) location.put("timezone", geo.get("timezone"));
        return location;
    }

    // ---- car rentals

    /** The rentals at the pick-up location for the days between pick-up and drop-off (at least one). */
    static ObjectNode rentalsPayload(Map<String, String> p, int poll) {
        String location = p.get("pickup[iata]");
        LocalDateTime from = LocalDateTime.parse(p.get("pickup[datetime]").substring(0, 16), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        LocalDateTime to = LocalDateTime.parse(p.get("dropoff[datetime]").substring(0, 16), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        long days = Math.max(1, (long) Math.ceil(java.time.Duration.between(from, to).toMinutes() / 1440.0));
        List<Map<String, String>> rows = new ArrayList<>(StubServer.data("car_rentals.csv"));
        rows.removeIf(r -> !r.get("location").equals(location));
        rows.sort(Comparator.comparingDouble(r -> Double.parseDouble(r.get("price"))));
        int shown = poll == 1 ? rows.size() / 2 : rows.size();
        ObjectNode payload = JSON.createObjectNode();
        payload.putObject("search").put("completed", shown == rows.size());
        ObjectNode rentals = payload.putObject("rentals");
        ObjectNode offers = payload.putObject("offers");
        ObjectNode partners = payload.putObject("partners");
        ObjectNode cars = payload.putObject("cars");
        ObjectNode categories = payload.putObject("macrocategories");
        ArrayNode sorted = payload.putArray("sorted_rentals_ids");
        for (int i = 0; i < shown; i++) {
            Map<String, String> r = rows.get(i);
            String id = "r" + i, offerId = "o" + i, partnerId = r.get("partner").replaceAll("\\W", "").toLowerCase(Locale.ROOT);
            String category = r.get("category").toLowerCase(Locale.ROOT);
            ObjectNode rental = rentals.putObject(id).put("_uuid", id).put("pickup_id", location).put("dropoff_id", p.getOrDefault("dropoff[iata]", location))
                    .put("car_id", "car" + i).put("seats_category", r.get("seats")).put("macrocategory_id", category);
            for (String feature : r.get("features").split(",")) rental.withArray("features").add(feature);
            rental.putArray("offers_ids").add(offerId);
            rental.putArray("sorted_displayed_offers_ids").add(offerId);
            double perDay = Double.parseDouble(r.get("price"));
            offers.putObject(offerId).put("_uuid", offerId).put("rental_id", id).put("partner_id", partnerId)
                    .put("price", perDay * days).put("price_per_day", perDay).put("deeplink", "https://partner.example/car/" + offerId + "?pickup=" + location + "&days=" + days);
            partners.putObject(partnerId).put("name", r.get("partner")).put("o", 0);
            ObjectNode car = cars.putObject("car" + i).put("seats", Integer.parseInt(r.get("seats"))).put("doors", r.get("doors"))
                    .put("max_cabin_baggage", Integer.parseInt(r.get("cabin_bags"))).put("max_checked_baggage", Integer.parseInt(r.get("checked_bags")))
                    .put("ac", r.get("features").contains("ac") ? "Y" : "N").put("gearbox", r.get("features").contains("automatic") ? "A" : "M");
            car.putObject("category").put("name", r.get("car")).putObject("car_type").put("name", r.get("category"));
            categories.putObject(category).put("name", r.get("category")).put("priority", i);
            sorted.add(id);
        }
        return payload;
    }

    // ---- envelope

    /** A carrier's logo: a plain square in its own colour, the hue taken from its id. */
    private static void carrierLogo(HttpExchange ex, Matcher m) throws IOException {
        if (StubServer.data("flight_carriers.csv").stream().noneMatch(c -> c.get("id").equals(m.group("id")))) {
            StubServer.reply(ex, 404, "text/plain", "no carrier " + m.group("id"));
            return;
        }
        StubServer.png(ex, java.awt.Color.HSBtoRGB(Integer.parseInt(m.group("id")) * 0.618f % 1, 0.7f, 0.8f));
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    static void ok(HttpExchange ex, JsonNode payload) throws IOException {
        ObjectNode body = JSON.createObjectNode().put("success", true);
        body.set("payload", payload);
        StubServer.reply(ex, 200, "application/json", JSON.writeValueAsString(body));
    }

    static void fail(HttpExchange ex, String error) throws IOException {
        StubServer.reply(ex, 200, "application/json",
                JSON.writeValueAsString(JSON.createObjectNode().put("success", false).put("error", error)));
    }
}
