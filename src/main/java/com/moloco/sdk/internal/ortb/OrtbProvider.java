/*
 * Keeps one OrtbService per class loader behind a static Lazy, and both getInstance and
 * getLazyInstance read it. createBidRequestHandler instead builds a new BidRequestHandler from
 * SdkDependencies on each call.
 */
package com.moloco.sdk.internal.ortb;

import com.fyber.fairbid.ux;
import com.moloco.sdk.internal.SdkDependencies;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class OrtbProvider {
    @NotNull
    public static final Lazy instanceLazy = LazyKt.b(new ux(14));

    @NotNull
    public static final OrtbService getInstance() {
        return getLazyInstance();
    }

    public static final BidRequestHandler createBidRequestHandler() {
        return new BidRequestHandler(SdkDependencies.ortbDependency());
    }

    public static final OrtbService getLazyInstance() {
        // The cast requires the Lazy's value to be an OrtbService.
        return (OrtbService) instanceLazy.getValue();
    }
}
