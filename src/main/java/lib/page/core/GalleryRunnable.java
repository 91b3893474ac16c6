/*
 * Runnable bound to a gallery activity and a page index. Variant 0 sets the pager item to that
 * page through setPagerItem, and any other variant calls scheduleScrollToPage with the same page.
 * Both values are captured at construction, so the page is fixed when the runnable is made, not
 * when it runs.
 */
package lib.page.core;

import lib.page.core.gallery.PagingGalleryActivity;

public final class GalleryRunnable implements Runnable {
    public final int variant;
    public final int page;
    public final PagingGalleryActivity activity;

    public GalleryRunnable(PagingGalleryActivity activity, int page, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.page = page;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                PagingGalleryActivity.setPagerItem(this.activity, this.page);
                return;
            default:
                PagingGalleryActivity.scheduleScrollToPage(this.activity, this.page);
                return;
        }
    }
}
