/*
 * Tink key-creation callback that builds a key of one fixed type from a stream of random bytes,
 * with keyType choosing which key manager's from-randomness factory runs. The caller's Parameters
 * object is cast to that type's parameters class and passed on with the randomness stream, the
 * optional ID requirement and the secret-key access token. The factory's key is returned as is,
 * and any GeneralSecurityException it throws propagates to the caller.
 */
package lib.page.core;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class KeyFromRandomnessCreator implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    /**
     * Codes 0 to 7 select AES-CTR-HMAC AEAD, AES-GCM-HKDF streaming, AES-GCM, AES-GCM-SIV,
     * AES-SIV, Ed25519, HMAC and HMAC PRF in that order; every other value selects
     * XChaCha20-Poly1305.
     */
    public final int keyType;

    public KeyFromRandomnessCreator(int keyType) {
        this.keyType = keyType;
    }

    @Override
    public Key createKeyFromRandomness(
        Parameters parameters,
        InputStream randomness,
        Integer idRequirementOrNull,
        SecretKeyAccess access
    ) throws GeneralSecurityException {
        // The Parameters passed in must match the chosen type, for example AesGcmParameters when
        // keyType is 2; a mismatch throws ClassCastException rather than GeneralSecurityException.
        return switch (keyType) {
            case 0 -> AesCtrHmacAeadKeyManager.createAesCtrHmacAeadKeyFromRandomness(
                (AesCtrHmacAeadParameters) parameters, randomness, idRequirementOrNull, access
            );
            case 1 -> AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness(
                (AesGcmHkdfStreamingParameters) parameters, randomness, idRequirementOrNull, access
            );
            case 2 -> AesGcmKeyManager.createAesGcmKeyFromRandomness(
                (AesGcmParameters) parameters, randomness, idRequirementOrNull, access
            );
            case 3 -> AesGcmSivKeyManager.createAesGcmSivKeyFromRandomness(
                (AesGcmSivParameters) parameters, randomness, idRequirementOrNull, access
            );
            case 4 -> AesSivKeyManager.createAesSivKeyFromRandomness(
                (AesSivParameters) parameters, randomness, idRequirementOrNull, access
            );
            case 5 -> Ed25519PrivateKeyManager.createEd25519KeyFromRandomness(
                (Ed25519Parameters) parameters, randomness, idRequirementOrNull, access
            );
            case 6 -> HmacKeyManager.createHmacKeyFromRandomness(
                (HmacParameters) parameters, randomness, idRequirementOrNull, access
            );
            // Cases 6 and 7 both call createHmacKeyFromRandomness, but on different managers: the
            // MAC manager takes HmacParameters and the PRF manager takes HmacPrfParameters.
            case 7 -> HmacPrfKeyManager.createHmacKeyFromRandomness(
                (HmacPrfParameters) parameters, randomness, idRequirementOrNull, access
            );
            // The default also takes negative and out-of-range codes, so with a wrong keyType the
            // cast fails unless the parameters happen to be XChaCha20Poly1305Parameters.
            default -> XChaCha20Poly1305KeyManager.createXChaChaKeyFromRandomness(
                (XChaCha20Poly1305Parameters) parameters, randomness, idRequirementOrNull, access
            );
        };
    }
}
