/*
 * Adapter for two callback interfaces that share one stored target, flag and int value. As a we,
 * it casts the target to n0 and the item to p0, then passes them with flag and value to the q6
 * method picked by id. As a ListenerSet.Event, it casts the target to AnalyticsListener.EventTime
 * and calls E on the listener.
 */
package lib.page.core;

import com.zmaticoo.sdk.video.guava.n0;
import com.zmaticoo.sdk.video.guava.p0;
import com.zmaticoo.sdk.video.guava.q6;
import com.zmaticoo.sdk.video.guava.we;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

public final class ListenerEventHandler implements we, ListenerSet.Event {
    /**
     * Read only by a; invoke ignores it.
     */
    public final int $id;
    public final boolean flag;
    public final Object target;
    public final int value;

    /**
     * The parameters arrive as value, flag, id, target, which is not the field order.
     */
    public ListenerEventHandler(int value, boolean flag, int id, Object target) {
        this.$id = id;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override // com.zmaticoo.sdk.video.guava.we
    public void a(Object item) {
        switch (this.$id) {
            case 0:
                q6.b((n0) this.target, this.flag, this.value, (p0) item);
                return;
            default:
                q6.a((n0) this.target, this.flag, this.value, (p0) item);
                return;
        }
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(final Object listener) {
        ((AnalyticsListener) listener).E((AnalyticsListener.EventTime) this.target, this.flag, this.value);
    }
}
