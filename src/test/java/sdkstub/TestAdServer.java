package sdkstub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * One ad stand-in server for the whole test run: the SDKs build their HTTP clients once, against the
 * first base URL, so every test class shares it. Hand-written responses used by the tests:
 * CuBid set 79 (placement "nf" on CubeX zone 4040, which has no fill) and set 80 (placement "mo": a bad
 * CubeX code, a zero request rate, then zone 5050).
 */
public final class TestAdServer {
    private static AdStubServer server;
    private static File dir;

    private TestAdServer() {}

    public static synchronized AdStubServer get() throws IOException {
        if (server != null) return server;
        dir = Files.createTempDirectory("adstub").toFile();
        write(dir, "cubid/79.json", config("{\"mdid\":\"nf\",\"unit\":[{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"4040\",\"req_rate\":100}]}"));
        write(dir, "cubex/4040.json", "");
        write(dir, "cubid/80.json", config("{\"mdid\":\"mo\",\"unit\":["
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"abc\",\"req_rate\":100},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"6060\",\"req_rate\":0},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"5050\",\"req_rate\":100}]}"));
        write(dir, "cubid/81.json", "{\"rst\":\"-103\",\"msg\":\"unknown app\",\"data\":{}}");
        write(dir, "cubid/82.json", config("{\"mdid\":\"un\",\"unit\":["
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"5050\",\"req_rate\":100},"
                + "{\"network\":\"otra\",\"type\":\"native\",\"code\":\"1\",\"req_rate\":100}]},"
                + "{\"mdid\":\"pk\",\"unit\":[{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"7272\",\"req_rate\":100}]}"));
        String markup = "{\"native\":{\"ver\":\"1.2\",\"link\":{\"url\":\"https://www.example.com/cubex/7272\"},"
                + "\"imptrackers\":[],\"clicktrackers\":[],\"assets\":["
                + "{\"id\":1,\"title\":{\"text\":\"Primer título\"}},"
                + "{\"id\":3,\"img\":{\"url\":\"https://www.example.com/img/3.png\"}},"
                + "{\"id\":2,\"img\":{\"url\":\"https://www.example.com/img/2.png\"}},"
                + "{\"id\":9,\"data\":{\"value\":\"Dato sin uso\"}},"
                + "{\"id\":4,\"data\":{\"value\":\"Texto del anuncio\"}},"
                + "{\"id\":6,\"data\":{\"value\":\"Comprar\"}},"
                + "{\"id\":1,\"title\":{\"text\":\"Segundo título\"}}]}}";
        write(dir, "cubex/7272.json", "{\"id\":\"r\",\"seatbid\":[{\"bid\":[{\"id\":\"b\",\"impid\":\"1\",\"price\":0.5,"
                + "\"adid\":\"a\",\"adm\":" + org.json.JSONObject.quote(markup) + "}]}]}");
        server = AdStubServer.start(dir);
        System.setProperty("cubex.public.ip.url", server.baseUrl() + "/track/ip");
        return server;
    }

    /** Sets (text; "" = no fill) or removes (null) the hand-written answer for sdk/id while tests run. */
    public static void answer(String sdk, String id, String text) throws IOException {
        get();
        File f = new File(new File(dir, sdk), id + ".json");
        if (text == null) f.delete(); else write(dir, sdk + "/" + id + ".json", text);
    }

    private static String config(String ads) {
        return "{\"rst\":\"0\",\"msg\":\"ok\",\"data\":{\"ump\":false,\"debug\":false,\"tracer\":[],"
                + "\"store_url\":\"https://example.com\",\"m_keys\":{\"cubex\":\"1000\"},\"ads\":[" + ads + "]}}";
    }

    private static void write(File dir, String name, String text) throws IOException {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
