/*
 * Captures the twenty arguments of AppBarKt.B and replays the call as a Kotlin Function2 that
 * receives a Composer and a boxed int. There is a single target, so there is no type selector.
 * invoke only unpacks its two arguments and appends them after the stored values.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarComposable implements Function2 {

    public final Modifier modifier;
    public final FloatProducer floatProducer;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    /**
     * firstSlot and secondSlot are each followed by a TextStyle in argument order, while thirdSlot
     * and fourthSlot come later without one.
     */
    public final Function2 firstSlot;
    public final TextStyle firstSlotStyle;
    public final Function2 secondSlot;
    public final TextStyle secondSlotStyle;
    public final Function0 function0;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final int number;
    public final boolean flag;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final float floatValue;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Parameters map to fields in the same order, with i2 and i3 becoming firstFlags and
     * secondFlags. Reordering here or in invoke changes which value AppBarKt.B gets in each
     * position.
     */
    public TopAppBarComposable(Modifier modifier, FloatProducer floatProducer, long j, long j2, long j3, long j4, Function2 function2, TextStyle textStyle, Function2 function22, TextStyle textStyle2, Function0 function0, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, int i, boolean z, Function2 function23, Function2 function24, float f, int i2, int i3) {
        this.modifier = modifier;
        this.floatProducer = floatProducer;
        this.firstLong = j;
        this.secondLong = j2;
        this.thirdLong = j3;
        this.fourthLong = j4;
        this.firstSlot = function2;
        this.firstSlotStyle = textStyle;
        this.secondSlot = function22;
        this.secondSlotStyle = textStyle2;
        this.function0 = function0;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.number = i;
        this.flag = z;
        this.thirdSlot = function23;
        this.fourthSlot = function24;
        this.floatValue = f;
        this.firstFlags = i2;
        this.secondFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A wrong first argument type fails here with ClassCastException. A null second argument
        // fails with NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int firstFlags = this.firstFlags;
        int secondFlags = this.secondFlags;
        // The result of AppBarKt.B is returned as is. The composer and int go last, after the two
        // stored flag ints.
        return AppBarKt.B(this.modifier, this.floatProducer, this.firstLong, this.secondLong, this.thirdLong, this.fourthLong, this.firstSlot, this.firstSlotStyle, this.secondSlot, this.secondSlotStyle, this.function0, this.verticalArrangement, this.horizontalAlignment, this.number, this.flag, this.thirdSlot, this.fourthSlot, this.floatValue, firstFlags, secondFlags, composer, intValue);
    }
}
