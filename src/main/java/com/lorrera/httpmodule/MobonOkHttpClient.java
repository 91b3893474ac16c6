package com.lorrera.httpmodule;

import java.util.concurrent.TimeUnit;

/** The SDK's HTTP client, backed by one shared OkHttp client. */
public final class MobonOkHttpClient {
    private static final okhttp3.OkHttpClient SHARED = new okhttp3.OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public Call newCall(MobonRequest request) {
        return new Call(SHARED.newCall(request.request));
    }
}
