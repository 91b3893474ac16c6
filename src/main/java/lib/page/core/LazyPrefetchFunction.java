/*
 * Single-argument function that wraps a captured two-argument function. invoke casts its argument
 * and passes both to a static helper chosen by the selector, then returns that helper's result.
 * Selector 0 expects a LazyListPrefetchResultScope and calls LazyListCacheWindowScope.a. Any other
 * selector expects an AnimationScope and calls SuspendAnimationKt.j.
 */
package lib.page.core;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyPrefetchFunction implements Function1 {
    public final int selector;
    public final Function2 function;

    public LazyPrefetchFunction(int selector, Function2 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return LazyListCacheWindowScope.a(this.function, (LazyListPrefetchResultScope) obj);
            default:
                return SuspendAnimationKt.j(this.function, (AnimationScope) obj);
        }
    }
}
