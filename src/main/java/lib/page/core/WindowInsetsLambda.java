/*
 * Passes a fresh WindowInsets argument to one of three static calls chosen by classId. The
 * MutableWindowInsets and WindowInsets captured at construction go along with it.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsLambda implements Function1 {
    public final int classId;
    public final MutableWindowInsets mutableInsets;
    public final WindowInsets insets;

    public WindowInsetsLambda(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int i) {
        this.classId = i;
        this.mutableInsets = mutableWindowInsets;
        this.insets = windowInsets;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // The cast runs before the switch, so a non-WindowInsets argument throws for every
        // classId. 0 goes to ScaffoldKt.b, 1 to SearchBarKt.h and anything else to SearchBarKt.q.
        WindowInsets it = (WindowInsets) obj;
        switch (i) {
            case 0:
                return ScaffoldKt.b(this.mutableInsets, this.insets, it);
            case 1:
                return SearchBarKt.h(this.mutableInsets, this.insets, it);
            default:
                return SearchBarKt.q(this.mutableInsets, this.insets, it);
        }
    }
}
