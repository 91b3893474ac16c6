/*
 * Adapts a controller callback interface so an incoming message goes to one of three static
 * methods, picked by kind, with the stored target cast to the type that method expects.
 */
package lib.page.core;

import com.ironsource.Tb;

public final class ControllerCallbackRouter implements com.ironsource.sdk.controller.l.a_2 {
    public final int kind;
    /**
     * For kind 0 or 1 this must be a Tb. For any other kind it must be the controller class e, or
     * a ClassCastException is thrown when a message arrives.
     */
    public final Object target;

    public ControllerCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.ironsource.sdk.controller.l.a_2
    public final void a(com.ironsource.sdk.controller.f.a_2 message) {
        switch (this.kind) {
            case 0:
                Tb.c((Tb) this.target, message);
                return;
            case 1:
                Tb.g((Tb) this.target, message);
                return;
            default:
                com.ironsource.sdk.controller.e.a((com.ironsource.sdk.controller.e) this.target, message);
                return;
        }
    }
}
