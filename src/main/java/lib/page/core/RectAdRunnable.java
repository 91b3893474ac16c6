package lib.page.core;

import lib.page.core.ad.rectangle.AbstractRectAd;
import lib.page.core.ad.rectangle.modules.RectAdmob;

// Posted action of a rect ad
public final class RectAdRunnable implements Runnable {
    public final RectAdmob admob;
    public final int mode;

    public RectAdRunnable(RectAdmob admob, int mode) {
        this.mode = mode;
        this.admob = admob;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Called through the AbstractRectAd type. Mode 1 and every other value report
                // a click instead.
                AbstractRectAd rectAd = admob;
                rectAd.onLoad();
                break;
            default:
                admob.onClick();
                break;
        }
    }
}
