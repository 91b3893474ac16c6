/*
 * Runnable that carries an ad view and a long time value and, when run, passes both to one of two
 * static b2 methods chosen by kind.
 */
package lib.page.core;

public final class AdViewTimedTask implements Runnable {
    // Selects which timed ad view task runs.
    public final int kind;
    public final com.applovin.impl.adview.l adView;
    public final long time;

    public AdViewTimedTask(com.applovin.impl.adview.l adView, long time, int i) {
        this.kind = i;
        this.adView = adView;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        com.applovin.impl.adview.l adView = this.adView;
        long time = this.time;
        // Only 0 selects c; every other kind value, negative ones included, selects d.
        switch (i) {
            case 0:
                com.applovin.impl.b2.c(adView, time);
                break;
            default:
                com.applovin.impl.b2.d(adView, time);
                break;
        }
    }
}
