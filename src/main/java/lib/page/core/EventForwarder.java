/*
 * Forwards the two-argument a callback to a target chosen at construction. The selector decides
 * how the target is cast and whether a null leading argument is added.
 */
package lib.page.core;

public final class EventForwarder implements com.zmaticoo.sdk.video.guava.nh {
    public final int classId;
    public final Object target;

    @Override
    public final void a(com.zmaticoo.sdk.video.guava.f3 first, com.zmaticoo.sdk.video.exo.s2 second) {
        switch (this.classId) {
            case 0:
                ((com.zmaticoo.sdk.video.exo.q1) this.target).a(first, second);
                return;
            // Every selector except 0 passes null as the first argument, ahead of the two received
            // values.
            default:
                ((com.zmaticoo.sdk.video.guava.wt) this.target).a(null, first, second);
                return;
        }
    }

    public EventForwarder(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
