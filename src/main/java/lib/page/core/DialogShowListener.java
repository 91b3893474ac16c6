/*
 * Reacts to a dialog being shown in one of two ways, chosen by mode. Modes 0 and 1 run identical
 * code: they take the window from the target's e_3 field and, if a window exists, set system UI
 * visibility value 5894 on its decor view. Any other mode hands the shown dialog to AdManPage.b.
 */
package lib.page.core;

import android.content.DialogInterface;
import android.view.Window;

import com.mmc.man.view.AdManPage;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Object target;

    public DialogShowListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                Window window = ((com.fsn.cauly.Y.a1) this.target).e_3.getWindow();
                // getWindow can return null, and in that case the flags are skipped without any
                // error.
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(5894);
                    return;
                }
                return;
            case 1:
                Window window2 = ((com.fsn.cauly.Y.a1) this.target).e_3.getWindow();
                if (window2 != null) {
                    window2.getDecorView().setSystemUiVisibility(5894);
                    return;
                }
                return;
            default:
                ((AdManPage) this.target).b(dialogInterface);
                return;
        }
    }
}
