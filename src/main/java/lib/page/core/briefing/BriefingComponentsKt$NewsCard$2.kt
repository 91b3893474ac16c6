/*
 * Renders one briefing news card in Compose. A top area is chosen from the article image, a tag
 * banner, or nothing. Below it sits a body column with the category heading, a tag-formatted
 * summary, a scrolling tag row and, when expanded, a list of related question rows. All inputs
 * arrive as constructor values that renderCard reads on each composition; the caller owns
 * expandedState, whose value sets line limits and whether questions appear. Many colors, sizes and
 * spacings branch on BaseApplication.getCnrsApplication2(), and the CNRSApplication.Readbit branch
 * also follows the system dark theme.
 */
package lib.page.core.briefing

import android.text.Spanned
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.CNRSApplication
import lib.page.core.util.ComposeTagsHandler
import lib.page.core.util.EventLogger
import lib.page.core.util.ShimmerText

/**
 * Holds every input the card needs as read-only values; renderCard is its only member and does all
 * the work. expandedState is the one mutable input, and it is read here but never written, so
 * whoever toggles it controls the title and summary line limits and whether related questions
 * show. The two callbacks are the only way clicks leave the card: onOpenUrl for the top area and
 * default image, onRelatedQuestionClick for question rows.
 */
internal class `BriefingComponentsKt$NewsCard$2`(
    val article: BriefingArticle,
    val shape: RoundedCornerShape,
    /**
     * Card 영역 패딩
     */
    val padding: Dp,
    val modifier: Modifier,
    /**
     * 본문 색상
     */
    val textColorValue: Color,
    val tagSize: Float,
    val highlightColor: Color?,
    val colors: BriefingColors,
    val summaryColor: Color,
    val tagColor: Color,
    val showRelated: Boolean,
    val onRelatedQuestionClick: ((BriefingArticle, String) -> Unit)?,
    val questionStartColor: Color?,
    val questionEndColor: Color?,
    val maxQuestions: Int,
    val largeText: Boolean,
    val defaultTextSize: TextUnit,
    val titleSize: TextUnit,
    val hideExpand: Boolean,
    val expandedState: MutableState<Boolean>,
    val gradientBrush: Brush?,
    /**
     * 기사 원문 열기 (상단 이미지/태그 영역 클릭)
     */
    val onOpenUrl: () -> Unit,
) {

    /**
     * Emits one Column whose children are decided in a fixed order: top area, then the padded
     * body. Each branch reads state such as imageLoadFailed and expandedState.value during
     * composition, so a change to either recomposes this block and can switch which branch is
     * drawn.
     */
    @Composable
    fun ColumnScope.renderCard() {
        // 펼치기/접기 애니메이션 효과
        Column(modifier = Modifier.animateContentSize()) {
            // Logged on every recomposition of the card, not once per article.
            CLog.v("NewsCard : imageUrl : " + article.imageUrl)
            val imageUrl = article.imageUrl
            // An empty imageUrl counts as no image, so the top area is decided by tags alone.
            val hasImage = imageUrl.length > 0
            // 이미지 로드 실패 여부 (URL이 바뀌면 초기화)
            var imageLoadFailed by remember(imageUrl) { mutableStateOf(false) }
            // After an error, onError sets imageLoadFailed, and the next composition takes the tag
            // banner or default-image path instead. The flag is keyed on imageUrl, so a new URL
            // gets a fresh attempt.
            val showImage = hasImage && !imageLoadFailed
            val tags = article.tags

            // ============================================================
            // 상단 영역: 이미지 또는 태그
            // ============================================================
            if (showImage) {
                // Overlays the article title on the image's bottom-left corner. The image keeps a
                // fixed 2.5:1 box, so a 360dp-wide card gets a 144dp-tall image cropped to fit.
                Box {
                    // The image itself is clickable through onOpenUrl; the overlaid title box has
                    // no click handler of its own.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = article.category,
                        modifier = Modifier.fillMaxWidth().aspectRatio(2.5f).clip(shape).clickable(onClick = onOpenUrl),
                        contentScale = ContentScale.Crop,
                        onError = { imageLoadFailed = true },
                    )

                    // 이미지 하단 좌측에 텍스트 표시
                    Box(
                        Modifier.align(Alignment.BottomStart)
                            .padding(start = 6.dp, top = 5.dp, end = 6.dp, bottom = 6.dp)
                            .then(modifier)
                    ) {
                        // Only the inner text padding differs per app; the outer box padding and
                        // the caller's modifier apply in both cases.
                        val textModifier = when (BaseApplication.getCnrsApplication2()) {
                            CNRSApplication.Readbit -> Modifier.padding(horizontal = 6.dp)
                                .padding(top = 2.dp, bottom = 4.dp)
                            else -> Modifier.padding(start = 6.dp, top = 5.dp, end = 6.dp, bottom = 6.dp)
                        }
                        // The overlay shows article.title, while the bold heading row further down
                        // shows article.category.
                        Text(
                            text = article.title,
                            modifier = textModifier,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            } else if (tags.isNotEmpty()) {
                // Used only when there is no usable image but at least one tag. The 360:162 ratio
                // gives 162dp of height at 360dp of width.
                Box(
                    modifier = Modifier.fillMaxWidth().aspectRatio(360f / 162f).clip(shape).clickable(onClick = onOpenUrl),
                    contentAlignment = Alignment.Center
                ) {
                    // The placeholder drawable fills the banner so the tag text and title sit on
                    // top of it.
                    Image(
                        painter = painterResource(R.drawable.img_news_empty),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Safe to call first() here because this branch is entered only when tags is
                    // non-empty; only the first tag is shown large.
                    Text(
                        text = "#" + tags.first(),
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The same bottom-left title overlay as the image case, with smaller 11sp text
                    // and 8dp padding.
                    Box(
                        Modifier.align(Alignment.BottomStart)
                            .padding(8.dp)
                            .then(modifier)
                    ) {
                        // The title uses horizontal 8dp and vertical 3dp padding, the same values
                        // as in the default-image path.
                        Text(
                            text = article.title,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            // ============================================================
            // 본문 영역: 제목, 요약, 태그, 관련 질문
            // ============================================================
            Column(modifier = Modifier.padding(padding)) {
                // 이미지/태그가 모두 없을 때 기본 이미지 표시
                if (!showImage && tags.isEmpty()) {
                    // Unlike the banner, this default image has no aspect ratio; FillWidth scales
                    // the drawable to the card width and keeps its own proportions. It sits inside
                    // the body padding, not above it.
                    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable(onClick = onOpenUrl)) {
                        // The drawable here is the same one the tag banner uses, but it is sized
                        // to fill the width rather than cropped to a box.
                        Image(
                            painter = painterResource(R.drawable.img_news_empty),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        // The same bottom-left title overlay as in the tag banner, placed over the
                        // default image.
                        Box(
                            Modifier.align(Alignment.BottomStart)
                                .padding(8.dp)
                                .then(modifier)
                        ) {
                            // This overlay title matches the tag banner one: 11sp medium white
                            // text.
                            Text(
                                text = article.title,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    // Separates the default image from the heading row; it is added only when this
                    // image is drawn.
                    Spacer(Modifier.height(12.dp))
                }

                // 제목 (Bold) + 펼치기/접기 아이콘
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // app is used only for the title color; the other branches call
                    // getCnrsApplication2() again.
                    val app = BaseApplication.getCnrsApplication2()
                    // For Readbit the title color follows the system dark theme and ignores the
                    // palette. Other apps always use colors.textPrimary.
                    val titleColor = if (app == CNRSApplication.Readbit) {
                        if (isSystemInDarkTheme()) Color.White else colors.textPrimary
                    } else {
                        colors.textPrimary
                    }
                    // For CNRSApplication.Readbit, line height depends on largeText: 31sp when
                    // true, 27sp otherwise. Other apps reuse defaultTextSize as the line height
                    // regardless of titleSize.
                    val lineHeight = when (BaseApplication.getCnrsApplication2()) {
                        CNRSApplication.Readbit -> if (largeText) 31.sp else 27.sp
                        else -> defaultTextSize
                    }
                    // The heading shows article.category and takes all width left of the arrow
                    // icon. Collapsed it is cut to 2 lines with an ellipsis; expanded it has no
                    // line limit.
                    Text(
                        text = article.category,
                        modifier = Modifier.weight(1f),
                        color = titleColor,
                        fontSize = titleSize,
                        fontWeight = FontWeight.Bold,
                        lineHeight = lineHeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (expandedState.value) Int.MAX_VALUE else 2
                    )
                    // The icon only reflects expandedState, showing up when expanded and down when
                    // collapsed, and it has no click handler here. With hideExpand set, the title
                    // takes the full row width.
                    if (!hideExpand) {
                        // The icon tint follows the same rule as the title color, but with
                        // colors.textSecondary as its palette value.
                        val iconTint = if (BaseApplication.getCnrsApplication2() == CNRSApplication.Readbit) {
                            if (isSystemInDarkTheme()) Color.White else colors.textSecondary
                        } else {
                            colors.textSecondary
                        }
                        // Drawn at 20dp beside the heading.
                        Icon(
                            imageVector = if (expandedState.value) {
                                Icons.Default.KeyboardArrowUp
                            } else {
                                Icons.Default.KeyboardArrowDown
                            },
                            contentDescription = if (expandedState.value) "접기" else "펼치기",
                            modifier = Modifier.size(20.dp),
                            tint = iconTint
                        )
                    }
                }

                // 요약 (태그를 적용한 Spanned를 TextView로 표시)
                if (article.summary.length > 0) {
                    // The gap above the summary is 5dp for CNRSApplication.Readbit and 8dp
                    // otherwise, and it is drawn only when the summary is non-empty.
                    when (BaseApplication.getCnrsApplication2()) {
                        CNRSApplication.Readbit -> Spacer(Modifier.height(5.dp))
                        else -> Spacer(Modifier.height(8.dp))
                    }
                    // Builds the styled summary from article.summary with textColorValue, tagSize
                    // and the optional highlightColor. The result is recomputed on every
                    // composition and handed to the TextView through the update block.
                    val spanned: Spanned = ComposeTagsHandler.applyStreamingTagsAsSpanned(
                        article.summary,
                        textColorValue.toArgb(),
                        tagSize,
                        highlightColor?.toArgb()
                    )
                    // For CNRSApplication.Readbit the body color is a fixed pair chosen by the
                    // system dark theme; other apps use colors.textSecondary.
                    val bodyColor = if (BaseApplication.getCnrsApplication2() == CNRSApplication.Readbit) {
                        if (isSystemInDarkTheme()) Color(4291284183) else Color(4285165947)
                    } else {
                        colors.textSecondary
                    }
                    // The factory runs when the TextView is created, and update runs on later
                    // recompositions. Only text and maxLines are reapplied in update, so expanding
                    // moves the summary from 3 lines to unlimited; the colors stay as set when the
                    // view was created.
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply {
                                // Set here as well as in update, so the first frame shows the
                                // summary before any update call.
                                text = spanned
                                // bodyColor becomes the TextView's base text color.
                                setTextColor(bodyColor.toArgb())
                                // Link spans in the summary take summaryColor.
                                setLinkTextColor(summaryColor.toArgb())
                                // Inside apply this assigns the TextView's own selection highlight
                                // color from tagColor; it does not touch the card's highlightColor
                                // value, which went into the spanned text above.
                                highlightColor = tagColor.toArgb()
                                // Collapsed the summary shows 3 lines; expanded it has no limit.
                                maxLines = if (expandedState.value) Int.MAX_VALUE else 3
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        update = { textView ->
                            textView.text = spanned
                            textView.maxLines = if (expandedState.value) Int.MAX_VALUE else 3
                        }
                    )
                }

                // 태그 목록 (가로 스크롤)
                if (showRelated && tags.isNotEmpty()) {
                    // The tag row needs both showRelated and at least one tag; the gap above it is
                    // 10dp for CNRSApplication.Readbit and 8dp otherwise.
                    when (BaseApplication.getCnrsApplication2()) {
                        CNRSApplication.Readbit -> Spacer(Modifier.height(10.dp))
                        else -> Spacer(Modifier.height(8.dp))
                    }
                    // Scrolls sideways when the tags are wider than the card, with 6dp between
                    // chips; the scroll position is remembered across recompositions.
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Every tag is shown here, including the first one already drawn large in
                        // the banner.
                        for (tag in tags) {
                            // CNRSApplication.Readbit uses a dark-theme color pair and ignores
                            // gradientBrush. Elsewhere, a non-null gradientBrush makes
                            // colors.tagBg 60% opaque; gradientBrush is used nowhere else in this
                            // method.
                            val tagBackground = if (BaseApplication.getCnrsApplication2() == CNRSApplication.Readbit) {
                                if (isSystemInDarkTheme()) Color(4279637787) else Color(4294046453)
                            } else if (gradientBrush != null) {
                                colors.tagBg.copy(alpha = 0.6f)
                            } else {
                                colors.tagBg
                            }
                            // Each chip is a 12dp-rounded Surface with no padding around the text.
                            Surface(
                                shape = RoundedCornerShape(12.dp),
                                color = tagBackground
                            ) {
                                // Chip text always uses colors.textSecondary, in every app branch.
                                Text(text = tag, color = colors.textSecondary)
                            }
                        }
                    }
                }

                // 관련 질문 (펼친 상태에서만 표시)
                val expanded = expandedState.value
                // A var because it may be cut down to maxQuestions before the rows are drawn.
                var questions = article.relatedQuestions
                // Logged on every recomposition, whether or not questions end up shown.
                CLog.v(
                    "expanded: " + expanded + " , size : " + questions.size +
                        ", onRelatedQuestionClick: " + onRelatedQuestionClick
                )
                // All three conditions are needed: expanded, at least one question, and a
                // callback. Because onRelatedQuestionClick is a val, this null check lets the
                // click handlers below call it without a null guard.
                if (expandedState.value && questions.isNotEmpty() && onRelatedQuestionClick != null) {
                    // questionStartColor serves as the row background and questionEndColor as the
                    // text color. When either is null, the fallback depends on the palette being
                    // BriefingColors.defaultColors.
                    val questionBackground = questionStartColor
                        ?: Color(if (colors == BriefingColors.defaultColors) 4281673787 else 4294701055)
                    // Both fallbacks test colors against BriefingColors.defaultColors, and they
                    // are used only by the non-Readbit Surface rows.
                    val questionTextColor = questionEndColor
                        ?: Color(if (colors == BriefingColors.defaultColors) 4290479868 else 4286259106)
                    // Fixed 20dp gap between the body above and the question heading.
                    Spacer(Modifier.height(20.dp))
                    // True exactly when the palette equals BriefingColors.defaultColors, the same
                    // test as the fallbacks above; it picks the heading gradient pair.
                    val isDarkColors = colors == BriefingColors.defaultColors
                    // The heading text comes from R.string.txt_relation_question in both branches;
                    // only its styling differs.
                    when (BaseApplication.getCnrsApplication2()) {
                        CNRSApplication.Readbit -> {
                            // Passes the text, a plain Modifier and two colors chosen by the
                            // system dark theme, plus a 16sp bold style whose color also follows
                            // the dark theme.
                            ShimmerText(
                                stringResource(R.string.txt_relation_question),
                                Modifier,
                                if (isSystemInDarkTheme()) Color(4283418111) else Color(4279546623),
                                if (isSystemInDarkTheme()) Color(4285789877) else Color(4278247310),
                                style = LocalTextStyle.current.copy(
                                    color = if (isSystemInDarkTheme()) Color.White else Color(4278980372),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                        else -> {
                            // No color is passed, so the horizontal gradient brush in the style
                            // paints the text. The two stops swap with isDarkColors.
                            Text(
                                text = stringResource(R.string.txt_relation_question),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                style = TextStyle(
                                    brush = Brush.horizontalGradient(
                                        if (isDarkColors) {
                                            listOf(Color(4293072126), Color(4281270751))
                                        } else {
                                            listOf(Color(4293882879), Color(4290229247))
                                        }
                                    )
                                )
                            )
                        }
                    }
                    // Fixed 10dp gap between the heading and the first question row.
                    Spacer(Modifier.height(10.dp))
                    // A maxQuestions of zero or less means no limit. For example, with 5 questions
                    // and maxQuestions = 3, only the first 3 rows are drawn.
                    if (maxQuestions > 0) {
                        questions = questions.take(maxQuestions)
                    }
                    // This call runs as an effect. It is sent once each time this block enters
                    // composition while questions are shown, that is once per expand.
                    LaunchedEffect(article.id) {
                        // Logged with the article id; the effect is keyed on article.id.
                        EventLogger.sendEventLog(
                            "delivery_ai_question_show",
                            bundleOf("article_id" to article.id)
                        )
                    }
                    // index counts over the possibly shortened list, so it drives both the color
                    // switch at index 3 and the spacer rule below.
                    questions.forEachIndexed { index, question ->
                        when (BaseApplication.getCnrsApplication2()) {
                            // The CNRSApplication.Readbit row is custom drawn: a bordered, rounded
                            // row with shimmer text and an arrow, without the default ripple.
                            CNRSApplication.Readbit -> {
                                // Each row has its own interaction source, so pressing one row
                                // dims only that row.
                                val interactionSource = remember { MutableInteractionSource() }
                                // isPressed is true only while the press lasts; it sets the row to
                                // 40% opacity.
                                val isPressed by interactionSource.collectIsPressedAsState()
                                // 네 번째 질문부터는 다른 색상 사용
                                val borderColor = if (index >= 3) {
                                    if (isSystemInDarkTheme()) Color(4281280819) else Color(4293582832)
                                } else {
                                    if (isSystemInDarkTheme()) Color(4280364333) else Color(4292866284)
                                }
                                // The background follows the same index and dark-theme split as
                                // the border.
                                val backgroundColor = if (index >= 3) {
                                    if (isSystemInDarkTheme()) Color(4280426021) else Color(4294505980)
                                } else {
                                    if (isSystemInDarkTheme()) Color(4279836961) else Color(4294311161)
                                }
                                // Modifier order matters: alpha, border and background come before
                                // clickable, and both paddings come last. The padding therefore
                                // sits inside the border and background, and the whole padded area
                                // responds to taps.
                                Row(
                                    modifier = Modifier.fillMaxWidth()
                                        .alpha(if (isPressed) 0.4f else 1.0f)
                                        .border(1.dp, borderColor, RoundedCornerShape(18.dp))
                                        .background(backgroundColor, RoundedCornerShape(18.dp))
                                        .clickable(interactionSource = interactionSource, indication = null) {
                                            // Passes this card's article and the raw question
                                            // string, not the styled text.
                                            onRelatedQuestionClick(article, question)
                                        }
                                        .padding(vertical = 16.dp)
                                        .padding(start = 18.dp, end = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Tag markup in the question is turned into styled text using
                                    // the card's tagSize and the nullable highlightColor.
                                    val questionText: AnnotatedString = ComposeTagsHandler.applyTags(
                                        question,
                                        if (isSystemInDarkTheme()) Color.White else Color(4278980372),
                                        tagSize,
                                        highlightColor
                                    )
                                    // Base and highlight shimmer colors follow the same index 3
                                    // and dark-theme split as the row colors.
                                    val shimmerBaseColor = if (index >= 3) {
                                        if (isSystemInDarkTheme()) Color(4294425343) else Color(4289411002)
                                    } else {
                                        if (isSystemInDarkTheme()) Color(4289462253) else Color(4279475326)
                                    }
                                    // The highlight color pairs with the base color above; both go
                                    // to ShimmerText.
                                    val shimmerHighlightColor = if (index >= 3) {
                                        if (isSystemInDarkTheme()) Color(4290356991) else Color(4285551325)
                                    } else {
                                        if (isSystemInDarkTheme()) Color(4287287039) else Color(4281821626)
                                    }
                                    // weight(1f) lets the text take all width except the 12dp
                                    // spacer and the arrow.
                                    ShimmerText(
                                        questionText,
                                        Modifier.weight(1f),
                                        shimmerBaseColor,
                                        shimmerHighlightColor,
                                        style = LocalTextStyle.current.copy(
                                            color = if (isSystemInDarkTheme()) Color.White else Color(4278980372),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                            letterSpacing = (-0.06).em,
                                            lineHeight = 22.sp
                                        )
                                    )
                                    // Keeps the arrow 12dp away from the question text.
                                    Spacer(Modifier.width(12.dp))
                                    // The arrow tint is chosen by the same index and dark-theme
                                    // split as the row.
                                    val arrowTint = if (index >= 3) {
                                        if (isSystemInDarkTheme()) {
                                            ColorFilter.tint(Color(4287393933))
                                        } else {
                                            ColorFilter.tint(Color(4288187048))
                                        }
                                    } else {
                                        if (isSystemInDarkTheme()) {
                                            ColorFilter.tint(Color(4284907646))
                                        } else {
                                            ColorFilter.tint(Color(4287277213))
                                        }
                                    }
                                    // The arrow sits at the row's end and is tinted by arrowTint.
                                    Image(
                                        painter = painterResource(R.drawable.ic_libcore_news_related_questions_arrow),
                                        contentDescription = "",
                                        colorFilter = arrowTint
                                    )
                                }
                            }
                            else -> {
                                // Other apps use a plain 10dp-rounded clickable Surface with the
                                // fallback-aware questionBackground and questionTextColor. The
                                // question text is shown raw, with no tag processing.
                                Surface(
                                    onClick = { onRelatedQuestionClick(article, question) },
                                    modifier = Modifier.fillMaxWidth(),
                                    shape = RoundedCornerShape(10.dp),
                                    color = questionBackground
                                ) {
                                    // The question text gets 12dp padding inside the Surface.
                                    Text(
                                        text = question,
                                        modifier = Modifier.padding(12.dp),
                                        color = questionTextColor
                                    )
                                }
                            }
                        }
                        // lastIndex is taken after any take(), so exactly n - 1 spacers separate n
                        // rows. For example, 3 rows get 2 spacers.
                        if (index != questions.lastIndex) {
                            Spacer(Modifier.height(10.dp))
                        }
                    }
                }
            }
        }
    }
}
