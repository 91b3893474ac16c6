/*
 * Handles one playback event for a movie player. Kinds 0 and 2 only post progress notifications.
 * Kinds 1 and 3 move the view's k value between 4 and 3 and rebuild the layout. Other kinds treat
 * the position as the movie duration and fire pending duration-based beacons. Each branch reaches
 * the controller through playerHolder.c.e and posts a ProgressEventRunnable through notifier.a,
 * carrying code 0, 2, 3, 4 or 1 for kinds 0, 1, 2, 3 and the default. Because k is both read and
 * written here, the order in which events arrive decides which branches take effect.
 */
package lib.page.core;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Forwards a movie player event of the given kind, at the given position, to the ad's
 * beacons, event notifier and layouter.
 */
public final class PlaybackEventRunnable implements Runnable {
    public final int kind;
    public final com.five_corp.ad.internal.movie.exoplayer.a_2 playerHolder;
    /**
     * Playback position passed to notifications and layouts; the default branch uses it as the
     * movie duration in milliseconds.
     */
    public final int position;

    public PlaybackEventRunnable(com.five_corp.ad.internal.movie.exoplayer.a_2 playerHolder, int position, int kind) {
        this.kind = kind;
        this.playerHolder = playerHolder;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Calls controller.s.a() before posting code 0, and leaves k untouched.
                com.five_corp.ad.f controller = this.playerHolder.c.e;
                controller.s.a();
                long positionMs = this.position;
                com.five_corp.ad.internal.s notifier = controller.o;
                notifier.a.post(new ProgressEventRunnable(notifier, positionMs, controller.t_2, 0));
                return;
            }
            case 1: {
                com.five_corp.ad.internal.view.v view = this.playerHolder.c;
                // Acts only when k is 4 and then sets it to 3. A repeat of this event, with k
                // already at 3, does nothing.
                if (view.k == 4) {
                    view.k = 3;
                    com.five_corp.ad.f controller = view.e;
                    com.five_corp.ad.internal.s notifier = controller.o;
                    notifier.a.post(new ProgressEventRunnable(notifier, this.position, controller.t_2, 2));
                    com.five_corp.ad.internal.layouter.j layouter = controller.w;
                    com.five_corp.ad.internal.layouter.h layout = layouter.b;
                    // The new layout takes this position, keeps the current c and f values, and
                    // passes false then true; kind 3 passes false in that last slot.
                    layouter.a(com.five_corp.ad.internal.layouter.h.a(this.position, layout.c, false, layout.f, true));
                }
                return;
            }
            case 2: {
                // Unlike kind 0, skips controller.s.a() and posts code 3 without touching k.
                com.five_corp.ad.f controller = this.playerHolder.c.e;
                com.five_corp.ad.internal.s notifier = controller.o;
                long positionMs = this.position;
                notifier.a.post(new ProgressEventRunnable(notifier, positionMs, controller.t_2, 3));
                return;
            }
            case 3: {
                com.five_corp.ad.internal.view.v view = this.playerHolder.c;
                // Changes k only from 3 to 4. Unlike kind 1, the notification and layout below run
                // whatever k was.
                if (view.k == 3) {
                    view.k = 4;
                }
                com.five_corp.ad.f controller = view.e;
                controller.s.a();
                com.five_corp.ad.internal.s notifier = controller.o;
                notifier.a.post(new ProgressEventRunnable(notifier, this.position, controller.t_2, 4));
                com.five_corp.ad.internal.layouter.j layouter = controller.w;
                com.five_corp.ad.internal.layouter.h layout = layouter.b;
                layouter.a(com.five_corp.ad.internal.layouter.h.a(this.position, layout.c, false, layout.f, false));
                return;
            }
            default: {
                com.five_corp.ad.internal.view.v view = this.playerHolder.c;
                // Runs only when k is 3 and sets it to 5. No branch here moves k away from 5, so a
                // second such event finds 5 and does nothing.
                if (view.k == 3) {
                    view.k = 5;
                    com.five_corp.ad.f controller = view.e;
                    com.five_corp.ad.internal.beacon.j beacons = controller.s;
                    long durationMs = this.position;
                    for (com.five_corp.ad.internal.beacon.e beaconEvent : (ArrayList<com.five_corp.ad.internal.beacon.e>) beacons.a) {
                        // Picks beacons not yet fired whose condition has a equal to 1 and b equal
                        // to 3.
                        if (!beaconEvent.f && beaconEvent.b.a == 1 && beaconEvent.b.b == 3) {
                            com.five_corp.ad.internal.ad.beacon.a_2 condition = beaconEvent.b;
                            long thresholdMs = condition.c;
                            // A threshold above the duration can never be reached by playback, for
                            // example thresholdMs 30000 against a duration of 20000. That case is
                            // sent to each reporter from beaconEvent.a.k.a(), and the beacon still
                            // fires below.
                            if (durationMs < thresholdMs) {
                                Locale locale = Locale.US;
                                String message = "eventThresholdMs is larger than movie duration. ots = " + beaconEvent.h
                                        + ", thresholdMs = " + thresholdMs + ", (estimated) movie duration = " + durationMs;
                                for (com.five_corp.ad.internal.a_2 reporter : (ArrayList<com.five_corp.ad.internal.a_2>) beaconEvent.a.k.a()) {
                                    com.five_corp.ad.a_2.a(4, reporter.b, message, reporter.a);
                                }
                            }
                            // Marks the beacon as fired before calling g.a, so any later pass
                            // skips it.
                            beaconEvent.f = true;
                            beaconEvent.g.a(durationMs, condition);
                        }
                    }
                    com.five_corp.ad.internal.s notifier = controller.o;
                    notifier.a.post(new ProgressEventRunnable(notifier, durationMs, controller.t_2, 1));
                    com.five_corp.ad.internal.layouter.j layouter = controller.w;
                    com.five_corp.ad.internal.layouter.h layout = layouter.b;
                    // The final layout passes the current c as both position arguments, followed
                    // by true.
                    int endPosition = layout.c;
                    layouter.a(com.five_corp.ad.internal.layouter.h.a(endPosition, endPosition, true, layout.f, false));
                    if (controller.v != null) {
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
