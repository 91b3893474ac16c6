/*
 * Snapshot of an HTTP response: the status code and the full body text are copied out when the
 * object is built, so it can be read after the connection is closed.
 */
package com.lorrera.httpmodule;

import java.io.EOFException;
import java.io.IOException;

/** The SDK's HTTP response: status and the whole body, read once when the response arrives. */
public final class MobonResponse {
    private final int code;
    private final Body body;

    MobonResponse(int code, String body) {
        this.code = code;
        // A response without a body gives a null body(); callers must check before calling
        // string().
        this.body = body == null ? null : new Body(body);
    }

    static MobonResponse of(okhttp3.Response response) throws IOException {
        // try-with-resources closes the OkHttp response even when reading the body throws, which
        // returns the connection to the pool.
        try (okhttp3.Response r = response) {
            okhttp3.ResponseBody b = r.body();
            return new MobonResponse(r.code(), b == null ? null : b.string());
        }
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        // Only 2xx counts, so 301, 304 and 404 all give false.
        return code >= 200 && code < 300;
    }

    public Body body() {
        return body;
    }

    public static final class Body {
        private final String text;

        Body(String text) {
            this.text = text;
        }

        public String string() throws EOFException {
            return text;
        }
    }
}
