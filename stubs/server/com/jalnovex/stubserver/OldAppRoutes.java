package com.jalnovex.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * The stand-in server's routes for the oldest app (com.jalnovex.core/ui/util): the market status, the three
 * suggestion endpoints and the flight, hotel and car results pages with their clickouts. The app reaches them
 * through the setting jalnovex.oldapp.host, which puts every market's domain under this server as the first path
 * segment: http://127.0.0.1:port/www.fares-ie.example/app/android/status.json
 */
public final class OldAppRoutes {

    private static final String MARKET = "/(?<market>[^/]+\\.[^/]+)(?:/(?<lang>[a-z]{2}))?";
    private static final double[] CLASS_FACTOR = {1, 1.6, 3, 5};

    private OldAppRoutes() {
    }

    public static void register(StubServer server) {
        server.route(MARKET + "/app/android/status\\.json", OldAppRoutes::status);
        server.route(MARKET + "/suggest/airports", (ex, m) -> suggest(ex, "airports.csv", "|", r -> r.get("name") + " [" + r.get("code") + "]"));
        server.route(MARKET + "/suggest/cars", (ex, m) -> suggest(ex, "airports.csv", "|", r -> r.get("name") + "," + r.get("code")));
        server.route(MARKET + "/suggest/hotels", (ex, m) -> suggest(ex, "cities.csv", "\n", r -> r.get("city") + ", " + r.get("country") + "|" + r.get("id")));
        server.route(MARKET + "/flights/results\\.php", OldAppRoutes::flights);
        server.route(MARKET + "/hotels/results\\.php", OldAppRoutes::hotels);
        server.route(MARKET + "/cars/results\\.php", OldAppRoutes::cars);
        server.route(MARKET + "/(?:flights|hotels|cars)/(?<kind>redirect|hotelredirect|carredirect)\\.php", OldAppRoutes::clickout);
    }

    /** The market's status as JSON, from markets.csv. */
    private static void status(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> market = row("markets.csv", "domain", m.group("market"));
        if (market == null) {
            StubServer.reply(ex, 404, "application/json", "{\"error\":\"unknown market\"}");
            return;
        }
        StubServer.reply(ex, 200, "application/json", "{\"appEnabled\":" + market.get("appEnabled")
                + ",\"flightEnabled\":" + market.get("flightEnabled") + ",\"hotelEnabled\":" + market.get("hotelEnabled")
                + ",\"carEnabled\":" + market.get("carEnabled") + ",\"latestOptional\":\"" + market.get("latestOptional")
                + "\",\"latestMandatory\":\"" + market.get("latestMandatory") + "\"}");
    }

    /** The rows with a column that contains the term, as the app's plain text records. */
    private static void suggest(HttpExchange ex, String file, String separator,
                                java.util.function.Function<Map<String, String>, String> record) throws IOException {
        String term = StubServer.query(ex).getOrDefault("term", "").trim().toLowerCase(Locale.ROOT);
        String body = term.isEmpty() ? "" : StubServer.data(file).stream()
                .filter(r -> r.values().stream().anyMatch(v -> v.toLowerCase(Locale.ROOT).contains(term)))
                .limit(10).map(record).collect(Collectors.joining(separator));
        StubServer.reply(ex, 200, "text/plain", body);
    }

    /** Flights of the timetable for the route and day (and back on the return day), priced for the party and class. */
    private static void flights(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String from = q.get("departureId"), to = q.get("arrivalId");
        LocalDate out = LocalDate.parse(q.get("departureDate"));
        boolean roundTrip = Boolean.parseBoolean(q.get("roundTrip"));
        double party = (num(q, "adults") + 0.75 * num(q, "children") + 0.1 * num(q, "infants"))
                * CLASS_FACTOR[Math.min(num(q, "class"), CLASS_FACTOR.length - 1)];
        List<Map<String, String>> outbound = flightsOn(from, to, out);
        int cheapestBack = 0;
        if (roundTrip) {
            List<Map<String, String>> back = flightsOn(to, from, LocalDate.parse(q.get("returnDate")));
            cheapestBack = back.stream().mapToInt(r -> num(r, "price")).min().orElse(-1);
            if (cheapestBack < 0) outbound = new ArrayList<>();
        }
        List<String[]> offers = new ArrayList<>();
        for (Map<String, String> f : outbound) {
            long total = Math.round((num(f, "price") + cheapestBack) * party);
            offers.add(new String[]{f.get("airline") + " " + f.get("flight") + " " + f.get("departs") + "–" + f.get("arrives"),
                    "redirect.php?flight=" + f.get("flight") + "&total=" + total, String.valueOf(total)});
        }
        String route = q.getOrDefault("departureName", from) + " → " + q.getOrDefault("arrivalName", to) + " on " + out
                + (roundTrip ? ", back on " + q.get("returnDate") : "");
        page(ex, "Flights " + route, offers, "");
    }

    private static List<Map<String, String>> flightsOn(String from, String to, LocalDate day) {
        String weekday = String.valueOf(day.getDayOfWeek().getValue());
        return StubServer.data("timetable.csv").stream()
                .filter(r -> r.get("from").equals(from) && r.get("to").equals(to) && r.get("days").contains(weekday))
                .collect(Collectors.toList());
    }

    /** Hotels of the city for the nights and rooms; the page has a map that the app hides on back. */
    private static void hotels(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        LocalDate checkin = LocalDate.parse(q.get("checkin")), checkout = LocalDate.parse(q.get("checkout"));
        long nights = Math.max(1, ChronoUnit.DAYS.between(checkin, checkout));
        List<String[]> offers = new ArrayList<>();
        for (Map<String, String> h : StubServer.data("hotels.csv")) {
            if (!h.get("cityId").equals(q.get("cityId"))) continue;
            long total = num(h, "price") * nights * Math.max(1, num(q, "rooms"));
            offers.add(new String[]{h.get("hotel") + " " + "★".repeat(num(h, "stars")),
                    "hotelredirect.php?hotel=" + h.get("id") + "&total=" + total, String.valueOf(total)});
        }
        String map = "<button onclick=\"showMap()\">Map</button><div id=\"map\" style=\"display:none\">"
                + offers.stream().map(o -> "<p>" + esc(o[0]) + "</p>").collect(Collectors.joining()) + "</div>"
                + "<script>function showMap(){document.getElementById('map').style.display='block';}"
                + "function hideMap(){document.getElementById('map').style.display='none';}"
                + "function isMapVisible(){return document.getElementById('map').style.display!='none';}</script>";
        page(ex, "Hotels in " + q.get("city") + ", " + checkin + " to " + checkout + " (" + nights + " nights, "
                + num(q, "rooms") + " rooms)", offers, map);
    }

    /** Cars at the pick-up location for the rental days started; a drop-off elsewhere costs one day more. */
    private static void cars(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        LocalDateTime pickup = LocalDate.parse(q.get("pickupDate")).atTime(num(q, "pickupHour"), num(q, "pickupMinute"));
        LocalDateTime dropoff = LocalDate.parse(q.get("dropoffDate")).atTime(num(q, "dropoffHour"), num(q, "dropoffMinute"));
        long days = Math.max(1, (Duration.between(pickup, dropoff).toHours() + 23) / 24);
        boolean oneWay = "0".equals(q.get("sameCity")) && !q.get("pickupId").equals(q.get("dropoffId"));
        List<String[]> offers = new ArrayList<>();
        for (Map<String, String> c : StubServer.data("cars.csv")) {
            if (!c.get("location").equals(q.get("pickupId"))) continue;
            long total = num(c, "price") * (days + (oneWay ? 1 : 0));
            offers.add(new String[]{c.get("company") + " " + c.get("car"),
                    "carredirect.php?location=" + c.get("location") + "&company=" + c.get("company").replace(' ', '+') + "&total=" + total,
                    String.valueOf(total)});
        }
        page(ex, "Cars in " + q.get("pickupCity") + (oneWay ? " to " + q.get("dropoffCity") : "") + ", "
                + days + " days from " + pickup, offers, "");
    }

    /** The partner page a clickout leads to: the partner and price of the offer, found again in the data. */
    private static void clickout(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        Map<String, String> offer;
        String partner;
        switch (m.group("kind")) {
            case "redirect":
                offer = row("timetable.csv", "flight", q.get("flight"));
                partner = offer == null ? null : offer.get("airline") + " " + offer.get("flight");
                break;
            case "hotelredirect":
                offer = row("hotels.csv", "id", q.get("hotel"));
                partner = offer == null ? null : offer.get("hotel");
                break;
            default:
                offer = StubServer.data("cars.csv").stream().filter(r -> r.get("location").equals(q.get("location"))
                        && r.get("company").equals(q.get("company"))).findFirst().orElse(null);
                partner = offer == null ? null : offer.get("company");
        }
        if (partner == null) {
            StubServer.reply(ex, 404, "text/html", "<html><body>Offer not found</body></html>");
            return;
        }
        StubServer.reply(ex, 200, "text/html", "<html><head><title>" + esc(partner) + "</title></head><body><h1>"
                + esc(partner) + "</h1><p>Your booking: " + esc(q.get("total")) + " EUR</p></body></html>");
    }

    /** A results page: the offers by price, each with its clickout, and the share message the app reads. */
    private static void page(HttpExchange ex, String title, List<String[]> offers, String extra) throws IOException {
        offers.sort(Comparator.comparingLong(o -> Long.parseLong(o[2])));
        String share = offers.isEmpty() ? title + ": no offers"
                : title + ": " + offers.size() + " offers from " + offers.get(0)[2] + " EUR";
        StringBuilder html = new StringBuilder("<html><head><meta name=\"share-message\" content=\"").append(esc(share))
                .append("\"><title>").append(esc(title)).append("</title><script>var sharingMessage={getMessage:function(){"
                        + "return document.querySelector('meta[name=share-message]').content;}};</script></head><body><h1>")
                .append(esc(title)).append("</h1>");
        for (String[] o : offers) {
            html.append("<p class=\"offer\">").append(esc(o[0])).append(" ").append(o[2]).append(" EUR <a href=\"")
                    .append(esc(o[1])).append("\">Book</a></p>");
        }
        StubServer.reply(ex, 200, "text/html", html.append(extra).append("</body></html>").toString());
    }

    private static Map<String, String> row(String file, String column, String value) {
        return StubServer.data(file).stream().filter(r -> r.get(column).equals(value)).findFirst().orElse(null);
    }

    private static int num(Map<String, String> map, String key) {
        String v = map.get(key);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
