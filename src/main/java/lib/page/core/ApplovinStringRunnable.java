/*
 * Packages a w1 target and a string into a Runnable, so one of two static w1 methods receives both
 * when the Runnable is executed.
 */
package lib.page.core;

public final class ApplovinStringRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.w1 target;
    public final String text;

    public ApplovinStringRunnable(com.applovin.impl.w1 target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 selects a; any other kind, not just 1, runs b.
        switch (this.kind) {
            case 0:
                com.applovin.impl.w1.a(this.target, this.text);
                break;
            default:
                com.applovin.impl.w1.b(this.target, this.text);
                break;
        }
    }
}
