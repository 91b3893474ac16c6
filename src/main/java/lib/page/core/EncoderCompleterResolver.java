/*
 * Resolver for CallbackToFutureAdapter that, when the adapter attaches its Completer, hands it
 * together with a captured AtomicReference to one of four encoder helpers. The same reference
 * instance is passed on every call, so whatever it holds is shared between the creator of the
 * resolver and the chosen helper.
 */
package lib.page.core;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class EncoderCompleterResolver implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver attachCompleter() forwards to
    public final int kind;
    public final AtomicReference reference;

    public EncoderCompleterResolver(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 goes to BufferCopiedEncodedData, 1 to EncodedDataImpl, 2 to EncoderImpl.q and any
        // other value to EncoderImpl.n; the returned object serves the adapter only as a debug
        // label.
        switch (this.kind) {
            case 0:
                return BufferCopiedEncodedData.b(this.reference, completer);
            case 1:
                return EncodedDataImpl.b(this.reference, completer);
            case 2:
                return EncoderImpl.q(this.reference, completer);
            default:
                return EncoderImpl.n(this.reference, completer);
        }
    }
}
