/*
 * Forwards each name-and-value event from the c interface to an EndCardWebViewComponent, choosing
 * the component's a or b method by kind.
 */
package lib.page.core;

import com.zmaticoo.sdk.flow.components.EndCardWebViewComponent;

public final class EndCardEventForwarder implements com.zmaticoo.sdk.flow.model.c {
    public final EndCardWebViewComponent component;

    /**
     * 0 selects component.a and all other values select component.b. Both receive the String and
     * Object exactly as given.
     */
    public final int kind;

    public EndCardEventForwarder(EndCardWebViewComponent endCardWebViewComponent, int i) {
        this.kind = i;
        this.component = endCardWebViewComponent;
    }

    @Override // com.zmaticoo.sdk.flow.model.c
    public final void a(String str, Object obj) {
        switch (this.kind) {
            case 0:
                this.component.a(str, obj);
                break;
            default:
                this.component.b(str, obj);
                break;
        }
    }
}
