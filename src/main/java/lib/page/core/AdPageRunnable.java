/*
 * Queues one call on an AdManPage as a Runnable so it can run later. All eight branches pass the
 * same five values in the same order: data, extra and the three strings. Only the method differs:
 * kinds 0 to 6 call a, h, c, g, b, f and e, and any other kind calls d.
 */
package lib.page.core;

import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManPage;

public final class AdPageRunnable implements Runnable {
    public final AdManPage page;
    public final String textA;
    public final String textB;
    public final String textC;
    public final AdData data;
    public final Object extra;
    public final int kind;

    /**
     * The constructor takes data and extra before the three strings, and kind last, which differs
     * from the field order; callers must follow this parameter order.
     */
    public AdPageRunnable(AdManPage page, AdData data, Object extra, String textA, String textB, String textC, int kind) {
        this.kind = kind;
        this.page = page;
        this.data = data;
        this.extra = extra;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                page.a(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            case 1:
                page.h(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            case 2:
                page.c(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            case 3:
                page.g(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            case 4:
                page.b(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            case 5:
                page.f(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            case 6:
                page.e(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
            default:
                page.d(this.data, this.extra, this.textA, this.textB, this.textC);
                return;
        }
    }
}
