/*
 * Routes the single callback a(), which the class implements for three listener interfaces, to one
 * of three static r5 methods chosen by a fixed kind code, passing the stored owner.
 */
package lib.page.core;

import com.tappx.core.M5;
import com.tappx.core.N5;
import com.tappx.core.Q5;

public final class AdListenerTrigger implements N5.a_2, Q5.a_2, M5.a_2 {
    public final int kind;
    public final com.tappx.a.r5 owner;

    public AdListenerTrigger(com.tappx.a.r5 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        // Kind 0 picks k, kind 1 picks m, and any other value, including negatives, falls to l.
        switch (kind) {
            case 0:
                com.tappx.a.r5.k(owner);
                break;
            case 1:
                com.tappx.a.r5.m(owner);
                break;
            default:
                com.tappx.a.r5.l(owner);
                break;
        }
    }
}
