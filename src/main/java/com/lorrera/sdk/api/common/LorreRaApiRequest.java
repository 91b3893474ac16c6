package com.lorrera.sdk.api.common;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;

/** An SDK API request that can be sent with a raw callback. */
public interface LorreRaApiRequest {
    void execute(LorreRaApiCallback callback);
}
