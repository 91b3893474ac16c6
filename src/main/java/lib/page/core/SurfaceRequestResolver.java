/*
 * Acts as the CallbackToFutureAdapter resolver for a SurfaceRequest future. attachCompleter passes
 * the shared AtomicReference, the tag and the completer to SurfaceRequest.b, h or c for selector
 * 0, 1 or any other value, and returns that method's result. The constructor stores the
 * AtomicReference itself, so its contents are shared with whoever built this resolver.
 */
package lib.page.core;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference resultRef;
    public final String tag;
    public final int selector;

    public SurfaceRequestResolver(AtomicReference atomicReference, String tag, int selector) {
        this.selector = selector;
        this.resultRef = atomicReference;
        this.tag = tag;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.selector) {
            case 0:
                return SurfaceRequest.b(this.resultRef, this.tag, completer);
            case 1:
                return SurfaceRequest.h(this.resultRef, this.tag, completer);
            default:
                return SurfaceRequest.c(this.resultRef, this.tag, completer);
        }
    }
}
