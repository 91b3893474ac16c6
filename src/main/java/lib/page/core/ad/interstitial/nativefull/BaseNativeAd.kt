/*
 * Common base for full-screen native ads shown by an AdDialog: subclasses load in initialize2,
 * report to the dialog, answer isReady, attach in show and release in destroy.
 */
package lib.page.core.ad.interstitial.nativefull

import android.widget.RelativeLayout

import lib.page.core.BaseActivity2
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig

abstract class BaseNativeAd(val activity: BaseActivity2, val dialog: AdDialog, timeoutMillis: Long, val placement: String?) {
    /**
     * The 5000 default is always replaced in init by the constructor argument.
     */
    var timeoutMillis: Long = 5000
    init {
        this.timeoutMillis = timeoutMillis
    }
    abstract fun initialize2(model: FirebaseOpenAdConfig.KeysetModel)
    abstract fun destroy()
    abstract fun isReady(): Boolean
    abstract fun show(container: RelativeLayout)
    abstract fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout)
}
