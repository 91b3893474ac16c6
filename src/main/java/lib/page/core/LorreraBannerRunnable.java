package lib.page.core;

import com.lorrera.sdk.LorreraBannerWithArticleView;

/**
 * Runnable that passes the view to one static LorreraBannerWithArticleView method. 0 calls g, 1
 * calls a, and any other value calls d.
 */
public final class LorreraBannerRunnable implements Runnable {
    public final int index;
    public final LorreraBannerWithArticleView view;

    public LorreraBannerRunnable(LorreraBannerWithArticleView lorreraBannerWithArticleView, int i) {
        this.index = i;
        this.view = lorreraBannerWithArticleView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                LorreraBannerWithArticleView.g(this.view);
                return;
            case 1:
                LorreraBannerWithArticleView.a(this.view);
                return;
            default:
                LorreraBannerWithArticleView.d(this.view);
                return;
        }
    }
}
