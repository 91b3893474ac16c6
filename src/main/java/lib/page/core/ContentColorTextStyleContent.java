/*
 * Replays one of two composable calls that provide a content color and a TextStyle around a
 * content lambda. It carries the packed color, the style, the content and the caller's flags so
 * Compose can rerun them as a Function2 of Composer and Integer.
 */
package lib.page.core;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ContentColorTextStyleContent implements Function2 {
    public final int index;
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int changed;

    /**
     * The flag word comes before the index in the parameter list: the last int picks the target,
     * and the one before it is stored as changed.
     */
    public ContentColorTextStyleContent(long j, TextStyle textStyle, Function2 function2, int i, int i2) {
        this.index = i2;
        this.color = j;
        this.textStyle = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ProvideContentColorTextStyleKt.a(this.color, this.textStyle, this.content, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextFieldImplKt.e(this.color, this.textStyle, this.content, this.changed, composer2, intValue2);
        }
    }
}
