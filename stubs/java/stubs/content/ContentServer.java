/*
 * STAND-IN for the content hosts the delivery cards load from but that cannot be reached here: the
 * card image hosts (content.example, images.example: flowers, prayers, emotions, famous-quote and
 * word images) and the dictionary voice hosts (dict.youdao.com "dictvoice", audio1.spanishdict.com
 * "audio") that the phrase cards stream.
 * A request whose path names a voice gets a short WAV tone whose length follows the length of the
 * requested text; any other path gets a small PNG whose colour is computed from the path, so each
 * card shows its own placeholder. Nothing is stored.
 * Start: `java stubs/java/stubs/content/ContentServer.java [port]` (default 8091), then run the app
 * with -Dcontent.server.url=http://127.0.0.1:PORT . In-process (tests): ContentServer.start(0).
 */
package stubs.content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ContentServer {

    private final HttpServer server;

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the port (0: any free port) of 127.0.0.1. */
    public static ContentServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ContentServer::handle);
        http.start();
        return new ContentServer(http);
    }

    /** The value for -Dcontent.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        ContentServer s = start(port);
        System.out.println("content stand-in listening on " + s.url());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] body;
        String type;
        if (path.endsWith("/dictvoice") || path.endsWith("/audio")) {
            body = wav(spokenText(query));
            type = "audio/wav";
        } else {
            body = png(path);
            type = "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The text to speak: the "audio" or "text" query parameter. */
    static String spokenText(String rawQuery) {
        if (rawQuery == null) return "";
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals("audio") || key.equals("text")) {
                return URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** 8 kHz mono 8-bit tone of 440 Hz, 60 ms per character (at least 0.2 s, at most 3 s). */
    static byte[] wav(String text) {
        int rate = 8000;
        int ms = Math.max(200, Math.min(3000, 60 * text.length()));
        int samples = rate * ms / 1000;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.writeBytes(new byte[]{'R', 'I', 'F', 'F'});
        le32(out, 36 + samples);
        out.writeBytes(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        le32(out, 16);
        le16(out, 1);      // PCM
        le16(out, 1);      // mono
        le32(out, rate);
        le32(out, rate);   // byte rate
        le16(out, 1);      // block align
        le16(out, 8);      // bits per sample
        out.writeBytes(new byte[]{'d', 'a', 't', 'a'});
        le32(out, samples);
        for (int i = 0; i < samples; i++) {
            out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return out.toByteArray();
    }

    /** A 64x64 PNG of one colour taken from the path's CRC. */
    static byte[] png(String path) {
        CRC32 crc = new CRC32();
        crc.update(path.getBytes(StandardCharsets.UTF_8));
        long v = crc.getValue();
        int r = 64 + (int) (v & 0x7f), g = 64 + (int) ((v >> 8) & 0x7f), b = 64 + (int) ((v >> 16) & 0x7f);
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) r;
                raw[p++] = (byte) g;
                raw[p++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        be32(ihdr, w);
        be32(ihdr, h);
        ihdr.write(8);  // bit depth
        ihdr.write(2);  // colour type: RGB
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        be32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        be32(out, (int) crc.getValue());
    }

    private static void be32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void le32(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
        out.write(v >>> 16);
        out.write(v >>> 24);
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
    }
}
