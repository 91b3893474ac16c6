/*
 * MediaPlayer error listener that routes each error, with its what and extra codes, to a static
 * handler chosen by kind: AdVideoView.f for 0, ZaKEH.d for 1, and c1.b for any other kind.
 */
package lib.page.core;

import android.media.MediaPlayer;

import com.kakao.adfit.yiQjog.ZaKEH;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;

    public final Object target;


    public MediaErrorListener(Object target, int kind){
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (this.kind) {
            case 0: {
                return AdVideoView.f(((AdVideoView)this.target), player, what, extra);
            }
            case 1: {
                return ZaKEH.d(((ZaKEH)this.target), player, what, extra);
            }
        }
        // The returned boolean tells MediaPlayer whether the error was handled. On false,
        // MediaPlayer goes on to call its completion listener.
        return com.chartboost.sdk.impl.c1.b(((com.chartboost.sdk.impl.c1)this.target), player, what, extra);
    }
}
