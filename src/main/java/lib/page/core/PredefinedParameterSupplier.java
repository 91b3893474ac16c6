/*
 * Supplier that returns one predefined Tink parameter set chosen by an integer index. It covers
 * MAC, PRF, signature and streaming-AEAD parameter families. Implementing
 * TinkBugException.ThrowingSupplier lets get be passed wherever that interface is accepted, so
 * parameter construction can run lazily through it.
 */
package lib.page.core;

import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.PredefinedMacParameters;
import com.google.crypto.tink.prf.PredefinedPrfParameters;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

public final class PredefinedParameterSupplier implements TinkBugException.ThrowingSupplier {
    /**
     * The index is fixed at construction and selects exactly one factory method, so the same
     * instance always yields parameters from one factory.
     */
    public final int index;

    public PredefinedParameterSupplier(int i) {
        this.index = i;
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        // Indices fall into four contiguous ranges: 0 to 4 select PredefinedMacParameters, 5 to 8
        // PredefinedPrfParameters, 9 to 23 PredefinedSignatureParameters, and 24 upward
        // PredefinedStreamingAeadParameters.
        switch (this.index) {
            // Within each family the index order does not follow the factory method names. For
            // example, 0 maps to c and 4 to a, so indices cannot be derived from method letters.
            case 0:
                return PredefinedMacParameters.c();
            case 1:
                return PredefinedMacParameters.d();
            case 2:
                return PredefinedMacParameters.b();
            case 3:
                return PredefinedMacParameters.e();
            case 4:
                return PredefinedMacParameters.a();
            case 5:
                return PredefinedPrfParameters.c();
            case 6:
                return PredefinedPrfParameters.a();
            case 7:
                return PredefinedPrfParameters.b();
            case 8:
                return PredefinedPrfParameters.d();
            case 9:
                // Signature parameters take fifteen indices, 9 through 23, which is the largest
                // group.
                return PredefinedSignatureParameters.l();
            case 10:
                return PredefinedSignatureParameters.d();
            case 11:
                return PredefinedSignatureParameters.k();
            case 12:
                return PredefinedSignatureParameters.g();
            case 13:
                return PredefinedSignatureParameters.c();
            case 14:
                return PredefinedSignatureParameters.i();
            case 15:
                return PredefinedSignatureParameters.n();
            case 16:
                return PredefinedSignatureParameters.j();
            case 17:
                return PredefinedSignatureParameters.h();
            case 18:
                return PredefinedSignatureParameters.m();
            case 19:
                return PredefinedSignatureParameters.e();
            case 20:
                return PredefinedSignatureParameters.f();
            case 21:
                return PredefinedSignatureParameters.b();
            case 22:
                return PredefinedSignatureParameters.a();
            case 23:
                return PredefinedSignatureParameters.o();
            case 24:
                // Streaming-AEAD parameters start at 24, and 24 through 28 name distinct
                // factories.
                return PredefinedStreamingAeadParameters.d();
            case 25:
                return PredefinedStreamingAeadParameters.e();
            case 26:
                return PredefinedStreamingAeadParameters.h();
            case 27:
                return PredefinedStreamingAeadParameters.g();
            case 28:
                return PredefinedStreamingAeadParameters.c();
            // Every index above 28, and every negative index, returns
            // PredefinedStreamingAeadParameters.a, so an out-of-range index yields that set
            // instead of failing.
            default:
                return PredefinedStreamingAeadParameters.a();
        }
    }
}
