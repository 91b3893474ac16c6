/*
 * Pre-draw listener whose return value, which decides whether drawing goes ahead, comes from
 * yads.uq0.a().
 */
package lib.page.core;

import android.view.ViewTreeObserver;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public final boolean onPreDraw() {
        return yads.uq0.a();
    }
}
