/*
 * Adapts three library composables to a two-argument function taking a Composer and an Integer,
 * carrying a long color, two untyped objects and changed flags. invoke casts the objects according
 * to the selector and forwards everything, passing the Integer through unchanged. The extra
 * constructor fixes selector 2 and stores the refresh state in first and the modifier in second.
 */
package lib.page.core;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotRenderer implements Function2 {
    public final int classId;
    /**
     * Packed color as a long, passed unchanged to whichever target the selector picks.
     */
    public final long color;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeSlotRenderer(long color, Object first, Function second, int changed, int classId) {
        this.classId = classId;
        this.color = color;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ListItemKt.e(this.color, (TypographyKeyTokens) this.first, (Function2) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NavigationItemKt.l(this.color, (Shape) this.first, (Function0) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Any selector other than 0 or 1 is treated as the pull-refresh case, whose target
            // takes the state before the color.
            default:
                return PullRefreshIndicatorKt.e((PullRefreshState) this.first, this.color, (Modifier) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposeSlotRenderer(PullRefreshState state, long color, Modifier modifier, int changed) {
        this.classId = 2;
        this.first = state;
        this.color = color;
        this.second = modifier;
        this.changed = changed;
    }
}
