/*
 * Routes a dialog button click to one of four static yc0 handlers, chosen by the type fixed at
 * construction, and passes along the handler object, the dialog and the clicked button index.
 */
package lib.page.core;

import ads_mobile_sdk.yc0;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final yc0 handler;

    public DialogClickListener2(yc0 handler, int i) {
        this.type = i;
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Types 0, 1 and 2 map to c, b and d. The value 3, or any other value, falls through to a.
        switch (this.type) {
            case 0:
                yc0.c(this.handler, dialogInterface, i);
                return;
            case 1:
                yc0.b(this.handler, dialogInterface, i);
                return;
            case 2:
                yc0.d(this.handler, dialogInterface, i);
                return;
            default:
                yc0.a(this.handler, dialogInterface, i);
                return;
        }
    }
}
