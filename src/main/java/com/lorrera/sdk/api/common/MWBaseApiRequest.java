/*
 * Sends one HTTP request per fetch call through MobonHttpService and routes the outcome back to a
 * LorreRaApiCallback. Subclasses set url, context, params and logName in their constructors, store
 * the callback, and then call fetch with a method. fetch fills in headers and client parameters,
 * builds a Call for that method and enqueues it. Transport errors go to handleFailure. Responses
 * go to handleResponse, which passes the body to onSuccess, or, for an unsuccessful status, wraps
 * the body in an IOException and reports a failure.
 */
package com.lorrera.sdk.api.common;

import android.content.Context;
import android.os.Build;

import com.lorrera.httpmodule.Call;
import com.lorrera.httpmodule.Callback;
import com.lorrera.httpmodule.MobonResponse;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MobonHttpService;
import com.lorrera.sdk.CommonUtils;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public abstract class MWBaseApiRequest {
    protected Map<String, String> params = null;
    protected Map<String, String> headers = null;
    protected Context context;
    protected LorreRaApiCallback callback;
    protected String logName;
    /**
     * Empty by default. Only the PUT, PUT_JSON and POST branches below pass it on; GET does not.
     */
    protected String sessionId = "";
    protected final String url;

    public enum HttpMethod {
        GET, PUT, POST, PUT_JSON
    }
    public MWBaseApiRequest(String url) {
        this.url = url;
    }

    public void fetch(HttpMethod method) {
        LogPrint.w("[Request Send]\nRequest URL : " + url +
                "\nRequest Params : " + params);
        // Both paths end in handleFailure or handleResponse. An IOException raised while handling
        // a response is therefore reported as a failure instead of escaping the HTTP callback.
        Callback httpCallback = new Callback() {
            @Override
            public final void onFailure(Call call, final IOException e) {
                MWBaseApiRequest.this.handleFailure(e);
            }

            @Override
            public final void onResponse(Call call, final MobonResponse response) {
                try {
                    MWBaseApiRequest.this.handleResponse(response);
                } catch (IOException e) {
                    MWBaseApiRequest.this.handleFailure(e);
                }
            }
        };
        // Headers are built only when none are set and then kept in the field, so a second fetch
        // on the same object reuses them.
        if(headers == null) {
            headers = CommonUtils.setAGHeaders(context);
        }
        // These keys are written into the subclass's own map and overwrite any entries with the
        // same names. A request whose params stay null goes out without them.
        if(params != null){
            params.put("mobwithsdk_sdkVer", "1.0.80");
            params.put("mobwithsdk_appVer", CommonUtils.getAppVersion(context));
            params.put("mobwithsdk_osType", "Android");
            params.put("mobwithsdk_osVer", String.valueOf(Build.VERSION.RELEASE));
            params.put("mobwithsdk_androidApi", String.valueOf(Build.VERSION.SDK_INT));
        }

        Call call = null;
        if (method == HttpMethod.GET) {
            call = MobonHttpService.get(context, url, params,headers);
        } else if(method==HttpMethod.PUT){
            call = MobonHttpService.put(context, url, params, sessionId,headers);
        } else if(method==HttpMethod.PUT_JSON){
            call = MobonHttpService.put(context, url, params, sessionId,"json",headers);
        } else if(method==HttpMethod.POST){
            call = MobonHttpService.post(context, url, params,"json",sessionId,headers);
        }

        // A null method matches no branch and leaves call null, so nothing is sent and the
        // callback never fires.
        if(call == null ) return;

        call.enqueue(httpCallback);
    }

    /**
     * Logs the URL, the params and the error text, then forwards the same exception to the
     * caller's callback if one was stored.
     */
    private void handleFailure(IOException e) {
        String msg = "[Request Error]\n";
        msg += "Fail in " + logName + "\nRequest URL : " + url;
        msg += "\nRequest Params ------------------\n" + (params == null ? "" : params.toString());
        msg += "\nError Messages ------------------\n";
        msg += e.getLocalizedMessage();
        msg += "\n--------------------------------";
        LogPrint.w(msg);
        if(callback != null){
            callback.onFailure(e);
        }
    }

    private void handleResponse(MobonResponse response) throws EOFException {
        // The body is read once here and reused for the success log, the success callback and the
        // failure message.
        String body = response.body() != null ? response.body().string() : "Error in APIz";
        if(response.isSuccessful()) {
            String msg = "[Request Success]\n";
            msg += "Success in " + logName + "\nRequest URL : " + url;
            msg += "\nRequest Params ------------------\n" + (params == null ? "" : params.toString());
            msg += "\nResponse Data ------------------\n";
            msg += body;
            msg += "\n--------------------------------";
            LogPrint.w(msg);

            if(callback != null){
                callback.onSuccess(body);
            }
        } else {
            // A non-successful status reuses the response body as the exception message, so the
            // caller's onFailure receives the server's text.
            handleFailure(new IOException(body));
        }
    }
}
