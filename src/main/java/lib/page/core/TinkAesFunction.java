/*
 * Single adapter for several Tink functional interfaces over AES key types: each instance fixes a
 * kind, and every interface method uses that kind to pick one static key manager or proto
 * serialization call. Each method lists only the kinds meant for it and sends all others to its
 * default branch, so an instance gives its intended result only through the interface its kind
 * belongs to. For example kind 14 used as a parameters parser reaches
 * AesGcmHkdfStreamingProtoSerialization.c, while the same instance called through get() would
 * reach AesGcmSivKeyManager.c.
 */
package lib.page.core;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;

public final class TinkAesFunction implements KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, AesGcmSiv.ThrowingSupplier {
    // Selects which Tink call this instance forwards to.
    public final int kind;

    /**
     * The kind is the only state, so an instance never changes after construction.
     */
    public TinkAesFunction(int i) {
        this.kind = i;
    }

    /**
     * One method serves both ThrowingSupplier interfaces. Kinds come in groups of four: 1 to 4 for
     * AesEaxKeyManager, 9 to 12 for AesGcmHkdfStreamingKeyManager, 17 to 20 for AesGcmKeyManager,
     * and 25 to 28 for the GCM-SIV classes; everything else falls to AesGcmSivKeyManager.c.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return AesEaxKeyManager.e();
            case 2:
                return AesEaxKeyManager.d();
            case 3:
                return AesEaxKeyManager.a();
            case 4:
                return AesEaxKeyManager.b();
            case 9:
                return AesGcmHkdfStreamingKeyManager.b();
            case 10:
                return AesGcmHkdfStreamingKeyManager.d();
            case 11:
                return AesGcmHkdfStreamingKeyManager.c();
            case 12:
                return AesGcmHkdfStreamingKeyManager.e();
            case 17:
                return AesGcmKeyManager.a();
            case 18:
                return AesGcmKeyManager.e();
            case 19:
                return AesGcmKeyManager.d();
            case 20:
                return AesGcmKeyManager.b();
            case 25:
                // Kind 25 uses the subtle AesGcmSiv class rather than the key manager used by
                // kinds 26 to 28 and the default.
                return com.google.crypto.tink.aead.subtle.AesGcmSiv.a();
            case 26:
                return AesGcmSivKeyManager.e();
            case 27:
                return AesGcmSivKeyManager.b();
            case 28:
                return AesGcmSivKeyManager.d();
            default:
                return AesGcmSivKeyManager.c();
        }
    }

    /**
     * Kind 0 parses an AES-CTR-HMAC streaming key, 8 an AES-EAX key, 16 an AES-GCM-HKDF streaming
     * key, and any other kind an AES-GCM key; the serialization is cast to ProtoKeySerialization,
     * so another Serialization type throws ClassCastException.
     */
    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        switch (this.kind) {
            case 0:
                return AesCtrHmacStreamingProtoSerialization.b((ProtoKeySerialization) serialization, secretKeyAccess);
            case 8:
                return AesEaxProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
            case 16:
                return AesGcmHkdfStreamingProtoSerialization.a((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return AesGcmProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    /**
     * Kind 6 parses AES-EAX parameters, 14 AES-GCM-HKDF streaming parameters, and any other kind
     * AES-GCM parameters, each after a cast to ProtoParametersSerialization.
     */
    @Override
    public final Parameters parseParameters(Serialization serialization) {
        switch (this.kind) {
            case 6:
                return AesEaxProtoSerialization.a((ProtoParametersSerialization) serialization);
            case 14:
                return AesGcmHkdfStreamingProtoSerialization.c((ProtoParametersSerialization) serialization);
            default:
                return AesGcmProtoSerialization.b((ProtoParametersSerialization) serialization);
        }
    }

    /**
     * Kind 7 serializes an AesEaxKey and 15 an AesGcmHkdfStreamingKey; any other kind treats the
     * key as an AesGcmKey, so a key of another type fails the cast.
     */
    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        switch (this.kind) {
            case 7:
                return AesEaxProtoSerialization.b((AesEaxKey) key, secretKeyAccess);
            case 15:
                return AesGcmHkdfStreamingProtoSerialization.b((AesGcmHkdfStreamingKey) key, secretKeyAccess);
            default:
                return AesGcmProtoSerialization.c((AesGcmKey) key, secretKeyAccess);
        }
    }

    /**
     * Kind 5 serializes AES-EAX parameters, 13 AES-GCM-HKDF streaming parameters, and other kinds
     * AES-GCM parameters, again relying on a cast to the matching parameters class.
     */
    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        switch (this.kind) {
            case 5:
                return AesEaxProtoSerialization.d((AesEaxParameters) parameters);
            case 13:
                return AesGcmHkdfStreamingProtoSerialization.d((AesGcmHkdfStreamingParameters) parameters);
            default:
                return AesGcmProtoSerialization.a((AesGcmParameters) parameters);
        }
    }
}
