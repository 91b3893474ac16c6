/*
 * A single adapter class that serves several callback interfaces. Each method casts the stored
 * target, and the incoming value, to the types its branch expects and then forwards the call. The
 * type field chooses the branch inside invoke and inside the Object overload of a; the f33 and
 * Display overloads ignore it. If the type does not match the target's class, a ClassCastException
 * is thrown at call time.
 */
package lib.page.core;

import android.view.Display;

import yads.cd2;
import yads.f33;
import yads.fe1;
import yads.id;
import yads.ja0;
import yads.kd;
import yads.rk1;
import yads.tf3;
import yads.yf3;

public final class CallbackAdapter implements com.zmaticoo.sdk.video.guava.we, tf3, fe1, ja0 {
    public final int type;
    public final Object target;

    @Override
    public void invoke(Object value) {
        // Type 4 routes to za0.a; every other type, including the 0 to 2 used by a(Object), routes
        // to zm0.a with an rk1 target.
        switch (this.type) {
            case 4:
                yads.za0.a((id)this.target, (kd)value);
                return;
            default:
                yads.zm0.a((rk1)this.target, (cd2)value);
                return;
        }
    }

    @Override
    public void a(Object value) {
        // Type 0 calls an instance method on the target itself. Type 1 and every other value pass
        // the target to static overloads of x.a, which are selected by the cast type.
        switch (this.type) {
            case 0:
                ((com.zmaticoo.sdk.video.exo.x)this.target).a((com.zmaticoo.sdk.video.exo.z1)value);
                return;
            case 1:
                com.zmaticoo.sdk.video.exo.x.a((com.zmaticoo.sdk.video.guava.th)this.target, (com.zmaticoo.sdk.video.exo.z1)value);
                return;
            default:
                com.zmaticoo.sdk.video.exo.x.a((com.zmaticoo.sdk.video.guava.ps)this.target, (com.zmaticoo.sdk.video.exo.z1)value);
                return;
        }
    }

    @Override
    public void a(f33 item) {
        ((yads.zs)this.target).a((yads.ys)item);
    }

    @Override
    public void a(Display display) {
        ((yf3)this.target).a(display);
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
