// Stand-in for the ExelBid SDK's mediation order (the SDK is not served by any registry): a queue of
// (network, ad unit) entries taken from the head.
package com.altelin.exelbid.lib.ads.mediation;

import android.util.Pair;
import java.util.ArrayDeque;
import java.util.Collection;

public class MediationOrderResult {
    private final ArrayDeque<Pair<MediationType, String>> order;

    public MediationOrderResult(Collection<Pair<MediationType, String>> entries) {
        this.order = new ArrayDeque<>(entries);
    }

    public int getSize() {
        return order.size();
    }

    /** Removes and returns the next entry, or null when none is left. */
    public Pair<MediationType, String> poll() {
        return order.poll();
    }
}
