/*
 * Adapts a stored AnalyticsCollector into a Guava Function that takes a Clock: type 0 returns
 * ExoPlayer.Builder.t(collector, clock), and any other type returns ExoPlayer.Builder.g(collector,
 * clock). Only the clock varies between calls, and an input that isn't a Clock fails the cast.
 */
package lib.page.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class PlayerBuilderFunction implements Function {
    public final int type;
    public final AnalyticsCollector analyticsCollector;

    public PlayerBuilderFunction(AnalyticsCollector analyticsCollector, int i) {
        this.type = i;
        this.analyticsCollector = analyticsCollector;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = this.type;
        AnalyticsCollector analyticsCollector = this.analyticsCollector;
        switch (i) {
            case 0:
                return ExoPlayer.Builder.t(analyticsCollector, (Clock) obj);
            default:
                return ExoPlayer.Builder.g(analyticsCollector, (Clock) obj);
        }
    }
}
