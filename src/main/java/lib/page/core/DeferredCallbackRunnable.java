/*
 * Packages a deferred call as a Runnable. A target object, an argument object and a boolean flag
 * are captured up front, and run later passes them to one of thirteen static callbacks across
 * several ad, analytics and WorkManager libraries, selected by the mode. Because the fields are
 * typed Object, only the callers keep each mode paired with the right types, and nothing is
 * checked until run casts them.
 */
package lib.page.core;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.Hi;
import com.inmobi.media.ni;
import com.ironsource.Fa;
import com.lorrera.manager.nativeadview.NativeAdView;
import com.lorrera.sdk.EndingDialog;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.zmaticoo.sdk.base.common.SDKInitCallback;
import com.zmaticoo.sdk.base.common.ZMaticooAds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import io.appmetrica.analytics.impl.Sb;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class DeferredCallbackRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * Target and argument come first and the flag third; in all three constructors the mode is the
     * last parameter.
     */
    public DeferredCallbackRunnable(Object obj, Object obj2, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    /**
     * Same four fields; only the parameter order differs, with the flag between target and
     * argument.
     */
    public DeferredCallbackRunnable(Object target, boolean flag, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    /**
     * Flag-first ordering; the stored state is the same as with the other constructors.
     */
    public DeferredCallbackRunnable(boolean flag, Object target, Object argument, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Casts happen only here, so a target or argument of the wrong type for its mode throws
        // ClassCastException when the task runs, not when it is built. For example, mode 0 built
        // with a String target fails inside run.
        switch (this.mode) {
            case 0:
                EndingDialog.a((EndingDialog) this.target, (String) this.argument, this.flag);
                return;
            case 1:
                // Here the flag leads, the LevelPlayAdInfo comes from target and the Fa instance
                // comes from argument.
                Fa.m(this.flag, (LevelPlayAdInfo) this.target, (Fa) this.argument);
                return;
            case 2:
                HyBidAdvertisingId.a((HyBidAdvertisingId.Listener) this.target, (String) this.argument, this.flag);
                return;
            case 3:
                MRAIDView.m((MRAIDView) this.target, this.flag, (String) this.argument);
                return;
            case 4:
                NativeAdView.a((NativeAdView) this.target, (String) this.argument, this.flag);
                return;
            case 5:
                Processor.b((Processor) this.target, (WorkGenerationalId) this.argument, this.flag);
                return;
            case 6:
                Sb.a((Sb) this.target, (LocationControllerObserver) this.argument, this.flag);
                return;
            case 7:
                ZMaticooAds.a(this.flag, (SDKInitCallback) this.target, (ComponentError) this.argument);
                return;
            case 8:
                // The argument is itself a Runnable and is handed to g0.a together with the flag.
                com.applovin.impl.g0.a((com.applovin.impl.g0) this.target, this.flag, (Runnable) this.argument);
                return;
            case 9:
                ni.a((com.inmobi.media.oi) this.target, (Hi) this.argument, this.flag);
                return;
            case 10:
                com.applovin.impl.t2.p(this.flag, (MaxAdRequestListener) this.target, (String) this.argument);
                return;
            case 11:
                com.applovin.impl.t2.t(this.flag, (MaxAdRevenueListener) this.target, (MaxAd) this.argument);
                return;
            // Any mode of 12 or more, and any negative mode, lands here.
            default:
                com.ironsource.sdk.controller.v.s.a((com.ironsource.sdk.controller.v.s) this.target, this.flag, (String) this.argument);
                return;
        }
    }
}
