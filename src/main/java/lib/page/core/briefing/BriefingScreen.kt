/*
 * Renders a briefing screen as a Scaffold with a top bar, an article list and an optional bottom
 * button. Articles come from the caller or, when none are passed, from a one-time background fetch
 * through BriefingRepository. That fetch fills remembered state for the list, a loading flag and
 * the update-time text, which all flow into BriefingArticleList. The list also receives an
 * openArticle callback that either hands the URL to onOpenUrl or logs an event and starts a view
 * intent.
 */
package lib.page.core.briefing

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.R
import lib.page.core.util.EventLogger

/**
 * Shows the briefing list, loading it itself only when articles is null; onActionClick adds a
 * bottom Done button when not null.
 */
@Composable
fun BriefingScreen(
    onBackClick: (() -> Unit)?,
    hasAd: Boolean,
    isLightMode: Boolean,
    showTitle: Boolean,
    title: String,
    titleIconRes: Int,
    time: String,
    fixedHighlightColor: Color?,
    highlightBgColor: Color?,
    highlightBgTextColor: Color?,
    highlightBgBoxColor: Color?,
    highlightBgAlpha: Float,
    containerColor: Color?,
    cardContainerColor: Color?,
    maxRelatedQuestions: Int,
    scrollToIndex: Int,
    articles: ArrayList<BriefingArticle>?,
    onRelatedQuestionClick: (BriefingArticle, String) -> Unit,
    onOpenUrl: ((String) -> Unit)?,
    onActionClick: (() -> Unit)?,
    onTimeClick: (String) -> Unit = {}
) {
    // Used only by openArticle to start activities, and a remember key there, so the lambda is
    // rebuilt if the context changes.
    val context = LocalContext.current
    // No remember keys, so later changes to articles are never copied into this state.
    val briefingsState = remember { mutableStateOf<List<BriefingArticle>>(articles ?: emptyList()) }
    // True only when this screen must fetch, so caller-supplied articles are shown without a
    // loading phase.
    val isLoadingState = remember { mutableStateOf(articles == null) }
    // Stays empty until one of the effects below writes it, so the first frame passes an empty
    // string to the list.
    val updatedTextState = remember { mutableStateOf("") }
    // The chosen palette feeds the top bar, the bottom bar and the fallbacks used when
    // containerColor is null.
    val colors = if (isLightMode) BriefingColors.alternateColors else BriefingColors.defaultColors
    // If articles later turns non-null, the fetching effect leaves composition and is cancelled.
    if (articles == null) {
        // Keyed on Unit, so the fetch runs once each time this branch enters composition and
        // recomposition does not repeat it.
        LaunchedEffect(Unit) {
            isLoadingState.value = true
            // fetchBriefing runs on the IO dispatcher; a null result leaves an empty list and the
            // fallback time text.
            val data =
                withContext(kotlinx.coroutines.Dispatchers.IO) { BriefingRepository.instance.fetchBriefing() }
            briefingsState.value = data?.articles ?: emptyList()
            // Formats as two-digit month/day then 24-hour hour:minute with Locale.US; if updatedAt
            // or its date is null, the repository's own formatted time is used.
            updatedTextState.value = data?.updatedAt?.toDate()?.let { date ->
                java.text.SimpleDateFormat("MM/dd HH:mm", java.util.Locale.US).format(date)
            } ?: BriefingRepository.formatUpdatedTime()
            // Lowered last, after both the list and the time text have been written.
            isLoadingState.value = false
        }
    } else {
        LaunchedEffect(Unit) {
            // With caller-supplied articles nothing is fetched; only the repository's formatted
            // time is shown.
            updatedTextState.value = BriefingRepository.formatUpdatedTime()
        }
    }
    // The content gets only navigation-bar insets, and the resulting paddingValues are passed on
    // to the list.
    Scaffold(topBar = {
        BriefingTopBar(
            colors,
            title,
            titleIconRes,
            time,
            onBackClick,
            onTimeClick
        )
    }, bottomBar = {
        if (onActionClick != null) {
            // The Surface uses the palette background so the area around the button matches the
            // screen.
            Surface(color = colors.bg, tonalElevation = 0.dp) {
                // One remembered source is shared by clickable and collectIsPressedAsState, so the
                // press state drives the background color.
                val source = remember { MutableInteractionSource() }
                val isPressed by source.collectIsPressedAsState()

                // Insets are applied before the 24/12 dp margins and the 56 dp height, and clip
                // comes before background so the fill takes the rounded corners; indication is
                // null, so the color swap is the only press feedback.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(WindowInsets.navigationBars.asPaddingValues())
                        .padding(horizontal = 24.dp, vertical = 12.dp)
                        .height(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(if (isPressed) Color(0x80E23CB6) else Color(0xFFE23CB6))
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = onActionClick
                        ),
                    contentAlignment = Alignment.Center // これで中央に
                ) {
                    Text(
                        text = stringResource(R.string.str_done),
                        color = Color.White,
                        fontSize = 20.sp, // サイズ調整
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }, containerColor = containerColor ?: colors.bg,
        contentWindowInsets = WindowInsets.navigationBars,
        content = { paddingValues ->
            // The caller's onOpenUrl opens the article's link; without one the link opens in a
            // browser.
            val openArticle: (BriefingArticle) -> Unit = remember(context, onOpenUrl) {
                { article ->
                    if (onOpenUrl != null) {
                        // With a caller handler the URL is passed unchanged and no event is logged
                        // here.
                        onOpenUrl(article.originalUrl)
                    } else {
                        val bundle = android.os.Bundle().apply {
                            putString("title", article.title); putString("source", article.source); putString("category", article.category)
                        }
                        // Sent before the intent is started, so the event is recorded even when no
                        // activity can open the link.
                        EventLogger.sendEventLog("briefing_article_click", bundle)
                        try {
                            // ACTION_VIEW lets the system pick whichever app handles the parsed
                            // URL.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(article.originalUrl)))
                        } catch (e: Exception) {
                            // Failures to open the article link are ignored.
                        }
                    }
                }
            }
            BriefingArticleList(
                briefingsState.value, isLoadingState.value, colors, paddingValues,
                hasAd,
                showTitle,
                fixedHighlightColor,
                highlightBgColor,
                highlightBgTextColor,
                highlightBgBoxColor,
                highlightBgAlpha,
                containerColor ?: colors.bg,
                cardContainerColor,
                scrollToIndex,
                updatedTextState.value, maxRelatedQuestions, onRelatedQuestionClick, openArticle
            )
        })
}
