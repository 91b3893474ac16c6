// Stand-in server, not part of any SDK: answers on this machine the requests of the in-tree ad SDKs and of
// the ad SDK stand-ins (CuBid config, CubeX bids, ExelBid, Taboola, RenlaRix, Lorrera's mobwithad.com API), in
// the JSON shapes their parsers read, with ads built from each request. start() binds a free local port and
// points the SDKs' base-URL system properties at it (cubid.base.url, cubex.base.url, exelbid.base.url,
// taboola.base.url, renlarix.base.url, lorrera.base.url, coupang.base.url).
//
// Fill rules: an ad unit, placement or zone whose id contains "nofill" gets HTTP 204 (no fill). A
// response written by hand wins over the computed one: <responsesDir>/<sdk>/<id>.json (an empty file
// means no fill), where sdk is cubid, cubex, exelbid-mediation, exelbid, taboola, renlarix, lorrera-sortlist,
// lorrera-advert or lorrera-frame and id is the set id, zone id, ad unit or placement name.
// Coupang ads (/coupang/ads?widgetId=...): a widget id containing "nofill", or "coupang" in ads.stub.nofill,
// gets 204 (no product); hand-written answers under coupang/<widgetId>.json.
// Lorrera's banner-with-article: its view type, article and config (refresh off) under /lorrera/sele/v1/sdk/.
// Lorrera: every network the run names in "ads.stub.nofill" (the rule of stubs.ads.StubAds; here "lorrera")
// gets no fill from the ad endpoints; a unit whose id contains "nofill" gets a sort list but no ad, one whose id contains "jsonmiss" has no JSON
// ad but a frame ad (the mediation's second entry). The responses directory comes from start(dir) or the system
// property "adstub.responses".
package sdkstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdStubServer {
    private final HttpServer server;
    private final File responses;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private AdStubServer(HttpServer server, File responses) {
        this.server = server;
        this.responses = responses;
    }

    public static AdStubServer start() throws IOException {
        String dir = System.getProperty("adstub.responses");
        return start(dir == null ? null : new File(dir));
    }

    public static AdStubServer start(File responsesDir) throws IOException {
        // Port 0 makes the system pick a free port; baseUrl() reads the bound port back, so the
        // properties set below always name the actual port.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AdStubServer stub = new AdStubServer(http, responsesDir);
        http.createContext("/", stub::handle);
        http.start();
        String base = stub.baseUrl();
        System.setProperty("cubid.base.url", base + "/");
        System.setProperty("cubex.base.url", base + "/");
        System.setProperty("exelbid.base.url", base);
        System.setProperty("taboola.base.url", base);
        System.setProperty("renlarix.base.url", base);
        // Lorrera's base carries the "/lorrera" prefix, which handle() checks for and strips
        // before calling lorrera().
        System.setProperty("lorrera.base.url", base + "/lorrera");
        System.setProperty("coupang.base.url", base);
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Method, path and query of every request answered so far, in order ("GET /lorrera/...?..."). */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            String raw = ex.getRequestURI().getRawQuery();
            received.add(ex.getRequestMethod() + " " + path + (raw == null ? "" : "?" + raw));
            String answer;
            if (path.startsWith("/lorrera/")) {
                // For PUT or POST, the body is parsed as form pairs and merged into q, so a body
                // key replaces a query key of the same name.
                if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) q.putAll(query(body));
                answer = lorrera(path.substring("/lorrera".length()), q);
            } else if (path.equals("/coupang/ads")) {
                String widget = q.getOrDefault("widgetId", "");
                // fills() is checked before written(), so naming "coupang" in ads.stub.nofill
                // gives 204 even when a hand-written file exists.
                answer = fills("coupang") ? written("coupang", widget, () -> coupang(widget, q)) : null;
            } else if (path.endsWith("/cubid/config")) {
                String appId = new JSONObject(body.isEmpty() ? "{}" : body).optString("appId");
                answer = written("cubid", appId, () -> cubidConfig(appId));
            } else if (path.endsWith("/media/cubid") || path.startsWith("/serving/")) {
                String zone = q.getOrDefault("zoneId", "");
                answer = written("cubex", zone, () -> cubexBid(zone, new JSONObject(body)));
            } else if (path.equals("/exelbid/mediation")) {
                String unit = q.getOrDefault("unit", "");
                answer = written("exelbid-mediation", unit, () -> exelbidOrder(unit));
            } else if (path.equals("/exelbid/ad")) {
                String unit = q.getOrDefault("unit", "");
                answer = written("exelbid", unit, () -> exelbidAd(unit, q.getOrDefault("type", "banner")));
            } else if (path.equals("/taboola/recommendations")) {
                String placement = q.getOrDefault("placement", "");
                answer = written("taboola", placement, () -> taboola(placement, q));
            } else if (path.equals("/renlarix/ad")) {
                String placement = q.getOrDefault("placement", "");
                answer = written("renlarix", placement, () -> exelbidAd(placement, q.getOrDefault("type", "banner"))
                        .replace("ExelBid", "RenlaRix").replace("/exelbid/", "/renlarix/"));
            } else if (path.startsWith("/track") || path.startsWith("/coupang/track")) {
                answer = "{}";
            } else {
                send(ex, 404, "");
                return;
            }
            if (answer == null) send(ex, 204, null); else send(ex, 200, answer);
        } catch (Exception e) {
            // Any failure, such as a non-JSON CuBid body or a CubeX request without "imp", becomes
            // HTTP 500 with the exception text as a JSON string.
            send(ex, 500, "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}");
        }
    }

    private interface Computed {
        String get() throws JSONException;
    }

    /** The hand-written response for sdk/id ("" for an empty file), or null when there is none. */
    private String handWritten(String sdk, String id) throws IOException {
        // Unlike written(), this returns "" for an empty file and ignores "nofill" in the id, so
        // the sort-list route can still answer a "nofill" unit with a list.
        if (responses == null) return null;
        File f = new File(new File(responses, sdk), id + ".json");
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : null;
    }

    /** The hand-written response for sdk/id if one exists (empty = no fill), else the computed one. */
    private String written(String sdk, String id, Computed computed) throws IOException, JSONException {
        if (responses != null) {
            File f = new File(new File(responses, sdk), id + ".json");
            if (f.isFile()) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
                return text.isEmpty() ? null : text;
            }
        }
        // The "nofill" rule applies only when no hand-written file exists for this sdk and id.
        if (id.contains("nofill")) return null;
        return computed.get();
    }

    /** CuBid config: one native and one banner placement per set id, each mediated to CubeX only. */
    static String cubidConfig(String appId) throws JSONException {
        JSONArray ads = new JSONArray();
        String[][] placements = {{appId + "_native", "native"}, {appId + "_interstitial", "native"},
                {appId + "_banner", "banner"}};
        for (String[] p : placements) {
            ads.put(new JSONObject().put("mdid", p[0]).put("unit", new JSONArray().put(new JSONObject()
                    .put("network", "cubex").put("type", p[1]).put("code", String.valueOf(Math.abs(p[0].hashCode() % 10000)))
                    .put("req_rate", 100))));
        }
        JSONObject data = new JSONObject().put("ump", false).put("debug", false).put("tracer", new JSONArray())
                .put("store_url", "https://play.google.com/store/apps/details?id=org.syvator.es")
                .put("m_keys", new JSONObject().put("cubex", "1000")).put("ads", ads);
        return new JSONObject().put("rst", "0").put("msg", "ok").put("data", data).toString();
    }

    /** CubeX bid response: one bid for the request's first impression, banner or native as asked. */
    static String cubexBid(String zone, JSONObject request) throws JSONException {
        JSONObject imp = request.getJSONArray("imp").getJSONObject(0);
        String landing = "https://www.example.com/cubex/" + zone;
        String adm;
        int w = 0, h = 0;
        if (imp.has("native")) {
            JSONArray assets = new JSONArray();
            JSONObject asked = new JSONObject(imp.getJSONObject("native").getString("request"));
            JSONArray askedAssets = asked.optJSONArray("assets");
            for (int i = 0; askedAssets != null && i < askedAssets.length(); i++) {
                JSONObject a = askedAssets.getJSONObject(i);
                int id = a.getInt("id");
                JSONObject out = new JSONObject().put("id", id).put("required", a.optInt("required"));
                if (a.has("title")) out.put("title", new JSONObject().put("text", "Anuncio CubeX " + zone));
                else if (a.has("img")) out.put("img", new JSONObject().put("url", "https://www.example.com/img/" + id + ".png")
                        .put("w", a.getJSONObject("img").optInt("w")).put("h", a.getJSONObject("img").optInt("h")));
                else if (a.has("data")) out.put("data", new JSONObject().put("value", id == 6 ? "Ver más" : "Oferta de la zona " + zone));
                assets.put(out);
            }
            adm = new JSONObject().put("native", new JSONObject().put("assets", assets)
                    .put("link", new JSONObject().put("url", landing))
                    .put("imptrackers", new JSONArray().put("/track/imp?zone=" + zone + "&price=${AUCTION_PRICE}"))
                    .put("clicktrackers", new JSONArray().put("/track/click?zone=" + zone))
                    .put("ver", "1.2")).toString();
        } else {
            JSONObject banner = imp.optJSONObject("banner");
            // The size falls back to 320x50 when the impression has no banner object or lacks w or
            // h.
            w = banner == null ? 320 : banner.optInt("w", 320);
            h = banner == null ? 50 : banner.optInt("h", 50);
            adm = "<iframe id=\"cubex-ad\" width=\"" + w + "\" height=\"" + h + "\" srcdoc=\"<a href='" + landing
                    + "' target='_blank'>Anuncio CubeX " + zone + "</a>\"></iframe>";
        }
        JSONObject bid = new JSONObject().put("id", "bid-" + zone).put("impid", imp.optString("id", "1"))
                .put("price", 0.5).put("adid", "ad-" + zone).put("adm", adm)
                .put("adomain", new JSONArray().put("www.example.com")).put("cid", "c-" + zone)
                .put("crid", "cr-" + zone).put("w", w).put("h", h);
        return new JSONObject().put("id", request.optString("id"))
                .put("seatbid", new JSONArray().put(new JSONObject().put("bid", new JSONArray().put(bid)))).toString();
    }

    static String exelbidOrder(String unit) throws JSONException {
        return new JSONObject().put("order", new JSONArray().put("EXELBID").put("ADFIT").put("DT")).toString();
    }

    static String exelbidAd(String unit, String type) throws JSONException {
        return new JSONObject().put("title", "Anuncio ExelBid " + unit).put("desc", "Anuncio " + type + " de " + unit)
                .put("cta", "Ver más").put("icon", "https://www.example.com/exelbid/icon.png")
                .put("image", "https://www.example.com/exelbid/main.png")
                .put("click", "https://www.example.com/exelbid/" + unit).toString();
    }

    static String taboola(String placement, Map<String, String> q) throws JSONException {
        int count = 1;
        try {
            // A count below 1 becomes 1, and text that is not a number keeps the default of 1; for
            // example, count=3 gives items with the ids placement-0, placement-1 and placement-2.
            count = Math.max(1, Integer.parseInt(q.getOrDefault("count", "1")));
        } catch (NumberFormatException ignored) {
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < count; i++) {
            items.put(new JSONObject().put("id", placement + "-" + i).put("title", "Recomendación " + (i + 1) + " para " + placement)
                    .put("branding", "Patrocinado").put("description", "Contenido recomendado")
                    .put("url", "https://www.example.com/taboola/" + placement + "/" + i).put("organic", false));
        }
        return new JSONObject().put("placements", new JSONObject().put(placement, new JSONObject().put("items", items))).toString();
    }

    /** Coupang ads answer: one placement group with products for the widget, built from the request. */
    private String coupang(String widget, Map<String, String> q) throws JSONException {
        String track = baseUrl() + "/coupang/track";
        JSONArray ads = new JSONArray();
        for (int i = 1; i <= 2; i++) {
            JSONObject doc = new JSONObject().put("title", "Producto Coupang " + widget + " " + i)
                    .put("imageMainPath", "retail/images/" + widget + "-" + i + ".jpg")
                    .put("price", String.valueOf(9900 * i)).put("orgPrice", String.valueOf(12900 * i))
                    .put("ratingAverage", "4.5").put("ratingCount", String.valueOf(10 * i))
                    .put("clickUrl", "https://www.example.com/coupang/" + widget + "/" + i)
                    .put("impressionUrl", track + "/imp?widget=" + widget + "&item=" + i)
                    .put("winnerVendorItemId", "v" + i).put("groupId", "g-" + widget).put("itemId", "i" + i)
                    .put("eventId", "e-" + widget).put("inventoryType", "NORMAL")
                    .put("deliveryChargeType", i == 1 ? "ROCKET" : "FREE");
            ads.put(new JSONObject().put("gd", new JSONObject().put("corpusDoc", doc)));
        }
        JSONObject props = new JSONObject().put("impression_url", track + "/page?widget=" + widget)
                .put("loading_impression_url", track + "/loading?widget=" + widget)
                .put("optout_url", "https://www.example.com/coupang/optout")
                .put("creative_template", q.getOrDefault("size", "320x50"));
        return new JSONObject().put("requestId", "r-" + widget)
                .put("placementGroups", new JSONArray().put(new JSONObject().put("properties", props).put("ads", ads)))
                .toString();
    }

    /** Same rule as stubs.ads.StubAds.fills: no fill when ads.stub.nofill names the network or "all". */
    static boolean fills(String network) {
        String value = System.getProperty("ads.stub.nofill", "");
        for (String item : value.split(",")) {
            String name = item.trim().toLowerCase(Locale.ROOT);
            if (name.equals("all") || name.equals(network)) return false;
        }
        return true;
    }

    /**
     * Lorrera's API under {base}/lorrera/{host}/...: the sort list (mediation order: the JSON ad, then the
     * frame ad), the JSON ad, the frame ad; impression/click reports and trackers answer {"code":"01"}.
     */
    private String lorrera(String path, Map<String, String> q) throws IOException, JSONException {
        String unit = q.getOrDefault("unitId", "");
        boolean fill = fills("lorrera");
        if (path.equals("/sele/v1/sdk/sort-list")) {
            String text = handWritten("lorrera-sortlist", unit);
            if (text == null) return lorreraSortList(unit);
            return text.isEmpty() ? lorreraEmpty("02", "No fill") : text;
        } else if (path.equals("/exgw/v2/dsp/advert")) {
            String text = written("lorrera-advert", unit, () -> lorreraAd(unit, q));
            // No fill or a "jsonmiss" unit still answers HTTP 200, but with code "01" and an empty
            // list, while the frame route below still fills a "jsonmiss" unit.
            return text == null || !fill || unit.contains("jsonmiss") ? lorreraEmpty("01", "No ad") : text;
        } else if (path.equals("/exgw/v1/dsp/frame-banner")) {
            String text = written("lorrera-frame", unit, () -> lorreraFrame(unit, q.getOrDefault("zone", "")));
            return text == null || !fill ? lorreraEmpty("02", "No fill") : text;
        } else if (path.equals("/sele/v1/sdk/viewType")) {
            // Banner-with-article: the article line above the ad, or below it for a unit whose id contains "bottom".
            return new JSONObject().put("code", "01").put("data", new JSONObject()
                    .put("viewType", unit.contains("bottom") ? "ARTICLE_BOTTOM" : "ARTICLE_TOP")).toString();
        } else if (path.equals("/sele/v1/sdk/article")) {
            return new JSONObject().put("code", "01").put("data", new JSONObject().put("articles", new JSONArray()
                    .put(new JSONObject().put("title", ("Noticia del día " + unit).trim())
                            .put("linkUrl", "https://www.example.com/lorrera/article/" + unit)))).toString();
        } else if (path.equals("/sele/v1/sdk/configInfo")) {
            return new JSONObject().put("code", "01").put("data", new JSONObject().put("reloadInterval", 0)).toString();
        }
        return new JSONObject().put("code", "01").put("message", "ok").toString();
    }

    private static String lorreraEmpty(String code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message)
                .put("data", new JSONObject().put("data", new JSONArray())).toString();
    }

    static String lorreraSortList(String unit) throws JSONException {
        JSONArray list = new JSONArray()
                .put(new JSONObject().put("adapter", "JSON").put("unitId", unit).put("zone", "z-" + unit)
                        .put("exId", "MOBWITHAD").put("exlItlMemo", ""))
                .put(new JSONObject().put("adapter", "FRAME").put("unitId", unit).put("zone", "z-" + unit)
                        .put("exId", "MOBWITHAD_FRAME"));
        return new JSONObject().put("code", "01").put("message", "ok").put("sessionId", "s-" + unit)
                .put("data", new JSONObject().put("advrtsPrdtCode", "P-" + unit).put("list", list)).toString();
    }

    private String lorreraAd(String unit, Map<String, String> q) throws JSONException {
        String base = baseUrl() + "/lorrera/track";
        JSONObject ad = new JSONObject().put("pNm", "Anuncio Lorrera " + unit)
                .put("aTitle", "Anuncio Lorrera " + unit)
                .put("desc", "Anuncio de la zona " + q.getOrDefault("zone", "") + " para " + q.getOrDefault("exId", ""))
                .put("pImg", "https://www.example.com/lorrera/" + unit + ".png")
                .put("aLogoDefault", "https://www.example.com/lorrera/logo.png")
                .put("pUrl", "https://www.example.com/lorrera/" + unit)
                .put("infoLogoYn", "Y")
                .put("impTrackers", new JSONArray().put(base + "/imp?unit=" + unit))
                .put("clickTrackers", new JSONArray().put(base + "/click?unit=" + unit));
        JSONObject data = new JSONObject().put("logoUrl", "https://www.example.com/lorrera/info")
                .put("logoDefault", "https://www.example.com/lorrera/info.png")
                .put("impUrl", base + "/custom-imp?unit=" + unit)
                .put("data", new JSONArray().put(ad));
        return new JSONObject().put("code", "01").put("message", "ok").put("data", data).toString();
    }

    private String lorreraFrame(String unit, String zone) throws JSONException {
        String base = baseUrl() + "/lorrera/track";
        JSONArray subs = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            subs.put(new JSONObject().put("subImg", "https://www.example.com/lorrera/sub" + i + ".png")
                    .put("subTitle", "Oferta " + i).put("subSubTitle", "Zona " + zone).put("subDesc1", "Detalle " + i)
                    .put("subDesc2", "").put("subLandingUrl", "https://www.example.com/lorrera/" + unit + "/" + i)
                    .put("subLandingMUrl", "https://www.example.com/lorrera/" + unit + "/" + i));
        }
        JSONObject data = new JSONObject().put("frameId", "FB_FRB_001").put("frameDesc", "Marco " + unit)
                .put("impsUrl", base + "/frame-imp?unit=" + unit)
                .put("logoImg", "https://www.example.com/lorrera/logo.png")
                .put("logoLandingUrl", "https://www.example.com/lorrera").put("logoLandingMUrl", "https://www.example.com/lorrera")
                .put("delibNo", "N-" + unit).put("mainImg", "https://www.example.com/lorrera/main.png")
                .put("mainTitle", "Anuncio Lorrera " + unit).put("mainSubTitle", "Marco de la zona " + zone)
                .put("mainDesc1", "Oferta principal").put("mainDesc2", "")
                .put("mainLandingUrl", "https://www.example.com/lorrera/" + unit)
                .put("mainLandingMUrl", "https://www.example.com/lorrera/" + unit).put("subData", subs);
        return new JSONObject().put("code", "01").put("message", "ok").put("data", data).toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            // Gson sends numbers of the CubeX query as doubles ("7.0"); keep the integer text.
            if (v.endsWith(".0")) v = v.substring(0, v.length() - 2);
            q.put(k, v);
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells HttpServer that no body follows, which a 204 requires.
        ex.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        if (code != 204) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** Runs the server until killed, printing its base URL. */
    public static void main(String[] args) throws IOException {
        AdStubServer s = start(args.length > 0 ? new File(args[0]) : null);
        System.out.println(s.baseUrl());
    }
}
