/*
 * Implements the single-method interface we, so that an event object of type z1 can be forwarded,
 * together with a fixed u1, to one of nine static methods on a0. Only the kind set at construction
 * decides the target. Every call shares the stored u1, which is never replaced.
 */
package lib.page.core;

public final class ExoEventForwarder implements com.zmaticoo.sdk.video.guava.we {
    public final int kind;
    public final com.zmaticoo.sdk.video.exo.u1 playerHolder;

    public ExoEventForwarder(com.zmaticoo.sdk.video.exo.u1 playerHolder, int kind) {
        this.kind = kind;
        this.playerHolder = playerHolder;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public final void a(Object obj) {
        // Kinds 0 to 6 map in order to c through i, 7 maps to a, and 8 or any other value maps to
        // b. Every branch casts the argument to z1 first, so an argument of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                com.zmaticoo.sdk.video.exo.a0.c(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 1:
                com.zmaticoo.sdk.video.exo.a0.d(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 2:
                com.zmaticoo.sdk.video.exo.a0.e(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 3:
                com.zmaticoo.sdk.video.exo.a0.f(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 4:
                com.zmaticoo.sdk.video.exo.a0.g(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 5:
                com.zmaticoo.sdk.video.exo.a0.h(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 6:
                com.zmaticoo.sdk.video.exo.a0.i(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            case 7:
                com.zmaticoo.sdk.video.exo.a0.a(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
            default:
                com.zmaticoo.sdk.video.exo.a0.b(this.playerHolder, (com.zmaticoo.sdk.video.exo.z1) obj);
                return;
        }
    }
}
