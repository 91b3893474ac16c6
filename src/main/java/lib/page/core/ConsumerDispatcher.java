/*
 * Implements the single-argument callback a of we by passing the stored consumer, the stored
 * offset and the cast argument to one of four static routines of q6. The mode, set once in the
 * constructor, decides the routine, and all fields are final, so one instance always dispatches
 * the same way.
 */
package lib.page.core;

public final class ConsumerDispatcher implements com.zmaticoo.sdk.video.guava.we {
    public final int mode;
    public final com.zmaticoo.sdk.video.guava.n0 consumer;
    public final int offset;

    public ConsumerDispatcher(com.zmaticoo.sdk.video.guava.n0 consumer, int offset, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.offset = offset;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public final void a(Object obj) {
        int mode = this.mode;
        int offset = this.offset;
        com.zmaticoo.sdk.video.guava.n0 consumer = this.consumer;
        // A non-null argument that is not a p0 makes this cast throw ClassCastException before any
        // routine runs.
        com.zmaticoo.sdk.video.guava.p0 value = (com.zmaticoo.sdk.video.guava.p0) obj;
        switch (mode) {
            case 0:
                com.zmaticoo.sdk.video.guava.q6.c(consumer, offset, value);
                return;
            case 1:
                com.zmaticoo.sdk.video.guava.q6.d(consumer, offset, value);
                return;
            case 2:
                com.zmaticoo.sdk.video.guava.q6.a(consumer, offset, value);
                return;
            // Mode 3 and every other value outside 0 to 2 land here and call q6.b.
            default:
                com.zmaticoo.sdk.video.guava.q6.b(consumer, offset, value);
                return;
        }
    }
}
