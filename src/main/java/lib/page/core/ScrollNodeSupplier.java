/*
 * A Kotlin Function0 that returns the result of one of two ScrollNode static methods applied to
 * the stored node, with tmp choosing which.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeSupplier implements Function0 {
    public final int tmp;
    public final ScrollNode target;

    public ScrollNodeSupplier(ScrollNode target , int tmp){
        this.tmp = tmp;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // tmp 0 calls a and all other values call c. Each invoke repeats the call.
        switch (tmp){
            case 0:
                return ScrollNode.a(target);
            default:
                return ScrollNode.c(target);
        }
    }
}
