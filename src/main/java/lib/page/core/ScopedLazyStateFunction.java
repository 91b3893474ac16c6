/*
 * Captures a lazy list state and a coroutine scope so a date picker callback can be run later as a
 * function with no arguments. kind picks one of four picker helpers, and each is passed the list
 * state first and the scope second.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedLazyStateFunction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final LazyListState listState;

    /**
     * The two constructors differ only in parameter order and store the same fields, so either
     * order gives identical behaviour for a given kind.
     */
    public ScopedLazyStateFunction(LazyListState lazyListState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.listState = lazyListState;
        this.scope = coroutineScope;
    }

    public ScopedLazyStateFunction(CoroutineScope coroutineScope, LazyListState lazyListState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 use DatePickerKt, kind 2 and every other value use DateRangePickerKt.
        switch (this.kind) {
            case 0:
                return DatePickerKt.r(this.listState, this.scope);
            case 1:
                return DatePickerKt.B(this.listState, this.scope);
            case 2:
                return DateRangePickerKt.c(this.listState, this.scope);
            default:
                return DateRangePickerKt.h(this.listState, this.scope);
        }
    }
}
