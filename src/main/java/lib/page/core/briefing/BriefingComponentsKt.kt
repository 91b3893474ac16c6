/*
 * Provides the Compose building blocks of the news briefing screen: two category color tables, a
 * fixed palette, sample articles, the article list, the top bar and the expandable news card.
 * BriefingArticleList chooses between a spinner, an empty-state picture and a LazyColumn whose
 * content comes from BriefingArticleListContent, and it can scroll to one article on request.
 * NewsCard works out shapes, sizes and colors from its flags and the article. It then hands them,
 * with its expansion state, to a helper whose renderCard draws the content. Both the card badge
 * and the accent color fall back to getCategoryColor, which reads the two category maps in order.
 */
@file:JvmName("BriefingComponentsKt")

package lib.page.core.briefing

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.util.CNRSApplication

/**
 * Keys are English category codes, matched against the article's categoryCode by getCategoryColor
 * before any Korean lookup.
 */
val categoryColorsEn: Map<String, Color> = mapOf(
    "international" to Color(0xE600A2C5),
    "science" to Color(0xE66040C9),
    "technology" to Color(0xE6368CE7),
    "economy" to Color(0xE640CA74),
    "culture" to Color(0xE6CD4298),
    "sports" to Color(0xE6DE9715),
    "society" to Color(0xE6AF44E8),
    "lifestyle" to Color(0xE682C129),
    "politics" to Color(0xE61B4784),
    "other" to Color(0xE6595B70),
    "it_science" to Color(0xE67B68C8),
    "world" to Color(0xE64A90D9),
    "entertainment" to Color(0xE6A855A0)
)

/**
 * Lists Korean category names in the same order and with the same color values as
 * categoryColorsEn, so entries in matching positions give the same color; it is read only when the
 * code finds no English match.
 */
val categoryColorsKo: Map<String, Color> = mapOf(
    "국제" to Color(0xE600A2C5),
    "과학" to Color(0xE66040C9),
    "기술" to Color(0xE6368CE7),
    "경제" to Color(0xE640CA74),
    "문화" to Color(0xE6CD4298),
    "스포츠" to Color(0xE6DE9715),
    "사회" to Color(0xE6AF44E8),
    "생활" to Color(0xE682C129),
    "정치" to Color(0xE61B4784),
    "기타" to Color(0xE6595B70),
    "IT/과학" to Color(0xE67B68C8),
    "세계" to Color(0xE64A90D9),
    "연예" to Color(0xE6A855A0)
)

/**
 * Returned by getCategoryColor when neither map has the article's code or name.
 */
val defaultCategoryColor: Color = Color(0xE6909090)

val primaryBlue: Color = Color(0xFF16171B)

val black: Color = Color(0xFF000000)

val darkSlate: Color = Color(0xFF232529)

val charcoal: Color = Color(0xFF39393C)

val white: Color = Color(0xFFFFFFFF)

/**
 * Holds the same value as white, snowWhite and ivoryWhite.
 */
val paperWhite: Color = Color(0xFFFFFFFF)

val deepGreen: Color = Color(0xFF333333)

val softGray: Color = Color(0xFFAAAAAA)

val snowWhite: Color = Color(0xFFFFFFFF)

val mutedRed: Color = Color(0xFFE3E6EC)

val ivoryWhite: Color = Color(0xFFFFFFFF)

val paleRose: Color = Color(0xFFE8E8EC)

val forestGreen: Color = Color(0xFF0C0F14)

/**
 * Holds the same value as forestGreen.
 */
val tealGreen: Color = Color(0xFF0C0F14)

val lightBeige: Color = Color(0xFFEEEEEE)

val steelBlue: Color = Color(0xFF777777)

/**
 * Preview data built from positional arguments: one text field carries inline bold markup, and two
 * string lists follow the category fields.
 */
val sampleArticle: BriefingArticle = BriefingArticle(
    "",
    "AI 기술이 교육 분야에 미치는 영향에 대한 분석",
    "최근 AI 기술의 발전으로 교육 분야에서도 큰 변화가 일어나고 있습니다. <b>맞춤형 학습</b>이 가능해지면서 학생들의 학습 효율이 크게 향상되고 있습니다.",
    "",
    "",
    "테크뉴스",
    null,
    "기술",
    "technology",
    listOf("AI", "교육", "기술"),
    listOf("AI가 교육에 미치는 긍정적 영향은?", "AI 교육 도구의 한계는?"),
    0.0,
    null,
    "",
    ""
)

/**
 * Each copy changes only title, category and categoryCode, and every categoryCode is a key of
 * categoryColorsEn, so each sample card gets its badge color from the English map.
 */
val sampleArticles: List<BriefingArticle> = listOf(
    sampleArticle,
    sampleArticle.copy(title = "글로벌 경제 전망 2026", category = "경제", categoryCode = "economy"),
    sampleArticle.copy(title = "문화 예술의 새로운 트렌드", category = "문화", categoryCode = "culture"),
    sampleArticle.copy(title = "스포츠 하이라이트", category = "스포츠", categoryCode = "sports"),
    sampleArticle.copy(title = "정치 뉴스 요약", category = "정치", categoryCode = "politics")
)

/**
 * Shows one of three states by priority: loading wins even when articles are present, then an
 * empty list, then the scrollable list. Parameters from showTags through onRelatedQuestionClick go
 * to BriefingArticleListContent unchanged, and scrollToIndex doubles as the selected article
 * index, so the default -1 selects none.
 */
@Composable
fun BriefingArticleList(
    articles: List<BriefingArticle>,
    isLoading: Boolean,
    colors: BriefingColors,
    contentPadding: PaddingValues,
    hasAd: Boolean = true,
    showTags: Boolean = true,
    fixedHighlightColor: Color? = null,
    highlightBgColor: Color? = null,
    highlightBgTextColor: Color? = null,
    highlightBgBoxColor: Color? = null,
    highlightBgAlpha: Float = 0.25f,
    containerColor: Color? = null,
    cardContainerColor: Color? = null,
    scrollToIndex: Int = -1,
    lastUpdate: String = "",
    maxRelatedQuestions: Int = 3,
    onRelatedQuestionClick: ((BriefingArticle, String) -> Unit)? = null,
    onArticleClick: (BriefingArticle) -> Unit
) {
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colors.textSecondary)
        }
    } else if (articles.isEmpty()) {
        // No briefing for today: the empty-news picture and a line of text.
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Takes 60% of the width and keeps its aspect ratio through FillWidth, with 12dp
            // rounded corners.
            Image(
                painter = painterResource(R.drawable.img_news_empty),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.6f).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(lib.weather.R.string.briefing_no_news), color = colors.textPrimary, fontSize = 16.sp)
        }
    } else {
        // Remembered inside this branch, so switching to loading or empty and back creates a fresh
        // state that starts at the top.
        val listState = rememberLazyListState()
        // Scroll to the requested article once its index is valid
        if (scrollToIndex >= 0 && scrollToIndex < articles.size) {
            // Keyed on the index alone, so it scrolls again only when the index changes. The list
            // starts with the last-update header and has an ad slot after every five articles.
            LaunchedEffect(scrollToIndex) {
                // With five articles, indexes 0 to 4 launch this and 5 or -1 launch nothing;
                // scrollToArticle receives hasAd and the list state and does the scrolling inside
                // this coroutine.
                scrollToArticle(scrollToIndex, hasAd, listState)
            }
        }
        // The background is applied before the outer padding, so containerColor or colors.bg also
        // fills the padded area; the inner 16dp contentPadding insets the items while still
        // letting them scroll through that margin.
        val edge = 16.dp
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(containerColor ?: colors.bg)
                .padding(contentPadding),
            state = listState,
            contentPadding = PaddingValues(start = edge, top = edge, end = edge, bottom = edge),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            content = BriefingArticleListContent(
                articles = articles,
                lastUpdate = lastUpdate,
                colors = colors,
                showAds = hasAd,
                showTags = showTags,
                selectedArticleIndex = scrollToIndex,
                badgeBrush = null,
                fixedHighlightColor = fixedHighlightColor,
                highlightBgColor = highlightBgColor,
                highlightBgTextColor = highlightBgTextColor,
                highlightBgBoxColor = highlightBgBoxColor,
                highlightBgAlpha = highlightBgAlpha,
                cardContainerColor = cardContainerColor,
                maxRelatedQuestions = maxRelatedQuestions,
                onRelatedQuestionClick = onRelatedQuestionClick,
                onArticleClick = onArticleClick
            )
        )
    }
}

/**
 * Uses the left-aligned TopAppBar with its background from colors.topBarBg. An empty title falls
 * back to R.string.txt_today_news_briefing, and the delivered time and its click callback go to
 * BriefingTopBarTitle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BriefingTopBar(
    colors: BriefingColors,
    title: String = "",
    titleIconRes: Int = 0,
    deliveredTime: String = "",
    onBack: (() -> Unit)?,
    onTimeClick: (String) -> Unit = {}
) {
    TopAppBar(
        title = {
            BriefingTopBarTitle(
                colors = colors,
                title = title.ifEmpty { stringResource(R.string.txt_today_news_briefing) },
                time = deliveredTime,
                onTimeClick = onTimeClick,
                iconRes = titleIconRes
            )
        },
        navigationIcon = {
            // Without a back action (the delivery flow) no button and no space is shown.
            BriefingTopBarBackButton(onBack, colors)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.topBarBg)
    )
}

/**
 * Draws an expandable article card. Expansion starts open when either alwaysExpanded or
 * initiallyExpanded is true, and clicks flip it only when alwaysExpanded is false.
 */
@Composable
fun NewsCard(
    article: BriefingArticle,
    colors: BriefingColors,
    isFullScreen: Boolean = false,
    showTags: Boolean = true,
    alwaysExpanded: Boolean = false,
    initiallyExpanded: Boolean = false,
    badgeBrush: Brush? = null,
    fixedHighlightColor: Color? = null,
    highlightBgColor: Color? = null,
    highlightBgTextColor: Color? = null,
    highlightBgBoxColor: Color? = null,
    highlightBgAlpha: Float = 0.25f,
    cardContainerColor: Color? = null,
    maxRelatedQuestions: Int = 3,
    onRelatedQuestionClick: ((BriefingArticle, String) -> Unit)? = null,
    onOpenUrl: () -> Unit
) {
    // Remembered without keys, so the initial value is read once; a later change to
    // initiallyExpanded does not reset a card already on screen.
    val isExpanded = remember { mutableStateOf(alwaysExpanded || initiallyExpanded) }
    // Full-screen cards have square corners. Otherwise the card is rounded 12dp and the header
    // only at its top corners, so it meets the body flush.
    val cardShape = RoundedCornerShape(if (isFullScreen) 0.dp else 12.dp)
    val headerShape = if (isFullScreen) {
        RoundedCornerShape(0.dp)
    } else {
        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    }
    // A given brush replaces the category color for the badge. Otherwise the category color at 85%
    // alpha is used, with a 6dp radius when BaseApplication.cnrsApplication is Readbit and 7dp for
    // any other value.
    val badgeModifier = if (badgeBrush != null) {
        Modifier.background(badgeBrush, RoundedCornerShape(7.dp))
    } else {
        val badgeColor = getCategoryColor(article).copy(alpha = 0.85f)
        val badgeRadius = when (BaseApplication.cnrsApplication) {
            CNRSApplication.Readbit -> 6.dp
            else -> 7.dp
        }
        Modifier.background(badgeColor, RoundedCornerShape(badgeRadius))
    }
    // The fixed highlight color overrides the category color for the highlighted summary text.
    // The badge always takes its color from the article unless a brush is given.
    val accentColor = fixedHighlightColor ?: getCategoryColor(article)
    // Full-screen mode enlarges text and spacing: title 22sp against 20sp, line height 31sp
    // against 27sp and padding 18dp against 14dp.
    val titleSize = if (isFullScreen) 22.sp else 20.sp
    val summaryLineHeight = if (isFullScreen) 31.sp else 27.sp
    val contentPadding = if (isFullScreen) 18.dp else 14.dp
    // Cards that are always expanded do not toggle on click
    var clickModifier: Modifier = Modifier
    val widthModifier = Modifier.fillMaxWidth()
    if (!alwaysExpanded) {
        // Chained after fillMaxWidth, so the tap area spans the full card width.
        clickModifier = clickModifier.clickable { isExpanded.value = !isExpanded.value }
    }
    Card(
        modifier = widthModifier.then(clickModifier),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = cardContainerColor ?: colors.card),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // tagColor is the accent color at highlightBgAlpha, so with the default 0.25 it is the
        // accent at quarter opacity. The remembered state object itself is passed, so the helper
        // sees the same flag that the click toggle flips.
        with(
            `BriefingComponentsKt$NewsCard$2`(
                article = article,
                shape = headerShape,
                padding = contentPadding,
                modifier = badgeModifier,
                textColorValue = accentColor,
                tagSize = highlightBgAlpha,
                highlightColor = highlightBgColor,
                colors = colors,
                summaryColor = accentColor,
                tagColor = accentColor.copy(alpha = highlightBgAlpha),
                showRelated = showTags,
                onRelatedQuestionClick = onRelatedQuestionClick,
                questionStartColor = highlightBgTextColor,
                questionEndColor = highlightBgBoxColor,
                maxQuestions = maxRelatedQuestions,
                largeText = isFullScreen,
                defaultTextSize = summaryLineHeight,
                titleSize = titleSize,
                hideExpand = alwaysExpanded,
                expandedState = isExpanded,
                gradientBrush = badgeBrush,
                onOpenUrl = onOpenUrl,
            )
        ) {
            renderCard()
        }
    }
}

// Looks up the English category key first, then the Korean category name
fun getCategoryColor(article: BriefingArticle): Color {
    // With categoryCode "sports" the English map answers; with an empty code and category "경제" the
    // Korean map does. A code with no English entry, such as "finance", also falls through to the
    // Korean lookup rather than straight to the default.
    val categoryEn = article.categoryCode
    if (categoryEn.length > 0) {
        val color = categoryColorsEn[categoryEn]
        if (color != null) {
            return color
        }
    }
    return categoryColorsKo[article.category] ?: defaultCategoryColor
}
