/*
 * Lets one Function1 class stand in for either of two Ktor configuration lambdas. Both lambdas use
 * the SessionConfig and RequestInfo captured at construction. invoke casts its argument to the
 * builder type that kind expects and returns the HttpRequestDefaults helper's result unchanged.
 */
package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.RequestInfo;
import com.moloco.sdk.internal.services.SessionConfig;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

// kind 0 configures the default request, any other kind configures headers.
public final class DefaultRequestConfigurer implements Function1 {
    public final int kind;
    public final SessionConfig sessionConfig;
    public final RequestInfo requestInfo;

    public DefaultRequestConfigurer(SessionConfig sessionConfig, RequestInfo requestInfo, int kind) {
        this.kind = kind;
        this.sessionConfig = sessionConfig;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                RequestInfo requestInfo2 = requestInfo;
                DefaultRequest.DefaultRequestBuilder defaultRequestBuilder = (DefaultRequest.DefaultRequestBuilder) obj;
                return HttpRequestDefaults.configureDefaultRequest(sessionConfig, requestInfo2, defaultRequestBuilder);
            default:
                RequestInfo requestInfo3 = requestInfo;
                HeadersBuilder headersBuilder = (HeadersBuilder) obj;
                return HttpRequestDefaults.configureHeaders(sessionConfig, requestInfo3, headersBuilder);
        }
    }
}
