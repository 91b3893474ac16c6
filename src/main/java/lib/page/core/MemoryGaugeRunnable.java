/*
 * A Runnable that passes a memory gauge collector and a Timer to one of two static collector
 * methods, so that call can run later on whatever thread executes it.
 */
package lib.page.core;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeRunnable(MemoryGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // 0 calls MemoryGaugeCollector.a, and any other value calls MemoryGaugeCollector.b.
        switch (this.kind) {
            default: {
                MemoryGaugeCollector.b(this.collector, this.timer);
                return;
            }
            case 0: {
                MemoryGaugeCollector.a(this.collector, this.timer);
            }
        }
    }
}
