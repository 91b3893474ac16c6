/*
 * Runnable that replays one playback event of a com.five_corp.ad.internal.s ad, chosen by
 * eventType, on whichever thread runs it. Most cases pass an event code with the captured position
 * and ratio to the ad's b method, and often send a beacon enum through c. They then notify the
 * FiveAdViewEventListener and a secondary callback, fetched with get() from fields c, d, e or f of
 * the ad's u object; a null from get() skips that callback. When the ad's field m is true, most
 * cases skip those notifications, but case 8 and the default notify without checking it. Some
 * cases also write the ad's fields i, j or l, which later events read.
 */
package lib.page.core;

import com.five_corp.ad.FiveAdViewEventListener;

public final class FiveAdEventTask implements Runnable {
    /**
     * Selects the event: 0 to 9 have their own cases, and any other value takes the default close
     * path.
     */
    public final int eventType;
    public final com.five_corp.ad.internal.s adView;
    /**
     * Forwarded unchanged, together with ratio, with every event code sent to b.
     */
    public final long position;
    public final double ratio;

    public FiveAdEventTask(com.five_corp.ad.internal.s ad, long position, double ratio, int eventType) {
        this.eventType = eventType;
        this.adView = ad;
        this.position = position;
        this.ratio = ratio;
    }

    public final void run() {
        switch (this.eventType) {
            case 0:
                long position = this.position;
                com.five_corp.ad.internal.s ad = this.adView;
                double ratio = this.ratio;
                // Case 0 sends code 17 and, unless m is set, calls onFiveAdStall; it sends no
                // beacon and notifies no secondary callback.
                ad.b(17, position, ratio, null, null);
                if (!ad.m) {
                    com.five_corp.ad.internal.u callbacks = ad.b;
                    FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener) callbacks.c.get();
                    if (fiveAdViewEventListener != null) {
                        fiveAdViewEventListener.onFiveAdStall(callbacks.a);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                com.five_corp.ad.internal.s ad2 = this.adView;
                // Field j lets the view-through code 2 and the VT_100 beacon go out once per ad. A
                // second run of this case skips them but still calls onFiveAdViewThrough and the
                // playback callback's b when m is false.
                if (!ad2.j) {
                    ad2.j = true;
                    ad2.b(2, this.position, this.ratio, null, null);
                    ad2.c(com.five_corp.ad.internal.ad.beacon.e.VT_100);
                }
                if (!ad2.m) {
                    com.five_corp.ad.internal.u callbacks2 = ad2.b;
                    FiveAdViewEventListener fiveAdViewEventListener2 = (FiveAdViewEventListener) callbacks2.c.get();
                    if (fiveAdViewEventListener2 != null) {
                        fiveAdViewEventListener2.onFiveAdViewThrough(callbacks2.a);
                    }
                    com.five_corp.ad.internal.f playbackCallback = (com.five_corp.ad.internal.f) callbacks2.d.get();
                    if (playbackCallback != null) {
                        playbackCallback.b();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                com.five_corp.ad.internal.s ad3 = this.adView;
                // The index returned by e.a for field i picks the path. Index 0 notifies start
                // without sending any event code. Index 1 sends code 8 with a RESUME beacon and
                // notifies resume. Any other index notifies nothing.
                int stateIndex = com.five_corp.ad.e.a(ad3.i);
                com.five_corp.ad.internal.u callbacks3 = ad3.b;
                if (stateIndex != 0) {
                    if (stateIndex == 1) {
                        ad3.b(8, this.position, this.ratio, null, null);
                        ad3.c(com.five_corp.ad.internal.ad.beacon.e.RESUME);
                        if (!ad3.m) {
                            FiveAdViewEventListener fiveAdViewEventListener3 = (FiveAdViewEventListener) callbacks3.c.get();
                            if (fiveAdViewEventListener3 != null) {
                                fiveAdViewEventListener3.onFiveAdResume(callbacks3.a);
                            }
                            com.five_corp.ad.internal.f playbackCallback2 = (com.five_corp.ad.internal.f) callbacks3.d.get();
                            if (playbackCallback2 != null) {
                                playbackCallback2.a();
                            }
                        }
                    }
                } else if (!ad3.m) {
                    FiveAdViewEventListener fiveAdViewEventListener4 = (FiveAdViewEventListener) callbacks3.c.get();
                    if (fiveAdViewEventListener4 != null) {
                        fiveAdViewEventListener4.onFiveAdStart(callbacks3.a);
                    }
                    com.five_corp.ad.internal.f playbackCallback3 = (com.five_corp.ad.internal.f) callbacks3.d.get();
                    if (playbackCallback3 != null) {
                        playbackCallback3.a();
                    }
                }
                // Reached on all three paths, so field i holds 2 after this case whatever it held
                // before.
                ad3.i = 2;
                return;
            case 3:
                long position2 = this.position;
                com.five_corp.ad.internal.s ad4 = this.adView;
                double ratio2 = this.ratio;
                // Case 3 mirrors case 0, with code 18 and onFiveAdRecover instead of the stall
                // callback.
                ad4.b(18, position2, ratio2, null, null);
                if (!ad4.m) {
                    com.five_corp.ad.internal.u callbacks4 = ad4.b;
                    FiveAdViewEventListener fiveAdViewEventListener5 = (FiveAdViewEventListener) callbacks4.c.get();
                    if (fiveAdViewEventListener5 != null) {
                        fiveAdViewEventListener5.onFiveAdRecover(callbacks4.a);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                long position3 = this.position;
                com.five_corp.ad.internal.s ad5 = this.adView;
                double ratio3 = this.ratio;
                // Pause sends code 7 and the PAUSE beacon, then calls the playback callback's c
                // rather than a.
                ad5.b(7, position3, ratio3, null, null);
                ad5.c(com.five_corp.ad.internal.ad.beacon.e.PAUSE);
                if (!ad5.m) {
                    com.five_corp.ad.internal.u callbacks5 = ad5.b;
                    FiveAdViewEventListener fiveAdViewEventListener6 = (FiveAdViewEventListener) callbacks5.c.get();
                    if (fiveAdViewEventListener6 != null) {
                        fiveAdViewEventListener6.onFiveAdPause(callbacks5.a);
                    }
                    com.five_corp.ad.internal.f playbackCallback4 = (com.five_corp.ad.internal.f) callbacks5.d.get();
                    if (playbackCallback4 != null) {
                        playbackCallback4.c();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                com.five_corp.ad.internal.s ad6 = this.adView;
                // Case 5 only sends code 6 and the CLOSE beacon; it notifies no listener at all.
                ad6.b(6, this.position, this.ratio, null, null);
                ad6.c(com.five_corp.ad.internal.ad.beacon.e.CLOSE);
                return;
            case 6:
                long position4 = this.position;
                com.five_corp.ad.internal.s ad7 = this.adView;
                double ratio4 = this.ratio;
                ad7.b(9, position4, ratio4, null, null);
                ad7.c(com.five_corp.ad.internal.ad.beacon.e.REWIND);
                if (!ad7.m) {
                    com.five_corp.ad.internal.u callbacks6 = ad7.b;
                    FiveAdViewEventListener fiveAdViewEventListener7 = (FiveAdViewEventListener) callbacks6.c.get();
                    if (fiveAdViewEventListener7 != null) {
                        fiveAdViewEventListener7.onFiveAdReplay(callbacks6.a);
                    }
                    com.five_corp.ad.internal.f playbackCallback5 = (com.five_corp.ad.internal.f) callbacks6.d.get();
                    if (playbackCallback5 != null) {
                        playbackCallback5.a();
                    }
                }
                // After a replay, field i becomes 3, unlike the 2 written by case 2.
                ad7.i = 3;
                return;
            case 7:
                com.five_corp.ad.internal.s ad8 = this.adView;
                // Field l limits this to one run per ad. A true m blocks the whole case before l
                // is set, so a later run with m false can still fire it.
                if (!ad8.m && !ad8.l) {
                    ad8.l = true;
                    ad8.b(19, this.position, this.ratio, null, null);
                    // This callback comes from field e of the u object rather than from c or d.
                    com.five_corp.ad.internal.q callback = (com.five_corp.ad.internal.q) ad8.b.e.get();
                    if (callback != null) {
                        callback.a();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                com.five_corp.ad.internal.s ad9 = this.adView;
                ad9.b(6, this.position, this.ratio, null, null);
                ad9.c(com.five_corp.ad.internal.ad.beacon.e.CLOSE);
                // Case 8 repeats case 5 and then calls onFiveAdClose without checking m.
                com.five_corp.ad.internal.u callbacks7 = ad9.b;
                FiveAdViewEventListener fiveAdViewEventListener8 = (FiveAdViewEventListener) callbacks7.c.get();
                if (fiveAdViewEventListener8 != null) {
                    fiveAdViewEventListener8.onFiveAdClose(callbacks7.a);
                    return;
                }
                return;
            case 9:
                com.five_corp.ad.internal.s ad10 = this.adView;
                long position5 = this.position;
                double ratio5 = this.ratio;
                com.five_corp.ad.internal.context.i context = ad10.f;
                ad10.e.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The current time is written to the context's field h while holding the context's
                // monitor, so code that also synchronizes on that context sees the complete long
                // value.
                synchronized (context) {
                    context.h = currentTimeMillis;
                }
                // Only the impression code 1 passes a non-null fourth argument to b, read from the
                // ad's f.a.w.b.
                ad10.b(1, position5, ratio5, ad10.f.a.w.b, null);
                ad10.c(com.five_corp.ad.internal.ad.beacon.e.IMPRESSION);
                if (!ad10.m) {
                    com.five_corp.ad.internal.u callbacks8 = ad10.b;
                    FiveAdViewEventListener fiveAdViewEventListener9 = (FiveAdViewEventListener) callbacks8.c.get();
                    if (fiveAdViewEventListener9 != null) {
                        fiveAdViewEventListener9.onFiveAdImpression(callbacks8.a);
                    }
                    com.five_corp.ad.internal.f playbackCallback6 = (com.five_corp.ad.internal.f) callbacks8.d.get();
                    if (playbackCallback6 != null) {
                        playbackCallback6.e();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The default adds the close callback held in field f of the u object to what case
                // 8 does. Any eventType outside 0 to 9, such as 10 or -1, therefore closes with
                // both the listener and that callback notified.
                com.five_corp.ad.internal.s ad11 = this.adView;
                ad11.b(6, this.position, this.ratio, null, null);
                ad11.c(com.five_corp.ad.internal.ad.beacon.e.CLOSE);
                com.five_corp.ad.internal.u callbacks9 = ad11.b;
                FiveAdViewEventListener fiveAdViewEventListener10 = (FiveAdViewEventListener) callbacks9.c.get();
                if (fiveAdViewEventListener10 != null) {
                    fiveAdViewEventListener10.onFiveAdClose(callbacks9.a);
                }
                com.five_corp.ad.internal.l closeCallback = (com.five_corp.ad.internal.l) callbacks9.f.get();
                if (closeCallback != null) {
                    closeCallback.a();
                    return;
                }
                return;
        }
    }
}
