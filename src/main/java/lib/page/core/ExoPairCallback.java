/*
 * Forwards each received object, cast to p0, to a static q6 method together with the stored n0 and
 * t1. This keeps the pair attached to the callback until it fires.
 */
package lib.page.core;

/** Forwards the received event to one of two handlers, chosen by {@link #actionId}. */
public final class ExoPairCallback implements com.zmaticoo.sdk.video.guava.we {

    /**
     * 0 selects q6.b and any other value selects q6.a, so the letters run the other way from
     * ExoCallback.
     */
    public final int actionId;

    public final com.zmaticoo.sdk.video.guava.n0 first;

    public final com.zmaticoo.sdk.video.exo.t1 second;

    public ExoPairCallback(final com.zmaticoo.sdk.video.guava.n0 first, final com.zmaticoo.sdk.video.exo.t1 second, final int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(final Object event) {
        switch (this.actionId) {
            default: {
                com.zmaticoo.sdk.video.guava.q6.a(this.first, this.second, (com.zmaticoo.sdk.video.guava.p0) event);
                return;
            }
            case 0: {
                com.zmaticoo.sdk.video.guava.q6.b(this.first, this.second, (com.zmaticoo.sdk.video.guava.p0) event);
                return;
            }
        }
    }
}
