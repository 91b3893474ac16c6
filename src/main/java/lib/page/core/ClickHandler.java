/*
 * One click-listener class serves several unrelated views. The integer mode given at construction
 * picks which static handler receives the clicked view.
 */
package lib.page.core;

import android.view.View;

import com.kakao.adfit.ads.popup.xlwCmay;
import com.yandex.div.internal.widget.tabs.TabView;
import com.zmaticoo.sdk.flow.components.BaseBannerContainer;

import io.bidmachine.nativead.view.MediaView;

import lib.weather.aichat.ui.fragment.AnswerFragment;
import lib.weather.delivery.delivery.DeliveryOthersActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;

    public ClickHandler(int i) {
        this.mode = i;
    }

    private final void noOp(View v) {}

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Modes 0, 1, 2 and 4 pass the clicked view to a static handler. Mode 3 reads MediaView.s
        // and returns. Mode 5 returns without a call. Any other mode, such as 6 or -1, goes to
        // xlwCmay.a.
        switch (this.mode) {
            case 0:
                AnswerFragment.n(v);
                return;
            case 1:
                BaseBannerContainer.a(v);
                return;
            case 2:
                DeliveryOthersActivity.V(v);
                return;
            case 3:
                {
                    MediaView mediaView = MediaView.s;
                    return;
                }
            case 4:
                TabView.b(v);
                return;
            case 5:
                break;
            default:
                xlwCmay.a(v);
                break;
        }
    }

    /**
     * Delegates to the int constructor with mode 3, so clicks take the mode-3 branch regardless of
     * which MediaView is given.
     */
    public ClickHandler(MediaView mediaView) {
        this(3);
    }
}
