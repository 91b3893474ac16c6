/*
 * Implements six Tink function interfaces and one Compose callback in one class, with keyType
 * choosing which library routine each Tink method calls. The case numbers are split across methods
 * with no overlap, so each keyType value names one routine of one interface. A caller is expected
 * to use an instance only through the interface its keyType belongs to; calling another method
 * sends it to that method's default branch instead. shouldPause ignores keyType altogether.
 */
package lib.page.core;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtEcdsaPrivateKey;
import com.google.crypto.tink.jwt.JwtEcdsaSignKeyManager;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtHmacKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssSignKeyManager;
import com.google.crypto.tink.jwt.internal.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;

import java.security.GeneralSecurityException;

public final class TinkKeyFunctions
    implements KeyParser.KeyParsingFunction,
    KeySerializer.KeySerializationFunction,
    PrimitiveConstructor.PrimitiveConstructionFunction,
    TinkBugException.ThrowingSupplier,
    ParametersSerializer.ParametersSerializationFunction,
    ParametersParser.ParametersParsingFunction,
    ShouldPauseCallback {
    /**
     * Ranges over 0 to 23 in the cases below: 0, 2, 11, 13, 18 and 20 for key parsing, 1, 10, 12,
     * 17 and 19 for key serialization, 8 and 15 for parameter serialization, 9 and 16 for
     * parameter parsing, 4 and 5 for get, and 3, 7, 14, 21, 22 and 23 for primitive construction.
     */
    public final int keyType;

    public TinkKeyFunctions(int keyType) {
        this.keyType = keyType;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Each case casts the key to the type its routine expects, so a key of the wrong class
        // throws ClassCastException rather than GeneralSecurityException.
        switch (keyType) {
            case 3:
                return JwtEcdsaSignKeyManager.createFullPrimitive((JwtEcdsaPrivateKey) key);
            case 7:
                return JwtHmacKeyManager.a((JwtHmacKey) key);
            case 14:
                return JwtRsaSsaPkcs1SignKeyManager.createFullPrimitive((JwtRsaSsaPkcs1PrivateKey) key);
            case 21:
                return JwtRsaSsaPssSignKeyManager.createFullPrimitive((JwtRsaSsaPssPrivateKey) key);
            case 22:
                return HkdfStreamingPrf.create((HkdfPrfKey) key);
            case 23:
                return KmsAeadKeyManager.a((LegacyKmsAeadKey) key);
            // Any keyType not listed, for example 0, reaches this branch and treats the key as a
            // LegacyKmsEnvelopeAeadKey.
            default:
                return KmsEnvelopeAeadKeyManager.b((LegacyKmsEnvelopeAeadKey) key);
        }
    }

    @Override
    public Object get() {
        // Serves as a TinkBugException.ThrowingSupplier, returning whatever value the chosen
        // JwtHmacKeyManager routine returns.
        switch (keyType) {
            case 4:
                return JwtHmacKeyManager.c();
            case 5:
                return JwtHmacKeyManager.b();
            // Any keyType other than 4 or 5, for example 6, calls JwtHmacKeyManager.d.
            default:
                return JwtHmacKeyManager.d();
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access)
        throws GeneralSecurityException {
        // The cast requires a ProtoKeySerialization; any other Serialization subtype throws
        // ClassCastException before the switch.
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        switch (keyType) {
            case 0:
                return JwtEcdsaProtoSerialization.a(protoSerialization, access);
            case 2:
                return JwtEcdsaProtoSerialization.f(protoSerialization, access);
            case 11:
                return JwtRsaSsaPkcs1ProtoSerialization.a(protoSerialization, access);
            case 13:
                return JwtRsaSsaPkcs1ProtoSerialization.c(protoSerialization, access);
            case 18:
                return JwtRsaSsaPssProtoSerialization.f(protoSerialization, access);
            case 20:
                return JwtRsaSsaPssProtoSerialization.a(protoSerialization, access);
            // All other keyType values, including ones meant for other interfaces such as 3, are
            // parsed as a legacy KMS envelope AEAD key.
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.d(protoSerialization, access);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization)
        throws GeneralSecurityException {
        // Like parseKey, this needs the proto form, here a ProtoParametersSerialization.
        ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
        switch (keyType) {
            case 9:
                return JwtRsaSsaPkcs1ProtoSerialization.e(protoSerialization);
            case 16:
                return JwtRsaSsaPssProtoSerialization.d(protoSerialization);
            // Any keyType other than 9 or 16 parses legacy KMS envelope AEAD parameters.
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.a(protoSerialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access)
        throws GeneralSecurityException {
        // The public and private key cases differ only in the cast; for example 10 expects a
        // JwtRsaSsaPkcs1PublicKey and 12 a JwtRsaSsaPkcs1PrivateKey.
        switch (keyType) {
            case 1:
                return JwtEcdsaProtoSerialization.b((JwtEcdsaPrivateKey) key, access);
            case 10:
                return JwtRsaSsaPkcs1ProtoSerialization.d((JwtRsaSsaPkcs1PublicKey) key, access);
            case 12:
                return JwtRsaSsaPkcs1ProtoSerialization.f((JwtRsaSsaPkcs1PrivateKey) key, access);
            case 17:
                return JwtRsaSsaPssProtoSerialization.e((JwtRsaSsaPssPublicKey) key, access);
            case 19:
                return JwtRsaSsaPssProtoSerialization.c((JwtRsaSsaPssPrivateKey) key, access);
            // A keyType outside 1, 10, 12, 17 and 19 serializes the key as a
            // LegacyKmsEnvelopeAeadKey, so passing any other key class here throws
            // ClassCastException.
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.b((LegacyKmsEnvelopeAeadKey) key, access);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters)
        throws GeneralSecurityException {
        // 8 selects RSA SSA PKCS1 parameters and 15 RSA SSA PSS parameters; each cast must match
        // the parameters passed.
        switch (keyType) {
            case 8:
                return JwtRsaSsaPkcs1ProtoSerialization.b((JwtRsaSsaPkcs1Parameters) parameters);
            case 15:
                return JwtRsaSsaPssProtoSerialization.b((JwtRsaSsaPssParameters) parameters);
            // Any other keyType treats the parameters as LegacyKmsEnvelopeAeadParameters.
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.c((LegacyKmsEnvelopeAeadParameters) parameters);
        }
    }

    @Override
    public boolean shouldPause() {
        // Returns the static LayoutNodeSubcompositionsState.a result for every instance, whatever
        // its keyType.
        return LayoutNodeSubcompositionsState.a();
    }
}
