/*
 * Passes a CpuGaugeCollector and a Timer to one of two collector statics when run: a for variant 0
 * and b for any other value. Because it is a Runnable, the call can be handed to an executor.
 */
package lib.page.core;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final Timer timer;
    public final int variant;
    public final CpuGaugeCollector collector;

    @Override
    public final void run() {
        Timer runnable;
        switch (this.variant) {
            case 0:
                runnable = timer;
                CpuGaugeCollector.a(collector, runnable);
                return;
            default:
                runnable = timer;
                CpuGaugeCollector.b(collector, runnable);
        }
    }

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int variant) {
        this.variant = variant;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }
}
