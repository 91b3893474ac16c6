/*
 * Implements many single-method callback interfaces in one class, covering media extraction and
 * caching, Tink key handling, OkHttp logging, Play services tasks, Compose color spaces, activity
 * results and Firebase components. Each method delegates to a library static method or
 * constructor. The variant, fixed at construction, changes the outcome only in constructPrimitive,
 * get, invoke and log; the other methods behave the same for all variants. Inputs are cast to the
 * concrete types each method needs, so a value of another type throws ClassCastException.
 */
package lib.page.core;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.datasource.DataSpec;

import com.chartboost.chartboostmediationsdk.network.ChartboostMediationNetworking;
import com.chartboost.core.network.ChartboostCoreNetworking;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.security.GeneralSecurityException;
import java.util.List;

import lib.page.core.permissions.CommonPermissionBottomSheetDialog;

import okhttp3.logging.HttpLoggingInterceptor;


public final class MultiSdkCallback implements ChunkExtractor.Factory, CacheKeyFactory, androidx.media3.datasource.cache.CacheKeyFactory, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, HttpLoggingInterceptor.Logger, OnSuccessListener, OnFailureListener, Bundleable.Creator, DoubleFunction, ActivityResultCallback, ComponentRegistrarProcessor {
    /**
     * Read only by the switch statements; a value without a matching case takes that switch's
     * default or fall-through path.
     */
    public final int variant;

    public MultiSdkCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return androidx.media3.datasource.cache.CacheKeyFactory.a(dataSpec);
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The default label comes first but still catches only variants without a case of their
        // own. So any value except 5, 26, 27 and 28 builds a ChunkedHmacImpl from an HmacKey.
        switch (this.variant) {
            default: {
                return new ChunkedHmacImpl((HmacKey)key);
            }
            case 5: {
                return ChaCha20Poly1305KeyManager.a((ChaCha20Poly1305Key)key);
            }
            case 26: {
                return PrfMac.create((HmacKey)key);
            }
            case 27: {
                return ConfigurationFips140v2.d((RsaSsaPssPrivateKey)key);
            }
            // Variant 28 has an empty case, so it leaves the switch and reaches the public-key
            // construction below.
            case 28: 
        }
        return ConfigurationFips140v2.b((RsaSsaPssPublicKey)key);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(trackType, format, enableEventMessageTrack, list, trackOutput, playerId);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.a(bundle);
    }

    @Override
    public final Object get() {
        // Variant 3 takes ChaCha20Poly1305KeyManager.c; every other value takes b.
        switch (this.variant) {
            case 3: {
                return ChaCha20Poly1305KeyManager.c();
            }
        }
        return ChaCha20Poly1305KeyManager.b();
    }

    @Override
    public final double invoke(double d) {
        // Same layout as constructPrimitive: variants 18 to 21 each have their own ColorSpaces
        // function, 22 falls through to d, and every other value goes to a.
        switch (this.variant) {
            default: {
                return ColorSpaces.a(d);
            }
            case 18: {
                return ColorSpaces.b(d);
            }
            case 19: {
                return ColorSpaces.e(d);
            }
            case 20: {
                return ColorSpaces.c(d);
            }
            case 21: {
                return ColorSpaces.f(d);
            }
            case 22: 
        }
        return ColorSpaces.d(d);
    }

    @Override
    public final void log(String message) {
        // Only variant 10 sends the message to ChartboostCoreNetworking; all other variants send
        // it to ChartboostMediationNetworking.
        switch (this.variant) {
            case 10: {
                ChartboostCoreNetworking.a(message);
                return;
            }
        }
        ChartboostMediationNetworking.a(message);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Boolean whatever the variant, so the launcher using this callback
        // must deliver a Boolean.
        CommonPermissionBottomSheetDialog.handlePermissionResult((Boolean)result);
    }

    /**
     * Takes no action, so a failed task reports nothing through this callback.
     */
    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final void onSuccess(Object result) {
        // Every branch only casts the result to Void, which has no instances, so a null result
        // passes and any non-null result throws ClassCastException.
        switch (this.variant) {
            case 14: {
                Void unused = (Void)result;
                return;
            }
            case 15: {
                Void unused = (Void)result;
                return;
            }
            case 12: {
                Void unused = (Void)result;
                return;
            }
        }
        Void unused = (Void)result;
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // The four Tink serialization methods handle ChaCha20-Poly1305 for every variant; their
        // casts require proto-based serializations and ChaCha20Poly1305 keys or parameters.
        return ChaCha20Poly1305ProtoSerialization.b((ProtoKeySerialization)serialization, secretKeyAccess);
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        return ChaCha20Poly1305ProtoSerialization.d((ProtoParametersSerialization)serialization);
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Applies no filtering of its own to the registrar's components.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        return ChaCha20Poly1305ProtoSerialization.a((ChaCha20Poly1305Key)key, secretKeyAccess);
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        return ChaCha20Poly1305ProtoSerialization.c((ChaCha20Poly1305Parameters)parameters);
    }

    public MultiSdkCallback(SwitchFunction switchFunction, int variant) {
        this.variant = variant;
    }

    @Override
    public final String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        return CacheKeyFactory.b(dataSpec);
    }
}
