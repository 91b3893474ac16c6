/*
 * A MediaPlayer seek-complete listener for three kinds of target, chosen by the mode fixed at
 * construction. For the two ad video views it restarts playback, fires a start event the first
 * time only, replaces any pending delayed command with a new one, and fires impression events
 * once. Flags on each view record which one-time events have already been sent, so later seeks
 * only resume playback and reset the delayed command. Any other mode hands the target and player
 * to a static routine of ZaKEH.
 */
package lib.page.core;

import android.media.MediaPlayer;

import com.kakao.adfit.yiQjog.ZaKEH;
import com.mitetix.admixer.common.command.DelayedCommand;
import com.mitetix.admixer.common.core.AXAdVideoView;
import com.mitetix.admixer.common.nativeads.NativeAdVideoView;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final int mode;
    public final Object target;

    public SeekCompleteListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AXAdVideoView adVideoView = (AXAdVideoView) target;
                adVideoView.g.start();
                // When o is already true the view has started before, so only the branch on j runs
                // and no start event is sent.
                if (adVideoView.o) {
                    if (adVideoView.j) {
                        adVideoView.c();
                    } else {
                        adVideoView.e();
                    }
                }
                // This test sees o after the block above, but that block never changes o, so
                // exactly one of the two blocks runs per seek.
                if (!adVideoView.o) {
                    adVideoView.o = true;
                    adVideoView.g("start", "");
                    adVideoView.g("VideoStartCallBack", "");
                    if (adVideoView.j) {
                        adVideoView.c();
                    } else {
                        adVideoView.e();
                    }
                }
                // Cancelling the old command before storing a new one keeps at most one pending
                // command per view; without it repeated seeks would leave several commands
                // running.
                DelayedCommand oldCommand = adVideoView.w;
                if (oldCommand != null) {
                    oldCommand.e();
                    adVideoView.w = null;
                }
                DelayedCommand newCommand = new DelayedCommand(50, adVideoView);
                adVideoView.w = newCommand;
                // The value 1 is written to the command's field a before f is called, so the
                // command sees it on its first use.
                newCommand.a = 1;
                newCommand.f();
                // u guards the impression events so they fire once per view, even across many
                // seeks.
                if (!adVideoView.u) {
                    adVideoView.u = true;
                    adVideoView.g("impression", "");
                    adVideoView.g("creativeView", "");
                    adVideoView.g("VideoImpressionCallback", "");
                }
                // e guards the call to c_3.a so it runs only on the first seek that reaches here;
                // later seeks return without it.
                if (!adVideoView.e) {
                    adVideoView.e = true;
                    adVideoView.c_3.a(1004, 0, null);
                    return;
                }
                return;
            // Same flow as mode 0 except that no "VideoStartCallBack" event is sent and there is
            // no one-time c_3.a call.
            case 1:
                NativeAdVideoView nativeAdVideoView = (NativeAdVideoView) target;
                nativeAdVideoView.d.start();
                if (nativeAdVideoView.m_3) {
                    if (nativeAdVideoView.h) {
                        nativeAdVideoView.d();
                    } else {
                        nativeAdVideoView.e();
                    }
                }
                // As in mode 0, only one of this block and the block above runs, because m_3 is
                // unchanged between the two tests.
                if (!nativeAdVideoView.m_3) {
                    nativeAdVideoView.m_3 = true;
                    nativeAdVideoView.c("start", "");
                    if (nativeAdVideoView.h) {
                        nativeAdVideoView.d();
                    } else {
                        nativeAdVideoView.e();
                    }
                }
                DelayedCommand oldNativeCommand = nativeAdVideoView.v;
                if (oldNativeCommand != null) {
                    oldNativeCommand.e();
                    nativeAdVideoView.v = null;
                }
                DelayedCommand newNativeCommand = new DelayedCommand(50, nativeAdVideoView);
                nativeAdVideoView.v = newNativeCommand;
                newNativeCommand.a = 1;
                newNativeCommand.f();
                // t makes the impression and creativeView events fire once per native view.
                if (!nativeAdVideoView.t) {
                    nativeAdVideoView.t = true;
                    nativeAdVideoView.c("impression", "");
                    nativeAdVideoView.c("creativeView", "");
                    return;
                }
                return;
            // Every mode other than 0 and 1 casts target to ZaKEH, so a mismatched target throws
            // ClassCastException.
            default:
                ZaKEH.b((ZaKEH) target, mediaPlayer);
                return;
        }
    }
}
