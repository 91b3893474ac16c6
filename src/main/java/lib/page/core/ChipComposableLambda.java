/*
 * Stores the arguments of one chip call and forwards them on invoke: to ChipKt.b when classId is
 * 0, and to ChipKt.e otherwise.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipComposableLambda implements Function2 {
    // 0 invokes ChipKt.b, anything else ChipKt.e
    public final int classId;
    public final Function2 content;
    public final int changedBits;
    public final TextStyle textStyle;
    /**
     * The three long values are held as raw longs and passed through without any conversion.
     */
    public final long containerColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 labelContent;
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final PaddingValues contentPadding;

    /**
     * The last int is classId, and the one before it becomes changedBits, the only bit field this
     * class carries. The three longs map in order to containerColor, backgroundColor and
     * borderColor.
     */
    public ChipComposableLambda(Function2 function2, TextStyle textStyle2, long j, Function2 function22, Function2 function23, Function2 function24, long j2, long j3, float f, PaddingValues paddingValues, int i, int i2) {
        this.classId = i2;
        this.content = function2;
        this.textStyle = textStyle2;
        this.containerColor = j;
        this.leadingContent = function22;
        this.trailingContent = function23;
        this.labelContent = function24;
        this.backgroundColor = j2;
        this.borderColor = j3;
        this.borderWidth = f;
        this.contentPadding = paddingValues;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int is unboxed once before the branch, so a null second argument throws
        // NullPointerException whichever target is chosen.
        int intValue = ((Integer) obj2).intValue();
        if (this.classId != 0) {
            // A classId of 1, 2 or any other nonzero value reaches ChipKt.e.
            return ChipKt.e(this.content, this.textStyle, this.containerColor, this.leadingContent, this.trailingContent, this.labelContent, this.backgroundColor, this.borderColor, this.borderWidth, this.contentPadding, this.changedBits, (Composer) obj, intValue);
        }
        return ChipKt.b(this.content, this.textStyle, this.containerColor, this.leadingContent, this.trailingContent, this.labelContent, this.backgroundColor, this.borderColor, this.borderWidth, this.contentPadding, this.changedBits, (Composer) obj, intValue);
    }
}
