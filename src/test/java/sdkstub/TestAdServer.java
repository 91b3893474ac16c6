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

    private TestAdServer() {}

    public static synchronized AdStubServer get() throws IOException {
        if (server != null) return server;
        File dir = Files.createTempDirectory("adstub").toFile();
        write(dir, "cubid/79.json", config("{\"mdid\":\"nf\",\"unit\":[{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"4040\",\"req_rate\":100}]}"));
        write(dir, "cubex/4040.json", "");
        write(dir, "cubid/80.json", config("{\"mdid\":\"mo\",\"unit\":["
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"abc\",\"req_rate\":100},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"6060\",\"req_rate\":0},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"5050\",\"req_rate\":100}]}"));
        server = AdStubServer.start(dir);
        System.setProperty("cubex.public.ip.url", server.baseUrl() + "/track/ip");
        return server;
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
