/*
 * Runs one deferred action on a target object as a Runnable, with kinds 0 to 28 plus a default
 * branch; the kind picked at construction decides both how target is cast and which method is
 * called. Most kinds forward to a single static or instance method of the target's type. Kind 9
 * has its own logic. It sweeps a collector's pending requests, fails the ones whose deadline has
 * passed, and reposts itself while any requests remain.
 */
package lib.page.core;

import ads_mobile_sdk.qb3;
import ads_mobile_sdk.y92;
import ads_mobile_sdk.yv1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import yads.ob2;
import yads.pf3;
import yads.q82;
import yads.r03;
import yads.u93;
import yads.ua2;
import yads.us1;
import yads.uz;
import yads.xn2;
import yads.xo1;

public final class DispatchRunnable7 implements Runnable {
    /**
     * The field is typed Object because its real type depends on kind; if target and kind do not
     * match, the mismatch shows up only as a ClassCastException when run executes.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ob2.a((ob2) target);
                return;

            case 1:
                pf3.a((pf3) target);
                return;

            case 2:
                ((com.zmaticoo.sdk.video.guava.q6) target).e();
                return;

            case 3:
                q82.a((q82) target);
                return;

            case 4:
                ((qb3) target).d();
                return;

            case 5:
                yads.qj0.a((yads.qj0) target);
                return;

            case 6:
                ((r03) target).a();
                return;

            case 7:
                com.tappx.a.r5.n((com.tappx.a.r5) target);
                return;

            case 8:
                com.inmobi.media.ro.a((com.inmobi.media.ro) target);
                return;

            case 9:
                // For kind 9, f holds the pending requests, e provides postDelayed, and d is the
                // delay passed to it.
                com.five_corp.ad.internal.context.s collector = (com.five_corp.ad.internal.context.s) target;
                // Requests that survive are collected into a fresh list instead of being removed
                // through the iterator, so f is replaced in a single assignment after the sweep.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = ((Iterable) collector.f).iterator();

                while (true) {
                    // Requests whose deadline has passed fail with a timeout; the rest stay pending.
                    while (iterator.hasNext()) {
                        com.five_corp.ad.internal.context.p request = (com.five_corp.ad.internal.context.p) iterator.next();
                        // The comparison is strict, so a request is kept when b equals the current
                        // wall-clock millisecond. With now at 1000, a b of 999 times out and a b
                        // of 1000 stays.
                        if (request.b < System.currentTimeMillis()) {
                            com.five_corp.ad.internal.m error = new com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_TIMEOUT, null, null);
                            // The error goes to the request's own d callback, and the request is
                            // then left out of the new list, so it is notified once.
                            request.d.a(error);
                        } else {
                            arrayList.add(request);
                        }
                    }

                    // f is replaced even when every request timed out, which leaves an empty list.
                    collector.f = (List) arrayList;
                    // A new kind-9 runnable on the same collector is posted only while requests
                    // remain, so an empty list ends the repeating sweep.
                    if (!arrayList.isEmpty()) {
                        collector.e.postDelayed(new DispatchRunnable7(collector, 9), collector.d);
                    }

                    return;
                }

            case 10:
                com.ogury.ad.internal.s1.a((com.ogury.ad.internal.s1) target);
                return;

            case 11:
                ((com.applovin.impl.s2) target).notifyDataSetChanged();
                return;

            case 12:
                ((com.zmaticoo.sdk.video.guava.s7) target).b();
                return;

            case 13:
                // Kind 13 expects a kotlinx CompletableDeferred as its target and passes it to
                // sd.a.
                yads.sd.a((CompletableDeferred) target);
                return;

            case 14:
                ((io.appmetrica.analytics.impl.t1) target).e();
                return;

            case 15:
                // Kind 15 takes an Object array rather than a t1 and passes it to the static t1.a.
                io.appmetrica.analytics.impl.t1.a((Object[]) target);
                return;

            case 16:
                com.zmaticoo.sdk.video.guava.u7.a((com.zmaticoo.sdk.video.guava.o7) target);
                return;

            case 17:
                u93.a((u93) target);
                return;

            case 18:
                ua2.a((ua2) target);
                return;

            case 19:
                us1.a((us1) target);
                return;

            // Kinds 19 and 20 both call us1.a, and the cast to uz here makes overload resolution
            // pick a different method than kind 19 does.
            case 20:
                us1.a((uz) target);
                return;

            case 21:
                ((xn2) target).b();
                return;

            case 22:
                xo1.a((xo1) target);
                return;

            case 23:
                ((io.appmetrica.analytics.impl.y0) target).o();
                return;

            case 24:
                ((y92) target).c();
                return;

            case 25:
                yads.ye0.a((yads.ye0) target);
                return;

            case 26:
                ((yv1) target).c();
                return;

            case 27:
                com.inmobi.media.z2.a((com.inmobi.media.z2) target);
                return;

            case 28:
                ((yads.za0) target).d();
                return;

            // Every kind outside 0 to 28 lands here, casting target to ue and calling ze.h.
            default:
                com.ironsource.ze.h((com.ironsource.ue) target);
        }
    }

    /**
     * Nothing checks obj against i, so the caller must pass a target whose type matches the case
     * for i.
     */
    public DispatchRunnable7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
