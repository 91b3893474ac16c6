/*
 * Packs a receiver, two object arguments and a boolean into one Runnable, so that deferred calls
 * into several libraries can share a single class. In run, the branch chosen by the code casts the
 * stored fields back to the types it needs and makes one call. The fields are final and set only
 * in the constructors, so each instance replays the same call every time it runs. Three
 * constructors fix the code themselves (1, 14 and 5) and order their parameters to match those
 * calls. The two general constructors take the code explicitly and differ only in where the
 * boolean goes.
 */
package lib.page.core;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.lorrera.sdk.LorreraFrameBannerView;
import com.lorrera.sdk.LorreraNativeAdView;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

/** Runs one of several deferred calls, chosen by {@link #actionId}, with the stored arguments. */
public final class DispatchRunnable6 implements Runnable {

    /**
     * Values 0 through 13 each have their own branch; 14 and any other unlisted value fall to the
     * default branch.
     */
    public final int actionId;

    /**
     * Its type depends on the code: an EventServiceImpl for 0, a Completer for 1, a listener for 8
     * to 13, and so on. A receiver that does not match the code throws ClassCastException only
     * when run executes.
     */
    public final Object receiver;

    public final Object firstArg;

    public final boolean flag;

    public final Object secondArg;

    /**
     * Fixes code 1 and stores the value in firstArg and the future in secondArg, the order in
     * which run passes them on to Futures.h.
     */
    public DispatchRunnable6(final CallbackToFutureAdapter.Completer completer, final Object value, final boolean flag, final ListenableFuture future) {
        this.actionId = 1;
        this.receiver = completer;
        this.firstArg = value;
        this.flag = flag;
        this.secondArg = future;
    }

    /**
     * Fixes code 14, which no case lists, so run reaches the default branch and passes the flag
     * before the two strings.
     */
    public DispatchRunnable6(final com.ironsource.sdk.controller.v.s controller, final boolean flag, final String first, final String second) {
        this.actionId = 14;
        this.receiver = controller;
        this.flag = flag;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Fixes code 5, storing the request in secondArg and the string in firstArg; run passes them
     * to TpatSender.a in the order sender, request, string, flag.
     */
    public DispatchRunnable6(final TpatSender tpatSender, final TpatRequest request, final String value, final boolean flag) {
        this.actionId = 5;
        this.receiver = tpatSender;
        this.secondArg = request;
        this.firstArg = value;
        this.flag = flag;
    }

    /**
     * Takes the code explicitly, so it can build any branch, 1, 5 and 14 included; here the
     * boolean comes after the two objects, while the next constructor takes it first.
     */
    public DispatchRunnable6(final Object receiver, final Object firstArg, final Object secondArg, final boolean flag, final int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
    }

    public DispatchRunnable6(final boolean flag, final Object receiver, final Object firstArg, final Object secondArg, final int actionId) {
        this.actionId = actionId;
        this.flag = flag;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Casts happen only inside the chosen branch, so fields of the wrong type for other
        // branches are never checked. A null field passes every cast and reaches the callee as
        // null.
        switch (this.actionId) {
            case 0: {
                EventServiceImpl.a((EventServiceImpl) this.receiver, (String) this.firstArg, (Map) this.secondArg, this.flag);
                return;
            }
            case 1: {
                final ListenableFuture future = (ListenableFuture) this.secondArg;
                // Futures.h receives the completer, the value, the flag and the future in that
                // order, so the flag is placed between the two stored objects.
                Futures.h((CallbackToFutureAdapter.Completer) this.receiver, this.firstArg, this.flag, future);
                return;
            }
            case 2: {
                final LorreraFrameBannerView bannerView = (LorreraFrameBannerView) this.receiver;
                final String first = (String) this.firstArg;
                final String second = (String) this.secondArg;
                // The flag sits between the two strings here, and again for the native ad view in
                // case 3.
                LorreraFrameBannerView.h(bannerView, first, this.flag, second);
                return;
            }
            case 3: {
                final LorreraNativeAdView nativeAdView = (LorreraNativeAdView) this.receiver;
                final String first = (String) this.firstArg;
                final String second = (String) this.secondArg;
                LorreraNativeAdView.f(nativeAdView, first, this.flag, second);
                return;
            }
            case 4: {
                final EventMetadata eventMetadata = (EventMetadata) this.secondArg;
                // The event must be stored in firstArg and the metadata in secondArg; swapping
                // them makes the casts fail.
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.receiver,
                        (CrashlyticsReport.Session.Event) this.firstArg, eventMetadata, this.flag);
                return;
            }
            case 5: {
                TpatSender.a((TpatSender) this.receiver, (TpatRequest) this.secondArg, (String) this.firstArg, this.flag);
                return;
            }
            case 6: {
                final String second = (String) this.secondArg;
                final boolean flag = this.flag;
                ((com.zmaticoo.sdk.base.common.g) this.receiver).c((String) this.firstArg, second, flag);
                return;
            }
            case 7: {
                final Map second = (Map) this.secondArg;
                final boolean flag = this.flag;
                ((com.zmaticoo.sdk.base.common.m) this.receiver).a((String) this.firstArg, second, flag);
                return;
            }
            // Cases 8 to 13 share one pattern: the flag goes first to a static t2 method, followed
            // by the listener from receiver, then firstArg, then secondArg.
            case 8: {
                final String first = (String) this.firstArg;
                final MaxAdListener listener = (MaxAdListener) this.receiver;
                com.applovin.impl.t2.M(this.flag, listener, first, (MaxError) this.secondArg);
                return;
            }
            case 9: {
                final MaxAd ad = (MaxAd) this.secondArg;
                final MaxNativeAdListener listener = (MaxNativeAdListener) this.receiver;
                com.applovin.impl.t2.g(this.flag, listener, (MaxNativeAdView) this.firstArg, ad);
                return;
            }
            case 10: {
                final MaxAd ad = (MaxAd) this.firstArg;
                final MaxAdListener listener = (MaxAdListener) this.receiver;
                com.applovin.impl.t2.o(this.flag, listener, ad, (MaxError) this.secondArg);
                return;
            }
            case 11: {
                final String first = (String) this.firstArg;
                final MaxNativeAdListener listener = (MaxNativeAdListener) this.receiver;
                com.applovin.impl.t2.f(this.flag, listener, first, (MaxError) this.secondArg);
                return;
            }
            case 12: {
                final MaxAd ad = (MaxAd) this.firstArg;
                final MaxAd otherAd = (MaxAd) this.secondArg;
                final MaxAdExpirationListener listener = (MaxAdExpirationListener) this.receiver;
                com.applovin.impl.t2.L(this.flag, listener, ad, otherAd);
                return;
            }
            case 13: {
                final MaxAd ad = (MaxAd) this.firstArg;
                com.applovin.impl.t2.e(this.flag, (MaxRewardedAdListener) this.receiver, ad, (MaxReward) this.secondArg);
                return;
            }
            default: {
                // Reached by code 14 from the controller constructor and by any other code that
                // has no case.
                com.ironsource.sdk.controller.v.s.c((com.ironsource.sdk.controller.v.s) this.receiver, this.flag, (String) this.firstArg,
                        (String) this.secondArg);
            }
        }
    }
}
