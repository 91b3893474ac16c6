/*
 * One class implements eighteen callback interfaces from Firebase, Tink, ExoPlayer, Play services
 * tasks and other libraries. Each interface method checks only the selector values it cares about,
 * and every other value takes that method's default branch. For example, extract tests 0 and 1,
 * then tests 3, 4 and 11 appear in onFailure, onSuccess and createExtractors, and get tests 21 and
 * 28. Several methods ignore the selector entirely, so every instance answers them the same way.
 */
package lib.page.core;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.yandex.div.histogram.HistogramFilter;

import io.bidmachine.media3.exoplayer.drm.ExoMediaDrm;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.flv.FlvExtractor;
import io.grpc.ClientCall;

import lib.weather.aichat.GptWorker;

/**
 * Shared callback implementation; the selector picks which target each callback forwards to.
 */
public final class MultiTargetDispatcher implements LibraryVersionComponent.VersionExtractor, OnFailureListener, OnSuccessListener,
        SuccessContinuation, Continuation, Listener, ExtractorsFactory, Transformer, Bundleable.Creator,
        ExoMediaDrm.Provider, ActivityResultCallback, HistogramFilter, TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction {
    /**
     * Fixed at construction, so one instance keeps the same routing in all of its interface
     * methods for its whole life.
     */
    public final int selector;

    public MultiTargetDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * Transformer that ignores the selector and serializes a PerfMetric to its protobuf byte
     * array. Any other input type throws ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return ((PerfMetric) value).toByteArray();
    }

    @Override
    public Object constructPrimitive(Key key) {
        // The key is cast to HkdfPrfKey before the switch, so every selector requires an HKDF PRF
        // key. Selector 22 builds through b, and any other value builds through c.
        int selector = this.selector;
        HkdfPrfKey hkdfPrfKey = (HkdfPrfKey) key;
        switch (selector) {
            case 22:
                return HkdfPrfKeyManager.b(hkdfPrfKey);
            default:
                return HkdfPrfKeyManager.c(hkdfPrfKey);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        switch (selector) {
            case 11:
                return new Extractor[]{new FlacExtractor()};
            default:
                return new Extractor[]{new FlvExtractor()};
        }
    }

    @Override
    public String extract(Object value) {
        int selector = this.selector;
        Context context = (Context) value;
        switch (selector) {
            case 0:
                return FirebaseCommonRegistrar.b(context);
            case 1:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (selector) {
            case 14:
                return Format.a(bundle);
            default:
                return HeartRating.b(bundle);
        }
    }

    @Override
    public Object get() {
        switch (selector) {
            case 21:
                return HkdfPrfKeyManager.d();
            case 28:
                return HmacKeyManager.b();
            default:
                return HmacKeyManager.a();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        FullScreenWebViewDisplay.g((ActivityResult) result);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (selector) {
            case 3:
                FirebaseCrashlytics.a(exception);
                return;
            default:
                GptWorker.handleFailure(exception);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (selector) {
            case 4:
                FirebaseInAppMessaging.b((String) result);
                return;
            default:
                ((ClientCall) result).halfClose();
                return;
        }
    }

    @Override
    public void onValue(Object value) {
        FirestoreClient.m((String) value);
    }

    /**
     * The four serialization methods ignore the selector and all delegate to
     * HkdfPrfProtoSerialization, casting to the proto serialization or HKDF types first. Passing
     * any other key, parameters or serialization type throws ClassCastException.
     */
    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) {
        return HkdfPrfProtoSerialization.d((ProtoKeySerialization) serialization, access);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        return HkdfPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
    }

    @Override
    public boolean report(String input) {
        switch (selector) {
            case 19:
                return HistogramFilter.Companion.a(input);
            default:
                return HistogramFilter.Companion.b(input);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        return HkdfPrfProtoSerialization.c((HkdfPrfKey) key, access);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        return HkdfPrfProtoSerialization.a((HkdfPrfParameters) parameters);
    }

    @Override
    public Task then(Object value) {
        switch (selector) {
            case 5:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) value);
            case 6:
                return FirebaseRemoteConfig.d((ConfigContainer) value);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) value);
        }
    }

    @Override
    public Object then(Task task) {
        return FirestoreClient.h(task);
    }
}
