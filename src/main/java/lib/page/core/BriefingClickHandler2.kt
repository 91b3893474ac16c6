/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 treats the argument as a
 * briefing article, logs a click event with its title, source and category, and opens its link.
 * Any other kind passes a Location to the location event poster and returns that result.
 */
package lib.page.core

import lib.page.core.briefing.BriefingArticle

@Suppress("UNCHECKED_CAST")
class BriefingClickHandler2(private val context: android.content.Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val article = p1 as BriefingArticle
                val bundle = android.os.Bundle().apply {
                    putString("title", article.title); putString("source", article.source); putString("category", article.category)
                }
                // Logging happens before the link is opened, so the click is recorded even when no
                // app can open the link.
                lib.page.core.util.EventLogger.sendEventLog("briefing_article_click", bundle)
                try {
                    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(article.url)))
                } catch (e: Exception) {
                    // Failures to open the article link are ignored.
                }
            }
            else -> return lib.page.core.weather.LocationUtils.postLocationEvent(context, p1 as android.location.Location)
        }
        return kotlin.Unit
    }
}
