/*
 * Runnable that defers one of three actions on a reward video dialog: static helper c for kind 0,
 * the public updateCommonUI for kind 1, and static helper e for any other kind.
 */
package lib.page.core;

import com.lorrera.sdk.LorreraRewardVideoDialog;

public final class RewardDialogRunnable implements Runnable {
    // Selects which dialog action run() performs
    public final int kind;
    public final LorreraRewardVideoDialog dialog;

    public RewardDialogRunnable(LorreraRewardVideoDialog lorreraRewardVideoDialog, int i) {
        this.kind = i;
        this.dialog = lorreraRewardVideoDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the kind 1 branch calls an instance method; the other two pass the dialog to static
        // helpers.
        switch (this.kind) {
            case 0:
                LorreraRewardVideoDialog.c(this.dialog);
                break;
            case 1:
                this.dialog.updateCommonUI();
                break;
            default:
                LorreraRewardVideoDialog.e(this.dialog);
                break;
        }
    }
}
