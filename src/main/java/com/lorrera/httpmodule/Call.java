/*
 * Wraps one OkHttp call and turns its raw response into a MobonResponse. That conversion reads the
 * whole body and closes the response before the caller sees it, both for the blocking execute and
 * for enqueue's callback.
 */
package com.lorrera.httpmodule;

import java.io.IOException;

/** One request ready to run, synchronously (execute) or on OkHttp's dispatcher (enqueue). */
public final class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    public MobonResponse execute() throws IOException {
        // Blocks the calling thread until the body has been fully read.
        return MobonResponse.of(call.execute());
    }

    public void enqueue(final Callback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(Call.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                MobonResponse r;
                try {
                    // A failure while reading the body is reported as onFailure, so the callback
                    // still gets exactly one of its two methods.
                    r = MobonResponse.of(response);
                } catch (IOException e) {
                    callback.onFailure(Call.this, e);
                    return;
                }
                try {
                    // An IOException thrown by the callback's onResponse propagates to OkHttp's
                    // callback machinery.
                    callback.onResponse(Call.this, r);
                } catch (IOException e) {
                    throw e;
                }
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
