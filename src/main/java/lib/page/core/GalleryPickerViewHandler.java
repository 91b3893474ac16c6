/*
 * Routes a View callback to one of three static handlers on GalleryPickerActivity. It passes the
 * activity held here and the View received, and returns the handler's result to the Kotlin caller.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.gallery.GalleryPickerActivity;

public final class GalleryPickerViewHandler implements Function1 {
    public final GalleryPickerActivity activity;

    /**
     * 0 maps to the back button handler and 1 to the select button handler. Any other value maps
     * to the folder button handler.
     */
    public final int kind;

    public GalleryPickerViewHandler(GalleryPickerActivity galleryPickerActivity, int i) {
        this.kind = i;
        this.activity = galleryPickerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GalleryPickerActivity.onBackButtonClick(this.activity, (View) obj);
            case 1:
                return GalleryPickerActivity.onSelectButtonClick(this.activity, (View) obj);
            default:
                return GalleryPickerActivity.onFolderButtonClick(this.activity, (View) obj);
        }
    }
}
