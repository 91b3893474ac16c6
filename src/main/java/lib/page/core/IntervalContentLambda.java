/*
 * Adapts eight static helpers from Compose and navigation to one Kotlin single-argument function
 * class. Cases 1 to 6 treat the argument as an Integer index into the held grid, list or staggered
 * grid interval content, and pass it first. Case 0 passes the argument unchanged after the
 * content, and the default case treats it as a NavDestination. The helper's result is returned as
 * is.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.jvm.functions.Function1;

public final class IntervalContentLambda implements Function1 {
    public final int type;
    public final Object content;

    public IntervalContentLambda(Object obj, int i) {
        this.type = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ComposerImpl.c(this.content, obj);
            case 1:
                // A non-Integer argument throws ClassCastException before the helper runs.
                return LazyGridIntervalContent.d((Integer) obj, this.content);
            case 2:
                return LazyGridIntervalContent.f((Integer) obj, this.content);
            case 3:
                return LazyListIntervalContent.c((Integer) obj, this.content);
            case 4:
                return LazyListIntervalContent.b((Integer) obj, this.content);
            case 5:
                return LazyStaggeredGridIntervalContent.b((Integer) obj, this.content);
            case 6:
                return LazyStaggeredGridIntervalContent.d((Integer) obj, this.content);
            // Type 7 and every higher or negative value land here.
            default:
                return NavGraphImpl.b(this.content, (NavDestination) obj);
        }
    }
}
