/*
 * we callback that calls one of three static q6 helpers: a for kind 0, b for kind 1, and c for any
 * other kind. Each helper gets the captured n0 source, the captured flag and the incoming value
 * cast to p0.
 */
package lib.page.core;

public final class ResultConsumer implements com.zmaticoo.sdk.video.guava.we {
    public final int kind;

    public final com.zmaticoo.sdk.video.guava.n0 source;

    public final boolean flag;


    public ResultConsumer(com.zmaticoo.sdk.video.guava.n0 source, boolean flag, int kind){
        super();
        this.kind = kind;
        this.source = source;
        this.flag = flag;
    }

    @Override  // com.zmaticoo.sdk.video.guava.we
    public final void a(Object argument) {
        // The flag is passed through unchanged and never read by this class itself.
        switch (this.kind) {
            case 0: {
                com.zmaticoo.sdk.video.guava.q6.a(this.source, this.flag, ((com.zmaticoo.sdk.video.guava.p0)argument));
                return;
            }
            case 1: {
                com.zmaticoo.sdk.video.guava.q6.b(this.source, this.flag, ((com.zmaticoo.sdk.video.guava.p0)argument));
                return;
            }
        }
        com.zmaticoo.sdk.video.guava.q6.c(this.source, this.flag, ((com.zmaticoo.sdk.video.guava.p0)argument));
    }
}
