/*
 * Consumer callback that captures an owner n0 and an i6 component. For each value it casts the
 * value to p0 and passes all three to one of four static methods on q6. Selectors 0, 1 and 2
 * choose b, c and d, and any other value chooses a. A value that is not a p0 throws
 * ClassCastException before any q6 method runs.
 */
package lib.page.core;

public final class ZmaticooConsumer implements com.zmaticoo.sdk.video.guava.we {
    public final int selector;
    public final com.zmaticoo.sdk.video.guava.n0 owner;
    public final com.zmaticoo.sdk.video.guava.i6 component;

    public ZmaticooConsumer(com.zmaticoo.sdk.video.guava.n0 owner, com.zmaticoo.sdk.video.guava.i6 component,
            int selector) {
        this.selector = selector;
        this.owner = owner;
        this.component = component;
    }

    @Override
    public final void a(Object value) {
        // Every branch passes its arguments in the same order, owner, component and then item, so
        // the branches differ only in which q6 method they call.
        switch (this.selector) {
            case 0:
                {
                    com.zmaticoo.sdk.video.guava.i6 component = this.component;
                    com.zmaticoo.sdk.video.guava.p0 item = (com.zmaticoo.sdk.video.guava.p0) value;
                    com.zmaticoo.sdk.video.guava.q6.b(owner, component, item);
                    return;
                }
            case 1:
                {
                    com.zmaticoo.sdk.video.guava.i6 component = this.component;
                    com.zmaticoo.sdk.video.guava.p0 item = (com.zmaticoo.sdk.video.guava.p0) value;
                    com.zmaticoo.sdk.video.guava.q6.c(owner, component, item);
                    return;
                }
            case 2:
                {
                    com.zmaticoo.sdk.video.guava.i6 component = this.component;
                    com.zmaticoo.sdk.video.guava.p0 item = (com.zmaticoo.sdk.video.guava.p0) value;
                    com.zmaticoo.sdk.video.guava.q6.d(owner, component, item);
                    return;
                }
            default:
                {
                    com.zmaticoo.sdk.video.guava.i6 component = this.component;
                    com.zmaticoo.sdk.video.guava.p0 item = (com.zmaticoo.sdk.video.guava.p0) value;
                    com.zmaticoo.sdk.video.guava.q6.a(owner, component, item);
                    return;
                }
        }
    }
}
