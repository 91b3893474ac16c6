/*
 * Immutable request wrapper built through its own Builder, which forwards every step to an OkHttp
 * Request.Builder.
 */
package com.lorrera.httpmodule;

import okhttp3.Request;

/** The SDK's HTTP request: a thin holder of an OkHttp request (the SDK ships OkHttp relocated here). */
public final class MobonRequest {
    /**
     * Package-private, so only httpmodule classes such as MobonOkHttpClient can reach the OkHttp
     * request.
     */
    final Request request;

    MobonRequest(Request request) {
        this.request = request;
    }

    public String url() {
        return request.url().toString();
    }

    public static final class Builder {
        private final Request.Builder builder = new Request.Builder();

        public Builder url(String url) {
            // OkHttp throws IllegalArgumentException here when the text is not a valid http or
            // https URL.
            builder.url(url);
            return this;
        }

        public Builder header(String name, String value) {
            // header replaces any earlier value with the same name rather than adding a second
            // one.
            builder.header(name, value);
            return this;
        }

        public Builder get() {
            builder.get();
            return this;
        }

        public Builder method(String method, okhttp3.RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public MobonRequest build() {
            // OkHttp's build fails with IllegalStateException if url was never set.
            return new MobonRequest(builder.build());
        }
    }
}
