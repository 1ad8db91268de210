package com.jalnovex.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * The hotel backend (com.meta.hotel): the client's market, and the search of a destination, a property or a map area,
 * with offers from the partners, filters, sort order and pages. Computed from hotel_markets.csv, hotels.csv, cities.csv,
 * hotel_places.csv (coordinates, review scores, amenities), hotel_partners.csv (each partner's markup) and
 * hotel_airbnb_reviews.csv (the Airbnb listings' guest reviews).
 */
final class HotelRoutes {

    private HotelRoutes() {
    }

    static void register(StubServer server) {
        server.route("/hotels/configuration", HotelRoutes::configuration);
        server.route("/hotels/search", HotelRoutes::search);
        server.route("/hotels/autocomplete", HotelRoutes::autocomplete);
        server.route("/hotels/reviews", HotelRoutes::reviews);
        server.route("/hotels/clickout", HotelRoutes::clickout);
        server.route("/hotels/airbnb_reviews", HotelRoutes::airbnbReviews);
    }

    /** One searched hotel: its rows and the figures computed for this request. */
    private static final class Hit {
        Map<String, String> hotel;
        Map<String, String> place;
        double price;
        double distance;
        int rating;
    }

    /**
     * The click-out to a partner: the partner's booking page for the hotel, the stay and the price of its offer
     * (the hotel's price with the partner's markup), as the app's browser shows it.
     */
    private static void clickout(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        Map<String, String> hotel = StubServer.data("hotels.csv").stream().filter(h -> h.get("id").equals(q.get("property"))).findFirst().orElse(null);
        Map<String, String> partner = StubServer.data("hotel_partners.csv").stream()
                .filter(p -> p.get("partner").toLowerCase(Locale.ROOT).equals(q.get("vendor"))).findFirst().orElse(null);
        if (hotel == null || partner == null) {
            StubServer.reply(ex, 404, "text/plain", "no such offer");
            return;
        }
        double price = Math.round(Double.parseDouble(hotel.get("price")) * (100 + Integer.parseInt(partner.get("markup")))) / 100.0;
        StubServer.reply(ex, 200, "text/html", "<html><body><h1>" + partner.get("partner") + "</h1><p>" + hotel.get("hotel") + ", "
                + q.getOrDefault("check_in", "") + " - " + q.getOrDefault("check_out", "") + ": " + price + " EUR</p></body></html>");
    }

    /** The market the client's country (pos) belongs to (hotel_markets.csv), and that country; none: 404. */
    private static void configuration(HttpExchange ex, Matcher m) throws IOException {
        String pos = StubServer.query(ex).getOrDefault("pos", "").toUpperCase(Locale.ROOT);
        for (Map<String, String> market : StubServer.data("hotel_markets.csv")) {
            if (List.of(market.get("countries").split("\\|")).contains(pos)) {
                StubServer.reply(ex, 200, "application/json", "{\"detected_pos\":" + str(market.get("pos")) + ",\"detected_country\":" + str(pos) + "}");
                return;
            }
        }
        StubServer.reply(ex, 404, "text/plain", "no market for " + pos);
    }

    /** The places (cities.csv) and properties (hotels.csv) whose name holds the term, as destinations. */
    private static void autocomplete(HttpExchange ex, Matcher m) throws IOException {
        String term = StubServer.query(ex).getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        Map<String, Map<String, String>> cities = new LinkedHashMap<>();
        for (Map<String, String> row : StubServer.data("cities.csv")) cities.put(row.get("id"), row);
        Map<String, Map<String, String>> places = new LinkedHashMap<>();
        for (Map<String, String> row : StubServer.data("hotel_places.csv")) places.put(row.get("id"), row);
        List<String> found = new ArrayList<>();
        if (!term.isEmpty()) {
            for (Map<String, String> city : cities.values()) {
                if (city.get("city").toLowerCase(Locale.ROOT).contains(term)) {
                    found.add(destination(city.get("id"), city.get("city"), city.get("country"), 1, places.get(city.get("id"))));
                }
            }
            for (Map<String, String> hotel : StubServer.data("hotels.csv")) {
                Map<String, String> city = cities.get(hotel.get("cityId"));
                if (hotel.get("hotel").toLowerCase(Locale.ROOT).contains(term) && city != null) {
                    found.add(destination(hotel.get("id"), hotel.get("hotel"), city.get("city") + ", " + city.get("country"), 2, places.get(hotel.get("id"))));
                }
            }
        }
        StubServer.reply(ex, 200, "application/json", "[" + String.join(",", found) + "]");
    }

    /**
     * A property's review analysis from its score and review count (hotel_places.csv): the reviews spread over
     * 1-5 stars around the score, one category per amenity (praised from a score of 80), and what to know.
     */
    private static void reviews(HttpExchange ex, Matcher m) throws IOException {
        String id = StubServer.query(ex).getOrDefault("property", "");
        Map<String, String> place = StubServer.data("hotel_places.csv").stream().filter(r -> r.get("id").equals(id)).findFirst().orElse(null);
        if (place == null || place.get("rating").isEmpty()) {
            StubServer.reply(ex, 404, "application/json", "{\"error\":\"no reviews\"}");
            return;
        }
        int score = Integer.parseInt(place.get("rating"));
        int count = Integer.parseInt(place.get("reviews"));
        int top = Math.min(5, Math.max(1, Math.round(score / 20f)));
        int[] stars = new int[6];
        stars[top] = count / 2;
        stars[Math.max(1, top - 1)] += count / 4;
        stars[Math.min(5, top + 1)] += count - count / 2 - count / 4;
        StringBuilder json = new StringBuilder("{\"summary\":{\"score\":").append(score).append(",\"text\":")
                .append(str("Guests rate it " + score / 10 + "." + score % 10 + " out of 10")).append(",\"reviews_distribution\":[");
        for (int s = 5; s >= 1; s--) json.append(s < 5 ? "," : "").append("{\"stars\":").append(s).append(",\"reviews_count\":").append(stars[s]).append('}');
        json.append("]},\"category_list\":[");
        List<String> amenities = place.get("amenities").isEmpty() ? List.of() : List.of(place.get("amenities").split(","));
        for (int i = 0; i < amenities.size(); i++) {
            int categoryScore = Math.min(100, score + 4 - 3 * i);
            json.append(i > 0 ? "," : "").append("{\"category_name\":").append(str(amenities.get(i))).append(",\"score\":").append(categoryScore)
                    .append(",\"count\":").append(count / (i + 2)).append(",\"sentiment\":").append(str(categoryScore >= 80 ? "pos" : "neu"))
                    .append(",\"text\":").append(str("Guests mention the " + amenities.get(i))).append('}');
        }
        json.append("],\"good_to_know_list\":[{\"sentiment\":\"neu\",\"text\":").append(str(count + " reviews")).append("}],\"classification_list\":[]}");
        StubServer.reply(ex, 200, "application/json", json.toString());
    }

    /** An Airbnb listing's guest reviews (hotel_airbnb_reviews.csv), newest first. */
    private static void airbnbReviews(HttpExchange ex, Matcher m) throws IOException {
        String id = StubServer.query(ex).getOrDefault("property", "");
        String reviews = StubServer.data("hotel_airbnb_reviews.csv").stream().filter(r -> r.get("listing").equals(id))
                .sorted(Comparator.comparing((Map<String, String> r) -> r.get("datetime")).reversed())
                .map(r -> "{\"datetime\":" + str(r.get("datetime")) + ",\"comment\":" + str(r.get("comment"))
                        + ",\"user\":{\"first_name\":" + str(r.get("guest")) + "},\"recipient\":{\"first_name\":" + str(r.get("host")) + "}}")
                .collect(Collectors.joining(","));
        StubServer.reply(ex, 200, "application/json", "{\"reviews\":[" + reviews + "]}");
    }

    private static String destination(String id, String label, String labelExt, int type, Map<String, String> place) {
        return "{\"id\":" + str(id) + ",\"label\":" + str(label) + ",\"label_ext\":" + str(labelExt) + ",\"type\":" + type
                + (place == null ? "" : ",\"lat\":" + place.get("lat") + ",\"lng\":" + place.get("lng")) + "}";
    }

    private static void search(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        Map<String, Map<String, String>> places = new LinkedHashMap<>();
        for (Map<String, String> row : StubServer.data("hotel_places.csv")) places.put(row.get("id"), row);
        String destination = q.getOrDefault("destination", "");
        String property = q.get("property");

        // the searched place: the destination city, or the city of the searched property
        Map<String, String> city = null;
        for (Map<String, String> row : StubServer.data("hotels.csv")) {
            if (row.get("id").equals(property != null ? property : destination)) destination = row.get("cityId");
        }
        for (Map<String, String> row : StubServer.data("cities.csv")) {
            if (row.get("id").equals(destination)) city = row;
        }
        double[] box = parseBox(q.get("bbox"));
        Map<String, String> centre = city != null ? places.get(city.get("id")) : null;

        int rooms = q.getOrDefault("rooms", "2").split("\\|").length;
        long nights = nights(q.get("check_in"), q.get("check_out"));
        List<Hit> all = new ArrayList<>();
        for (Map<String, String> hotel : StubServer.data("hotels.csv")) {
            Map<String, String> place = places.get(hotel.get("id"));
            boolean wanted;
            if (property != null) wanted = hotel.get("id").equals(property);
            else if (box != null) wanted = place != null && inBox(box, place);
            else wanted = city != null && hotel.get("cityId").equals(city.get("id"));
            if (!wanted) continue;
            Hit hit = new Hit();
            hit.hotel = hotel;
            hit.place = place;
            hit.price = Double.parseDouble(hotel.get("price")) * rooms;
            hit.rating = place == null || place.get("rating").isEmpty() ? 0 : Integer.parseInt(place.get("rating"));
            Map<String, String> from = centre != null ? centre : places.get(hotel.get("cityId"));
            hit.distance = place == null || from == null ? 0 : km(place, from);
            all.add(hit);
        }

        List<Hit> shown = all.stream().filter(h -> matches(h, q.get("filters"))).collect(Collectors.toList());
        String sort = q.getOrDefault("sort", "");
        Comparator<Hit> order = null;
        if (sort.equals("price")) order = Comparator.comparingDouble(h -> h.price);
        else if (sort.equals("rating")) order = Comparator.comparingInt((Hit h) -> h.rating).reversed();
        else if (sort.equals("distance")) order = Comparator.comparingDouble(h -> h.distance);
        else if (sort.equals("stars")) order = Comparator.comparingInt((Hit h) -> Integer.parseInt(h.hotel.get("stars"))).reversed();
        if (order != null) shown.sort(order);
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        List<Hit> page = shown.subList(Math.min(offset, shown.size()), Math.min(offset + limit, shown.size()));

        StringBuilder json = new StringBuilder("{\"completed\":true");
        if (city != null) {
            Map<String, String> c = places.get(city.get("id"));
            json.append(",\"geo\":{\"hs_id\":").append(str(city.get("id"))).append(",\"region_name\":").append(str(city.get("city")))
                    .append(",\"country\":").append(str(city.get("country")));
            if (c != null) json.append(",\"lat\":").append(c.get("lat")).append(",\"lng\":").append(c.get("lng"));
            json.append(boundingBox(all)).append('}');
        }
        json.append(",\"records\":[");
        for (int i = 0; i < page.size(); i++) {
            if (i > 0) json.append(',');
            record(json, page.get(i), city, nights);
        }
        json.append("],\"filters\":").append(filters(all)).append(",\"meta\":{\"total\":").append(shown.size())
                .append(",\"counts\":{\"available\":").append(shown.size()).append(",\"unavailable\":0}}}");
        StubServer.reply(ex, 200, "application/json", json.toString());
    }

    private static void record(StringBuilder json, Hit h, Map<String, String> city, long nights) {
        json.append("{\"hs_id\":").append(str(h.hotel.get("id"))).append(",\"name\":").append(str(h.hotel.get("hotel")))
                .append(",\"stars\":").append(h.hotel.get("stars"))
                .append(",\"short_description\":").append(str(h.hotel.get("stars") + "-star hotel, " + nights + (nights == 1 ? " night" : " nights")))
                .append(",\"location\":{\"distance\":").append(round(h.distance));
        if (city != null) json.append(",\"city\":").append(str(city.get("city"))).append(",\"country\":").append(str(city.get("country")));
        if (h.place != null) json.append(",\"lat\":").append(h.place.get("lat")).append(",\"lng\":").append(h.place.get("lng"));
        json.append("},\"quality\":{\"review_rating\":").append(h.rating).append(",\"review_count\":")
                .append(h.place == null || h.place.get("reviews").isEmpty() ? "0" : h.place.get("reviews")).append('}');
        json.append(",\"images\":[{\"image_id\":").append(str(h.hotel.get("id") + "-1")).append("},{\"image_id\":").append(str(h.hotel.get("id") + "-2")).append("}]");
        json.append(",\"types\":[").append(h.hotel.get("types").isEmpty() ? "" : str(h.hotel.get("types"))).append(']');
        json.append(",\"amenities\":[").append(amenities(h).stream().map(HotelRoutes::str).collect(Collectors.joining(","))).append(']');
        json.append(",\"offers\":[");
        List<Map<String, String>> partners = StubServer.data("hotel_partners.csv");
        for (int i = 0; i < partners.size(); i++) {
            Map<String, String> p = partners.get(i);
            if (i > 0) json.append(',');
            double price = Math.round(h.price * (100 + Integer.parseInt(p.get("markup")))) / 100.0;
            json.append("{\"price\":").append(price).append(",\"partner_name\":").append(str(p.get("partner")))
                    .append(",\"vendor\":").append(str(p.get("partner").toLowerCase(Locale.ROOT)))
                    .append(",\"room_name\":").append(str("Double room"))
                    .append(",\"offer_flags\":[").append(p.get("flags").isEmpty() ? "" : str(p.get("flags"))).append("]}");
        }
        json.append("]}");
    }

    /** Whether the hotel passes the filter query ("price:50-150;stars:3,4;rating:80;distance:2;amenities:wifi"). */
    private static boolean matches(Hit h, String filters) {
        if (filters == null || filters.isEmpty()) return true;
        for (String part : filters.split(";")) {
            int colon = part.indexOf(':');
            if (colon < 0) continue;
            String key = part.substring(0, colon);
            List<String> values = List.of(part.substring(colon + 1).split(","));
            switch (key) {
                case "price": {
                    String[] range = values.get(0).split("-");
                    if (h.price < Double.parseDouble(range[0]) || h.price > Double.parseDouble(range[1])) return false;
                    break;
                }
                case "stars":
                    if (!values.contains(h.hotel.get("stars"))) return false;
                    break;
                case "rating":
                    if (h.rating < values.stream().mapToInt(Integer::parseInt).min().orElse(0)) return false;
                    break;
                case "distance":
                    if (h.distance > Double.parseDouble(values.get(0))) return false;
                    break;
                case "amenities":
                    if (!amenities(h).containsAll(values)) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /** The filters the unfiltered results offer: their price and distance ranges, stars, scores and amenities. */
    private static String filters(List<Hit> all) {
        int low = (int) Math.floor(all.stream().mapToDouble(h -> h.price).min().orElse(0));
        int high = (int) Math.ceil(all.stream().mapToDouble(h -> h.price).max().orElse(0));
        int[] chart = new int[5];
        for (Hit h : all) chart[high == low ? 0 : Math.min(4, (int) ((h.price - low) * 5 / (high - low)))]++;
        int far = (int) Math.ceil(all.stream().mapToDouble(h -> h.distance).max().orElse(0));
        Set<String> stars = new java.util.TreeSet<>();
        Set<String> amenities = new LinkedHashSet<>();
        for (Hit h : all) {
            stars.add(h.hotel.get("stars"));
            amenities.addAll(amenities(h));
        }
        StringBuilder json = new StringBuilder("{\"price\":{\"key\":\"price\",\"name\":\"search.filters.price\",\"elements\":{\"price\":{\"name\":\"search.filters.price\",\"type\":\"PRICE\",\"lower_limit\":")
                .append(low).append(",\"upper_limit\":").append(high).append(",\"chart_entries\":[");
        for (int i = 0; i < chart.length; i++) json.append(i > 0 ? "," : "").append(chart[i]);
        json.append("]}}},\"distance\":{\"key\":\"distance\",\"name\":\"search.filters.distance\",\"elements\":{\"distance\":{\"name\":\"search.filters.distance\",\"type\":\"DISTANCE\",\"lower_limit\":0,\"upper_limit\":")
                .append(far).append("}}},\"stars\":{\"key\":\"stars\",\"name\":\"search.filters.stars\",\"elements\":{\"stars\":{\"name\":\"search.filters.stars\",\"values\":[");
        List<String> starValues = new ArrayList<>();
        for (int star = 1; star <= 5; star++) {
            boolean any = stars.contains(String.valueOf(star));
            starValues.add("{\"key\":\"" + star + "\",\"label\":\"" + star + "\",\"active\":" + any + ",\"enabled\":" + any + "}");
        }
        json.append(String.join(",", starValues));
        json.append("]}}},\"rating\":{\"key\":\"rating\",\"name\":\"search.filters.rating\",\"elements\":{\"rating\":{\"name\":\"search.filters.rating\",\"values\":[");
        List<String> scores = new ArrayList<>();
        for (int score = 60; score <= 90; score += 10) {
            final int min = score;
            boolean any = all.stream().anyMatch(h -> h.rating >= min);
            scores.add("{\"key\":\"" + score + "\",\"label\":\"" + score / 10 + "+\",\"active\":" + any + ",\"enabled\":" + any + "}");
        }
        json.append(String.join(",", scores)).append("]}}},\"amenities\":{\"key\":\"amenities\",\"name\":\"search.filters.amenities\",\"elements\":{");
        json.append(amenities.stream().map(a -> str(a) + ":{\"key\":" + str(a) + ",\"name\":" + str("property.amenities.values." + a) + "}")
                .collect(Collectors.joining(",")));
        return json.append("}}}").toString();
    }

    private static String boundingBox(List<Hit> hits) {
        List<Hit> placed = hits.stream().filter(h -> h.place != null).collect(Collectors.toList());
        if (placed.isEmpty()) return "";
        double swLat = placed.stream().mapToDouble(h -> Double.parseDouble(h.place.get("lat"))).min().getAsDouble();
        double swLng = placed.stream().mapToDouble(h -> Double.parseDouble(h.place.get("lng"))).min().getAsDouble();
        double neLat = placed.stream().mapToDouble(h -> Double.parseDouble(h.place.get("lat"))).max().getAsDouble();
        double neLng = placed.stream().mapToDouble(h -> Double.parseDouble(h.place.get("lng"))).max().getAsDouble();
        return ",\"bbox\":{\"sw\":[" + swLat + "," + swLng + "],\"ne\":[" + neLat + "," + neLng + "]}";
    }

    private static List<String> amenities(Hit h) {
        return h.place == null || h.place.get("amenities").isEmpty() ? List.of() : List.of(h.place.get("amenities").split(","));
    }

    private static long nights(String checkIn, String checkOut) {
        try {
            return Math.max(1, ChronoUnit.DAYS.between(LocalDate.parse(checkIn), LocalDate.parse(checkOut)));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static double[] parseBox(String bbox) {
        if (bbox == null || bbox.isEmpty()) return null;
        String[] p = bbox.split(",");
        return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3])};
    }

    private static boolean inBox(double[] box, Map<String, String> place) {
        double lat = Double.parseDouble(place.get("lat"));
        double lng = Double.parseDouble(place.get("lng"));
        return lat >= box[0] && lng >= box[1] && lat <= box[2] && lng <= box[3];
    }

    /** Great-circle distance in kilometres. */
    private static double km(Map<String, String> a, Map<String, String> b) {
        double lat1 = Math.toRadians(Double.parseDouble(a.get("lat"))), lat2 = Math.toRadians(Double.parseDouble(b.get("lat")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(b.get("lng")) - Double.parseDouble(a.get("lng")));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
