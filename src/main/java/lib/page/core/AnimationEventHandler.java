/*
 * Runs one of three steps on the stored b instance for an e instance supplied as the argument.
 * Kind 0 removes the element from g_3. Kind 1 passes n_3 and a new kind 2 handler to Utils.e, then
 * requests an Appear animation. Kind 2 calls b(true) on the element, then requests a Disappear
 * animation. Each request goes through the stored instance's e.i, with the element's e() target
 * and a ControllerPhaseRunnable: phase 0 for appear, phase 1 for disappear.
 */
package lib.page.core;

import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.util.Executable;
import io.bidmachine.util.Utils;

public final class AnimationEventHandler implements Executable {
    public final int kind;
    public final io.bidmachine.rendering.internal.controller.b controller;

    public AnimationEventHandler(io.bidmachine.rendering.internal.controller.b controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // io.bidmachine.util.Executable
    public final void execute(Object obj) {
        switch (this.kind) {
            case 0:
                this.controller.g_3.remove((io.bidmachine.rendering.internal.controller.e) obj);
                return;
            case 1:
                io.bidmachine.rendering.internal.controller.e elementController = (io.bidmachine.rendering.internal.controller.e) obj;
                io.bidmachine.rendering.internal.controller.b controller = this.controller;
                Utils.e(controller.n_3, new AnimationEventHandler(controller, 2));
                ControllerPhaseRunnable listener = new ControllerPhaseRunnable(controller, elementController, 0);
                io.bidmachine.rendering.internal.d target = elementController.e();
                AnimationEventType animationEventType = AnimationEventType.Appear;
                controller.e.i(target, animationEventType, listener);
                return;
            default:
                io.bidmachine.rendering.internal.controller.e controller2 = (io.bidmachine.rendering.internal.controller.e) obj;
                io.bidmachine.rendering.internal.controller.b controller3 = this.controller;
                // getClass throws NullPointerException at once if the stored instance is null,
                // before the element is changed.
                controller3.getClass();
                ControllerPhaseRunnable listener2 = new ControllerPhaseRunnable(controller3, controller2, 1);
                controller2.b(true);
                io.bidmachine.rendering.internal.d target2 = controller2.e();
                AnimationEventType animationEventType2 = AnimationEventType.Disappear;
                controller3.e.i(target2, animationEventType2, listener2);
                return;
        }
    }
}
