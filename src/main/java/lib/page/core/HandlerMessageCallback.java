/*
 * Lets one Handler.Callback serve many media classes. The selector picks the type the stored
 * target is cast to and the handler that receives each Message, and that handler's boolean is what
 * handleMessage reports to the Handler. Selectors 0 to 10 go to static handlers that take the
 * target and the message. Selectors 11, 12 and any other value call an a(Message) method on the
 * target itself. The selector and the target type must agree, or the cast fails with a
 * ClassCastException when a message arrives.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import yads.ie1;

public final class HandlerMessageCallback implements Handler.Callback {
    public final Object passageSequence;
    public final int selector;

    public HandlerMessageCallback(Object target, int selector) {
        this.selector = selector;
        this.passageSequence = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.selector) {
            case 0:
                // Selectors 0 to 4 all pair with concatenating media sources that share simple
                // names across packages, so the fully qualified name is what decides which class
                // is meant.
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.passageSequence, message);
            case 1:
                return androidx.media3.exoplayer.source.ConcatenatingMediaSource.b((androidx.media3.exoplayer.source.ConcatenatingMediaSource) this.passageSequence, message);
            case 2:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.passageSequence, message);
            case 3:
                io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2 concatenatingMediaSource2 = (io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2) this.passageSequence;
                // getClass() dereferences the target, so a null target fails here with a
                // NullPointerException before the message is read.
                concatenatingMediaSource2.getClass();
                if (message.what == 1) {
                    concatenatingMediaSource2.m = false;
                    io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2.Y();
                    throw null;
                }
                // A message with any other what code is reported as handled without touching the
                // source.
                return true;
            case 4:
                return androidx.media3.exoplayer.source.ConcatenatingMediaSource2.b((androidx.media3.exoplayer.source.ConcatenatingMediaSource2) this.passageSequence, message);
            case 5:
                return DownloadManager.a((DownloadManager) this.passageSequence, message);
            case 6:
                return androidx.media3.exoplayer.offline.DownloadManager.b((androidx.media3.exoplayer.offline.DownloadManager) this.passageSequence, message);
            case 7:
                return ListenerSet.b((ListenerSet) this.passageSequence, message);
            case 8:
                return com.google.android.exoplayer2.util.ListenerSet.b((com.google.android.exoplayer2.util.ListenerSet) this.passageSequence, message);
            case 9:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.passageSequence, message);
            case 10:
                return androidx.media3.ui.PlayerNotificationManager.a((androidx.media3.ui.PlayerNotificationManager) this.passageSequence, message);
            case 11:
                return ((yads.bj0) this.passageSequence).a(message);
            case 12:
                return ((ie1) this.passageSequence).a(message);
            // Every selector above 12 lands here, not just 13.
            default:
                return ((com.zmaticoo.sdk.video.guava.ze) this.passageSequence).a(message);
        }
    }
}
