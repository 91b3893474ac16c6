/*
 * Only sends an event log for the edit-text click, with no state change or side effect.
 */
package lib.weather.talk.ui

import lib.page.core.util.EventLogger

internal fun onClickEditText() {
    EventLogger.sendEventLog("ai_click_another_question_edit_text")
}
