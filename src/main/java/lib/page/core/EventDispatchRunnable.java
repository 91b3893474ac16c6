/*
 * A Runnable that stores a target and an argument and, when run, passes both to one static or
 * instance call chosen by kind. It lets another thread or executor run that call later with the
 * values captured now. Both objects are typed Object and cast only inside run, so kind must match
 * what was stored.
 */
package lib.page.core;

import android.content.Context;
import android.view.View;

import com.inmobi.media.I2;
import com.ironsource.O9;
import com.ironsource.ze$b;

import java.util.Map;

import yads.nm2;
import yads.yr1;
import yads.zy1;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final Object argument;

    public EventDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.ironsource.y9.b(((com.ironsource.y9) this.target), ((O9) this.argument));
                return;
            }
            // Kinds 1, 2 and 3 call the same yr1.a name. The cast of argument (nm2, Throwable or
            // Map) selects which overload runs.
            case 1: {
                yr1.a(((yr1) this.target), ((nm2) this.argument));
                return;
            }
            case 2: {
                yr1.a(((yr1) this.target), ((Throwable) this.argument));
                return;
            }
            case 3: {
                yr1.a(((yr1) this.target), ((Map) this.argument));
                return;
            }
            case 4: {
                com.inmobi.media.zc.a(((I2) this.target), ((com.inmobi.media.zc) this.argument));
                return;
            }
            case 5: {
                ze$b.d(((Context) this.target), ((com.ironsource.le) this.argument));
                return;
            }
            // Unlike the other branches, this calls a method on the target object itself.
            case 6: {
                ((yads.zm0) this.target).a((yads.dn0) this.argument);
                return;
            }
            // Kind 7, and any kind not listed, treats target as zy1 and argument as a View.
            default: {
                zy1.a(((zy1) this.target), ((View) this.argument));
                return;
            }
        }
    }
}
