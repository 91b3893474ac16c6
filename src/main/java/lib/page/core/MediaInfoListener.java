/*
 * MediaPlayer info listener that forwards the player and its what and extra codes to ZaKEH.a for
 * kind 0, or to c1.a for any other kind.
 */
package lib.page.core;

import android.media.MediaPlayer;

import com.kakao.adfit.yiQjog.ZaKEH;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final Object target;


    public MediaInfoListener(Object target, int kind){
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        // The handler's boolean is returned unchanged as the listener's result, which MediaPlayer
        // reads as whether the info was handled.
        switch (this.kind) {
            case 0: {
                return ZaKEH.a(((ZaKEH)this.target), player, what, extra);
            }
        }
        return com.chartboost.sdk.impl.c1.a(((com.chartboost.sdk.impl.c1)this.target), player, what, extra);
    }
}
