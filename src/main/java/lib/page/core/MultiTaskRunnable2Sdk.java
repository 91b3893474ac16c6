/*
 * Packs one static library call and its two operands into a Runnable, so the call runs only when
 * something invokes run(). The constructors store mode, target and second once in final fields.
 * run() reads mode, casts the two operands to that branch's types and makes exactly one call.
 * Nothing else is shared, so running the same instance again repeats the same call with the same
 * operands.
 */
package lib.page.core;

// The cases of MultiTaskRunnable2 that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.view.WindowInsets;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.fyber.fairbid.sdk.mediation.adapter.hyprmx.HyprmxAdapter;
import com.fyber.fairbid.sdk.mediation.adapter.ironsource.IronSourceAdapter;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.messaging.ImageDownload;
import com.google.protobuf.ByteString;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ik;
import com.inmobi.media.L5;
import com.inmobi.media.V1;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.D5;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.lorrera.adapters.JsonAdapter;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.vungle.ads.internal.util.ImageLoader;
import com.zmaticoo.sdk.flow.api.LoggingApiProvider;

import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lib.page.core.ad.dialog.banner.LevelPlayMrecFull;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.weather.main.MainActivity;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

import org.json.JSONArray;

/**
 * mode selects one static call, and target and second are cast to that mode's types. A mismatched
 * pair throws ClassCastException only when run.
 */
public final class MultiTaskRunnable2Sdk implements Runnable {
    /**
     * Only modes 0 to 18 and 20 to 27 have a case. Modes 19 and 28, negatives and anything above
     * 27 all reach the MaxFullscreenAdImpl call after the switch.
     */
    public final int mode;
    /**
     * In modes 0, 6, 8, 10, 11, 12, 16, 17, 18 and 25, target is not an instance of the class
     * whose method is called. It is a plain operand such as a String, Map, Integer, WindowInsets,
     * listener or Consumer.
     */
    public final Object target;
    /**
     * second is the call's second argument in every mode except two. In mode 12 it is the first
     * argument, and in mode 26 it is the only argument, with target as the receiver.
     */
    public final Object second;

    /**
     * This general constructor serves every mode. The two-argument constructor below can build
     * only mode 12.
     */
    public MultiTaskRunnable2Sdk(int mode, Object target, Object second) {
        this.mode = mode;
        this.target = target;
        this.second = second;
    }

    /**
     * Fixes mode 12. The adapter is stored in second and fairBid in target, matching the casts in
     * case 12. Mode 0 uses the same field order with a Hyprmx adapter in second.
     */
    public MultiTaskRunnable2Sdk(IronSourceAdapter adapter, com.fyber.fairbid.b fairBid) {
        this.mode = 12;
        this.second = adapter;
        this.target = fairBid;
    }

    /**
     * A cast of null always succeeds in Java, so a null operand passes every cast here and reaches
     * the called method. Any exception from the callee propagates to whatever executes the
     * Runnable.
     */
    @Override
    public final void run() {
    // label_3 names the switch so that the default branch can leave it with a labelled break and
    // fall through to the call below.
    label_3:
        switch(this.mode) {
            case 0: {
                // The argument order matches the fields: target first, second after. Mode 12
                // reverses this order.
                HyprmxAdapter.a(((com.fyber.fairbid.b)this.target), ((HyprmxAdapter)this.second));
                return;
            }
            // Modes 1 to 5 call Ik.a overloads chosen by the cast type of second, so the mode must
            // match second's runtime class.
            case 1: {
                Ik.a(((Ik)this.target), ((String)this.second));
                return;
            }
            case 2: {
                Ik.a(((Ik)this.target), ((InMobiAdRequestStatus)this.second));
                return;
            }
            case 3: {
                Ik.a(((Ik)this.target), ((com.inmobi.media.lk)this.second));
                return;
            }
            case 4: {
                Ik.a(((Ik)this.target), ((AdMetaInfo)this.second));
                return;
            }
            case 5: {
                Ik.a(((Ik)this.target), ((V1)this.second));
                return;
            }
            case 6: {
                // Both operands have the same type, so swapping them still passes the casts and is
                // not caught here.
                ImageAnalysis.b(((SafeCloseImageReaderProxy)this.target), ((SafeCloseImageReaderProxy)this.second));
                return;
            }
            case 7: {
                ImageDownload.b(((ImageDownload)this.target), ((TaskCompletionSource)this.second));
                return;
            }
            case 8: {
                ImageLoader.a(((String)this.target), ((Function1)this.second));
                return;
            }
            case 9: {
                InMobiBanner.a(((InMobiBanner)this.target), ((Function0)this.second));
                return;
            }
            case 10: {
                InMobiSdk.b(((SdkInitializationListener)this.target), ((String)this.second));
                return;
            }
            case 11: {
                // The Map cast is raw, so the map's key and value types are not checked at this
                // point.
                InlineStoreActivity.b(((Map)this.target), ((D5)this.second));
                return;
            }
            case 12: {
                IronSourceAdapter.a(((IronSourceAdapter)this.second), ((com.fyber.fairbid.b)this.target));
                return;
            }
            case 13: {
                JobInfoSchedulerService.a(((JobInfoSchedulerService)this.target), ((JobParameters)this.second));
                return;
            }
            case 14: {
                JsonAdapter.f(((JsonAdapter)this.target), ((String)this.second));
                return;
            }
            case 15: {
                L0.a(((L0)this.target), ((PluginErrorDetails)this.second));
                return;
            }
            case 16: {
                // Modes 16, 17 and 18 all pass a Context as second. The L5 overload is chosen by
                // target's type: LinkedHashMap, Integer or WindowInsets.
                L5.a(((LinkedHashMap)this.target), ((Context)this.second));
                return;
            }
            case 17: {
                // target must be a non-null Integer, or the unboxing for the call fails.
                L5.a(((Integer)this.target), ((Context)this.second));
                return;
            }
            case 18: {
                L5.b(((WindowInsets)this.target), ((Context)this.second));
                return;
            }
            case 20: {
                LevelPlayNativeAd.e(((LevelPlayNativeAd)this.target), ((IronSourceError)this.second));
                return;
            }
            case 21: {
                LiveDataObservable.c(((LiveDataObservable)this.target), ((CallbackToFutureAdapter.Completer)this.second));
                return;
            }
            case 22: {
                LoadBundleTask.a(((LoadBundleTask)this.target), ((OnProgressListener)this.second));
                return;
            }
            case 23: {
                // Modes 23 and 24 both call LocalStore statics and differ in the method and in
                // second's type, BundleMetadata versus ByteString.
                LocalStore.h(((LocalStore)this.target), ((BundleMetadata)this.second));
                return;
            }
            case 24: {
                LocalStore.q(((LocalStore)this.target), ((ByteString)this.second));
                return;
            }
            case 25: {
                // The Consumer cast is raw, so the Location is accepted whatever the consumer's
                // declared type parameter is.
                LocationManagerCompat.a(((Consumer)this.target), ((Location)this.second));
                return;
            }
            // This is the only instance call in the switch. A null target throws
            // NullPointerException here, before any library code runs.
            case 26: {
                ((LoggingApiProvider)this.target).a(((JSONArray)this.second));
                return;
            }
            case 27: {
                MRAIDNativeFeatureProvider.b(((MRAIDNativeFeatureProvider)this.target), ((String)this.second));
                return;
            }
            // Any mode outside 0 to 28 breaks out of the switch and runs the call below.
            default: {
                // The labelled break leaves only the switch, not run(), so control continues to
                // the statement after it. For example, mode 19 ends up calling
                // MaxFullscreenAdImpl.n.
                break label_3;
            }
        }

        // Reached only through the default branch; second must be a Long.
        MaxFullscreenAdImpl.n(((MaxFullscreenAdImpl)this.target), ((Long)this.second));
    }
}
