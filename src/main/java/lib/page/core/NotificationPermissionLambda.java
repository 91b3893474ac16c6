/*
 * Lets one NotificationPermissionBottomSheetDialog back three distinct View callbacks. Each invoke
 * casts its argument to View and passes it, with the dialog, to the handler that kind selects.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.permissions.NotificationPermissionBottomSheetDialog;

public final class NotificationPermissionLambda implements Function1 {
    /** Selects which call invoke makes. */
    public final int kind;
    public final NotificationPermissionBottomSheetDialog state;

    public NotificationPermissionLambda(NotificationPermissionBottomSheetDialog notificationPermissionBottomSheetDialog, int kind) {
        this.kind = kind;
        this.state = notificationPermissionBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return NotificationPermissionBottomSheetDialog.handleFirstView(this.state, (View) p0);
            case 1:
                return NotificationPermissionBottomSheetDialog.handleSecondView(this.state, (View) p0);
            // Any kind other than 0 or 1 ends here, so an unlisted value silently runs the third
            // handler.
            default:
                return NotificationPermissionBottomSheetDialog.handleThirdView(this.state, (View) p0);
        }
    }
}
