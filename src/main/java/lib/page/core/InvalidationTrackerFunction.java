/*
 * Zero-argument function that postpones one of three static InvalidationTracker calls on a given
 * tracker and returns the call's result.
 */
package lib.page.core;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerFunction implements Function0 {

    public final int mode;

    public final InvalidationTracker tracker;

    public InvalidationTrackerFunction(InvalidationTracker invalidationTracker, int i) {
        this.mode = i;
        this.tracker = invalidationTracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 calls c, 1 calls a and any other value calls b; the order of the modes does not
        // follow the helper names.
        switch (mode) {
            case 0:
                return InvalidationTracker.c(tracker);
            case 1:
                return InvalidationTracker.a(tracker);
            default:
                return InvalidationTracker.b(tracker);
        }
    }
}
