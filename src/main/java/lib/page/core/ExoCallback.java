/*
 * Implements the single-method we interface. Each received object is cast to z1 and forwarded,
 * together with the stored u1 and int, to the static a0.a or a0.b.
 */
package lib.page.core;

/** Forwards the received event to one of two handlers, chosen by {@link #actionId}. */
public final class ExoCallback implements com.zmaticoo.sdk.video.guava.we {

    /**
     * Only 0 picks a0.a; any other value picks a0.b. An event that is not a z1 throws
     * ClassCastException.
     */
    public final int actionId;

    public final com.zmaticoo.sdk.video.exo.u1 receiver;

    public final int index;

    public ExoCallback(final com.zmaticoo.sdk.video.exo.u1 receiver, final int index, final int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final void a(final Object event) {
        switch (this.actionId) {
            default: {
                com.zmaticoo.sdk.video.exo.a0.b(this.receiver, this.index, (com.zmaticoo.sdk.video.exo.z1) event);
                return;
            }
            case 0: {
                com.zmaticoo.sdk.video.exo.a0.a(this.receiver, this.index, (com.zmaticoo.sdk.video.exo.z1) event);
                return;
            }
        }
    }
}
