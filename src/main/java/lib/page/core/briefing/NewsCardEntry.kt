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
    showTags: Boolean,
    articleIndex: Int,
    selectedArticleIndex: Int,
    badgeBrush: Brush?,
    fixedHighlightColor: Color?,
    highlightBgColor: Color?,
    highlightBgTextColor: Color?,
    highlightBgBoxColor: Color?,
    highlightBgAlpha: Float,
    cardContainerColor: Color?,
    maxRelatedQuestions: Int,
    onRelatedQuestionClick: ((BriefingArticle, String) -> Unit)?,
    onArticleClick: (BriefingArticle) -> Unit
) {
    // True only when this card's articleIndex equals selectedArticleIndex (the article the caller
    // scrolls to): that card starts expanded.
    val isIndexSelected = articleIndex == selectedArticleIndex
    // This entry always renders as a regular card, never full screen.
    NewsCard(
        article = article,
        colors = colors,
        isFullScreen = false,
        showTags = showTags,
        initiallyExpanded = isIndexSelected,
        badgeBrush = badgeBrush,
        fixedHighlightColor = fixedHighlightColor,
        highlightBgColor = highlightBgColor,
        highlightBgTextColor = highlightBgTextColor,
        highlightBgBoxColor = highlightBgBoxColor,
        highlightBgAlpha = highlightBgAlpha,
        cardContainerColor = cardContainerColor,
        maxRelatedQuestions = maxRelatedQuestions,
        onRelatedQuestionClick = onRelatedQuestionClick
    ) {
        // Reports the article this entry was built with, not its index.
        onArticleClick(article)
    }
}
