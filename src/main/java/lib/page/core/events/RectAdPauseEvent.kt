/*
 * Event pairing a nullable BaseActivity2 with an AbstractRectAd. rectAd stays null unless a
 * non-null value is passed, and it remains reassignable afterwards.
 */
package lib.page.core.events

import lib.page.core.BaseActivity2
import lib.page.core.ad.rectangle.AbstractRectAd

class RectAdPauseEvent(val activity: BaseActivity2?, rectAd: AbstractRectAd?) {

    var rectAd: AbstractRectAd? = null

    init {
        if (rectAd != null) {
            this.rectAd = rectAd
        }
    }
}
