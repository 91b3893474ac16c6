package lib.page.core.briefing

import android.content.Context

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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fyber.fairbid.k10

import lib.page.core.BaseApplication
import lib.page.core.util.CNRSApplication

val categoryColorsEn: Map<String, Color> = mapOf(
    "international" to Color(0xE600A2C5),
    "science" to Color(0x0E6040C9),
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

val categoryColorsKo: Map<String, Color> = mapOf(
    "국제" to Color(0xE600A2C5),
    "과학" to Color(0x0E6040C9),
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

val defaultCategoryColor: Color = Color(0xE6909090)

val primaryBlue: Color = Color(0xFF16171B)

val black: Color = Color(0xFF000000)

val darkSlate: Color = Color(0xFF232529)

val charcoal: Color = Color(0xFF39393C)

val white: Color = Color(0xFFFFFFFF)

val paperWhite: Color = Color(0xFFFFFFFF)

val deepGreen: Color = Color(0xFF333333)

val softGray: Color = Color(0xFFAAAAAA)

val snowWhite: Color = Color(0xFFFFFFFF)

val mutedRed: Color = Color(0xFFE3E6EC)

val ivoryWhite: Color = Color(0xFFFFFFFF)

val paleRose: Color = Color(0xFFE8E8EC)

val forestGreen: Color = Color(0xFF0C0F14)

val tealGreen: Color = Color(0xFF0C0F14)

val lightBeige: Color = Color(0xFFEEEEEE)

val steelBlue: Color = Color(0xFF777777)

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

val sampleArticles: List<BriefingArticle> = listOf(
    sampleArticle,
    sampleArticle.copy(title = "글로벌 경제 전망 2026", category = "경제", categoryEn = "economy"),
    sampleArticle.copy(title = "문화 예술의 새로운 트렌드", category = "문화", categoryEn = "culture"),
    sampleArticle.copy(title = "스포츠 하이라이트", category = "스포츠", categoryEn = "sports"),
    sampleArticle.copy(title = "정치 뉴스 요약", category = "정치", categoryEn = "politics")
)

@Composable
fun BriefingArticleList(
    articles: List<BriefingArticle>,
    isLoading: Boolean,
    colors: BriefingColors,
    paddingValues: PaddingValues,
    highlightTarget: Boolean = true,
    expandAll: Boolean = false,
    categoryColor: Color? = null,
    highlightColor: Color? = null,
    titleColor: Color? = null,
    summaryColor: Color? = null,
    highlightAlpha: Float = 0.25f,
    backgroundColor: Color? = null,
    cardColor: Color? = null,
    targetIndex: Int = -1,
    headerText: String = "",
    maxSummaryLines: Int = 3,
    onQuestionClick: k10? = null,
    onArticleClick: (BriefingArticle) -> Unit
) {
    val context: Context = LocalContext.current
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colors.accent)
        }
    } else if (articles.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "뉴스가 없습니다", color = colors.text, fontSize = 16.sp)
        }
    } else {
        val listState = rememberLazyListState()
        // Scroll to the requested article once its index is valid
        if (targetIndex >= 0 && targetIndex < articles.size) {
            // The effect is keyed on targetIndex alone, so it scrolls again only when the index
            // changes. The index goes straight to the list, whose first item is the header when
            // headerText is non-empty.
            LaunchedEffect(targetIndex) {
                if (highlightTarget) {
                    listState.animateScrollToItem(targetIndex)
                } else {
                    listState.scrollToItem(targetIndex)
                }
            }
        }
        val edge = 16.dp
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor ?: colors.background)
                .padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(start = edge, top = edge, end = edge, bottom = edge),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // The header becomes list item 0 only when there is text to show.
            if (headerText.isNotEmpty()) {
                item {
                    Text(text = headerText, color = colors.text, fontSize = 14.sp)
                }
            }
            // Items have no explicit key, so each card's remembered expanded state belongs to its
            // position in the list.
            itemsIndexed(articles) { index, article ->
                NewsCard(
                    article = article,
                    colors = colors,
                    initiallyExpanded = expandAll || (highlightTarget && index == targetIndex),
                    badgeBrush = null,
                    categoryColor = categoryColor,
                    highlightColor = highlightColor,
                    titleColor = titleColor,
                    summaryColor = summaryColor,
                    highlightAlpha = highlightAlpha,
                    cardColor = cardColor,
                    maxSummaryLines = maxSummaryLines,
                    onQuestionClick = onQuestionClick,
                    onOpenUrl = { onArticleClick(article) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BriefingTopBar(
    colors: BriefingColors,
    title: String = "오늘의 뉴스 브리핑",
    articleCount: Int = 0,
    subtitle: String = "",
    onBackClick: () -> Unit,
    onTitleClick: ((Int) -> Unit)? = null
) {
    CenterAlignedTopAppBar(
        title = {
            Column(
                modifier = if (onTitleClick != null) {
                    // The click passes articleCount exactly as given to the top bar.
                    Modifier.clickable { onTitleClick(articleCount) }
                } else {
                    Modifier
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = title, color = colors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // An empty subtitle adds no second line, so the title stays the only text in the
                // bar.
                if (subtitle.isNotEmpty()) {
                    Text(text = subtitle, color = colors.text, fontSize = 12.sp)
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = colors.text
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.topBar)
    )
}

@Composable
fun NewsCard(
    article: BriefingArticle,
    colors: BriefingColors,
    isFullScreen: Boolean = false,
    showQuestions: Boolean = false,
    alwaysExpanded: Boolean = false,
    initiallyExpanded: Boolean = false,
    badgeBrush: Brush? = null,
    categoryColor: Color? = null,
    highlightColor: Color? = null,
    titleColor: Color? = null,
    summaryColor: Color? = null,
    highlightAlpha: Float = 0.25f,
    cardColor: Color? = null,
    maxSummaryLines: Int = 3,
    onQuestionClick: ((BriefingArticle, String) -> Unit)? = null,
    onOpenUrl: () -> Unit
) {
    val context: Context = LocalContext.current
    // The state is remembered without a key, so the starting value is read only on first
    // composition. A later change to alwaysExpanded or initiallyExpanded does not reset a card
    // that is already shown.
    val isExpanded = remember { mutableStateOf(alwaysExpanded || initiallyExpanded) }
    val cardShape = RoundedCornerShape(if (isFullScreen) 0.dp else 12.dp)
    val headerShape = if (isFullScreen) {
        RoundedCornerShape(0.dp)
    } else {
        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    }
    val badgeModifier = if (badgeBrush != null) {
        Modifier.background(badgeBrush, RoundedCornerShape(7.dp))
    } else {
        // copy replaces the alpha stored in the map. An entry at 0xE6 (about 0.9) is drawn at
        // 0.85.
        val badgeColor = getCategoryColor(article).copy(alpha = 0.85f)
        // Only the solid-color badge varies its radius by application. The brush badge is always
        // 7dp.
        val badgeRadius = when (BaseApplication.cnrsApplication) {
            CNRSApplication.Readbit -> 6.dp
            else -> 7.dp
        }
        Modifier.background(badgeColor, RoundedCornerShape(badgeRadius))
    }
    // The categoryColor override affects only the summary highlight and question text. The badge
    // always takes its color from the article unless a brush is given.
    val accentColor = categoryColor ?: getCategoryColor(article)
    val collapsedTitleSize = 20.sp
    val expandedTitleSize = if (isFullScreen) 30.sp else 26.sp
    val summaryFontSize = 18.sp
    val summaryLineHeight = 27.sp
    val contentPadding = if (isFullScreen) 18.dp else 14.dp
    // Cards that are always expanded do not toggle on click
    var clickModifier: Modifier = Modifier
    val widthModifier = Modifier.fillMaxWidth()
    // With alwaysExpanded the state starts true and there is no click handler, so the card cannot
    // collapse.
    if (!alwaysExpanded) {
        clickModifier = clickModifier.clickable { isExpanded.value = !isExpanded.value }
    }
    Card(
        modifier = widthModifier.then(clickModifier),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = cardColor ?: colors.card),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(headerShape)
                .padding(contentPadding)
        ) {
            Text(
                text = article.category,
                modifier = badgeModifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = article.title,
                color = titleColor ?: colors.text,
                fontSize = if (isExpanded.value) expandedTitleSize else collapsedTitleSize,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Text between <b> and </b> is shown bold on a highlight background
            val summaryHighlight = highlightColor ?: accentColor.copy(alpha = highlightAlpha)
            val summaryText = buildAnnotatedString {
                // Both tags act as the same split point, so even-indexed parts are plain and
                // odd-indexed parts are bold. For example, "a <b>b</b> c" splits into ["a ", "b",
                // " c"], and only "b" is bold. An unclosed "<b>x" gives ["", "x"], so everything
                // to the end is bold.
                article.summary.split("<b>", "</b>").forEachIndexed { index, part ->
                    if (index % 2 == 1) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, background = summaryHighlight)) {
                            append(part)
                        }
                    } else {
                        append(part)
                    }
                }
            }
            Text(
                text = summaryText,
                color = summaryColor ?: colors.text,
                fontSize = summaryFontSize,
                lineHeight = summaryLineHeight,
                maxLines = if (isExpanded.value) Int.MAX_VALUE else maxSummaryLines,
                overflow = TextOverflow.Ellipsis
            )
            // Questions appear only while the card is expanded, so a collapsed card never shows
            // them even when showQuestions is true.
            if (showQuestions && isExpanded.value) {
                article.relatedQuestions.forEach { question ->
                    Text(
                        text = question,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable { onQuestionClick?.invoke(article, question) },
                        color = accentColor,
                        fontSize = summaryFontSize
                    )
                }
            }
        }
    }
}

// Looks up the English category key first, then the Korean category name
fun getCategoryColor(article: BriefingArticle): Color {
    val categoryEn = article.categoryEn
    // An empty English key skips the English map. A non-empty key with no entry falls through to
    // the Korean name, then to the default color.
    if (categoryEn.length > 0) {
        val color = categoryColorsEn[categoryEn]
        if (color != null) {
            return color
        }
    }
    return categoryColorsKo[article.category] ?: defaultCategoryColor
}
