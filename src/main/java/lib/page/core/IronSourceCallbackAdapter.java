/*
 * Implements two callback interfaces with overloads of a and forwards each event to a static
 * method on the stored controller: e7 events go to v.a and b7 events go to v.d.
 */
package lib.page.core;

import com.ironsource.k4;

public final class IronSourceCallbackAdapter implements k4.d, com.ironsource.f7 {
    public final com.ironsource.sdk.controller.v controller;

    public IronSourceCallbackAdapter(com.ironsource.sdk.controller.v controller) {
        this.controller = controller;
    }

    @Override
    public final void a(com.ironsource.e7 event) {
        com.ironsource.sdk.controller.v.a(this.controller, event);
    }

    @Override
    public final void a(com.ironsource.b7 event) {
        com.ironsource.sdk.controller.v.d(this.controller, event);
    }
}
