/*
 * Supplies a Function1 that fills a KeylineListScope from a fixed spacing, carousel Arrangement
 * and container size. invoke casts its argument to KeylineListScope and passes it, after the three
 * captured values, to KeylinesKt.a when the selector is 0 or to KeylinesKt.b otherwise.
 */
package lib.page.core;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;

import kotlin.jvm.functions.Function1;

public final class KeylineArrangementFunction implements Function1 {
    public final int selector;
    public final Arrangement arrangement;
    public final float containerSize;
    public final float spacing;

    /**
     * Constructor arguments arrive as spacing, arrangement, container size and then selector,
     * which differs from the field order above.
     */
    public KeylineArrangementFunction(float f2, Arrangement arrangement, float f3, int i2) {
        this.selector = i2;
        this.spacing = f2;
        this.arrangement = arrangement;
        this.containerSize = f3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        KeylineListScope keylineListScope = (KeylineListScope) obj;
        switch (selector) {
            case 0:
                return KeylinesKt.a(this.spacing, this.arrangement, this.containerSize, keylineListScope);
            default:
                return KeylinesKt.b(this.spacing, this.arrangement, this.containerSize, keylineListScope);
        }
    }
}
