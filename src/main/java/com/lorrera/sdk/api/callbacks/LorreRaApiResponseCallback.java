package com.lorrera.sdk.api.callbacks;

/** Parsed answer of an SDK API call. */
public interface LorreRaApiResponseCallback<T> {
    void onSuccess(T response);

    void onFailure(Exception e);
}
