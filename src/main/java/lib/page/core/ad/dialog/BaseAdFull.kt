package lib.page.core.ad.dialog

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Full-screen ad contract: load2 reports through the dialog, isReady gates show, and destroy2
 * releases the ad.
 */
abstract class BaseAdFull {
    abstract fun isReady(): Boolean
    abstract fun load2(keySetModel: FirebaseOpenAdConfig.KeysetModel)
    abstract fun show(contentContainer: RelativeLayout, activity: FragmentActivity)
    abstract fun destroy2()

    /** Releases the ad, under the name BaseApplication calls it by. */
    fun destroy() = destroy2()
}
