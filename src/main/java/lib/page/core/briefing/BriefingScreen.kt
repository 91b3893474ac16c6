package lib.page.core.briefing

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
import com.fyber.fairbid.k10
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.BriefingClickHandler2
import lib.page.core.R

/**
 * Shows the briefing list, loading it itself only when briefings is null; onDone adds a bottom
 * Done button when not null.
 */
@Composable
fun BriefingScreen(
    onAction: () -> Unit,
    showHeader: Boolean,
    alternate: Boolean,
    showFooter: Boolean,
    title: String,
    badgeCount: Int,
    subtitle: String,
    titleColor: Color?,
    subtitleColor: Color?,
    iconColor: Color?,
    buttonColor: Color?,
    elevation: Float,
    containerColor: Color?,
    contentColor: Color?,
    spacing: Int,
    maxLines: Int,
    briefings: ArrayList<BriefingArticle>?,
    listData: k10,
    onItemClick: (BriefingArticle) -> Unit,
    onDone: (() -> Unit)?
) {
    val context = LocalContext.current
    // No remember keys, so later changes to briefings are never copied into this state.
    val briefingsState = remember { mutableStateOf<List<BriefingArticle>>(briefings ?: emptyList()) }
    val isLoadingState = remember { mutableStateOf(briefings == null) }
    val updatedTextState = remember { mutableStateOf("") }
    val colors = if (alternate) BriefingColors.alternateColors else BriefingColors.defaultColors
    // If briefings later turns non-null, the fetching effect leaves composition and is cancelled.
    if (briefings == null) {
        LaunchedEffect(Unit) {
            isLoadingState.value = true
            // A null fetch result gives an empty list and the fallback time text.
            val data =
                withContext(kotlinx.coroutines.Dispatchers.IO) { BriefingRepository.fetchBriefing() }
            briefingsState.value = data?.articles ?: emptyList()
            // Locale.US keeps digits fixed; March 5, 14:07 becomes "03/05 14:07".
            updatedTextState.value = data?.updatedAt?.toDate()?.let { date ->
                java.text.SimpleDateFormat("MM/dd HH:mm", java.util.Locale.US).format(date)
            } ?: BriefingRepository.formatUpdatedTime()
            // Cleared only after both list and time text are set.
            isLoadingState.value = false
        }
    } else {
        LaunchedEffect(Unit) {
            updatedTextState.value = BriefingRepository.formatUpdatedTime()
        }
    }
    Scaffold(topBar = {
        BriefingTopBar(
            colors,
            title,
            badgeCount,
            subtitle,
            onAction,
            onItemClick
        )
    }, bottomBar = {
        if (onDone != null) {
            Surface(color = colors.bg, tonalElevation = 0.dp) {
                // Remembered so the pressed state survives recomposition.
                val source = remember { MutableInteractionSource() }
                val isPressed by source.collectIsPressedAsState()

                // Navigation bar inset is applied first, so the 24/12 dp margins sit above it.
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
                            onClick = onDone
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
            val clickHandler = remember(context) { BriefingClickHandler2(context, 0) }
            BriefingArticleList(
                briefingsState.value, isLoadingState.value, colors, paddingValues,
                showHeader,
                showFooter,
                titleColor,
                subtitleColor,
                iconColor,
                buttonColor,
                elevation,
                containerColor ?: colors.bg,
                contentColor,
                maxLines,
                updatedTextState.value, spacing, listData, clickHandler
            )
        })
}
