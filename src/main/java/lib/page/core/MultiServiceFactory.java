/*
 * One int-tagged class implementing many unrelated callback interfaces: Tink primitive
 * construction, key and parameters serialization and parsing, a throwing supplier, an extractor
 * factory, a bundle creator, an encoder factory, an integer listener and a double function.
 * Methods that switch read the same final mode and use it to pick one static call. Methods without
 * a switch ignore mode entirely. A mode value only matters to the method whose switch names it.
 * Every switching method sends unnamed values to its default branch, so an instance built for one
 * interface still answers the others through their defaults.
 */
package lib.page.core;

import android.os.Bundle;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.w7;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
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
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.PsExtractor;

import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;

public final class MultiServiceFactory implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ExtractorsFactory, Bundleable.Creator, EncoderFactory, w7, DoubleFunction {
    /**
     * Set once by the constructor. Values named in cases below are 0–7, 9, 13 and 16–24; any other
     * value reaches every switching method's default branch.
     */
    public final int mode;

    @Override
    public Object constructPrimitive(final Key key) throws GeneralSecurityException {
        switch (this.mode) {
            default: {
                return LegacyFullVerify.create((LegacyProtoKey)key);
            }
            case 9: {
                return LegacyFullSign.create((LegacyProtoKey)key);
            }
            case 7: {
                return LegacyFullPrf.create((LegacyProtoKey)key);
            }
            case 2: {
                return PrfBasedKeyDeriver.create((PrfBasedKeyDerivationKey)key);
            }
        }
    }
    
    @Override
    public void a(Object obj) {
        int mode = this.mode;
        int value = (Integer) obj;
        switch (mode) {
            default:
                Rewarded.a(value);
                break;
            case 13:
                Rewarded.b(value);
                break;
        }
    }

    @Override
    public Encoder createEncoder(final Executor executor, final EncoderConfig encoderConfig) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig);
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[] { new PsExtractor() };
    }
    
    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        return Rating.a(bundle);
    }

    @Override
    public Object get() {
        switch (this.mode) {
            default: {
                return RsaSsaPkcs1SignKeyManager.e();
            }
            case 24: {
                return RsaSsaPkcs1SignKeyManager.d();
            }
            case 23: {
                return RsaSsaPkcs1SignKeyManager.b();
            }
            case 22: {
                return RsaSsaPkcs1SignKeyManager.c();
            }
            case 1: {
                return PredefinedStreamingAeadParameters.f();
            }
            case 0: {
                return PredefinedStreamingAeadParameters.b();
            }
        }
    }

    @Override
    public double invoke(final double d) {
        return Rgb.e(d);
    }
    
    @Override
    public Key parseKey(final Serialization serialization, final SecretKeyAccess secretKeyAccess) {
        final int mode = this.mode;
        final ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization)serialization;
        switch (mode) {
            default: {
                return RsaSsaPssProtoSerialization.a(protoKeySerialization, secretKeyAccess);
            }
            case 21: {
                return RsaSsaPkcs1ProtoSerialization.f(protoKeySerialization, secretKeyAccess);
            }
            case 19: {
                return RsaSsaPkcs1ProtoSerialization.d(protoKeySerialization, secretKeyAccess);
            }
            case 6: {
                return PrfBasedKeyDerivationKeyProtoSerialization.b(protoKeySerialization, secretKeyAccess);
            }
        }
    }

    @Override
    public Parameters parseParameters(final Serialization serialization) {
        final int mode = this.mode;
        final ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization)serialization;
        switch (mode) {
            default: {
                return RsaSsaPssProtoSerialization.b(protoParametersSerialization);
            }
            case 17: {
                return RsaSsaPkcs1ProtoSerialization.b(protoParametersSerialization);
            }
            case 4: {
                return PrfBasedKeyDerivationKeyProtoSerialization.c(protoParametersSerialization);
            }
        }
    }

    @Override
    public Serialization serializeKey(final Key key, final SecretKeyAccess secretKeyAccess) {
        switch (this.mode) {
            default: {
                return RsaSsaPssProtoSerialization.d((RsaSsaPssPublicKey)key, secretKeyAccess);
            }
            case 20: {
                return RsaSsaPkcs1ProtoSerialization.c((RsaSsaPkcs1PrivateKey)key, secretKeyAccess);
            }
            case 18: {
                return RsaSsaPkcs1ProtoSerialization.a((RsaSsaPkcs1PublicKey)key, secretKeyAccess);
            }
            case 5: {
                return PrfBasedKeyDerivationKeyProtoSerialization.d((PrfBasedKeyDerivationKey)key, secretKeyAccess);
            }
        }
    }

    @Override
    public Serialization serializeParameters(final Parameters parameters) {
        switch (this.mode) {
            default: {
                return RsaSsaPssProtoSerialization.c((RsaSsaPssParameters)parameters);
            }
            case 16: {
                return RsaSsaPkcs1ProtoSerialization.e((RsaSsaPkcs1Parameters)parameters);
            }
            case 3: {
                return PrfBasedKeyDerivationKeyProtoSerialization.a((PrfBasedKeyDerivationParameters)parameters);
            }
        }
    }
    
    /**
     * The only constructor; since mode is final, an instance's branch choices never change after
     * this.
     */
    public MultiServiceFactory(final int mode) {
        this.mode = mode;
    }
}
