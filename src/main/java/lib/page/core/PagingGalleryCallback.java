/*
 * Function1 that routes one argument to one of six static PagingGalleryActivity callbacks bound to
 * the stored activity, letting a single class back several View handlers and one List callback.
 */
package lib.page.core;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lib.page.core.gallery.PagingGalleryActivity;

public final class PagingGalleryCallback implements Function1 {
    public final int index;
    public final PagingGalleryActivity activity;

    public PagingGalleryCallback(PagingGalleryActivity pagingGalleryActivity, int i) {
        this.index = i;
        this.activity = pagingGalleryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        PagingGalleryActivity pagingGalleryActivity = this.activity;
        // Only index 4 expects a List. Indices 0 to 3 and every other value expect a View, and a
        // mismatched argument throws ClassCastException. Any value outside 0 to 4, such as 5 or
        // -1, reaches showPhotoDialog.
        switch (i) {
            case 0:
                return PagingGalleryActivity.hideFieldGuide(pagingGalleryActivity, (View) obj);
            case 1:
                return PagingGalleryActivity.goToNextPage(pagingGalleryActivity, (View) obj);
            case 2:
                return PagingGalleryActivity.goToPreviousPage(pagingGalleryActivity, (View) obj);
            case 3:
                return PagingGalleryActivity.closeActivity(pagingGalleryActivity, (View) obj);
            case 4:
                return PagingGalleryActivity.onItemsCollected(pagingGalleryActivity, (List) obj);
            default:
                return PagingGalleryActivity.showPhotoDialog(pagingGalleryActivity, (View) obj);
        }
    }
}
