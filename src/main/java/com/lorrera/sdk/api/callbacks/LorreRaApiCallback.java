package com.lorrera.sdk.api.callbacks;

import java.io.IOException;

/** Raw answer of an SDK API call: the response body, or the failure. */
public interface LorreRaApiCallback {
    void onSuccess(String body);

    void onFailure(IOException e);
}
