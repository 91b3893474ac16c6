/*
 * Click listener bound to one CloseableContainer that forwards the container and the clicked view
 * to CloseableContainer.b when kind is 0 and to CloseableContainer.a otherwise.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.views.CloseableContainer;

public final class CloseClickListener implements View.OnClickListener {
    // Selects which container handler onClick() forwards to
    public final int kind;
    public final CloseableContainer container;

    public CloseClickListener(CloseableContainer closeableContainer, int i) {
        this.kind = i;
        this.container = closeableContainer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind is fixed at construction, so a given listener always forwards to the same method.
        switch (this.kind) {
            case 0:
                CloseableContainer.b(this.container, view);
                break;
            default:
                CloseableContainer.a(this.container, view);
                break;
        }
    }
}
