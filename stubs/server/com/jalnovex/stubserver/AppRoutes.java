/*
 * Serves the app's data endpoints on a StubServer: register builds one AppRoutes, whose consent,
 * push-token and fare-alert maps are shared by all later requests, and binds each path pattern to
 * a handler, which gets named groups such as id through the Matcher. Handlers read query or form
 * parameters, pick CSV rows by country code, language or id, and build Jackson trees. envelope
 * wraps those trees and json sends them, always with HTTP 200, so a failure shows only as success
 * false.
 */
package com.jalnovex.stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

/**
 * The stand-in server's routes for the app's data services: session, remote settings, copy, consents, fare alerts,
 * push registration and notification status. Answers come from the request and from app-settings.csv,
 * ad_units.csv, consents.csv and copy.csv; what the app stores (consents, fare alerts, push tokens) is kept for the server's life.
 * Every api/ answer is the app's envelope {success, error, payload}.
 */
public final class AppRoutes {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final Map<String, String> savedConsents = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<Integer, ObjectNode> fareAlerts;
    private final AtomicInteger nextFareAlertId = new AtomicInteger(1);

    private AppRoutes(Map<Integer, ObjectNode> fareAlerts) {
        this.fareAlerts = fareAlerts;
    }

    public static void register(StubServer server) {
        AppRoutes routes = new AppRoutes(server.fareAlerts);
        server.route("/session/v1", routes::session);
        server.route("/api/app/configuration", routes::configuration);
        server.route("/api/app/copy", routes::copy);
        server.route("/api/app/consents", routes::consents);
        server.route("/api/app/push/register", routes::pushRegister);
        server.route("/api/app/notifications/status", routes::notificationStatus);
        server.route("/api/app/welcome-elements/(?<id>\\d+)", AppRoutes::welcomeElement);
        server.route("/api/app/welcome-elements/(?<id>\\d+)/image.png", AppRoutes::welcomeElementImage);
        server.route("/api/app/commands/resolve", AppRoutes::resolveLink);
        server.route("/api/app/commands/(?<id>\\d+)", AppRoutes::command);
        server.route("/api/fare-alerts", routes::fareAlerts);
        server.route("/api/fare-alerts/(?<id>\\d+)/(?<action>subscribe|unsubscribe)", routes::fareAlertUpdate);
    }

    /**
     * Opens or continues a session: the given jet user (or the one asked for with app_jet_user) is kept, a new
     * one is made for a first start; the jet session is kept while the app sends it, else a new one is opened.
     */
    private void session(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        ObjectNode session = JSON.createObjectNode();
        String cc = q.get("cc");
        // A cc that app-settings.csv lacks fails the session, while a request with no cc at all
        // passes.
        if (cc != null && settingsOf(cc) == null) {
            session.put("successful", false).put("error", "unknown country " + cc);
            json(ex, 200, session);
            return;
        }
        String jetUser = first(q.get("app_jet_user"), q.get("jet_user"), "ju-" + UUID.randomUUID());
        String jetSession = first(q.get("jet_session"), "js-" + UUID.randomUUID(), null);
        // jetSession is never null, as its second choice is a fresh js- id, so hashCode always
        // runs; the same jet_session always gives the same mk- marketing id.
        session.put("jet_user", jetUser).put("jet_session", jetSession).put("jet_mktg_session", "mk-" + jetSession.hashCode())
                .put("successful", true);
        if (q.containsKey("ga_client_id")) session.put("ga_client_id", q.get("ga_client_id"));
        json(ex, 200, session);
    }

    /** The country's remote settings; the updates compare the app version (if sent) with the supported ones. */
    private void configuration(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        Map<String, String> row = settingsOf(q.get("cc"));
        if (row == null) {
            envelope(ex, false, "unknown country " + q.get("cc"), null);
            return;
        }
        String lc = q.getOrDefault("lc", "en");
        ObjectNode settings = JSON.createObjectNode();
        settings.putObject("session").put("duration", Integer.parseInt(row.get("sessionDuration")));
        settings.putObject("braze").put("enabled", Boolean.parseBoolean(row.get("brazeEnabled")));
        ObjectNode reviews = settings.putObject("store_reviews").put("enabled", Boolean.parseBoolean(row.get("reviewsEnabled")));
        reviews.putObject("offsets").put("has_rated", Integer.parseInt(row.get("offsetRated")))
                .put("has_skipped_rating", Integer.parseInt(row.get("offsetSkipped")));
        reviews.putObject("rules_threshold").put("app_openings", Integer.parseInt(row.get("reviewsAppOpenings")));
        ((ObjectNode) reviews.get("rules_threshold")).put("travel_story_openings", Integer.parseInt(row.get("reviewsStoryOpenings")));
        ObjectNode rules = settings.putObject("consents").putObject("rules");
        codes(rules.putArray("braze"), row.get("brazeConsents"));
        codes(rules.putArray("personalised_ads"), row.get("adsConsents"));
        settings.putObject("travel_stories").put("enabled", Boolean.parseBoolean(row.get("travelStories")));
        settings.putObject("fare_alerts").put("enabled", Boolean.parseBoolean(row.get("fareAlerts")));
        settings.putObject("default_dates").putObject("cars").put("pickup", Integer.parseInt(row.get("carPickupDays")))
                .put("dropoff", Integer.parseInt(row.get("carDropoffDays")));
        settings.set("detail_page", detailPage(row.get("detailHints"), Boolean.parseBoolean(row.get("routeInfo"))));
        // An empty intercards field turns the feature off; otherwise the words dates and airports
        // inside it, as in dates|airports, switch on each nearby option.
        settings.putObject("intercards").put("enabled", !row.get("intercards").isEmpty()).put("nearby_dates", row.get("intercards").contains("dates")).put("nearby_airports", row.get("intercards").contains("airports"));
        ArrayNode filtersOff = settings.putObject("disabled_filters").putArray("flights");
        for (String off : row.get("flightFiltersOff").split("\\|")) if (!off.isEmpty()) filtersOff.add(off);
        settings.putObject("home_info").put("enabled", !row.get("homeInfoColor").isEmpty()).put("color", row.get("homeInfoColor"));
        settings.putObject("form").putObject("flights").put("premium_economy_enabled", Boolean.parseBoolean(row.get("premiumEconomy")));
        settings.putObject("flexible_dates").put("enabled", !row.get("flexibleOffset").equals("0")).put("offset", Integer.parseInt(row.get("flexibleOffset")));
        settings.putObject("dates_alert").putObject("flights").put("enabled", !row.get("flightsMinDays").equals("0")).put("min_days", Integer.parseInt(row.get("flightsMinDays")));
        if (q.get("token") != null) settings.putObject("feature_preview").put("token", q.get("token"));
        String welcome = row.get("welcomeElement");
        ObjectNode welcomeElements = settings.putObject("welcome_elements").put("enabled", !welcome.isEmpty()).put("enabled_onboard_flow", !welcome.isEmpty());
        if (!welcome.isEmpty()) welcomeElements.put("direct_welcome_element_id", Integer.parseInt(welcome));
        ObjectNode adUnits = settings.putObject("media").put("enabled", Boolean.parseBoolean(row.get("ads"))).putObject("ad_units");
        for (Map<String, String> unit : StubServer.data("ad_units.csv")) {
            if (unit.get("cc").equals(row.get("cc"))) adUnits.putObject(unit.get("location")).put("id", unit.get("id")).put("country", unit.get("cc")).put("language", lc);
        }
        settings.putObject("neutral_screen_age").put("enabled", Boolean.parseBoolean(row.get("ageScreen")));

        ObjectNode updates = JSON.createObjectNode();
        String version = q.get("app_version");
        // With no app_version neither update shows; otherwise older compares numerically, so 5.9
        // against a minimum of 5.10 shows the mandatory update.
        updates.putObject("mandatory_update").put("display", version != null && older(version, row.get("minimumVersion")))
                .put("title", text(lc, "update.title", "A new version is out"))
                .put("message", text(lc, "update.mandatory_message", "This version is no longer supported"))
                .put("update_now", text(lc, "update.update_now", "Update now"));
        updates.putObject("optional_update").put("display", version != null && older(version, row.get("latestVersion")))
                .put("title", text(lc, "update.title", "A new version is out"))
                .put("message", text(lc, "update.message", "Version " + row.get("latestVersion") + " is available"))
                .put("update_now", text(lc, "update.update_now", "Update now"))
                .put("later", text(lc, "words.later", "Later"));

        ObjectNode payload = JSON.createObjectNode();
        payload.set("settings", settings);
        payload.set("available_updates", updates);
        envelope(ex, true, null, payload);
    }

    /** The texts of a language, grouped by section (a key without a section stands alone). */
    private void copy(HttpExchange ex, Matcher m) throws IOException {
        String lc = StubServer.query(ex).get("lc");
        ObjectNode payload = JSON.createObjectNode();
        for (Map<String, String> row : StubServer.data("copy.csv")) {
            if (!row.get("lc").equals(lc)) continue;
            // The split is at the first dot only: update.title fills section update with key
            // title, and a.b.c gives section a with key b.c.
            String[] key = row.get("key").split("\\.", 2);
            if (key.length == 1) {
                payload.put(key[0], row.get("text"));
                continue;
            }
            ObjectNode section = payload.has(key[0]) ? (ObjectNode) payload.get(key[0]) : payload.putObject(key[0]);
            section.put(key[1], row.get("text"));
        }
        if (payload.isEmpty()) envelope(ex, false, "no copy for " + lc, null);
        else envelope(ex, true, null, payload);
    }

    /**
     * GET: the country's consents and their version (with a jet_user, also the choices stored for the user: "version
     * code:1|code:0"). POST: stores a user's choices for a served version.
     */
    private void consents(HttpExchange ex, Matcher m) throws IOException {
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form = form(ex);
            String jetUser = form.get("jet_user");
            String choices = form.getOrDefault("consents", "");
            // Choices must look like news:1|ads:0, with word-character codes each set to 1 or 0; a
            // later POST for the same user replaces the stored line.
            if (jetUser == null || form.get("version") == null || !choices.matches("(\\w+:[01])(\\|\\w+:[01])*")) {
                envelope(ex, false, "jet_user, version and consents (code:1|code:0) are needed", null);
                return;
            }
            savedConsents.put(jetUser, form.get("version") + " " + choices);
            ObjectNode payload = JSON.createObjectNode().put("jet_user", jetUser).put("version", form.get("version")).put("consents", choices);
            envelope(ex, true, null, payload);
            return;
        }
        String cc = StubServer.query(ex).get("cc");
        ObjectNode payload = JSON.createObjectNode();
        String jetUser = StubServer.query(ex).get("jet_user");
        if (jetUser != null && savedConsents.containsKey(jetUser)) payload.put("saved", savedConsents.get(jetUser));
        ArrayNode list = payload.putArray("consents");
        for (Map<String, String> row : StubServer.data("consents.csv")) {
            if (!row.get("cc").equals(cc)) continue;
            payload.put("version", row.get("version"));
            list.addObject().put("code", row.get("code")).put("required", Boolean.parseBoolean(row.get("required")))
                    .put("title", row.get("title")).put("description", row.get("description"));
        }
        if (list.isEmpty()) envelope(ex, false, "no consents for " + cc, null);
        else envelope(ex, true, null, payload);
    }

    /** A welcome element by its id: its onboarding page and its standard (dialog) form. */
    private static void welcomeElement(HttpExchange ex, Matcher m) throws IOException {
        for (Map<String, String> row : StubServer.data("welcome-elements.csv")) {
            if (!row.get("id").equals(m.group("id"))) continue;
            ObjectNode element = JSON.createObjectNode().put("id", Integer.parseInt(row.get("id")))
                    .put("onboard_flow_image", "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getPath() + "/image.png")
                    .put("onboard_flow", Boolean.parseBoolean(row.get("onboardFlow"))).put("onboard_flow_text", row.get("onboardText"))
                    .put("onboard_flow_message", row.get("onboardMessage")).put("onboard_flow_cta", row.get("onboardCta"))
                    .put("standard_flow", Boolean.parseBoolean(row.get("standardFlow"))).put("standard_flow_text", row.get("standardText"))
                    .put("standard_flow_message", row.get("standardMessage")).put("standard_flow_cta", row.get("standardCta"))
                    .put("recurring_standard_flow", Boolean.parseBoolean(row.get("recurring")));
            envelope(ex, true, null, element);
            return;
        }
        envelope(ex, false, "no welcome element " + m.group("id"), null);
    }

    /** A welcome element's picture: a plain green square. */
    private static void welcomeElementImage(HttpExchange ex, Matcher m) throws IOException {
        StubServer.png(ex, 0x2E7D32);
    }

    /** A pushed command by its id: what the app does on opening it. */
    private static void command(HttpExchange ex, Matcher m) throws IOException {
        for (Map<String, String> row : StubServer.data("commands.csv")) {
            if (!row.get("id").equals(m.group("id"))) continue;
            // the section names the type of the search parameters, so it goes only with them
            ObjectNode command = JSON.createObjectNode().put("behavior", row.get("behavior"));
            if (!row.get("welcomeElementId").isEmpty()) command.put("welcome_element_id", Integer.parseInt(row.get("welcomeElementId")));
            if (!row.get("travelStoryProfile").isEmpty()) command.putObject("travel_story_profile").put("id", row.get("travelStoryProfile"));
            if (!row.get("expectedPrice").isEmpty()) command.put("expected_price", Double.parseDouble(row.get("expectedPrice")));
            envelope(ex, true, null, command);
            return;
        }
        envelope(ex, false, "no command " + m.group("id"), null);
    }

    /**
     * The command a link of a site stands for: a shared flight search (.../FROM-TO/yyyy-MM-dd/[TO-FROM/yyyy-MM-dd/]
     * cabin/adults-children-infants?sid=...) runs that search; any other link opens the home page.
     */
    private static void resolveLink(HttpExchange ex, Matcher m) throws IOException {
        String url = StubServer.query(ex).get("url");
        if (url == null) {
            envelope(ex, false, "url is needed", null);
            return;
        }
        java.net.URI link = java.net.URI.create(url);
        String route = "(?:[a-z]{2}/)?[a-z]+/[a-z]+/";
        // Group 1 is the origin airport, 2 the destination and 3 the outbound date. Group 4 is the
        // return date, which is null one way. Group 5 is the cabin digit, and 6 to 8 are adults,
        // children and infants.
        Matcher search = java.util.regex.Pattern.compile("/" + route
                + "([A-Z]{3})-([A-Z]{3})/(\\d{4}-\\d{2}-\\d{2})/(?:[A-Z]{3}-[A-Z]{3}/(\\d{4}-\\d{2}-\\d{2})/)?(\\d)/(\\d+)-(\\d+)-(\\d+)")
                .matcher(link.getPath() == null ? "" : link.getPath());
        ObjectNode command = JSON.createObjectNode();
        if (!search.matches()) {
            envelope(ex, true, null, command.put("behavior", "homepage"));
            return;
        }
        ObjectNode parameters = command.put("behavior", "trigger").put("section", "flights").putObject("search_parameters");
        parameters.set("location_from", location(search.group(1)));
        parameters.set("location_to", location(search.group(2)));
        parameters.put("date_from", search.group(3)).put("roundtrip", search.group(4) != null);
        if (search.group(4) != null) parameters.put("date_to", search.group(4));
        parameters.put("cabin_class", Integer.parseInt(search.group(5))).put("adults", Integer.parseInt(search.group(6)))
                .put("children", Integer.parseInt(search.group(7))).put("infants", Integer.parseInt(search.group(8)));
        String query = link.getQuery();
        if (query != null) {
            for (String pair : query.split("&")) if (pair.startsWith("sid=")) parameters.put("sid", pair.substring(4));
        }
        envelope(ex, true, null, command);
    }

    /** An airport of airports.csv by its code (the code alone when it is not there). */
    private static ObjectNode location(String code) {
        ObjectNode location = JSON.createObjectNode().put("code", code);
        for (Map<String, String> row : StubServer.data("airports.csv")) {
            if (row.get("code").equals(code)) location.put("airport_name", row.get("name")).put("city_name", row.get("city"));
        }
        return location;
    }

    /** Registers a device token for a jet user with push on or off. */
    private void pushRegister(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> form = form(ex);
        String enabled = form.get("enabled");
        if (form.get("jet_user") == null || form.get("token") == null || !("true".equals(enabled) || "false".equals(enabled))) {
            envelope(ex, false, "jet_user, token and enabled (true/false) are needed", null);
            return;
        }
        pushTokens.put(form.get("jet_user"), form.get("token") + "|" + enabled);
        envelope(ex, true, null, JSON.createObjectNode().put("registered", pushTokens.size()));
    }

    private void notificationStatus(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> form = form(ex);
        String status = form.get("status");
        boolean ok = form.get("hash") != null && ("displayed".equals(status) || "clicked".equals(status));
        envelope(ex, ok, ok ? null : "hash and status (displayed/clicked) are needed", null);
    }

    /** GET: the jet user's fare alert of a search (null payload when none). POST: creates one on the search. */
    private void fareAlerts(HttpExchange ex, Matcher m) throws IOException {
        boolean post = "POST".equals(ex.getRequestMethod());
        Map<String, String> params = post ? form(ex) : StubServer.query(ex);
        String jetUser = params.get("jet_user");
        String sid = params.get("sid");
        if (jetUser == null || sid == null) {
            envelope(ex, false, "jet_user and sid are needed", null);
            return;
        }
        ObjectNode found = fareAlerts.values().stream()
                .filter(a -> jetUser.equals(a.get("jet_user").asText()) && sid.equals(a.get("sid").asText()))
                .findFirst().orElse(null);
        if (!post) {
            envelope(ex, true, null, found == null ? null : publicView(found));
            return;
        }
        // POST reuses an alert already held for this user and sid, keeping its id and price, and
        // turns it on again; new ids count up from 1.
        if (found == null) {
            int id = nextFareAlertId.getAndIncrement();
            found = JSON.createObjectNode().put("id", id).put("sid", sid).put("jet_user", jetUser)
                    .put("price", Double.parseDouble(params.getOrDefault("price", "0")));
            fareAlerts.put(id, found);
        }
        found.put("enabled", true);
        envelope(ex, true, null, publicView(found));
    }

    private void fareAlertUpdate(HttpExchange ex, Matcher m) throws IOException {
        ObjectNode alert = fareAlerts.get(Integer.parseInt(m.group("id")));
        String jetUser = form(ex).get("jet_user");
        if (alert == null || !alert.get("jet_user").asText().equals(jetUser)) {
            envelope(ex, false, "no such fare alert for this user", null);
            return;
        }
        alert.put("enabled", m.group("action").equals("subscribe"));
        envelope(ex, true, null, publicView(alert));
    }

    /**
     * Leaves out jet_user and price, so answers show only id, sid and enabled.
     */
    static ObjectNode publicView(ObjectNode alert) {
        return JSON.createObjectNode().put("id", alert.get("id").asInt()).put("sid", alert.get("sid").asText())
                .put("enabled", alert.get("enabled").asBoolean());
    }

    private static Map<String, String> settingsOf(String cc) {
        for (Map<String, String> row : StubServer.data("app-settings.csv")) {
            if (row.get("cc").equals(cc)) return row;
        }
        return null;
    }

    private static String text(String lc, String key, String fallback) {
        List<Map<String, String>> rows = StubServer.data("copy.csv");
        for (Map<String, String> row : rows) {
            if (row.get("lc").equals(lc) && row.get("key").equals(key)) return row.get("text");
        }
        return fallback;
    }

    /** The flight detail's settings: route amenities on or off, and each named hint on (all off when none is named). */
    private static ObjectNode detailPage(String hints, boolean routeInfo) {
        ObjectNode flights = JSON.createObjectNode().put("route_happy_enabled", routeInfo);
        ObjectNode itineraryInfo = flights.putObject("itinerary_info").put("enabled", !hints.isEmpty());
        ObjectNode info = itineraryInfo.putObject("info");
        for (String hint : hints.split("\\|")) if (!hint.isEmpty()) info.put("show_" + hint, true);
        return JSON.createObjectNode().set("flights", flights);
    }

    private static void codes(ArrayNode array, String codes) {
        for (String code : codes.split("\\|")) array.add(code);
    }

    /** Whether dotted version a is older than b. */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0, so 5.2 is not older than 5.2.0 but is older than 5.2.1;
            // equal versions give false.
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    private static String first(String a, String b, String c) {
        return a != null && !a.isEmpty() ? a : (b != null && !b.isEmpty() ? b : c);
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                // A pair without = gets an empty value, and a repeated key keeps its last value.
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void envelope(HttpExchange ex, boolean success, String error, Object payload) throws IOException {
        ObjectNode body = JSON.createObjectNode().put("success", success);
        body.put("error", error);
        body.set("payload", payload == null ? null : JSON.valueToTree(payload));
        json(ex, 200, body);
    }

    private static void json(HttpExchange ex, int status, ObjectNode body) throws IOException {
        StubServer.reply(ex, status, "application/json", JSON.writeValueAsString(body));
    }
}
