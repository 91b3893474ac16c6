/*
 * Routes a click to either the cancel handler or the OK handler of one DialogAlert2Button, chosen
 * by variant, and passes the clicked view along.
 */
package lib.page.core;

import android.view.View;

import lib.weather.utils.popup.DialogAlert2Button;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final DialogAlert2Button dialog;

    public DialogButtonClickListener(DialogAlert2Button dialogAlert2Button, int i) {
        this.variant = i;
        this.dialog = dialogAlert2Button;
    }

    @Override
    public final void onClick(View view) {
        // Only variant 0 means cancel. Variant 1 and any other value mean OK.
        switch (this.variant) {
            case 0:
                DialogAlert2Button.onCancelClick(this.dialog, view);
                return;
            default:
                DialogAlert2Button.onOkClick(this.dialog, view);
                return;
        }
    }
}
