/*
 * Per-listener action for a media source event dispatcher: each accept call receives one
 * MediaSourceEventListener and delivers a load event to it, built from the dispatcher's fields a
 * and b and the captured LoadEventInfo and MediaLoadData. Kind decides which listener callback is
 * used.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventConsumer implements Consumer {
    // Selects which listener callback accept() forwards to
    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // io.bidmachine.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 0 calls the listener's b callback and any other kind its u callback, with identical
        // arguments; a and b are read from the dispatcher at accept time, not at construction, so
        // changes made to them in between are seen.
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                int i = eventDispatcher.a;
                LoadEventInfo loadEventInfo = this.loadEventInfo;
                ((MediaSourceEventListener) obj).b(i, eventDispatcher.b, loadEventInfo, this.mediaLoadData);
                break;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                int i2 = eventDispatcher2.a;
                LoadEventInfo loadEventInfo2 = this.loadEventInfo;
                ((MediaSourceEventListener) obj).u(i2, eventDispatcher2.b, loadEventInfo2, this.mediaLoadData);
                break;
        }
    }
}
