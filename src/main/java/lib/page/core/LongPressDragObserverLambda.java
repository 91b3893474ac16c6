/*
 * Two-argument function bound to one TextDragObserver. On invoke, it casts its arguments to a
 * PointerInputChange and an Offset and returns the result of LongPressTextDragObserverKt.b for
 * variant 0, or LongPressTextDragObserverKt.f for any other variant.
 */
package lib.page.core;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class LongPressDragObserverLambda implements Function2 {
    public final int variant;
    public final TextDragObserver observer;

    public LongPressDragObserverLambda(TextDragObserver textDragObserver, int i) {
        this.variant = i;
        this.observer = textDragObserver;
    }

    /**
     * The Offset arrives boxed as an Object, so callers must pass an Offset instance; anything
     * else throws ClassCastException at the cast.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                TextDragObserver textDragObserver = this.observer;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                return LongPressTextDragObserverKt.b(textDragObserver, pointerInputChange, offset);
            default:
                TextDragObserver textDragObserver2 = this.observer;
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                Offset offset2 = (Offset) obj2;
                return LongPressTextDragObserverKt.f(textDragObserver2, pointerInputChange2, offset2);
        }
    }
}
