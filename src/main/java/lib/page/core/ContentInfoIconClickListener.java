/*
 * Turns a click on a content-info icon into a call to one of three static Ad methods, each
 * receiving the stored ContentInfoIconAction and the clicked View.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;

public final class ContentInfoIconClickListener implements View.OnClickListener {
    public final ContentInfoIconAction summary;

    /**
     * 0 dispatches to Ad.c and 1 to Ad.d. Every other value goes to Ad.b, so an unexpected kind
     * falls back to Ad.b rather than failing.
     */
    public final int kind;

    public ContentInfoIconClickListener(ContentInfoIconAction contentInfoIconAction, int i) {
        this.kind = i;
        this.summary = contentInfoIconAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Ad.c(this.summary, view);
                break;
            case 1:
                Ad.d(this.summary, view);
                break;
            default:
                Ad.b(this.summary, view);
                break;
        }
    }
}
