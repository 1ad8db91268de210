package com.jalnovex.stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server: one small HTTP server on 127.0.0.1 that answers the app's backends for
 * the tests and the start command. Every answer is computed from the request and from the data files under
 * stubs/server/data (on the test class path as stubserver/). Each area registers its routes in a class of its
 * own (one registration line in the constructor).
 */
public class StubServer {

    /** Answers one request; the matcher holds the groups of the route's pattern. */
    public interface Handler {
        void handle(HttpExchange exchange, Matcher path) throws IOException;
    }

    private final HttpServer server;
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    /** The fare alerts the app made (AppRoutes) by id: the user's searches list them and their commands open them (FlightRoutes). */
    final Map<Integer, ObjectNode> fareAlerts = new ConcurrentHashMap<>();

    public StubServer() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::dispatch);
        OldAppRoutes.register(this);
        FlightRoutes.register(this);
        AppRoutes.register(this);
        StoriesRoutes.register(this);
        HotelRoutes.register(this);
    }

    /** Adds a route: the first pattern that matches the whole path answers. */
    public void route(String pathRegex, Handler handler) {
        patterns.add(Pattern.compile(pathRegex));
        handlers.add(handler);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    /** http://127.0.0.1:port */
    public String url() {
        return "http://" + hostAndPort();
    }

    /** 127.0.0.1:port */
    public String hostAndPort() {
        return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            for (int i = 0; i < patterns.size(); i++) {
                Matcher m = patterns.get(i).matcher(path);
                if (m.matches()) {
                    handlers.get(i).handle(exchange, m);
                    return;
                }
            }
            reply(exchange, 404, "text/plain", "no route for " + path);
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** The query parameters, decoded (the last value of a repeated name wins). */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Rows of a data file (';'-separated, '#' lines are comments; the first row names the columns). */
    public static List<Map<String, String>> data(String file) {
        List<Map<String, String>> rows = new ArrayList<>();
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/" + file);
        if (in == null) throw new IllegalStateException("no data file " + file);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String[] columns = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] cells = line.split(";", -1);
                if (columns == null) {
                    columns = cells;
                    continue;
                }
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < columns.length; i++) row.put(columns[i], i < cells.length ? cells[i].trim() : "");
                rows.add(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }
}
