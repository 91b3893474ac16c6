/*
 * Runs one of four static calls on a captured View when executed as a Runnable, with $arity
 * picking which. Any index above 2, or below 0, reaches the default call to dARW.a. The view is
 * passed along as given, with no null check here.
 */
package lib.page.core;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.ironsource.W2$a;
import com.kakao.adfit.layout.dARW;
import com.tappx.core.J4;

public final class ViewRunnable implements Runnable {
    // Index of the call this instance makes.
    public final int $arity;
    public final View view;

    public ViewRunnable(View view, int i) {
        this.$arity = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$arity) {
            case 0:
                BottomAppBar.a(this.view);
                return;
            case 1:
                J4.c(this.view);
                return;
            case 2:
                W2$a.b(this.view);
                return;
            default:
                dARW.a(this.view);
                return;
        }
    }
}
