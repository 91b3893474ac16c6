/*
 * Serves as one function object for several Tink registration interfaces: key and parameter
 * parsing and serialization, primitive construction and throwing suppliers, plus a media3
 * extractor factory. Each interface method switches on the same selector but recognizes its own
 * set of values, so an instance behaves as intended only through the interface its selector was
 * chosen for. Inside each method an unlisted selector falls to that method's default branch, which
 * casts its input to the AES-CTR-HMAC AEAD or streaming types, or to the AES-CMAC PRF type.
 */
package lib.page.core;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveAdapter implements ExtractorsFactory, PrimitiveConstructor.PrimitiveConstructionFunction,
        TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction {
    /**
     * The values named across the switches run from 1 to 25, and no value is named in two methods;
     * createExtractors ignores the selector entirely.
     */
    public final int selector;

    public TinkPrimitiveAdapter(int i2) {
        this.selector = i2;
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        switch (this.selector) {
            case 12:
                return AesCmacPrfProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
            case 16:
                return AesCmacProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return AesCtrHmacAeadProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        switch (this.selector) {
            case 10:
                return AesCmacPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
            case 14:
                return AesCmacProtoSerialization.d((ProtoParametersSerialization) serialization);
            case 20:
                return AesCtrHmacAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
            default:
                return AesCtrHmacStreamingProtoSerialization.a((ProtoParametersSerialization) serialization);
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        switch (this.selector) {
            case 11:
                return AesCmacPrfProtoSerialization.a((AesCmacPrfKey) key, secretKeyAccess);
            case 15:
                return AesCmacProtoSerialization.b((AesCmacKey) key, secretKeyAccess);
            case 21:
                return AesCtrHmacAeadProtoSerialization.c((AesCtrHmacAeadKey) key, secretKeyAccess);
            default:
                return AesCtrHmacStreamingProtoSerialization.d((AesCtrHmacStreamingKey) key, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) {
        switch (this.selector) {
            case 9:
                return AesCmacPrfProtoSerialization.d((AesCmacPrfParameters) parameters);
            case 13:
                return AesCmacProtoSerialization.a((AesCmacParameters) parameters);
            case 19:
                return AesCtrHmacAeadProtoSerialization.b((AesCtrHmacAeadParameters) parameters);
            default:
                return AesCtrHmacStreamingProtoSerialization.c((AesCtrHmacStreamingParameters) parameters);
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.selector) {
            case 1:
                return XAesGcm.create((XAesGcmKey) key);
            case 2:
                return LegacyFullAead.create((LegacyProtoKey) key);
            case 3:
                return AesCmacKeyManager.d((AesCmacKey) key);
            case 4:
                return AesCmacKeyManager.b((AesCmacKey) key);
            default:
                return AesCmacPrfKeyManager.c((AesCmacPrfKey) key);
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        switch (this.selector) {
            case 5:
                return AesCmacKeyManager.e();
            case 6:
                return AesCmacKeyManager.c();
            case 7:
                return AesCmacPrfKeyManager.a();
            case 17:
                return AesCtrHmacAeadKeyManager.a();
            case 18:
                return AesCtrHmacAeadKeyManager.b();
            case 23:
                return AesCtrHmacStreamingKeyManager.d();
            case 24:
                return AesCtrHmacStreamingKeyManager.a();
            case 25:
                return AesCtrHmacStreamingKeyManager.c();
            default:
                return AesCtrHmacStreamingKeyManager.b();
        }
    }
}
