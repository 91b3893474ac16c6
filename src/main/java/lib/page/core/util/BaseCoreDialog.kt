/*
 * Plain Dialog that posts EventBus BannerControlEvents to pause its BaseActivity2's banner on show
 * and restart it on dismiss, and gives its window a transparent background.
 */
package lib.page.core.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import lib.page.core.BaseActivity2
import lib.page.core.events.BannerControlEvent
import org.greenrobot.eventbus.EventBus

open class BaseCoreDialog : Dialog {
    /**
     * Set only when the constructor's context is itself a BaseActivity2; a wrapped context leaves
     * it null, and show and dismiss then post nothing.
     */
    var mActivity :BaseActivity2? = null
    constructor(context: Context) : super(context) {
        if(context is BaseActivity2) {
            mActivity = context
        }
    }
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        if(context is BaseActivity2) {
            mActivity = context
        }
    }

    override fun dismiss() {
        CLog.d("JHCHOI_DIALOG", "DISMISS!!")
        super.dismiss()
        // BANNER_START follows super.dismiss and is posted on every call.
        if(mActivity != null) {
            EventBus.getDefault().post(BannerControlEvent(mActivity!!, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //dialog 배경을 투명으로 만든다.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun show() {
        CLog.d("JHCHOI_DIALOG", "SHOW!! :: ${ownerActivity}")
        super.show()
        if(mActivity != null) {
            EventBus.getDefault().post(BannerControlEvent(mActivity!!, BannerControlEvent.Companion.BannerStatus.BANNER_PAUSE))
        }
    }
}
