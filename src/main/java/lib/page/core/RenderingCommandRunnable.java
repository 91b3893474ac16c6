/*
 * Implements m to run one of three methods on the stored c instance when onRun is called:
 * destroy() for kind 0, c() for kind 1 and e() for any other kind.
 */
package lib.page.core;

public final class RenderingCommandRunnable implements io.bidmachine.rendering.internal.m {
    public final int kind;
    public final io.bidmachine.rendering.internal.c renderer;

    public RenderingCommandRunnable(io.bidmachine.rendering.internal.c renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // io.bidmachine.rendering.internal.m
    public final void onRun() {
        // Nothing is caught here, so an exception from the called method reaches whoever calls
        // onRun.
        switch (this.kind) {
            case 0:
                this.renderer.destroy();
                break;
            case 1:
                this.renderer.c();
                break;
            default:
                this.renderer.e();
                break;
        }
    }
}
