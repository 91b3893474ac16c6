/*
 * One class implements many single-method callback interfaces: Tink key and parameter
 * serialization, media extractors and bitmap decoders, consent, task, ad and proxy callbacks. The
 * mode fixed at construction decides which library call the switching methods forward to. Methods
 * without a switch ignore mode. In a switch, any mode not listed goes to the default branch, so
 * for example serializeKey with any mode except 2 uses the AES-SIV serializer. decode turns
 * checked decoding failures into an undeclared throw through sneakyThrow.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.room.support.AutoCloser;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.w7;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.datasource.BitmapUtil;
import io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder;
import io.bidmachine.media3.exoplayer.image.ImageDecoderException;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.amr.AmrExtractor;

import java.io.IOException;
import java.lang.reflect.Method;

import lib.page.core.util.CLog;
import lib.weather.base.BaseIntroActivity;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

/**
 * 여러 인터페이스의 콜백을 받아서 공통으로 처리하도록 함
 */
public final class MultiCallback
        implements ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        TinkBugException.ThrowingSupplier,
        ExtractorsFactory, AssertionErrorHandler, ProxyUtils.ProxyMethodHandler, Bundleable.Creator,
        AutoCloser.Watch, w7, HyBid.InitialisationListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener, BaseApplication2.OnShowAdCompleteListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, BitmapFactoryImageDecoder.BitmapDecoder, androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder {
    /**
     * Mode values apply across every interface. 0 to 3 choose AES-GCM-SIV in serializeParameters,
     * parseParameters, serializeKey and parseKey respectively. 5, 13, 17, 18, 22, 23, 25 and 28
     * choose branches in the other methods.
     */
    public final int mode;

    public MultiCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public long getMillis() {
        return AutoCloser.a();
    }

    @Override
    public void a(Object obj) {
        switch (this.mode) {
            case 17:
                // obj is unboxed to int, so a null or non-Integer argument throws before Banner is
                // called. Mode 17 goes to a, 18 to c, and every other mode to b.
                Banner.a((int)obj);
                break;
            case 18:
                Banner.c((int)obj);
                break;
            default:
                Banner.b((int)obj);
                break;
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        switch (this.mode) {
            case 2:
                // Only mode 2 serializes AES-GCM-SIV keys. With any other mode the key is cast to
                // AesSivKey, so an AesGcmSivKey passed under the wrong mode throws
                // ClassCastException.
                return AesGcmSivProtoSerialization.c((AesGcmSivKey) key, (SecretKeyAccess) access);
            default:
                return AesSivProtoSerialization.c((AesSivKey) key, (SecretKeyAccess) access);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        switch (this.mode) {
            case 0:
                // Only mode 0 handles AES-GCM-SIV parameters. Every other mode casts to
                // AesSivParameters.
                return AesGcmSivProtoSerialization.d((AesGcmSivParameters) parameters);
            default:
                return AesSivProtoSerialization.d((AesSivParameters) parameters);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        switch (this.mode) {
            case 1:
                // Only mode 1 parses AES-GCM-SIV parameters. Other modes parse the serialization
                // as AES-SIV.
                return AesGcmSivProtoSerialization.a((ProtoParametersSerialization) serialization);
            default:
                return AesSivProtoSerialization.b((ProtoParametersSerialization) serialization);
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) {
        switch (this.mode) {
            case 3:
                // Only mode 3 parses AES-GCM-SIV keys. Other modes parse the serialization as an
                // AES-SIV key.
                return AesGcmSivProtoSerialization.b((ProtoKeySerialization) serialization, (SecretKeyAccess) access);
            default:
                return AesSivProtoSerialization.a((ProtoKeySerialization) serialization, (SecretKeyAccess) access);
        }
    }

    @Override
    public Object constructPrimitive(Key key) {
        // Ignores mode and always builds the primitive from an AES-SIV key.
        return AesSivKeyManager.a((AesSivKey) key);
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 5:
                // Mode 5 returns AesSivKeyManager.c(), and every other mode returns
                // AesSivKeyManager.b().
                return AesSivKeyManager.c();
            default:
                return AesSivKeyManager.b();
        }
    }

    @Override
    public void handleError(AssertionError error) {
        Assert.a(error);
    }

    @Override
    public Object handleMethod(Object proxy, Method method, Object[] args) {
        switch (this.mode) {
            case 13:
                // Mode 13 routes proxied calls to AtomManager.a, and any other mode to
                // AtomManager.b.
                return AtomManager.a(proxy, method, args);
            default:
                return AtomManager.b(proxy, method, args);
        }
    }

    @Override
    public void onInitialisationFinished(boolean result) {
        // The initialisation outcome is only logged. No other action follows on success or
        // failure.
        StringBuilder sb = new StringBuilder();
        sb.append("init Result : ");
        sb.append(result);
        CLog.v(sb.toString());
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        BaseActivity2.onConsentInfoFailure(error);
    }

    @Override
    public void onComplete(Task task) {
        // Mode 22 hands the task to BaseActivity2. Mode 25 and every other mode only log success
        // or failure, at error and debug level respectively.
        switch (mode) {
            case 22:
                BaseActivity2.onFcmTokenFetched(task);
                break;
            case 25:
                boolean compatibleAndroidGo = BaseApplication2.COMPATIBLE_ANDROID_GO;
                if (task.isSuccessful()) {
                    CLog.e("Success ");
                } else {
                    CLog.e("Failed");
                }
                break;
            default:
                boolean compatibleAndroidGo2 = BaseApplication2.COMPATIBLE_ANDROID_GO;
                if (task.isSuccessful()) {
                    CLog.d("DEVTAG","taskSuccess");
                } else {
                    CLog.d("DEVTAG","taskFailed");
                }
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        BaseActivity2.onLoadFormFailure(formError);
    }

    @Override
    public void onAdComplete() {
        switch (mode) {
            // Mode 23 reports a shown open ad to BaseActivity2. Any other mode notifies
            // BaseIntroActivity instead.
            case 23:
                BaseActivity2.onOpenAdShown();
                break;
            default:
                BaseIntroActivity.onAdShowComplete();
                break;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new array holding a fresh AmrExtractor, whatever the mode, so
        // extractor instances are not shared between calls.
        return new Extractor[]{
                new AmrExtractor()
        };
    }

    // Bundleable.Creator

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Every mode builds AudioAttributes from the bundle.
        switch (mode) {
            default:
                return AudioAttributes.a(bundle);
        }
    }

    // BitmapFactoryImageDecoder.BitmapDecoder
    @Override
    public Bitmap decode(byte[] data, int length) {
        try {
            switch (mode) {
                default:
                    return androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.Factory.a(length, data);
                // Mode 28 decodes with BitmapUtil. The other branch passes length before data to
                // the androidx media3 factory, the opposite of this method's parameter order.
                case 28:
                    try {
                        return BitmapUtil.a(data, length);
                    } catch (ParserException e) {
                        // The message records both sizes. For example, a 1000-byte array decoded
                        // with length 800 reports "data.length = 1000, input length = 800".
                        throw new ImageDecoderException(
                                "Could not decode image data with BitmapFactory. (data.length = "
                                        + data.length + ", input length = " + length + ")",
                                e);
                    } catch (IOException e) {
                        throw new ImageDecoderException(e);
                    }
            }
        } catch (Throwable throwable) {
            // decode declares no checked exceptions, so anything thrown, including
            // ImageDecoderException, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is, and the
        // declared RuntimeException return value never exists.
        throw (T) throwable;
    }
}
