/*
 * Configures the briefing repository for this app's package and fetches its articles, returning
 * null when the fetch fails or yields no data. Packages ending in "jp" use the "daily_news_jp"
 * section and all others use "daily_news", each capped at 20 articles. Cancellation is rethrown so
 * the calling coroutine still stops.
 */
package lib.weather.aichat.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.coroutines.cancellation.CancellationException
import lib.page.core.briefing.BriefingArticle
import lib.page.core.briefing.BriefingRepository

suspend fun Fragment.fetchNewsArticles(): List<BriefingArticle>? {
    return try {
        val packageName = requireContext().packageName
        val section = if (packageName.endsWith("jp")) "daily_news_jp" else "daily_news"
        BriefingRepository.configure(requireContext(), maxArticles = 20, section = section)
        val newsData = BriefingRepository.instance.fetchBriefing()
        newsData?.articles
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
