/*
 * Pairs a long with one target object so that the same class can serve four unrelated callback
 * interfaces. These are a future resolver, a media3 bandwidth-sample eviction check, and two
 * interfaces from bundled libraries. Each interface method casts target to the type it needs and
 * passes the long along. Which method is safe to call depends on what was stored:
 * shouldEvictSample needs a Clock, attachCompleter needs a Camera2CameraControlImpl, and so on.
 */
package lib.page.core;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import com.zmaticoo.sdk.video.guava.n0;
import com.zmaticoo.sdk.video.guava.p0;
import com.zmaticoo.sdk.video.guava.q6;
import com.zmaticoo.sdk.video.guava.we;

import java.util.Deque;

import yads.fe1;
import yads.id;
import yads.kd;
import yads.za0;

public final class TimedSampleCallback implements CallbackToFutureAdapter.Resolver, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, we, fe1 {

    public final long value;

    /**
     * Typed Object because its real type varies with the interface the instance is used through.
     */
    public final Object target;

    /**
     * Used for the eviction check, where the long is passed as the first argument and the Clock as
     * the second.
     */
    public TimedSampleCallback(long value, Clock clock) {
        this.value = value;
        this.target = clock;
    }

    /**
     * The general form for the other interfaces. The argument order is reversed from the Clock
     * constructor, which is how Java tells the two apart.
     */
    public TimedSampleCallback(Object target, long value) {
        this.target = target;
        this.value = value;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public void a(Object obj) {
        q6.a((n0) this.target, this.value, (p0) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Target must be a Camera2CameraControlImpl. The returned object becomes the future's
        // debug tag.
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.target, this.value, completer);
    }

    @Override // yads.fe1
    public void invoke(Object e) {
        za0.a((id) this.target, this.value, (kd) e);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        // The deque holds the statistic's current samples. The static helper decides from the
        // long, the clock's time and that deque whether the sample at its head is evicted.
        return SlidingWeightedAverageBandwidthStatistic.a(this.value, (Clock) this.target, deque);
    }
}
