/*
 * Event pairing an Activity with an optional AbstractBanner, both exposed to Java as plain fields.
 */
package lib.page.core.events

import android.app.Activity
import lib.page.core.ad.banner.AbstractBanner

class AdPauseEvent(@JvmField val activity: Activity, banner: AbstractBanner?) {

    @JvmField var banner: AbstractBanner? = null

    /**
     * banner keeps its null default unless a non-null value was passed.
     */
    init {
        banner?.let {
            this.banner = it
        }
    }
}
