/*
 * Implements the single-method we interface by passing three stored objects plus the incoming p0
 * payload to a static q6 method: b for kind 0 and a for any other kind.
 */
package lib.page.core;

public final class PlaybackCallback implements com.zmaticoo.sdk.video.guava.we {
    public final com.zmaticoo.sdk.video.guava.n0 first;
    public final com.zmaticoo.sdk.video.exo.m0 second;
    public final com.zmaticoo.sdk.video.guava.n6 third;
    public final int kind;

    @Override
    public final void a(Object obj) {
        // The payload is cast before the switch, so a non-p0 argument throws ClassCastException
        // whatever kind is set.
        com.zmaticoo.sdk.video.guava.p0 payload = (com.zmaticoo.sdk.video.guava.p0) obj;
        switch (kind) {
            case 0:
                com.zmaticoo.sdk.video.guava.q6.b(first, second, third, payload);
                break;

            default:
                com.zmaticoo.sdk.video.guava.q6.a(first, second, third, payload);
        }
    }

    public PlaybackCallback(com.zmaticoo.sdk.video.guava.n0 first, com.zmaticoo.sdk.video.exo.m0 second, com.zmaticoo.sdk.video.guava.n6 third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
