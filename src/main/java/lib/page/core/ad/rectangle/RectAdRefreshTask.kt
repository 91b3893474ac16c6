/*
 * Timer task that refetches the handler's ad list for its ad type on each run.
 */
package lib.page.core.ad.rectangle

import java.util.TimerTask

class RectAdRefreshTask(private val handler: RectAdIdHandler, private val adType: String) :
    TimerTask() {
    override fun run() {
        handler.fetchAdList(adType)
    }
}
