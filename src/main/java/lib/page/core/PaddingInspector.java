/*
 * Inspector callback that reports four padding values into an InspectorInfo by handing them to one
 * of two PaddingKt helpers selected at construction.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class PaddingInspector implements Function1 {
    public final int selector;
    public final float end;
    public final float bottom;
    public final float top;
    public final float start;

    /**
     * Parameters are taken as (end, top, bottom, start), and invoke passes them on in that same
     * order. Callers must therefore order the four floats as the chosen PaddingKt helper expects.
     */
    public PaddingInspector(float end, float top, float bottom, float start, int i) {
        this.selector = i;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
        this.start = start;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        // Selector 0 uses PaddingKt.c; any other value uses PaddingKt.d. In both cases the
        // argument is cast to InspectorInfo first.
        switch (this.selector) {
            case 0:
                return PaddingKt.c(this.end, this.top, this.bottom, this.start, inspectorInfo);
            default:
                return PaddingKt.d(this.end, this.top, this.bottom, this.start, inspectorInfo);
        }
    }
}
