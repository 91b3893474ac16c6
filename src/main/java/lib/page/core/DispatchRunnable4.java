/*
 * A Runnable that, when run, hands four stored objects to one of two static routines of ni, chosen
 * by a mode fixed at construction. The objects are captured at construction, so the call uses them
 * as they are when run executes, which may be on another thread.
 */
package lib.page.core;

import com.inmobi.media.Hi;
import com.inmobi.media.ni;
import com.inmobi.media.po;

public final class DispatchRunnable4 implements Runnable {
    public final int mode;
    public final po player;
    public final Hi ad;
    public final com.inmobi.media.oi listener;
    public final com.inmobi.media.gi tracker;

    public DispatchRunnable4(po player, Hi ad, com.inmobi.media.oi listener, com.inmobi.media.gi tracker, int mode) {
        this.mode = mode;
        this.player = player;
        this.ad = ad;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        com.inmobi.media.oi listener = this.listener;
        com.inmobi.media.gi tracker = this.tracker;
        Hi ad = this.ad;
        po player = this.player;
        // Mode 0 selects ni.a; any other value, such as 1 or -1, selects ni.b, and both receive
        // the arguments in the same order.
        switch (this.mode) {
            case 0:
                ni.a(player, ad, listener, tracker);
                return;
            default:
                ni.b(player, ad, listener, tracker);
                return;
        }
    }
}
