/*
 * Captures a lifecycle owner, a callback and two ints so a lifecycle effect can be re-run later as
 * a (Composer, Int) function. It forwards to LifecycleEffectKt.o for type 0 and to
 * LifecycleEffectKt.n otherwise.
 */
package lib.page.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectComposable implements Function2 {
    public final int type;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;

    /**
     * type is the last parameter; the two ints before it are stored in changed and defaultFlags
     * and passed on unchanged in that order.
     */
    public LifecycleEffectComposable(LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.type = i3;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // obj2 is unboxed inside each branch, so a non-Integer second argument throws
                // ClassCastException there.
                return LifecycleEffectKt.o(this.lifecycleOwner, this.callback, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.n(this.lifecycleOwner, this.callback, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
