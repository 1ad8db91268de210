package com.jalnovex.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The stand-in server's travel stories (data/stories.csv): the profiles with their stories, each story's page, and
 * the command of the page's call to action, a flight search whose dates count from today.
 */
public final class StoriesRoutes {

    private StoriesRoutes() {
    }

    public static void register(StubServer server) {
        server.route("/api/app/travel-stories", StoriesRoutes::profiles);
        server.route("/travel-stories/story/(?<id>\\d+)", StoriesRoutes::page);
        server.route("/api/app/travel-stories/(?<id>\\d+)/command", StoriesRoutes::command);
    }

    /** {"success": true, "payload": [{"id", "name", "stories": [{"id", "profile_id", "url"}]}]} */
    private static void profiles(HttpExchange ex, Matcher m) throws IOException {
        Map<String, List<String>> stories = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (Map<String, String> row : StubServer.data("stories.csv")) {
            names.put(row.get("profile_id"), row.get("profile"));
            stories.computeIfAbsent(row.get("profile_id"), k -> new ArrayList<>()).add("{\"id\":" + row.get("story_id")
                    + ",\"profile_id\":" + row.get("profile_id") + ",\"url\":\"" + base(ex) + "/travel-stories/story/"
                    + row.get("story_id") + "\"}");
        }
        List<String> profiles = new ArrayList<>();
        names.forEach((id, name) -> profiles.add("{\"id\":" + id + ",\"name\":\"" + name + "\",\"stories\":["
                + String.join(",", stories.get(id)) + "]}"));
        StubServer.reply(ex, 200, "application/json", "{\"success\":true,\"payload\":[" + String.join(",", profiles) + "]}");
    }

    /** The story's page: its text and a call-to-action link to its command. */
    private static void page(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> story = story(m.group("id"));
        if (story == null) {
            StubServer.reply(ex, 404, "text/html", "<html><body>no story</body></html>");
            return;
        }
        StubServer.reply(ex, 200, "text/html", "<html><body><h1>" + story.get("text") + "</h1><a id=\"cta\" href=\""
                + base(ex) + "/api/app/travel-stories/" + story.get("story_id") + "/command\">" + story.get("from")
                + " - " + story.get("to") + "</a></body></html>");
    }

    /** The call to action's command: a flight search that runs on arrival (behavior trigger-travel-story). */
    private static void command(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> story = story(m.group("id"));
        if (story == null) {
            StubServer.reply(ex, 404, "application/json", "{\"success\":false,\"error\":\"unknown story\"}");
            return;
        }
        LocalDate from = LocalDate.now().plusDays(Long.parseLong(story.get("days_ahead")));
        LocalDate to = from.plusDays(Long.parseLong(story.get("nights")));
        StubServer.reply(ex, 200, "application/json", "{\"success\":true,\"payload\":{\"behavior\":\"trigger-travel-story\","
                + "\"section\":\"flights\",\"travel_story_profile\":{\"id\":\"" + story.get("profile_id") + "\"},"
                + "\"search_parameters\":{\"adults\":1,\"roundtrip\":true,\"date_from\":\"" + from + "\",\"date_to\":\"" + to
                + "\",\"location_from\":" + location(story.get("from")) + ",\"location_to\":" + location(story.get("to")) + "}}}");
    }

    private static Map<String, String> story(String id) {
        return StubServer.data("stories.csv").stream().filter(r -> r.get("story_id").equals(id)).findFirst().orElse(null);
    }

    private static String location(String code) {
        Map<String, String> airport = StubServer.data("airports.csv").stream()
                .filter(r -> r.get("code").equals(code)).findFirst().orElse(Map.of("code", code, "name", code, "city", code));
        return "{\"code\":\"" + code + "\",\"airport_name\":\"" + airport.get("name") + "\",\"city_name\":\""
                + airport.get("city") + "\",\"name\":\"" + airport.get("city") + "\",\"type\":\"airport\"}";
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }
}
