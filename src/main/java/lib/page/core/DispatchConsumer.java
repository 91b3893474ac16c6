/*
 * Consumer that forwards each received value, cast to p0, together with a captured n0 target to
 * one of five static q6 helpers chosen by mode.
 */
package lib.page.core;

public final class DispatchConsumer implements com.zmaticoo.sdk.video.guava.we {
    public final int mode;
    public final com.zmaticoo.sdk.video.guava.n0 target;

    public DispatchConsumer(com.zmaticoo.sdk.video.guava.n0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public final void a(Object obj) {
        // Mode 0 calls b, 1 calls c, 2 calls e and 3 calls d; any other value calls a. Each branch
        // casts obj to p0 first, so a value of another type throws ClassCastException before any
        // helper runs.
        switch (this.mode) {
            case 0:
                com.zmaticoo.sdk.video.guava.q6.b(this.target, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
            case 1:
                com.zmaticoo.sdk.video.guava.q6.c(this.target, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
            case 2:
                com.zmaticoo.sdk.video.guava.q6.e(this.target, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
            case 3:
                com.zmaticoo.sdk.video.guava.q6.d(this.target, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
            default:
                com.zmaticoo.sdk.video.guava.q6.a(this.target, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
        }
    }
}
