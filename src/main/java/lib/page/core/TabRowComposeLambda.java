/*
 * Captures the arguments of a TabRowKt call and replays them when invoked with a Composer and an
 * Integer. An $arity of 0 calls TabRowKt.h and every other value calls f. Both take the same
 * argument list, so one constructor and one set of fields serve both.
 */
package lib.page.core;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposeLambda implements Function2 {
    // Index of the call this instance makes.
    public final int $arity;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final Function3 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final int mask;

    /**
     * Stores the two longs and the slots as given, with no null checks. The Function3 slot is the
     * only one whose arity differs from the others.
     */
    public TabRowComposeLambda(Modifier modifier, long firstValue, long secondValue, Function3 firstSlot, Function2 secondSlot, Function2 thirdSlot, int mask, int $arity) {
        this.$arity = $arity;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                Composer composer = (Composer) obj;
                // A null second argument fails here on unboxing, and a first argument that is not
                // a Composer fails on the cast above.
                int changed = (Integer) obj2;
                return TabRowKt.h(this.modifier, this.firstValue, this.secondValue, this.firstSlot, this.secondSlot, this.thirdSlot, this.mask, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return TabRowKt.f(this.modifier, this.firstValue, this.secondValue, this.firstSlot, this.secondSlot, this.thirdSlot, this.mask, composer, changed);
            }
        }
    }
}
