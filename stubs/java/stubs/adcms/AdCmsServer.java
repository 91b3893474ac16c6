/*
 * Stand-in for the ad CMS servers (api.example / cdn.example / api.adcms.example), which cannot be
 * reached: a small local HTTP server that answers the placement-list requests BannerIdHandler,
 * RectAdIdHandler and CheckNewADCMS make, in the AdData shape they parse
 * ({"ad":"id1,id2","group":[...],"house":"","keyset":{"id1":{"use":true,"type":"admob","key":[{"k":"v"}]}}}).
 *
 * The lists come from a JSON file the run provides: an object whose members are list keys
 * ("<appKey><country>v2", "<appKey>v2", "<appKey><country>_v3", "<type>_mid", ...) or "*" (any key),
 * each an AdData object. A request is answered with the entry of its key; a key with a region
 * falls back to the same key without it; an unknown key gets 404 (the app then uses its fallback).
 * Start it with start(file) and point the app at it with the system property "adcms.url"
 * (set by start to http://127.0.0.1:<port>).
 */
package stubs.adcms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class AdCmsServer implements AutoCloseable {
    public static final String URL_PROPERTY = "adcms.url";

    private final HttpServer server;
    private final JsonObject lists;
    private final List<String> requests = new ArrayList<>();

    private AdCmsServer(JsonObject lists) throws IOException {
        this.lists = lists;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free local port over the lists in the file, and sets adcms.url. */
    public static AdCmsServer start(Path listFile) throws IOException {
        JsonObject lists = JsonParser.parseString(new String(Files.readAllBytes(listFile), StandardCharsets.UTF_8)).getAsJsonObject();
        return start(lists);
    }

    public static AdCmsServer start(JsonObject lists) throws IOException {
        AdCmsServer s = new AdCmsServer(lists);
        s.server.start();
        System.setProperty(URL_PROPERTY, s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The request paths (with query) served so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The list key of a request: the "key" query value (adlist2) or the JSON file name (v3). */
    static String keyOf(String path, String query) {
        if (query != null) {
            for (String part : query.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).equals("key")) {
                    return URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        return name.endsWith(".json") ? name.substring(0, name.length() - 5) : name;
    }

    /** The entry for a key: exact, then the key with its two-letter region removed, then "*". */
    JsonElement lookup(String key) {
        if (key == null || key.isEmpty()) return null;
        if (lists.has(key)) return lists.get(key);
        String noRegion = key.replaceFirst("[A-Z]{2}(v2|_v3)$", "$1");
        if (!noRegion.equals(key) && lists.has(noRegion)) return lists.get(noRegion);
        return lists.has("*") ? lists.get("*") : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        synchronized (this) {
            requests.add(query == null ? path : path + "?" + query);
        }
        JsonElement entry = "GET".equals(exchange.getRequestMethod()) ? lookup(keyOf(path, query)) : null;
        byte[] body = (entry == null ? "{}" : entry.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(entry == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(URL_PROPERTY))) System.clearProperty(URL_PROPERTY);
    }
}
