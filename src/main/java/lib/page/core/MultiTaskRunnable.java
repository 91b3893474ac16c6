/*
 * Packages a target, an argument and a long time value as a Runnable that later makes one of
 * eleven calls, chosen by the type code. Every case except 8 casts the target and argument to the
 * types its call expects and forwards them with the time, so a mismatched pair fails with
 * ClassCastException inside run. Case 8 does its work inline. It builds an error beacon for an ad
 * and queues it to each tracker that doesn't filter it out. It then passes ERROR to the
 * controller's c method and notifies the error callbacks unless the controller's m flag is already
 * set.
 */
package lib.page.core;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdViewEventListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.unity3d.mediation.LevelPlayAdError;

import io.bidmachine.media3.common.util.Util;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import yads.st1;
import yads.tt1;
import yads.ug3;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final long time;

    /**
     * Always yields type 7, so the st1 target and the tt1 argument are later passed with the time
     * to yads.rp0.a.
     */
    public MultiTaskRunnable(long time, st1 target, tt1 argument) {
        this.type = 7;
        this.time = time;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The two general constructors differ only in whether the time comes before or after the
     * argument. Both take the type code last and fill the same fields.
     */
    public MultiTaskRunnable(Object target, long time, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.time = time;
        this.argument = argument;
    }

    public MultiTaskRunnable(Object target, Object argument, long time, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        switch (i) {
            case 0:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.target, this.argument, this.time);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher = (io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target;
                int utilValue = Util.a;
                eventDispatcher.b.onRenderedFirstFrame(this.argument, this.time);
                return;
            case 2:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target, this.argument, this.time);
                return;
            case 3:
                // The argument must be a TimeUnit here; it is handed to a_2.a together with the
                // SettableFuture and the time.
                com.fyber.fairbid.common.concurrency.a_2.a((SettableFuture) this.target, this.time, (TimeUnit) this.argument);
                return;
            case 4:
                com.ironsource.cb.r((com.ironsource.cb) this.target, this.time, (LevelPlayAdError) this.argument);
                return;
            case 5:
                com.applovin.impl.i5.a((com.applovin.impl.i5) this.target, (Thread) this.argument, this.time);
                return;
            case 6:
                ((com.zmaticoo.sdk.video.guava.ns) this.target).a(this.argument, this.time);
                return;
            case 7:
                yads.rp0.a(this.time, (st1) this.target, (tt1) this.argument);
                return;
            case 8:
                // The beacon combines values read from the controller's fields with the error
                // object in argument and this runnable's time.
                com.five_corp.ad.internal.s adController = (com.five_corp.ad.internal.s) this.target;
                com.five_corp.ad.internal.m errorInfo = (com.five_corp.ad.internal.m) this.argument;
                long j = this.time;
                com.five_corp.ad.internal.hub.global.b globalHub = adController.h;
                com.five_corp.ad.internal.context.i adContext = adController.f;
                com.five_corp.ad.internal.ad.a_2 ad = adContext.a;
                com.five_corp.ad.internal.context.h slotInfo = adContext.b.a;
                com.five_corp.ad.internal.context.g extraInfo = adContext.d;
                com.five_corp.ad.internal.soundstate.a_2 soundState = adController.d.a();
                com.five_corp.ad.internal.context.i lockedContext = adController.f;
                long contextTime;
                // Field h is read while holding the context's own monitor, the same lock that any
                // other code synchronizing on that context would hold.
                synchronized (lockedContext) {
                    contextTime = lockedContext.h;
                }
                com.five_corp.ad.internal.beacon.f beaconInfo = adController.f.g;
                com.five_corp.ad.internal.beacon.c beacon = new com.five_corp.ad.internal.beacon.c(ad, slotInfo, extraInfo, errorInfo, soundState, j, Long.valueOf(contextTime), beaconInfo);
                // hand the error beacon to every tracker that does not filter it out
                for (com.five_corp.ad.internal.hub.global.c hubListener : (ArrayList<com.five_corp.ad.internal.hub.global.c>) globalHub.d.a()) {
                    com.five_corp.ad.internal.x tracker = (com.five_corp.ad.internal.x) hubListener;
                    // A tracker is skipped when its tracking data is present and its a() returns
                    // true, or when its collection g already contains beacon.d.a.b. Both checks
                    // run under tracker.f's lock, which is released before the task is queued on
                    // tracker.c.
                    synchronized (tracker.f) {
                        com.five_corp.ad.internal.tracking_data.d trackingData = tracker.h;
                        if (trackingData != null && trackingData.a()) {
                            continue;
                        }
                        if (tracker.g.contains(beacon.d.a.b)) {
                            continue;
                        }
                    }
                    tracker.c.b(new com.five_corp.ad.internal.bgtask.f(beacon, tracker.a, tracker.b));
                }
                // Runs after every tracker has been offered the beacon and before m is checked, so
                // it repeats on each run of this case.
                adController.c(com.five_corp.ad.internal.ad.beacon.e.ERROR);
                // When m is false, both callbacks receive the error code from errorInfo.a.c and m
                // becomes true. A later run of this case on the same controller then reaches
                // neither callback.
                if (!adController.m) {
                    com.five_corp.ad.internal.u callbacks = adController.b;
                    FiveAdErrorCode fiveAdErrorCode = errorInfo.a.c;
                    // Either get() may return null; each callback is skipped on its own when it
                    // does.
                    FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener) callbacks.c.get();
                    if (fiveAdViewEventListener != null) {
                        fiveAdViewEventListener.onFiveAdViewError(callbacks.a, fiveAdErrorCode);
                    }
                    com.five_corp.ad.internal.f errorCallback = (com.five_corp.ad.internal.f) callbacks.d.get();
                    if (errorCallback != null) {
                        errorCallback.a(fiveAdErrorCode);
                    }
                    adController.m = true;
                    return;
                }
                return;
            case 9:
                ((ug3) this.target).a(this.argument, this.time);
                return;
            default:
                // Any type outside 0 to 9 lands here, and the argument must be a Runnable.
                com.bytedance.sdk.component.wtz.ihg.uq.c((com.bytedance.sdk.component.wtz.ihg.uq) this.target, (Runnable) this.argument, this.time);
                return;
        }
    }
}
