/*
 * STAND-IN for the weather servers the app calls but that cannot be reached here: OpenWeatherMap
 * (pro 2.5 `weather`, `forecast/hourly`, `forecast/daily`, `air_pollution`; One Call 3.0 `onecall`),
 * the ip-api geo lookup (`/json`) and the AirKorea dust host (`/dust/{station}.json`).
 * Every answer is computed from the request (lat, lon, units, lang, cnt, appid) and the clock, in the
 * JSON shape the app's models read: temperature from latitude, season and hour; sky, rain and dust from
 * a hash of place and day; sunrise/sunset from the sun's declination. No answer is stored.
 * Start: `java stubs/java/stubs/weather/WeatherServer.java [port]` (default 8089), then run the app with
 * -Dweather.server.url=http://127.0.0.1:PORT . In-process (tests): WeatherServer.start(0).
 * The ip-api answer is the place set by -Dweather.server.home=lat,lon (Madrid when unset).
 */
package stubs.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {

    private static final long HOUR = 3600L;
    private static final long DAY = 86400L;

    private final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the port (0: any free port) of 127.0.0.1. */
    public static WeatherServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", WeatherServer::handle);
        http.start();
        return new WeatherServer(http);
    }

    /** The value for -Dweather.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        WeatherServer s = start(port);
        System.out.println("weather stand-in listening on " + s.url());
    }

    // ---- request handling ----

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int code = 200;
        String body;
        try {
            long now = System.currentTimeMillis() / 1000L;
            if (path.startsWith("/data/")) {
                String appid = q.get("appid");
                // This stub accepts any non-empty appid. OpenWeatherMap checks the key and answers
                // 401 for one it does not know.
                if (appid == null || appid.isEmpty()) {
                    code = 401;
                    body = "{\"cod\":401,\"message\":\"Invalid API key.\"}";
                } else if (!q.containsKey("lat") || !q.containsKey("lon")) {
                    code = 400;
                    body = "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
                } else {
                    // Latitude and longitude are parsed but not range-checked, so this stub
                    // computes weather for any number. OpenWeatherMap instead answers 400 with
                    // "wrong latitude" or "wrong longitude" when a value is out of range.
                    Place p = new Place(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")),
                            q.getOrDefault("units", "standard"), q.getOrDefault("lang", "en"));
                    if (path.endsWith("/2.5/weather")) body = current(p, now);
                    else if (path.endsWith("/2.5/forecast/hourly")) body = hourly(p, now, intOr(q.get("cnt"), 96));
                    else if (path.endsWith("/2.5/forecast/daily")) body = daily(p, now, intOr(q.get("cnt"), 16));
                    else if (path.endsWith("/2.5/air_pollution")) body = air(p, now);
                    else if (path.endsWith("/3.0/onecall")) body = oneCall(p, now);
                    else { code = 404; body = "{\"cod\":\"404\",\"message\":\"Internal error\"}"; }
                }
            } else if (path.equals("/json")) {
                // This stub gives every caller the same configured point and fills only status,
                // lat, lon and query. ip-api locates the caller's own address and also sends
                // fields such as country, region and city.
                String[] home = System.getProperty("weather.server.home", "40.4168,-3.7038").split(",");
                body = "{\"status\":\"success\",\"lat\":" + home[0].trim() + ",\"lon\":" + home[1].trim()
                        + ",\"query\":\"" + ex.getRemoteAddress().getAddress().getHostAddress() + "\"}";
            } else if (path.startsWith("/dust/") && path.endsWith(".json")) {
                String station = URLDecoder.decode(path.substring(6, path.length() - 5), "UTF-8");
                body = dust(station, now);
            } else {
                code = 404;
                body = "{\"cod\":\"404\",\"message\":\"Not found\"}";
            }
        } catch (NumberFormatException e) {
            code = 400;
            body = "{\"cod\":\"400\",\"message\":\"wrong number\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i <= 0) continue;
            m.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static int intOr(String s, int def) {
        return s == null ? def : Integer.parseInt(s);
    }

    // ---- the model of the weather ----

    private static final class Place {
        final double lat, lon;
        final String units, lang;
        final int offset; // time zone offset, seconds

        Place(double lat, double lon, String units, String lang) {
            this.lat = lat;
            this.lon = lon;
            this.units = units;
            this.lang = lang;
            // The offset is the longitude rounded to whole hours, with no real time zones or
            // daylight saving. OpenWeatherMap sends the place's actual UTC offset instead.
            // Example: lon -3.7038 gives round(-0.247) = 0, so offset 0 s.
            this.offset = (int) Math.round(lon / 15.0) * 3600;
        }

        /** A stable number in [0,1) for this place and a salt (e.g. the day). */
        double noise(long salt) {
            long h = Double.doubleToLongBits(Math.round(lat * 100) / 100.0) * 31
                    + Double.doubleToLongBits(Math.round(lon * 100) / 100.0) * 17 + salt * 1_000_003L;
            h ^= (h >>> 33);
            h *= 0xff51afd7ed558ccdL;
            h ^= (h >>> 33);
            return (h >>> 11) / (double) (1L << 53);
        }

        double dayOfYear(long t) {
            return ((t + offset) % (365L * DAY) + 365L * DAY) % (365L * DAY) / (double) DAY;
        }

        /** Air temperature, °C, at epoch second t. */
        double celsius(long t) {
            double season = Math.cos(2 * Math.PI * (dayOfYear(t) - 196) / 365.0) * (lat >= 0 ? 1 : -1);
            double mean = 29 - 0.4 * Math.abs(lat) + season * Math.min(14, Math.abs(lat) * 0.3);
            double localHour = ((t + offset) % DAY) / 3600.0;
            double diurnal = 5 * Math.sin(2 * Math.PI * (localHour - 9) / 24.0);
            double weatherDay = (noise((t + offset) / DAY) - 0.5) * 6;
            return mean + diurnal + weatherDay;
        }

        double temp(double c) {
            if ("metric".equals(units)) return round1(c);
            if ("imperial".equals(units)) return round1(c * 9 / 5 + 32);
            return round1(c + 273.15);
        }

        double speed(double ms) {
            return "imperial".equals(units) ? round1(ms * 2.237) : round1(ms);
        }

        /** Chance of precipitation for the 3-hour slot of t. */
        double pop(long t) {
            return round1(Math.max(0, noise((t + offset) / DAY) * 1.4 - 0.4 + (noise(t / (3 * HOUR)) - 0.5) * 0.4));
        }

        /** OWM condition id for epoch second t. */
        int conditionId(long t) {
            double pop = pop(t);
            double c = celsius(t);
            if (pop >= 0.7) return c < 1 ? 601 : (pop >= 0.9 ? 502 : 500);
            if (pop >= 0.5) return c < 1 ? 600 : 300;
            double sky = noise(t / (3 * HOUR) + 7);
            if (sky < 0.35) return 800;
            if (sky < 0.6) return 801;
            if (sky < 0.8) return 803;
            return 804;
        }

        boolean isDay(long t) {
            long[] rs = sunriseSunset(t);
            return t >= rs[0] && t < rs[1];
        }

        String icon(int id, long t) {
            String code;
            if (id >= 200 && id < 300) code = "11";
            else if (id >= 300 && id < 400) code = "09";
            else if (id >= 500 && id < 600) code = id == 511 ? "13" : "10";
            else if (id >= 600 && id < 700) code = "13";
            else if (id >= 700 && id < 800) code = "50";
            else if (id == 800) code = "01";
            else if (id == 801) code = "02";
            else if (id == 802) code = "03";
            else code = "04";
            return code + (isDay(t) ? "d" : "n");
        }

        String description(int id) {
            // Only Spanish gets translated text here, and every other lang value falls back to
            // English. OpenWeatherMap translates descriptions into many languages.
            boolean es = lang != null && lang.toLowerCase(Locale.ROOT).startsWith("es");
            switch (id) {
                case 800: return es ? "cielo claro" : "clear sky";
                case 801: return es ? "algo de nubes" : "few clouds";
                case 802: return es ? "nubes dispersas" : "scattered clouds";
                case 803: return es ? "muy nuboso" : "broken clouds";
                case 804: return es ? "nubes" : "overcast clouds";
                case 300: return es ? "llovizna" : "drizzle";
                case 500: return es ? "lluvia ligera" : "light rain";
                case 502: return es ? "lluvia de gran intensidad" : "heavy intensity rain";
                case 600: return es ? "nevada ligera" : "light snow";
                case 601: return es ? "nieve" : "snow";
                default: return es ? "nubes" : "clouds";
            }
        }

        String mainName(int id) {
            if (id >= 300 && id < 400) return "Drizzle";
            if (id >= 500 && id < 600) return "Rain";
            if (id >= 600 && id < 700) return "Snow";
            if (id == 800) return "Clear";
            return "Clouds";
        }

        double rainMm(int id, long t) {
            if (id == 502) return round1(4 + noise(t / HOUR) * 6);
            if (id == 500) return round1(0.3 + noise(t / HOUR) * 1.5);
            if (id == 300) return round1(0.1 + noise(t / HOUR) * 0.3);
            return 0;
        }

        /** Sunrise and sunset (epoch seconds) of the local day holding t. */
        long[] sunriseSunset(long t) {
            long localMidnight = Math.floorDiv(t + offset, DAY) * DAY - offset;
            double decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (dayOfYear(t) + 10) / 365.0));
            double cosH = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
            double h = cosH <= -1 ? Math.PI : cosH >= 1 ? 0 : Math.acos(cosH);
            double halfDay = h / Math.PI * 12 * HOUR;
            // solar noon at the place, in seconds after local midnight
            double noon = 12 * HOUR - (lon - offset / 240.0) * 240;
            return new long[]{localMidnight + Math.round(noon - halfDay), localMidnight + Math.round(noon + halfDay)};
        }

        String weatherArray(int id, long t) {
            return "[{\"id\":" + id + ",\"main\":\"" + mainName(id) + "\",\"description\":\"" + description(id)
                    + "\",\"icon\":\"" + icon(id, t) + "\"}]";
        }

        int humidity(long t) {
            return (int) Math.round(45 + pop(t) * 45 + noise(t / HOUR + 3) * 10);
        }

        int pressure(long t) {
            return (int) Math.round(1028 - pop(t) * 25 + noise(t / DAY + 5) * 6);
        }

        String coord() {
            return "{\"lon\":" + lon + ",\"lat\":" + lat + "}";
        }

        String name() {
            return String.format(Locale.ROOT, "%.2f,%.2f", lat, lon);
        }
    }

    private static double round1(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- answers ----

    static String current(Place p, long now) {
        int id = p.conditionId(now);
        double c = p.celsius(now);
        long[] rs = p.sunriseSunset(now);
        double wind = 1 + p.noise(now / HOUR + 11) * 7;
        StringBuilder sb = new StringBuilder("{");
        sb.append("\"coord\":").append(p.coord());
        sb.append(",\"weather\":").append(p.weatherArray(id, now));
        sb.append(",\"base\":\"stations\"");
        sb.append(",\"main\":{\"temp\":").append(p.temp(c)).append(",\"feels_like\":").append(p.temp(c - wind * 0.3))
                .append(",\"temp_min\":").append(p.temp(c - 1.5)).append(",\"temp_max\":").append(p.temp(c + 1.5))
                .append(",\"pressure\":").append(p.pressure(now)).append(",\"humidity\":").append(p.humidity(now)).append("}");
        sb.append(",\"visibility\":").append(id >= 300 && id < 700 ? 6000 : 10000);
        sb.append(",\"wind\":{\"speed\":").append(p.speed(wind)).append(",\"deg\":").append((int) (p.noise(now / DAY + 13) * 360)).append("}");
        double rain = p.rainMm(id, now);
        if (id >= 300 && id < 600) sb.append(",\"rain\":{\"1h\":").append(rain).append("}");
        if (id >= 600 && id < 700) sb.append(",\"snow\":{\"1h\":").append(round1(0.2 + p.noise(now / HOUR) * 1.2)).append("}");
        sb.append(",\"clouds\":{\"all\":").append(id == 800 ? 0 : id == 801 ? 20 : id == 802 ? 40 : 90).append("}");
        sb.append(",\"dt\":").append(now);
        sb.append(",\"sys\":{\"sunrise\":").append(rs[0]).append(",\"sunset\":").append(rs[1]).append("}");
        sb.append(",\"timezone\":").append(p.offset);
        // The answer carries id 0, the coordinates as name (for example "40.42,-3.70") and no
        // sys.country. OpenWeatherMap sends the city's id, its name and its country code.
        sb.append(",\"id\":0,\"name\":\"").append(p.name()).append("\",\"cod\":200}");
        return sb.toString();
    }

    private static String city(Place p, long now) {
        long[] rs = p.sunriseSunset(now);
        // As in the current answer, the city here has id 0, a coordinate name and an empty
        // country. OpenWeatherMap fills these in for the real city.
        return "{\"id\":0,\"name\":\"" + p.name() + "\",\"coord\":" + p.coord() + ",\"country\":\"\",\"timezone\":" + p.offset
                + ",\"sunrise\":" + rs[0] + ",\"sunset\":" + rs[1] + "}";
    }

    static String hourly(Place p, long now, int cnt) {
        long start = now - now % HOUR;
        StringBuilder sb = new StringBuilder("{\"cod\":\"200\",\"message\":0,\"cnt\":").append(cnt).append(",\"list\":[");
        for (int i = 0; i < cnt; i++) {
            long t = start + i * HOUR;
            int id = p.conditionId(t);
            double c = p.celsius(t);
            if (i > 0) sb.append(',');
            sb.append("{\"dt\":").append(t);
            sb.append(",\"main\":{\"temp\":").append(p.temp(c)).append(",\"feels_like\":").append(p.temp(c - 1))
                    .append(",\"temp_min\":").append(p.temp(c - 1)).append(",\"temp_max\":").append(p.temp(c + 1))
                    .append(",\"pressure\":").append(p.pressure(t)).append(",\"humidity\":").append(p.humidity(t)).append("}");
            sb.append(",\"weather\":").append(p.weatherArray(id, t));
            sb.append(",\"wind\":{\"speed\":").append(p.speed(1 + p.noise(t / HOUR + 11) * 7)).append(",\"deg\":")
                    .append((int) (p.noise(t / DAY + 13) * 360)).append("}");
            sb.append(",\"visibility\":").append(id >= 300 && id < 700 ? 6000 : 10000);
            sb.append(",\"pop\":").append(p.pop(t));
            if (id >= 300 && id < 600) sb.append(",\"rain\":{\"1h\":").append(p.rainMm(id, t)).append("}");
            if (id >= 600 && id < 700) sb.append(",\"snow\":{\"1h\":").append(round1(0.2 + p.noise(t / HOUR) * 1.2)).append("}");
            sb.append("}");
        }
        return sb.append("],\"city\":").append(city(p, now)).append("}").toString();
    }

    static String daily(Place p, long now, int cnt) {
        long localMidnight = Math.floorDiv(now + p.offset, DAY) * DAY - p.offset;
        StringBuilder sb = new StringBuilder("{\"city\":").append(city(p, now)).append(",\"cod\":\"200\",\"message\":0,\"cnt\":")
                .append(cnt).append(",\"list\":[");
        for (int i = 0; i < cnt; i++) {
            long day = localMidnight + i * DAY;
            long noon = day + 12 * HOUR;
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, maxPop = 0;
            int worst = 800;
            for (int h = 0; h < 24; h += 3) {
                long t = day + h * HOUR;
                double c = p.celsius(t);
                min = Math.min(min, c);
                max = Math.max(max, c);
                maxPop = Math.max(maxPop, p.pop(t));
                int id = p.conditionId(t);
                if (id < worst) worst = id;
            }
            long[] rs = p.sunriseSunset(noon);
            if (i > 0) sb.append(',');
            sb.append("{\"dt\":").append(noon).append(",\"sunrise\":").append(rs[0]).append(",\"sunset\":").append(rs[1]);
            sb.append(",\"temp\":{\"day\":").append(p.temp(p.celsius(day + 14 * HOUR))).append(",\"min\":").append(p.temp(min))
                    .append(",\"max\":").append(p.temp(max)).append(",\"night\":").append(p.temp(p.celsius(day + 23 * HOUR)))
                    .append(",\"eve\":").append(p.temp(p.celsius(day + 19 * HOUR))).append(",\"morn\":")
                    .append(p.temp(p.celsius(day + 7 * HOUR))).append("}");
            sb.append(",\"feels_like\":{\"day\":").append(p.temp(p.celsius(day + 14 * HOUR) - 1)).append(",\"night\":")
                    .append(p.temp(p.celsius(day + 23 * HOUR) - 1)).append(",\"eve\":").append(p.temp(p.celsius(day + 19 * HOUR) - 1))
                    .append(",\"morn\":").append(p.temp(p.celsius(day + 7 * HOUR) - 1)).append("}");
            sb.append(",\"pressure\":").append(p.pressure(noon)).append(",\"humidity\":").append(p.humidity(noon));
            // the day's icon is the day-time icon of its worst weather
            sb.append(",\"weather\":").append(p.weatherArray(worst, noon).replace(p.icon(worst, noon), p.icon(worst, noon).substring(0, 2) + "d"));
            sb.append(",\"speed\":").append(p.speed(1 + p.noise(noon / HOUR + 11) * 7)).append(",\"deg\":")
                    .append((int) (p.noise(noon / DAY + 13) * 360));
            // This stub sends clouds as only 0 or 60, chosen from the day's worst condition.
            // OpenWeatherMap sends the forecast cloud cover as a percentage.
            sb.append(",\"clouds\":").append(worst == 800 ? 0 : 60).append(",\"pop\":").append(maxPop);
            if (worst >= 300 && worst < 600) sb.append(",\"rain\":").append(round1(p.rainMm(worst, noon) * 6));
            sb.append("}");
        }
        return sb.append("]}").toString();
    }

    /** PM values, µg/m³, of place p at hour t. */
    private static double pm10(Place p, long t) {
        return round1(12 + p.noise(t / HOUR + 21) * 60 * (1 - p.pop(t) * 0.6));
    }

    static String air(Place p, long now) {
        double pm10 = pm10(p, now);
        double pm25 = round1(pm10 * (0.45 + p.noise(now / HOUR + 23) * 0.2));
        int aqi = pm25 < 10 ? 1 : pm25 < 25 ? 2 : pm25 < 50 ? 3 : pm25 < 75 ? 4 : 5;
        return "{\"coord\":" + p.coord() + ",\"list\":[{\"dt\":" + now + ",\"main\":{\"aqi\":" + aqi + "},\"components\":{"
                + "\"co\":" + round1(200 + p.noise(now / HOUR + 25) * 300) + ",\"no\":" + round1(p.noise(now / HOUR + 26) * 5)
                + ",\"no2\":" + round1(5 + p.noise(now / HOUR + 27) * 30) + ",\"o3\":" + round1(20 + p.noise(now / HOUR + 28) * 80)
                + ",\"so2\":" + round1(1 + p.noise(now / HOUR + 29) * 8) + ",\"pm2_5\":" + pm25 + ",\"pm10\":" + pm10
                + ",\"nh3\":" + round1(p.noise(now / HOUR + 30) * 6) + "}}]}";
    }

    static String oneCall(Place p, long now) {
        int id = p.conditionId(now);
        double c = p.celsius(now);
        long[] rs = p.sunriseSunset(now);
        String cur = "{\"dt\":" + now + ",\"sunrise\":" + rs[0] + ",\"sunset\":" + rs[1] + ",\"temp\":" + p.temp(c)
                + ",\"feels_like\":" + p.temp(c - 1) + ",\"pressure\":" + p.pressure(now) + ",\"humidity\":" + p.humidity(now)
                + ",\"uvi\":" + round1(p.isDay(now) ? 1 + p.noise(now / DAY) * 8 : 0) + ",\"visibility\":10000,\"wind_speed\":"
                + p.speed(1 + p.noise(now / HOUR + 11) * 7) + ",\"wind_deg\":" + (int) (p.noise(now / DAY + 13) * 360)
                + ",\"weather\":" + p.weatherArray(id, now) + "}";
        String dailyList = daily(p, now, 8);
        dailyList = dailyList.substring(dailyList.indexOf("\"list\":") + 7, dailyList.length() - 1);
        // The timezone is an Etc/GMT name built from the offset, with the sign reversed as in
        // those zone names, so offset -3600 gives "Etc/GMT+1". One Call sends the place's IANA
        // zone name instead, and it also includes hourly, minutely and alerts parts that this stub
        // leaves out.
        return "{\"lat\":" + p.lat + ",\"lon\":" + p.lon + ",\"timezone\":\"Etc/GMT" + (p.offset <= 0 ? "+" : "-") + Math.abs(p.offset / 3600)
                + "\",\"timezone_offset\":" + p.offset + ",\"current\":" + cur + ",\"daily\":" + dailyList + "}";
    }

    /** AirKorea station answer for the station name at hour now. */
    static String dust(String station, long now) {
        Place p = new Place(station.hashCode() % 90, station.hashCode() % 180, "metric", "ko");
        int pm10 = (int) pm10(p, now);
        int pm25 = (int) Math.round(pm10 * 0.55);
        int pm10Grade = pm10 <= 30 ? 1 : pm10 <= 80 ? 2 : pm10 <= 150 ? 3 : 4;
        int pm25Grade = pm25 <= 15 ? 1 : pm25 <= 35 ? 2 : pm25 <= 75 ? 3 : 4;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:00", Locale.ROOT);
        f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Seoul"));
        String time = f.format(new java.util.Date(now * 1000L));
        // This stub fixes the so2, co and no2 values and their grades, and sets o3Value to "-". An
        // AirKorea station reports measured values for these pollutants instead.
        return "{\"pm25Flag\":null,\"pm25Grade\":" + pm25Grade + ",\"pm25Grade1h\":" + pm25Grade + ",\"pm25Value\":" + pm25
                + ",\"pm25Value24\":" + pm25 + ",\"so2Flag\":null,\"so2Grade\":1,\"so2Value\":0.003,\"khaiGrade\":"
                + Math.max(pm10Grade, pm25Grade) + ",\"khaiValue\":" + (pm10 + pm25) + ",\"coFlag\":null,\"coGrade\":1,\"coValue\":0.4"
                + ",\"pm10Flag\":null,\"pm10Grade\":" + pm10Grade + ",\"pm10Grade1h\":" + pm10Grade + ",\"pm10Value\":" + pm10
                + ",\"pm10Value24\":" + pm10 + ",\"o3Flag\":null,\"o3Grade\":1,\"o3Value\":\"-\",\"no2Flag\":null,\"no2Grade\":1"
                + ",\"no2Value\":0.02,\"mangName\":\"도시대기\",\"dataTime\":\"" + time + "\"}";
    }
}
