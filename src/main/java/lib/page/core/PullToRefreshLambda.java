/*
 * Captures the receiver and arguments of one PullToRefreshDefaults call so that Compose can run it
 * again. invoke appends the Composer and an Integer to the stored values and passes everything to
 * the static PullToRefreshDefaults.f. There is no variant, so every instance has the same target.
 */
package lib.page.core;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Kind: Function2


public final class PullToRefreshLambda
implements Function2 {
    /**
     * Passed to f as its first argument, ahead of the state.
     */
    public final PullToRefreshDefaults pullToRefreshDefaults;
    public final PullToRefreshState state;
    public final boolean enabled;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * changedFirst and changedSecond are forwarded unchanged on every replay, just before the
     * Composer.
     */
    public final int changedFirst;
    public final int changedSecond;

    public PullToRefreshLambda(PullToRefreshDefaults pullToRefreshDefaults, PullToRefreshState state, boolean enabled, Modifier modifier, long containerColor, long contentColor, float elevation, int changedFirst, int changedSecond) {
        this.pullToRefreshDefaults = pullToRefreshDefaults;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer, or a second argument that is not an Integer, throws
        // ClassCastException at these casts.
        return PullToRefreshDefaults.f(this.pullToRefreshDefaults, this.state, this.enabled, this.modifier, this.containerColor, this.contentColor, this.elevation, this.changedFirst, this.changedSecond, (Composer)composer, (Integer)changed);
    }
}
