/*
 * Binds a target and a name into a single-method callback. Each incoming argument is routed to one
 * of two static q6 calls, chosen by the kind number.
 */
package lib.page.core;

public final class CallbackDispatcher2 implements com.zmaticoo.sdk.video.guava.we {
    public final com.zmaticoo.sdk.video.guava.n0 target;
    public final int kind;
    public final String name;

    public CallbackDispatcher2(com.zmaticoo.sdk.video.guava.n0 target, String str, int i) {
        this.kind = i;
        this.target = target;
        this.name = str;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public final void a(Object argument) {
        // Both branches cast the argument to p0. Kind 0 goes to q6.b and every other value goes to
        // q6.a, each with the target, the stored name and the cast argument.
        switch (this.kind) {
            case 0:
                String str = this.name;
                com.zmaticoo.sdk.video.guava.p0 event = (com.zmaticoo.sdk.video.guava.p0) argument;
                com.zmaticoo.sdk.video.guava.q6.b(this.target, str, event);
                return;
            default:
                String str2 = this.name;
                com.zmaticoo.sdk.video.guava.p0 event2 = (com.zmaticoo.sdk.video.guava.p0) argument;
                com.zmaticoo.sdk.video.guava.q6.a(this.target, str2, event2);
                return;
        }
    }
}
