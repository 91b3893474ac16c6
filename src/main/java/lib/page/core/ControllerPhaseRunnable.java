/*
 * Runs one of two actions on a controller for a given phase. Kind 0 only calls e with the phase.
 * Any other kind logs the removal, passes the phase to Utils.e together with a
 * ControllerPhaseCallback bound to the controller, then calls b on the controller.
 */
package lib.page.core;

import io.bidmachine.util.Utils;

public final class ControllerPhaseRunnable implements io.bidmachine.rendering.internal.m {
    public final int kind;

    public final io.bidmachine.rendering.internal.controller.e phase;

    public final io.bidmachine.rendering.internal.controller.b controller;

    public ControllerPhaseRunnable(io.bidmachine.rendering.internal.controller.b controller,
            io.bidmachine.rendering.internal.controller.e phase, int kind){
        super();
        this.kind = kind;
        this.controller = controller;
        this.phase = phase;
    }
    @Override  // io.bidmachine.rendering.internal.m
    public final void onRun() {
        switch (this.kind) {
            case 0: {
                this.controller.e(this.phase);
                return;
            }
        }
        // The steps run in this order: the log naming the phase, then Utils.e, then controller.b.
        // The callback is built with kind 0 from the same controller.
        io.bidmachine.rendering.internal.n.a(this.controller.a_5, false, "removeAndDestroyAdPhaseController (%s)",
                new Object[]{this.phase});
        Utils.e(this.phase, new ControllerPhaseCallback(this.controller, 0));
        this.controller.b(this.phase);
    }
}
