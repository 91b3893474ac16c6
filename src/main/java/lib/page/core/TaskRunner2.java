/*
 * Runnable that calls one of six static methods on z5 for variants 0 to 5, and ze.g for any other
 * value, negatives included. The variant is its only state, so two instances with the same variant
 * behave the same.
 */
package lib.page.core;

public final class TaskRunner2 implements Runnable {
    public final int variant;

    public TaskRunner2(int variant) {
        this.variant = variant;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                com.inmobi.media.z5.F();
                return;
            case 1:
                com.inmobi.media.z5.N();
                return;
            case 2:
                com.inmobi.media.z5.L();
                return;
            case 3:
                com.inmobi.media.z5.J();
                return;
            case 4:
                com.inmobi.media.z5.P();
                return;
            case 5:
                com.inmobi.media.z5.H();
                return;
            default:
                com.ironsource.ze.g();
                return;
        }
    }
}
