/*
 * Adapts Tink's KeyCreator interface so one class can serve many key types. The keyType value,
 * fixed at construction, selects which static method receives the parameters and the Integer id
 * requirement: a key manager's in most cases, or MutableKeyCreationRegistry's for legacy proto
 * parameters. createKey casts the generic Parameters to the subclass its case expects and returns
 * that method's Key unchanged. Any exception, including GeneralSecurityException, propagates to
 * the caller.
 */
package lib.page.core;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.XAesGcmKeyManager;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.internal.HpkePrivateKeyManager;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.JwtEcdsaSignKeyManager;
import com.google.crypto.tink.jwt.JwtHmacKeyManager;
import com.google.crypto.tink.jwt.JwtHmacParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssSignKeyManager;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.PrfBasedDeriverKeyManager;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;

import java.security.GeneralSecurityException;

public final class TinkKeyCreator implements KeyCreator {

    /**
     * Values 0 to 27 each map to one case below. Any other int, negative or 28 and up, falls to
     * the XChaCha20Poly1305 default rather than failing.
     */
    public final int keyType;

    /**
     * No range check happens here, so an out-of-range value only shows up in which key type
     * createKey produces.
     */
    public TinkKeyCreator(int i) {
        keyType = i;
    }

    @Override // com.google.crypto.tink.internal.KeyCreator
    public final Key createKey(Parameters parameters, Integer num) throws GeneralSecurityException {
        switch (keyType) {
            case 0:
                // Cases 0 and 1 separate AES-CMAC from the mac package and AES-CMAC from the prf
                // package; each takes its own parameters class, so they are not interchangeable.
                return AesCmacKeyManager.a((AesCmacParameters) parameters, num);
            case 1:
                return AesCmacPrfKeyManager.b((AesCmacPrfParameters) parameters, num);
            case 2:
                return AesCtrHmacAeadKeyManager.createAesCtrHmacAeadKey((AesCtrHmacAeadParameters) parameters, num);
            case 3:
                // The streaming AEAD types sit at 3 and 5, next to the one-shot AES-CTR-HMAC and
                // AES-GCM AEAD types at 2 and 6; streaming and one-shot parameter classes differ.
                return AesCtrHmacStreamingKeyManager.e((AesCtrHmacStreamingParameters) parameters, num);
            case 4:
                return AesEaxKeyManager.c((AesEaxParameters) parameters, num);
            case 5:
                return AesGcmHkdfStreamingKeyManager.a((AesGcmHkdfStreamingParameters) parameters, num);
            case 6:
                return AesGcmKeyManager.c((AesGcmParameters) parameters, num);
            case 7:
                return AesGcmSivKeyManager.a((AesGcmSivParameters) parameters, num);
            case 8:
                // The only type drawn from the daead package.
                return AesSivKeyManager.newKey((AesSivParameters) parameters, num);
            case 9:
                return ChaCha20Poly1305KeyManager.createChaChaKey((ChaCha20Poly1305Parameters) parameters, num);
            case 10:
                return EcdsaSignKeyManager.a((EcdsaParameters) parameters, num);
            case 11:
                return EciesAeadHkdfPrivateKeyManager.d((EciesParameters) parameters, num);
            case 12:
                return Ed25519PrivateKeyManager.createEd25519Key((Ed25519Parameters) parameters, num);
            case 13:
                return HkdfPrfKeyManager.a((HkdfPrfParameters) parameters, num);
            case 14:
                return HmacKeyManager.createNewHmacKey((HmacParameters) parameters, num);
            case 15:
                return HmacPrfKeyManager.c((HmacPrfParameters) parameters, num);
            case 16:
                // HPKE goes to a key manager in Tink's hybrid.internal package, unlike ECIES at
                // 11.
                return HpkePrivateKeyManager.a((HpkeParameters) parameters, num);
            case 17:
                return JwtEcdsaSignKeyManager.a((JwtEcdsaParameters) parameters, num);
            case 18:
                return JwtHmacKeyManager.e((JwtHmacParameters) parameters, num);
            case 19:
                return JwtRsaSsaPkcs1SignKeyManager.a((JwtRsaSsaPkcs1Parameters) parameters, num);
            case 20:
                return JwtRsaSsaPssSignKeyManager.a((JwtRsaSsaPssParameters) parameters, num);
            case 21:
                // Cases 21 and 22 take the legacy KMS parameter classes, not ordinary AEAD
                // parameters.
                return KmsAeadKeyManager.b((LegacyKmsAeadParameters) parameters, num);
            case 22:
                return KmsEnvelopeAeadKeyManager.a((LegacyKmsEnvelopeAeadParameters) parameters, num);
            case 23:
                // Case 23 is the one path that does not end in a key manager:
                // LegacyProtoParameters are handed to MutableKeyCreationRegistry.a.
                return MutableKeyCreationRegistry.a((LegacyProtoParameters) parameters, num);
            case 24:
                // Key-derivation parameters go to the deriver key manager in the keyderivation
                // internal package.
                return PrfBasedDeriverKeyManager.a((PrfBasedKeyDerivationParameters) parameters, num);
            case 25:
                return RsaSsaPkcs1SignKeyManager.a((RsaSsaPkcs1Parameters) parameters, num);
            case 26:
                return RsaSsaPssSignKeyManager.a((RsaSsaPssParameters) parameters, num);
            case 27:
                return XAesGcmKeyManager.a((XAesGcmParameters) parameters, num);
            default:
                // Reached for keyType 28 and for every other value outside 0 to 27.
                return XChaCha20Poly1305KeyManager.createXChaChaKey((XChaCha20Poly1305Parameters) parameters, num);
        }
    }
}
