/*
 * Captures every argument of AndroidMenu_androidKt.a and replays the call as a Kotlin Function2
 * that receives a Composer and a boxed int. There is only one target, so no type field exists, and
 * invoke just adds those two values after the stored ones.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuContentComposable implements Function2 {

    public final boolean flag;
    public final Function0 function0;
    public final Modifier modifier;
    public final long firstLong;
    public final ScrollState scrollState;
    public final PopupProperties popupProperties;
    public final Shape shape;
    public final long secondLong;
    public final float firstFloat;
    public final float secondFloat;
    public final BorderStroke borderStroke;
    public final Function3 function3;
    /**
     * The three flag ints are stored in constructor order and forwarded unchanged; none is read
     * here.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * Parameter order matches the target's argument order, so the constructor and invoke must
     * change together.
     */
    public MenuContentComposable(boolean z, Function0 function0, Modifier modifier, long j, ScrollState scrollState, PopupProperties popupProperties, Shape shape, long j2, float f, float f2, BorderStroke borderStroke, Function3 function3, int i, int i2, int i3) {
        this.flag = z;
        this.function0 = function0;
        this.modifier = modifier;
        this.firstLong = j;
        this.scrollState = scrollState;
        this.popupProperties = popupProperties;
        this.shape = shape;
        this.secondLong = j2;
        this.firstFloat = f;
        this.secondFloat = f2;
        this.borderStroke = borderStroke;
        this.function3 = function3;
        this.firstFlags = i;
        this.secondFlags = i2;
        this.thirdFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Integer second argument throws
        // ClassCastException. A null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int secondFlags = this.secondFlags;
        int thirdFlags = this.thirdFlags;
        // The composer and the unboxed int always come last, after thirdFlags.
        return AndroidMenu_androidKt.a(this.flag, this.function0, this.modifier, this.firstLong, this.scrollState, this.popupProperties, this.shape, this.secondLong, this.firstFloat, this.secondFloat, this.borderStroke, this.function3, this.firstFlags, secondFlags, thirdFlags, composer, intValue);
    }
}
