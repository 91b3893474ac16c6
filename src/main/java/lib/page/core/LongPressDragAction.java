/*
 * Function0 that hands the stored TextDragObserver to one of four static
 * LongPressTextDragObserverKt helpers and returns what that helper returns.
 */
package lib.page.core;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class LongPressDragAction implements Function0 {
    public final int index;
    public final TextDragObserver observer;

    public LongPressDragAction(TextDragObserver textDragObserver, int i) {
        index = i;
        observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        TextDragObserver textDragObserver = observer;
        // Index 0 calls e, 1 calls a, 2 calls g, and 3 or any other value, negative included,
        // calls h, so an out-of-range index never throws here.
        switch (index) {
            case 0:
                return LongPressTextDragObserverKt.e(textDragObserver);
            case 1:
                return LongPressTextDragObserverKt.a(textDragObserver);
            case 2:
                return LongPressTextDragObserverKt.g(textDragObserver);
            default:
                return LongPressTextDragObserverKt.h(textDragObserver);
        }
    }
}
