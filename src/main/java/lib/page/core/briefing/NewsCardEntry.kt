package lib.page.core.briefing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** 기사 카드 한 장. */
@Composable
internal fun LazyItemScope.NewsCardEntry(
    article: BriefingArticle,
    colors: BriefingColors,
    isSelected: Boolean,
    articleIndex: Int,
    selectedArticleIndex: Int,
    cardBackground: Brush,
    titleColor: Color,
    subtitleColor: Color,
    borderColor: Color,
    ctaBgColor: Color,
    ctaCornerRadius: Float,
    ctaTextColor: Color,
    titleMaxLine: Int,
    supportText: @Composable () -> Unit,
    onArticleClick: (BriefingArticle) -> Unit
) {
    // Separate from isSelected: true only when this card's articleIndex equals
    // selectedArticleIndex.
    val isIndexSelected = articleIndex == selectedArticleIndex
    // This entry always renders as a regular card, never popular news.
    NewsCard(
        item = article,
        colors = colors,
        isPopularNews = false,
        isArticleSelected = isSelected,
        isIndexSelected = isIndexSelected,
        cardBackground = cardBackground,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        borderColor = borderColor,
        ctaBgColor = ctaBgColor,
        ctaCornerRadius = ctaCornerRadius,
        ctaTextColor = ctaTextColor,
        titleMaxLine = titleMaxLine,
        supportText = supportText
    ) {
        // Reports the article this entry was built with, not its index.
        onArticleClick(article)
    }
}
