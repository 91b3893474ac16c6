/*
 * Builds the body of the article-list LazyColumn and can be passed wherever a `LazyListScope.() ->
 * Unit` content lambda is expected. `invoke` first adds one header item. It then walks the
 * articles in order, adding an optional ad item and one card item for each article. All other
 * constructor values go to every `NewsCardEntry` unchanged.
 */
package lib.page.core.briefing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * 記事一覧の LazyColumn の内容。先頭にヘッダー項目を置き、
 * 広告表示時は 5 件ごとに広告項目を挟む。
 */
internal class BriefingArticleListContent(
    val articles: List<BriefingArticle>,
    val lastUpdate: String,
    val colors: BriefingColors,
    val showAds: Boolean,
    val showTags: Boolean,
    val selectedArticleIndex: Int,
    val badgeBrush: Brush?,
    val fixedHighlightColor: Color?,
    val highlightBgColor: Color?,
    val highlightBgTextColor: Color?,
    val highlightBgBoxColor: Color?,
    val highlightBgAlpha: Float,
    val cardContainerColor: Color?,
    val maxRelatedQuestions: Int,
    val onRelatedQuestionClick: ((BriefingArticle, String) -> Unit)?,
    val onArticleClick: (BriefingArticle) -> Unit
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(p1: LazyListScope) {
        val scope = p1
        // The header takes no key and is always the first item, even when `articles` is empty.
        scope.item {
            AiNewsHeader(lastUpdate, colors)
        }
        // Ads go before the articles at index 5, 10, and so on; index 0 is excluded even though 0
        // % 5 == 0. With 12 articles and `showAds` on, this gives 1 header + 2 ads + 12 cards = 15
        // items.
        articles.forEachIndexed { index, article ->
            if (showAds && index != 0 && index % 5 == 0) {
                // The ad and the article at one index share that index in their keys, so the "ad_"
                // and "article_" prefixes are what keep the keys distinct.
                scope.item(key = "ad_$index") {
                    MrecAdSlot()
                }
            }

            scope.item(key = "article_$index") {
                // `index` is the article's position in `articles`, not its position in the list,
                // which also counts the header and ads.
                NewsCardEntry(
                    article,
                    colors,
                    showTags,
                    index,
                    selectedArticleIndex,
                    badgeBrush,
                    fixedHighlightColor,
                    highlightBgColor,
                    highlightBgTextColor,
                    highlightBgBoxColor,
                    highlightBgAlpha,
                    cardContainerColor,
                    maxRelatedQuestions,
                    onRelatedQuestionClick,
                    onArticleClick
                )
            }
        }
    }
}
