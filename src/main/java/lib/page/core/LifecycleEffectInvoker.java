/*
 * Adapts a Compose call into a two-argument Kotlin function. The constructor captures a key, a
 * LifecycleOwner, an event callback and two flag ints. invoke receives a Composer and an Integer
 * of changed bits and forwards all of them to LifecycleEffectKt.a when kind is 0, or to
 * LifecycleEffectKt.d for any other kind.
 */
package lib.page.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectInvoker implements Function2 {
    public final int kind;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onEvent;
    public final int changedFlags;
    public final int defaultFlags;

    public LifecycleEffectInvoker(Object key, LifecycleOwner lifecycleOwner, Function1 onEvent, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is unboxed. A null throws NullPointerException and a
                // non-Integer throws ClassCastException before either effect function is reached.
                int changed = (Integer) obj2;
                return LifecycleEffectKt.a(this.key, this.lifecycleOwner, this.onEvent, this.changedFlags, this.defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return LifecycleEffectKt.d(this.key, this.lifecycleOwner, this.onEvent, this.changedFlags, this.defaultFlags, composer, changed);
            }

        }
    }
}
