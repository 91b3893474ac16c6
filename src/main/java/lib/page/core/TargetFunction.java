/*
 * Zero-argument function that calls one of eight we static methods on the stored target and
 * returns the result. The id chooses the method: 0 calls g, 1 calls c, 2 calls e, 3 calls h, 4
 * calls b, 5 calls a, 6 calls f, and any other value calls d.
 */
package lib.page.core;

import com.inmobi.media.we;

import kotlin.jvm.functions.Function0;

public final class TargetFunction implements Function0 {
    public final int $id;
    /**
     * Each invoke passes this same instance.
     */
    public final we target;

    public TargetFunction(we target, int id) {
        this.$id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return we.g(this.target);
            case 1:
                return we.c(this.target);
            case 2:
                return we.e(this.target);
            case 3:
                return we.h(this.target);
            case 4:
                return we.b(this.target);
            case 5:
                return we.a(this.target);
            case 6:
                return we.f(this.target);
            default:
                return we.d(this.target);
        }
    }
}
