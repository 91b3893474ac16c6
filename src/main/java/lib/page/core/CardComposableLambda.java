/*
 * Captures the arguments of one card call and replays them on invoke. classId 0 goes to CardKt.b
 * and any other value to CardKt.d, both with the same argument list.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Only the Composer and the Integer given to invoke vary between calls; the other eleven values
 * are fixed when the object is built.
 */
public final class CardComposableLambda implements Function2 {
    // 0 invokes CardKt.b, anything else CardKt.d
    public final int classId;
    public final Function3 content;
    public final int changedBits;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final int changedBits1;

    /**
     * The final int becomes classId and the two before it become changedBits and changedBits1, so
     * the order of the last three arguments matters.
     */
    public CardComposableLambda(Function0 function0, Modifier modifier2, boolean z, Shape shape2, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.classId = i3;
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.shape = shape2;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before the branch, so a null or non-Integer second argument fails for
        // both targets.
        int intValue = ((Integer) obj2).intValue();
        if (this.classId != 0) {
            // Both targets get the same thirteen arguments in the same order, ending with the
            // Composer and the unboxed int.
            return CardKt.d(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, this.changedBits, this.changedBits1, (Composer) obj, intValue);
        }
        return CardKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, this.changedBits, this.changedBits1, (Composer) obj, intValue);
    }
}
