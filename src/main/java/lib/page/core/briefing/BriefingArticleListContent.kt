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
    val title: String,
    val colors: BriefingColors,
    val showAds: Boolean,
    val showDivider: Boolean,
    val columnCount: Int,
    val backgroundBrush: Brush,
    val primaryColor: Color,
    val secondaryColor: Color,
    val tertiaryColor: Color,
    val accentColor: Color,
    val elevation: Float,
    val borderColor: Color,
    val itemCount: Int,
    val itemContent: (Any?, Any?) -> Unit,
    val onArticleClick: (BriefingArticle) -> Unit
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(p1: LazyListScope) {
        val scope = p1
        // This header item comes first, so list positions run one ahead of article indices.
        scope.item {
            BriefingArticleListLastUpdate(title, colors)
        }
        articles.forEachIndexed { index, article ->
            if (showAds && index != 0 && index % 5 == 0) {
                // Keys use the article index, so ad and article keys never collide but change when
                // articles are reordered.
                scope.item(key = "ad_$index") {
                    BriefingArticleListAd()
                }
            }

            scope.item(key = "article_$index") {
                BriefingArticleListItem(
                    article,
                    colors,
                    showDivider,
                    index,
                    columnCount,
                    backgroundBrush,
                    primaryColor,
                    secondaryColor,
                    tertiaryColor,
                    accentColor,
                    elevation,
                    borderColor,
                    itemCount,
                    itemContent,
                    onArticleClick
                )
            }
        }
    }
}
