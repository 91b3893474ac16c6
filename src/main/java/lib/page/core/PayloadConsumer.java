/*
 * Receives a payload through the we callback and passes it, together with the captured source,
 * placement id and two long values, to q6.a when the selector is 0 or to q6.b for any other
 * selector.
 */
package lib.page.core;

public final class PayloadConsumer implements com.zmaticoo.sdk.video.guava.we {
    public final int selector;
    public final long endValue;
    public final String placementId;
    public final com.zmaticoo.sdk.video.guava.n0 source;
    public final long startValue;

    public PayloadConsumer(com.zmaticoo.sdk.video.guava.n0 n0Var, String str, long j2, long j3, int i2) {
        this.selector = i2;
        this.source = n0Var;
        this.placementId = str;
        this.startValue = j2;
        this.endValue = j3;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public final void a(Object obj) {
        switch (this.selector) {
            case 0:
                com.zmaticoo.sdk.video.guava.q6.a(this.source, this.placementId, this.startValue, this.endValue, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
            default:
                com.zmaticoo.sdk.video.guava.q6.b(this.source, this.placementId, this.startValue, this.endValue, (com.zmaticoo.sdk.video.guava.p0) obj);
                return;
        }
    }
}
