/*
 * Defers a call to SelectionAdjustmentKt.b with a selectable, a start and an end index, a layout
 * and a Lazy, returning b's result each time invoke runs.
 */
package lib.page.core;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// Selection adjustment
public final class SelectionAdjustmentCallable implements Function0 {
    public final SelectableInfo selectableInfo;
    public final int startIndex;
    public final int endIndex;
    public final SelectionLayout selectionLayout;
    /**
     * Declared as Object, although the constructor accepts only a Lazy. invoke casts it back, so
     * the cast cannot fail for values set through this constructor.
     */
    public final Object lazyLayout;

    public SelectionAdjustmentCallable(SelectableInfo selectableInfo, int startIndex, int endIndex,
                                      SelectionLayout selectionLayout, Lazy lazyLayout) {
        this.selectableInfo = selectableInfo;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.selectionLayout = selectionLayout;
        this.lazyLayout = lazyLayout;
    }

    @Override
    public final Object invoke() {
        // No index range is checked here; startIndex and endIndex reach b exactly as given.
        return SelectionAdjustmentKt.b(selectableInfo, startIndex, endIndex, selectionLayout, (Lazy) lazyLayout);
    }
}
