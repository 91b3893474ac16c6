/*
 * Routes a view click to one of seven static handlers on the gs class, passing the stored listener
 * object and the clicked view. The kind given at construction fixes which handler every click on
 * this instance reaches.
 */
package lib.page.core;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
    /**
     * 0 to 5 select handlers h, g, c, f, a and e in that order. Any other value selects d.
     */
    public final int kind;

    public final com.bytedance.sdk.openadsdk.common.gs listener;

    public ClickHandlerListener(com.bytedance.sdk.openadsdk.common.gs listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.bytedance.sdk.openadsdk.common.gs.h(this.listener, view);
                return;
            case 1:
                com.bytedance.sdk.openadsdk.common.gs.g(this.listener, view);
                return;
            case 2:
                com.bytedance.sdk.openadsdk.common.gs.c(this.listener, view);
                return;
            case 3:
                com.bytedance.sdk.openadsdk.common.gs.f(this.listener, view);
                return;
            case 4:
                com.bytedance.sdk.openadsdk.common.gs.a(this.listener, view);
                return;
            case 5:
                com.bytedance.sdk.openadsdk.common.gs.e(this.listener, view);
                return;
            default:
                com.bytedance.sdk.openadsdk.common.gs.d(this.listener, view);
                return;
        }
    }
}
