/*
 * Routes a one-argument callback to BriefingActivity by caseIndex: case 0 returns what
 * onNewsAdClosed gives for the string argument, and any other case runs onTimeClick and logs a
 * click.
 */
package lib.page.core

import lib.page.core.briefing.BriefingActivity
import lib.page.core.util.EventLogger

class BriefingClickHandler(val activity: BriefingActivity, val caseIndex: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                return BriefingActivity.onNewsAdClosed(activity, p1 as String)
            }
            else -> {
                val value = p1 as String
                // When onTimeClick is null nothing is called, but the event below is still logged.
                BriefingActivity.onTimeClick?.let { click -> click(value, activity.supportFragmentManager, activity) }
                EventLogger.sendEventLog("delivery_click_setting")
                return Unit
            }
        }
    }
}
