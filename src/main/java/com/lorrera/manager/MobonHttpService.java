/*
 * Turns the SDK's request calls into Call objects on one shared client. get folds its parameters
 * into the query string. put and post build a form body, or a JSON object body when bodyType is
 * exactly "json". Every path goes through builder, which rewrites the address with resolve, copies
 * the non-null header pairs and adds the session header last. The address a request gets therefore
 * depends on the system property as it stands when the request is built.
 */
package com.lorrera.manager;

import android.content.Context;
import android.net.Uri;

import com.lorrera.httpmodule.Call;
import com.lorrera.httpmodule.MobonOkHttpClient;
import com.lorrera.httpmodule.MobonRequest;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the SDK's API calls: GET with the parameters in the query, PUT/POST as a form or as JSON.
 * The session id goes out as the "sessionId" header. The system property "lorrera.base.url" (set by
 * the local ad stand-in) replaces the scheme and host of the SDK's mobwithad.com URLs: a request to
 * https://exgw.mobwithad.com/v2/dsp/advert goes to {base}/exgw/v2/dsp/advert.
 */
public final class MobonHttpService {
    /**
     * One client is shared by every call built here for the life of the process.
     */
    private static final MobonOkHttpClient CLIENT = new MobonOkHttpClient();
    /**
     * Only JSON bodies need this; form bodies carry OkHttp's own form content type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private MobonHttpService() {
    }

    /**
     * Returns url unchanged when the property is unset or empty, when url is null, or when the
     * host lacks the suffix. Otherwise the part of the host before the suffix, minus its trailing
     * dot, becomes the first path segment under base, and everything after the host in url (port,
     * path, query) follows it. Example: a host that is exactly the suffix leaves an empty part,
     * which becomes "www", so path "/a?b=1" goes to base + "/www/a?b=1". One trailing slash of
     * base is dropped so no double slash forms.
     */
    static String resolve(String url) {
        String base = System.getProperty("lorrera.base.url");
        if (base == null || base.isEmpty() || url == null) return url;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !host.endsWith("mobwithad.com")) return url;
        String sub = host.substring(0, host.length() - "mobwithad.com".length());
        if (sub.endsWith(".")) sub = sub.substring(0, sub.length() - 1);
        if (sub.isEmpty()) sub = "www";
        // The tail is kept verbatim, so an encoded query is not encoded again.
        String rest = url.substring(url.indexOf(host) + host.length());
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/" + sub + rest;
    }

    /**
     * Header entries with a null key or value are skipped rather than sent. The session header
     * goes on after the caller's headers, and only when sessionId is non-null.
     */
    private static MobonRequest.Builder builder(String url, Map<String, String> headers, String sessionId) {
        MobonRequest.Builder b = new MobonRequest.Builder().url(resolve(url));
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey() != null && h.getValue() != null) b.header(h.getKey(), h.getValue());
            }
        }
        if (sessionId != null) b.header("sessionId", sessionId);
        return b;
    }

    /**
     * Parameters are appended before resolve runs, so the rewritten address keeps the query. A
     * null value becomes an empty parameter, and GET never carries a session header.
     */
    public static Call get(Context context, String url, Map<String, String> params, Map<String, String> headers) {
        Uri.Builder ub = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                ub.appendQueryParameter(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
        }
        return CLIENT.newCall(builder(ub.build().toString(), headers, null).get().build());
    }

    /**
     * This overload always sends a form body; the one with bodyType can send JSON.
     */
    public static Call put(Context context, String url, Map<String, String> params, String sessionId, Map<String, String> headers) {
        return CLIENT.newCall(builder(url, headers, sessionId).method("PUT", form(params)).build());
    }

    public static Call put(Context context, String url, Map<String, String> params, String sessionId, String bodyType,
                           Map<String, String> headers) {
        // Only the exact string "json" picks JSON; null or any other value gives a form.
        RequestBody body = "json".equals(bodyType) ? json(params) : form(params);
        return CLIENT.newCall(builder(url, headers, sessionId).method("PUT", body).build());
    }

    public static Call post(Context context, String url, Map<String, String> params, String bodyType, String sessionId,
                            Map<String, String> headers) {
        RequestBody body = "json".equals(bodyType) ? json(params) : form(params);
        return CLIENT.newCall(builder(url, headers, sessionId).method("POST", body).build());
    }

    /**
     * A null or empty map gives an empty form body; a null value is sent as an empty field.
     */
    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder fb = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                fb.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
        }
        return fb.build();
    }

    /**
     * Every value goes out as a JSON string, so numbers arrive quoted. A put that throws drops
     * only that entry and the rest are still sent.
     */
    private static RequestBody json(Map<String, String> params) {
        JSONObject o = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                try {
                    o.put(p.getKey(), p.getValue() == null ? "" : p.getValue());
                } catch (Exception ignored) {
                }
            }
        }
        return RequestBody.create(o.toString(), JSON);
    }
}
