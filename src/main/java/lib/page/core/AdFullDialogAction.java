/*
 * Routes a view click to one of two static dismiss handlers on AdFullDialog, chosen by the type
 * fixed at construction.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.ad.dialog.AdFullDialog;

public final class AdFullDialogAction implements Function1 {
    public final int type;
    public final AdFullDialog dialog;

    public AdFullDialogAction(AdFullDialog adFullDialog, int i) {
        this.type = i;
        this.dialog = adFullDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 goes to the root-view handler and any other value to the close-button handler;
        // the argument is cast to View, so a non-View throws ClassCastException.
        switch (this.type) {
            case 0:
                View view = (View) obj;
                return AdFullDialog.dismissOnRootClick(this.dialog, view);
            default:
                View view2 = (View) obj;
                return AdFullDialog.dismissOnCloseClick(this.dialog, view2);
        }
    }
}
