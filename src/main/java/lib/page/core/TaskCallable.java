/*
 * Packages one of twenty-one two-operand calls, selectors 0 through 19 plus the default, as a
 * Callable so it can be submitted and run later. The constructor takes the selector, then a
 * receiver and an argument stored as plain Objects. call() casts both to the types its case
 * expects and returns the callee's result. Any checked exception propagates through the throws
 * Exception clause.
 */
package lib.page.core;

import ads_mobile_sdk.ni1;
import ads_mobile_sdk.ou2;
import ads_mobile_sdk.ps2;
import ads_mobile_sdk.ts2;
import ads_mobile_sdk.zw2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;

public final class TaskCallable implements Callable {
    public final int selector;
    public final Object argument;
    /**
     * Despite its name this slot is simply the first operand. In case 1 it holds a Supplier, in
     * case 5 a Context and in case 11 an InputStream, and in case 12 it becomes the second
     * argument, after a literal null.
     */
    public final Object receiver;

    public TaskCallable(int i2, Object obj, Object obj2) {
        this.selector = i2;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The selector and the stored types must agree. For example, new TaskCallable(4, loader,
        // uri) reaches DataSourceBitmapLoader.c(loader, uri), while the same objects under
        // selector 3 would be cast to byte[] and fail with a ClassCastException.
        switch (this.selector) {
            case 0:
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) this.receiver, (List) this.argument);
            case 1:
                return Callables.c((Supplier) this.receiver, (Callable) this.argument);
            case 2:
                return ConfigCacheClient.b((ConfigCacheClient) this.receiver, (ConfigContainer) this.argument);
            case 3:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.receiver, (byte[]) this.argument);
            case 4:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) this.receiver, (Uri) this.argument);
            case 5:
                return FcmBroadcastProcessor.b((Context) this.receiver, (Intent) this.argument);
            case 6:
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) this.receiver, (CustomSignals) this.argument);
            case 7:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.receiver, (FirebaseRemoteConfigSettings) this.argument);
            case 8:
                return FirestoreClient.g((FirestoreClient) this.receiver, (Query) this.argument);
            case 9:
                return FirestoreClient.w((FirestoreClient) this.receiver, (DocumentKey) this.argument);
            case 10:
                return LottieAnimationView.a((LottieAnimationView) this.receiver, (String) this.argument);
            case 11:
                return LottieCompositionFactory.c((InputStream) this.receiver, (String) this.argument);
            case 12:
                // The first parameter of g is always passed as null in this branch; only the zip
                // stream and the string come from the captured fields.
                return LottieCompositionFactory.g(null, (ZipInputStream) this.receiver, (String) this.argument);
            case 13:
                return ProtoStorageClient.a((ProtoStorageClient) this.receiver, (AbstractMessageLite) this.argument);
            case 14:
                return ProtoStorageClient.b((ProtoStorageClient) this.receiver, (Parser) this.argument);
            case 15:
                return VungleThreadPoolExecutor.Companion.a((Callable) this.receiver, (Function0) this.argument);
            case 16:
                // Here argument is passed uncast, so this branch accepts any object type for it.
                return ((ads_mobile_sdk.cj0) this.receiver).b(this.argument);
            case 17:
                return ((ni1) this.receiver).a((ou2) this.argument);
            case 18:
                return ((ps2) this.receiver).b((Context) this.argument);
            case 19:
                return ((ts2) this.receiver).c((Context) this.argument);
            // Selector 20 and every value outside 0 to 19 end up here, treating receiver as zw2
            // and argument as e6.
            default:
                return ((zw2) this.receiver).b((ads_mobile_sdk.e6) this.argument);
        }
    }
}
