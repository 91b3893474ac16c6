/*
 * Implements many single-method callback interfaces in one class, with a single int mode deciding
 * what each method does. An instance is therefore meaningful only for the interface its mode was
 * chosen for. isValid holds numeric range checks used with div JSON parsers. The Tink methods
 * serialize and parse ECDSA keys and parameters or return key-manager objects. release and
 * onTrackSelectionsInvalidated forward to static media methods. A mode outside a method's own
 * cases falls into that method's default branch rather than failing.
 */
package lib.page.core;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div2.DivTextRangeJsonParser;
import com.yandex.div2.DivTextRangeMaskParticlesJsonParser;
import com.yandex.div2.DivTimerJsonParser;
import com.yandex.div2.DivTooltipJsonParser;
import com.yandex.div2.DivVideoJsonParser;
import com.yandex.div2.DivVisibilityActionJsonParser;

public final class TinkAndMediaAdapter implements ValueValidator, TrackSelector.InvalidationListener, androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, io.bidmachine.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference, androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    /**
     * Fixed at construction and read by every method. The explicit cases of different methods
     * never share a number (0 to 14, 16, 18, 19, 23, 24, 27, 28), so each of those modes selects
     * exactly one explicit branch.
     */
    public final int mode;

    private final void noOp() {
    }

    public TinkAndMediaAdapter(int i) {
        this.mode = i;
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Mode 23 serializes an EcdsaPublicKey through EcdsaProtoSerialization.c. Every other mode
        // casts the key to EcdsaPrivateKey and uses b, so passing a public key with any other mode
        // fails the cast.
        switch (this.mode) {
            case 23:
                return EcdsaProtoSerialization.c((EcdsaPublicKey) key, secretKeyAccess);
            default:
                return EcdsaProtoSerialization.b((EcdsaPrivateKey) key, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // Mode 24 parses with EcdsaProtoSerialization.e and every other mode with f. Both receive
        // the serialization cast to ProtoKeySerialization and the access token unchanged.
        switch (this.mode) {
            case 24:
                return EcdsaProtoSerialization.e((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return EcdsaProtoSerialization.f((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Each case unboxes the value, so a null, or a Long where a Double is expected (or the
        // reverse), throws instead of returning false. Modes 0, 6, 11 and 12 need a strictly
        // positive long, so 0 is rejected and 1 accepted. Modes 1 to 3, 5, 7, 9, 10, 13 and 14
        // also accept zero but reject any negative value.
        switch (this.mode) {
            case 0:
                long longValue = ((Long) obj).longValue();
                Expression expression = DivTextRangeJsonParser.a;
                return longValue > 0;
            case 1:
                long longValue2 = ((Long) obj).longValue();
                Expression expression2 = DivTextRangeJsonParser.a;
                return longValue2 >= 0;
            case 2:
                long longValue3 = ((Long) obj).longValue();
                Expression expression3 = DivTextRangeJsonParser.a;
                return longValue3 >= 0;
            case 3:
                long longValue4 = ((Long) obj).longValue();
                Expression expression4 = DivTextRangeJsonParser.a;
                return longValue4 >= 0;
            case 4:
                double doubleValue = ((Double) obj).doubleValue();
                Expression expression5 = DivTextRangeMaskParticlesJsonParser.a;
                // The range is half-open: 0.0 is rejected while 1.0 passes, and 0.5 is valid.
                return 0.0d < doubleValue && doubleValue <= 1.0d;
            case 5:
                long longValue5 = ((Long) obj).longValue();
                Expression expression6 = DivTimerJsonParser.a;
                return longValue5 >= 0;
            case 6:
                long longValue6 = ((Long) obj).longValue();
                Expression expression7 = DivTimerJsonParser.a;
                return longValue6 > 0;
            case 7:
                long longValue7 = ((Long) obj).longValue();
                Expression expression8 = DivTooltipJsonParser.a;
                return longValue7 >= 0;
            case 8:
                double doubleValue2 = ((Double) obj).doubleValue();
                Expression expression9 = DivVideoJsonParser.a;
                // Unlike mode 4, both ends are included, so 0.0 and 1.0 are both valid.
                return 0.0d <= doubleValue2 && doubleValue2 <= 1.0d;
            case 9:
                long longValue8 = ((Long) obj).longValue();
                Expression expression10 = DivVideoJsonParser.a;
                return longValue8 >= 0;
            case 10:
                long longValue9 = ((Long) obj).longValue();
                Expression expression11 = DivVideoJsonParser.a;
                return longValue9 >= 0;
            case 11:
                return ((Long) obj).longValue() > 0;
            case 12:
                return ((Long) obj).longValue() > 0;
            case 13:
                long longValue10 = ((Long) obj).longValue();
                Expression expression12 = DivVisibilityActionJsonParser.a;
                return longValue10 >= 0;
            case 14:
                long longValue11 = ((Long) obj).longValue();
                Expression expression13 = DivVisibilityActionJsonParser.a;
                return longValue11 >= 0;
            default:
                long longValue12 = ((Long) obj).longValue();
                Expression expression14 = DivVisibilityActionJsonParser.a;
                // Every other mode, including any number not listed above, checks the closed range
                // 1 to 100: 1 and 100 pass, while 0 and 101 fail.
                return 0 < longValue12 && longValue12 <= 100;
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) {
        // Does not depend on mode: it always casts to EcdsaParameters, so any other Parameters
        // type throws ClassCastException.
        return EcdsaProtoSerialization.d((EcdsaParameters) parameters);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) {
        // Also independent of mode; the serialization must be a ProtoParametersSerialization or
        // the cast throws.
        return EcdsaProtoSerialization.a((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        // Mode 27 returns EcdsaSignKeyManager.c and mode 28 returns EcdsaSignKeyManager.b. Every
        // other mode returns EciesAeadHkdfPrivateKeyManager.b. Each result is handed back as a
        // plain Object.
        switch (this.mode) {
            case 27:
                return EcdsaSignKeyManager.c();
            case 28:
                return EcdsaSignKeyManager.b();
            default:
                return EciesAeadHkdfPrivateKeyManager.b();
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        // This one method satisfies all three DrmSessionReference interfaces, because they share
        // the release signature. Mode 18 calls the exoplayer2 DrmSessionReference.a. Mode 19
        // returns without any call, and every other mode calls the media3 DrmSessionReference.b.
        switch (this.mode) {
            case 18:
                DrmSessionManager.DrmSessionReference.a();
                return;
            case 19:
                return;
            default:
                androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference.b();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        // One method satisfies both the exoplayer2 and the media3 InvalidationListener. Mode 16
        // calls the exoplayer2 DownloadHelper.d, and any other mode calls the media3
        // DownloadHelper.b.
        switch (this.mode) {
            case 16:
                DownloadHelper.d();
                return;
            default:
                androidx.media3.exoplayer.offline.DownloadHelper.b();
                return;
        }
    }
}
