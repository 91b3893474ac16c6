/*
 * Dialog dismiss listener that passes the dismissed DialogInterface and the stored yc0 owner to
 * one of three yc0 static methods, chosen by id: 0 calls c, 1 calls d, and any other value calls
 * a.
 */
package lib.page.core;

import ads_mobile_sdk.yc0;

import android.content.DialogInterface;

public final class OwnerDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The id is final, so a given listener routes each dismiss the same way.
     */
    public final int $id;
    public final yc0 owner;

    public OwnerDismissListener(yc0 owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.$id) {
            case 0:
                yc0.c(this.owner, dialogInterface);
                return;
            case 1:
                yc0.d(this.owner, dialogInterface);
                return;
            default:
                yc0.a(this.owner, dialogInterface);
                return;
        }
    }
}
