/*
 * Zero-argument Kotlin function that binds an AdFullDialog and a keyset model, so a later invoke
 * can run either the load-failure handler or the click handler for that pair.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

import lib.page.core.ad.dialog.AdFullDialog;
import lib.page.core.util.FirebaseOpenAdConfig;

public final class AdFullDialogFunction implements Function0 {

    public final int mode;

    public final AdFullDialog dialog;

    public final FirebaseOpenAdConfig.KeysetModel model;

    public AdFullDialogFunction(AdFullDialog adFullDialog, FirebaseOpenAdConfig.KeysetModel keysetModel, int i) {
        this.mode = i;
        this.dialog = adFullDialog;
        this.model = keysetModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 selects the load-failure handler and any other value selects the click handler;
        // whatever the handler returns goes back unchanged.
        switch (mode) {
            case 0:
                return AdFullDialog.handleLoadFail(dialog, model);
            default:
                return AdFullDialog.handleClick(dialog, model);
        }
    }
}
