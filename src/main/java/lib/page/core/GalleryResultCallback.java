/*
 * Activity result callback bound to one GalleryPickerActivity that hands each result to one of
 * three static handlers, together with that activity. Selectors 0 and 1 expect an ActivityResult
 * and route to the primary and the secondary launcher handler.
 */
package lib.page.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import lib.page.core.gallery.GalleryPickerActivity;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final int selector;
    public final GalleryPickerActivity activity;

    public GalleryResultCallback(GalleryPickerActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.selector) {
            case 0:
                GalleryPickerActivity.onPrimaryLauncherResult(activity, (ActivityResult) result);
                return;
            case 1:
                GalleryPickerActivity.onSecondaryLauncherResult(activity, (ActivityResult) result);
                return;
            default:
                // Any selector other than 0 or 1 casts the result to List, so this instance must
                // be registered with a contract whose output is a List, or a ClassCastException is
                // thrown here.
                GalleryPickerActivity.onListResult(activity, (List) result);
                return;
        }
    }
}
