/*
 * Routes a View argument to one of three static handlers on the dialog captured at construction,
 * with classId choosing which one.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.permissions.CallPermissionBottomSheetDialog;

public final class PermissionSheetCallback implements Function1 {
    public final int classId;
    public final CallPermissionBottomSheetDialog dialog;

    public PermissionSheetCallback(CallPermissionBottomSheetDialog callPermissionBottomSheetDialog, int i) {
        this.classId = i;
        this.dialog = callPermissionBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        CallPermissionBottomSheetDialog callPermissionBottomSheetDialog = this.dialog;
        // The cast runs before the switch, so a non-View argument throws for every classId. 0 goes
        // to the primary handler, 1 to the secondary, and any other value to the
        // permission-request handler.
        View it = (View) obj;
        switch (i) {
            case 0:
                return CallPermissionBottomSheetDialog.handlePrimaryClick(callPermissionBottomSheetDialog, it);
            case 1:
                return CallPermissionBottomSheetDialog.handleSecondaryClick(callPermissionBottomSheetDialog, it);
            default:
                return CallPermissionBottomSheetDialog.handlePermissionRequestClick(callPermissionBottomSheetDialog, it);
        }
    }
}
