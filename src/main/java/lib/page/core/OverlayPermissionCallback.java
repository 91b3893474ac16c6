/*
 * Callback used by the overlay permission bottom sheet. It receives a View and passes it with the
 * stored dialog to the primary or secondary button handler.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.permissions.OverlayPermissionBottomSheetDialog;

public final class OverlayPermissionCallback implements Function1 {
    public final int kind;
    public final OverlayPermissionBottomSheetDialog dialog;

    public OverlayPermissionCallback(OverlayPermissionBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        // 0 calls the primary handler and any other value calls the secondary one. The handler's
        // return value is returned to the caller unchanged.
        switch (this.kind) {
            default: {
                View _view = (View) view;
                return OverlayPermissionBottomSheetDialog.onSecondaryButtonClick(this.dialog, _view);
            }
            case 0: {
                View _view = (View) view;
                return OverlayPermissionBottomSheetDialog.onPrimaryButtonClick(this.dialog, _view);
            }
        }
    }

}
