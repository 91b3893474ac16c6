/*
 * Stores a target, a decoder name and two long values in a Runnable, so the same
 * decoder-initialized report can be delivered later to one of ten target types from several media
 * player libraries. The kind number chooses the branch and so the type the target is cast to. A
 * target of the wrong type fails with ClassCastException when run executes, not at construction.
 */
package lib.page.core;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import io.bidmachine.media3.common.util.Util;

import yads.ug3;

public final class EventDispatchTask2 implements Runnable {
    /**
     * Kinds 0 to 8 select specific branches, and any other value reaches the default branch, which
     * casts the target to ug3.
     */
    public final int kind;
    public final Object target;
    public final String decoderName;
    /**
     * Both longs are passed on unchanged, in this order, to every branch.
     */
    public final long firstValue;
    public final long secondValue;

    /**
     * The values are stored as given and are not checked, so a null name reaches the target
     * unchanged.
     */
    public EventDispatchTask2(Object obj, String str, long j, long j2, int i) {
        this.kind = i;
        this.target = obj;
        this.decoderName = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) obj, this.decoderName, this.firstValue, this.secondValue);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) obj;
                int i = Util.a;
                // Cases 1 and 5 call onAudioDecoderInitialized or onVideoDecoderInitialized
                // directly on the listener held in the dispatcher's b field. Cases 0, 2, 3 and 4
                // go through a static helper instead.
                eventDispatcher.b.onAudioDecoderInitialized(this.decoderName, this.firstValue, this.secondValue);
                return;
            case 2:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.k((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) obj, this.decoderName, this.firstValue, this.secondValue);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) obj, this.decoderName, this.firstValue, this.secondValue);
                return;
            case 4:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) obj, this.decoderName, this.firstValue, this.secondValue);
                return;
            case 5:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher2 = (io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) obj;
                int i2 = Util.a;
                eventDispatcher2.b.onVideoDecoderInitialized(this.decoderName, this.firstValue, this.secondValue);
                return;
            // Cases 6 to 9 call an instance method b on the target itself with the same three
            // values.
            case 6:
                ((com.zmaticoo.sdk.video.guava.h2) obj).b(this.decoderName, this.firstValue, this.secondValue);
                return;
            case 7:
                ((com.zmaticoo.sdk.video.guava.ns) obj).b(this.decoderName, this.firstValue, this.secondValue);
                return;
            case 8:
                ((yads.sj) obj).b(this.decoderName, this.firstValue, this.secondValue);
                return;
            default:
                ((ug3) obj).b(this.decoderName, this.firstValue, this.secondValue);
                return;
        }
    }
}
