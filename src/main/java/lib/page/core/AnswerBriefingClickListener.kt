/*
 * Runs one of several AnswerBriefingFragment actions when a view is clicked, picked by the kind
 * fixed at construction. Kinds 0 to 3 forward to the fragment. Kind 4 and every other value step
 * through the news pages. Each paging branch logs an event, writes the new index to
 * fragment.newsCurrentPage and then calls renderNewsPage. The page count is read anew on each
 * click.
 */
package lib.page.core

import android.view.View
import lib.page.core.util.EventLogger
import lib.weather.aichat.ui.fragment.AnswerBriefingFragment

// Click handlers of AnswerBriefingFragment; kinds 4 and 5 page backwards and forwards through the news, wrapping around.
class AnswerBriefingClickListener(
    val fragment: AnswerBriefingFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> AnswerBriefingFragment.onCalendarPermissionRequest(fragment, v)
            1 -> AnswerBriefingFragment.onCalendarPermissionClick(fragment, v)
            2 -> AnswerBriefingFragment.onAiButtonClick(fragment, v)
            3 -> fragment.launchBriefingActivity()
            4 -> {
                EventLogger.sendEventLog("click_delivery_news_prev")
                val n = fragment.newsTotalPages
                // With zero pages the modulo would divide by zero, so the click is only logged and
                // the page stays as it was.
                if (n > 0) {
                    // Adding n before the modulo keeps the index from going negative: with n = 5
                    // and page 0, (0 - 1 + 5) % 5 = 4, the last page.
                    fragment.newsCurrentPage = (fragment.newsCurrentPage - 1 + n) % n
                    fragment.renderNewsPage()
                }
            }

            else -> {
                EventLogger.sendEventLog("click_delivery_news_next")
                val n = fragment.newsTotalPages
                if (n > 0) {
                    // With n = 5 and page 4, (4 + 1) % 5 = 0, back to the first page.
                    fragment.newsCurrentPage = (fragment.newsCurrentPage + 1) % n
                    fragment.renderNewsPage()
                }
            }
        }
    }
}
