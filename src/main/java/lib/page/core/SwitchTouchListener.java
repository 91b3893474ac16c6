/*
 * Serves as one View.OnTouchListener for many unrelated owners. The constructor stores an owner
 * object and an integer kind, and onTouch casts the owner to the type that kind expects and
 * forwards the view and event to that type's handler. Because the owner field is untyped, each
 * kind must be paired with an owner of the matching type, or the cast throws ClassCastException on
 * the first touch. The handler's boolean is returned as is, so it decides whether the event counts
 * as consumed.
 */
package lib.page.core;

import ads_mobile_sdk.tn2;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.telvilia.ads.view.banner.auto.AutoScrollBannerView;
import com.google.android.material.search.SearchView;
import com.tappx.core.M5;
import com.tappx.core.N5;
import com.tappx.core.Q5;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.NativeAdInternal;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivSelectBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import lib.page.core.widget.OverViewActivity;
import lib.weather.aichat.ui.fragment.AnswerBriefingFragment;
import lib.weather.setting.SettingActivity;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object value;

    /**
     * Kinds 0 to 20 have their own branches; 21 or any other value uses the default branch.
     */
    public SwitchTouchListener(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // kind selects which owner's touch handler receives the event
        switch (this.kind) {
            case 0:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) this.value, view, motionEvent);
            case 1:
                // Kind 1 expects the owner to be a SwitchFunction0, not the fragment itself.
                return AnswerBriefingFragment.onScrollTouched((SwitchFunction0) this.value, view, motionEvent);
            case 2:
                int staticValue = ApsAdViewImpl.c;
                // Only the event reaches detectAdClick; this branch ignores the view argument.
                return ((ApsAdViewImpl) this.value).detectAdClick(motionEvent);
            case 3:
                WeakReference weakReference = ApsInterstitialActivity.f;
                // Action 0 is MotionEvent.ACTION_DOWN, so b() runs at the start of a gesture and
                // the down event is consumed, while other actions return false.
                if (motionEvent.getAction() == 0) {
                    ((ApsInterstitialActivity) this.value).b();
                    return true;
                }
                return false;
            case 4:
                return AutoScrollBannerView.c((AutoScrollBannerView) this.value, view, motionEvent);
            case 5:
                return BGActivity.onDelayHideTouch((BGActivity) this.value, view, motionEvent);
            case 6:
                return DTBAdMRAIDController.d((DTBAdMRAIDController) this.value, view, motionEvent);
            case 7:
                return DTBAdMRAIDExpandedController.e((DTBAdMRAIDExpandedController) this.value, view, motionEvent);
            case 8:
                // Kind 8 expects the owner to be an ArrayList, which is passed on as is.
                return DivActionBinder.g((ArrayList) this.value, view, motionEvent);
            case 9:
                // Kind 9 expects the owner to be a Function2.
                return DivSelectBinder.a((Function2) this.value, view, motionEvent);
            case 10:
                // Kind 10 calls the helper's own onTouch instead of a static method and returns
                // its result directly.
                return ((DragStartHelper) this.value).onTouch(view, motionEvent);
            case 11:
                return M5.e((M5) this.value, view, motionEvent);
            case 12:
                return MRAIDAdWidget.a((MRAIDAdWidget) this.value, view, motionEvent);
            case 13:
                return N5.e((N5) this.value, view, motionEvent);
            case 14:
                return NativeAdInternal.a((NativeAdInternal) this.value, view, motionEvent);
            case 15:
                return OverViewActivity.onMoveTouch((OverViewActivity) this.value, view, motionEvent);
            case 16:
                return Q5.e((Q5) this.value, view, motionEvent);
            case 17:
                return SearchView.c((SearchView) this.value, view, motionEvent);
            case 18:
                return SettingActivity.onCloseButtonTouch((SettingActivity) this.value, view, motionEvent);
            case 19:
                return com.bytedance.sdk.openadsdk.common.gs.b((com.bytedance.sdk.openadsdk.common.gs) this.value, view, motionEvent);
            case 20:
                // Kind 20 casts the owner to tn2 and hands it to jy.a, so the owner type and the
                // class holding the handler differ.
                return ads_mobile_sdk.jy.a((tn2) this.value, view, motionEvent);
            default:
                // The default branch likewise casts the owner to yg while calling a static method
                // of s2.
                return com.chartboost.sdk.impl.s2.a((com.chartboost.sdk.impl.yg) this.value, view, motionEvent);
        }
    }
}
