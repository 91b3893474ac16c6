package lib.page.core

import android.view.View

import com.yandex.div.core.view2.divs.DivActionBinder

import net.pubnative.lite.sdk.utils.browser.BrowserActivity

// Kinds of SwitchLongClickListener that hand the long click to internals of unserved SDKs (HyBid
// browser, Yandex DivKit, AppLovin); kept out of the build.
object SwitchLongClickListenerSdk {
    fun onLongClick(target: Any, kind: Int, v: View): Boolean {
        when (kind) {
            1 -> return BrowserActivity.a(target as BrowserActivity, v)
            2 -> return DivActionBinder.d(v, target as Function1<*, *>)
            else -> return com.applovin.impl.adview.b.b(target as com.applovin.impl.adview.b, v)
        }
    }
}
