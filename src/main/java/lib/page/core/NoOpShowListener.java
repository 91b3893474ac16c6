/*
 * Dialog show listener whose onShow callback ignores the dialog and does nothing.
 */
package lib.page.core;

import android.content.DialogInterface;

public final class NoOpShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}
