/*
 * Shows a full-screen onboarding guide in Compose: a dimmed mock list above and below an undimmed
 * strip holding the app icon, name and a looping switch animation, with white captions and a
 * pill-shaped button drawn over the dimmed halves. OverlayGuideActivity wraps its base context for
 * BaseApplication.locale, logs a show event, reads the boolean "force" extra and hands
 * OverlayGuideScreen two callbacks built from OverlayGuideAction. When force is true, Back is
 * ignored. One MutableInteractionSource drives both the whole-screen click, which calls onClick,
 * and the button colour. resolveAppType maps the package name to an AppType, and accentColorFor
 * turns that type and the pressed state into the button colour.
 */
package lib.page.core.onboarding

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.OverlayGuideAction
import lib.page.core.R
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper

class OverlayGuideActivity : BaseActivity2() {

    /**
     * This runs before onCreate. The context returned by LocaleContextWrapper.wrap becomes this
     * activity's base, so every later resource lookup, including the stringResource calls in the
     * screen, goes through it with BaseApplication.locale.
     */
    override fun attachBaseContext(newBase: Context) {
        CLog.e("langauge ${BaseApplication.locale}")
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, BaseApplication.locale))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is sent on every onCreate, so a recreation such as a rotation logs the show event
        // again.
        EventLogger.sendEventLog("onboarding_overlayguide_2_show")
        CLog.e("JDI_HH", "onCreate()")
        // Stretches the window to the full width and height of the screen, whatever size it had
        // before.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A missing extra reads as false. onBackPressed reads the same extra from the same intent,
        // so the screen flag and the Back behaviour always agree.
        val force = intent.getBooleanExtra("force", false)
        setContent {
            // remember keyed on the activity builds each callback once per activity instance and
            // reuses it across recompositions. Action code 0 becomes onDismiss and code 1 becomes
            // onClick.
            OverlayGuideScreen(
                flag = force,
                onDismiss = remember(this) { OverlayGuideAction(this, 0) as () -> Unit },
                onClick = remember(this) { OverlayGuideAction(this, 1) as () -> Unit },
            )
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * When the activity was started with force set to true, super is skipped, so the Back press is
     * dropped and the activity stays open.
     */
    override fun onBackPressed() {
        if (this.intent.getBooleanExtra("force", false) == false) {
            super.onBackPressed()
        }
    }
}

/**
 * Stacks three bands: a top box and a bottom box of equal weight, each holding a dimmed mock list,
 * with the undimmed app row between them. Captions and the button are added to the boxes after the
 * dimmed columns, so they draw over the dim layer at full brightness.
 */
@Composable
fun OverlayGuideScreen(
    flag: Boolean,
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {
    // Shared with the root clickable. isPressed turns true while a finger is down anywhere on the
    // screen, because the button Text has no click handler of its own, and that state changes the
    // button's colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Tapping anywhere calls onClick. indication = null removes the ripple that clickable would
    // otherwise draw over the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFDCE0E3))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both boxes take weight 1f, so they split the height the middle row leaves. On an 800dp
        // screen with a 70dp row, each box gets 365dp. The row's 70dp comes from the 38dp icon
        // plus 16dp of padding above and below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The dim covers only this Column. The description Text added later to the same Box
            // draws after it, so it stays at full brightness.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent {
                        // Dims the guide so the overlay text stays readable
                        drawContent()
                        // Order matters here. Drawing the rect after drawContent puts the 60%
                        // black on top of the children; drawn first, the children would cover it.
                        drawRect(Color.Black.copy(alpha = 0.6f))
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 26.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The mock back arrow has no click handler, so a tap on it reaches the root
                    // clickable like any other tap.
                    Image(
                        painter = painterResource(R.drawable.ic_hanja_permission_overlay_dummy_back),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 10.dp, height = 19.dp)
                    )

                    Text(
                        text = stringResource(R.string.txt_overlay_new_guide_full_title),
                        modifier = Modifier
                            .padding(start = 18.dp),
                        style = TextStyle(
                            color = Color(0xFF000000),
                            fontSize = 22.sp,
                            fontStyle = FontStyle.Normal,
                            fontFamily = FontFamily(Font(R.font.roboto_semibold)),
                            letterSpacing = (-0.02).em,
                            lineHeight = 20.sp,
                        )
                    )
                }

                // The list fills the height left in the top box below the header and scrolls when
                // the cards exceed it. clip comes before background, so the white fill gets the
                // rounded 26dp top corners.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp)
                        .padding(horizontal = 10.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 26.dp,
                                topEnd = 26.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .background(Color.White),
                    content = {
                        item {
                            // Every card has the same shape: a white background with 22dp top
                            // corners, 30dp side padding, a bold 32sp title and a 24sp description
                            // 18dp below it. Cards differ only in their strings and bottom
                            // padding, and the bottom padding sets the white gap before the next
                            // card.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color(0xFFFFFFFF),
                                        RoundedCornerShape(
                                            topStart = 22.dp,
                                            topEnd = 22.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                    )
                                    .padding(start = 30.dp, end = 30.dp)
                                    .padding(top = 39.dp, bottom = 162.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Card strings are looked up through lib.weather.R, while the
                                // header, captions, fonts and button use the imported R.
                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_1_title),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = Color(0xFF000000),
                                    fontSize = 32.sp,
                                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 36.sp,
                                    textAlign = TextAlign.Start
                                )

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_1_des),
                                    modifier = Modifier
                                        .padding(top = 18.dp),
                                    color = Color(0xFF333333),
                                    fontSize = 24.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_medium)
                                    ),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 31.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }

                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color(0xFFFFFFFF),
                                        RoundedCornerShape(
                                            topStart = 22.dp,
                                            topEnd = 22.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                    )
                                    .padding(start = 30.dp, end = 30.dp)
                                    .padding(top = 39.dp, bottom = 162.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_2_title),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = Color(0xFF000000),
                                    fontSize = 32.sp,
                                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 36.sp,
                                    textAlign = TextAlign.Start
                                )

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_2_des),
                                    modifier = Modifier
                                        .padding(top = 18.dp),
                                    color = Color(0xFF333333),
                                    fontSize = 24.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_medium)
                                    ),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 31.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }

                        item {
                            // The bottom padding here is 30dp, compared with 162dp on the first
                            // two cards, so the divider card that follows sits much closer.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color(0xFFFFFFFF),
                                        RoundedCornerShape(
                                            topStart = 22.dp,
                                            topEnd = 22.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                    )
                                    .padding(start = 30.dp, end = 30.dp)
                                    .padding(top = 39.dp, bottom = 30.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_3_title),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = Color(0xFF000000),
                                    fontSize = 32.sp,
                                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 36.sp,
                                    textAlign = TextAlign.Start
                                )

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_3_des),
                                    modifier = Modifier
                                        .padding(top = 18.dp),
                                    color = Color(0xFF333333),
                                    fontSize = 24.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_medium)
                                    ),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 31.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }

                        item {
                            // Under the title row, this card adds a 1dp light divider, then a 24sp
                            // description, then a 20sp grey line only 4dp below it.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color(0xFFFFFFFF),
                                        RoundedCornerShape(
                                            topStart = 22.dp,
                                            topEnd = 22.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                    )
                                    .padding(start = 30.dp, end = 30.dp)
                                    .padding(top = 39.dp, bottom = 90.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {

                                Text(
                                    text = "",
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = Color(0xFF000000),
                                    fontSize = 32.sp,
                                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 36.sp,
                                    textAlign = TextAlign.Start
                                )

                                HorizontalDivider(
                                    modifier = Modifier
                                        .padding(top = 18.dp)
                                        .fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = Color(0xFFe7e7e7)
                                )

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_3_des_1),
                                    modifier = Modifier
                                        .padding(top = 28.dp),
                                    color = Color(0xFF333333),
                                    fontSize = 24.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_medium)
                                    ),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 31.sp,
                                    textAlign = TextAlign.Start
                                )

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_3_des_2),
                                    modifier = Modifier
                                        .padding(top = 4.dp),
                                    color = Color(0xFF9d9d9d),
                                    fontSize = 20.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_regular)
                                    ),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 28.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }

                        item {
                            // The 276dp bottom padding leaves a long white stretch before the last
                            // card.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color(0xFFFFFFFF),
                                        RoundedCornerShape(
                                            topStart = 22.dp,
                                            topEnd = 22.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                    )
                                    .padding(start = 30.dp, end = 30.dp)
                                    .padding(top = 39.dp, bottom = 276.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_4_title),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = Color(0xFF000000),
                                    fontSize = 32.sp,
                                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 36.sp,
                                    textAlign = TextAlign.Start
                                )

                                Text(
                                    text = stringResource(lib.weather.R.string.txt_overlay_new_guide_4_des),
                                    modifier = Modifier
                                        .padding(top = 18.dp),
                                    color = Color(0xFF333333),
                                    fontSize = 24.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_medium)
                                    ),
                                    letterSpacing = (-0.01).em,
                                    lineHeight = 31.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }

                        item {
                            // The last card repeats the middle app row inside the scrolling list,
                            // so the icon, name and switch animation also appear near the end of
                            // the dimmed list.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color(0xFFFFFFFF),
                                        RoundedCornerShape(
                                            topStart = 22.dp,
                                            topEnd = 22.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp
                                        )
                                    )
                                    .padding(start = 30.dp, end = 30.dp)
                                    .padding(top = 39.dp, bottom = 276.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Each rememberLottieComposition call site keeps its own result.
                                // Its value is null until the raw resource has been parsed, and
                                // LottieAnimation shows nothing while it is null.
                                val compositionSwitch =
                                    rememberLottieComposition(
                                        LottieCompositionSpec.RawRes(
                                            R.raw.overlay_switch,
                                        ),
                                    )
                                // iterations = Int.MAX_VALUE keeps the switch looping for as long
                                // as this item stays composed. LazyColumn disposes items scrolled
                                // out of view, so this animation starts over when the card scrolls
                                // back in.
                                val progressSwitch by animateLottieCompositionAsState(
                                    compositionSwitch.value,
                                    iterations = Int.MAX_VALUE,
                                )
                                // fillMaxWidth followed by wrapContentSize lets the row shrink to
                                // its content and centres it across the full width. The white
                                // background then covers only the icon, name and switch.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize()
                                        .background(Color.White)
                                        .padding(horizontal = 10.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        modifier = Modifier
                                            .padding(start = 20.dp)
                                            .padding(vertical = 16.dp)
                                            .size(38.dp),
                                        contentScale = ContentScale.Fit,
                                        painter = when {
                                            // When the package name contains the checked
                                            // substring, the mipmap launcher icon is loaded
                                            // through Coil's async painter and can appear after
                                            // the first frame. Otherwise the drawable loads
                                            // synchronously through painterResource.
                                            BaseApplication.context
                                                .packageName.contains("tmtm") -> rememberAsyncImagePainter(
                                                R.mipmap.ic_launcher
                                            )

                                            else -> painterResource(R.drawable.ic_launcher)
                                        },
                                        contentDescription = null
                                    )

                                    // weight(1f, false) lets a long name shrink and cut off at one
                                    // line instead of pushing the switch out of the row. It does
                                    // not stretch short text, so the switch follows the name
                                    // directly.
                                    Text(
                                        text = when {
                                            BaseApplication.context
                                                .packageName.contains("tmtm") -> stringResource(id = R.string.app_name_label)

                                            else -> stringResource(id = R.string.app_name_on_screen)
                                        },
                                        modifier = Modifier
                                            .weight(1f, false)
                                            .padding(start = 16.dp),
                                        color = Color(0xFF222222),
                                        fontSize = 24.sp,
                                        fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                        maxLines = 1
                                    )
                                    // progress is passed as a lambda, so the animated value is
                                    // read when the animation draws, not while this row composes,
                                    // and frames do not recompose the row. offset moves the
                                    // drawing 15dp down without changing the size the row
                                    // measures.
                                    LottieAnimation(
                                        composition = compositionSwitch.value,
                                        progress = { progressSwitch },
                                        modifier = Modifier
                                            .padding(end = 10.dp)
                                            .size(50.dp, 54.dp)
                                            .offset(y = 15.dp)
                                    )
                                }
                            }
                        }
                    }
                )
            }

            // This caption is a sibling of the dimmed Column and is drawn after it, so it sits in
            // white over the dim at the bottom of the top box.
            Text(
                text = stringResource(R.string.txt_overlay_new_guide_full_des),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 30.dp, bottom = 22.dp, end = 30.dp),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    letterSpacing = (-0.01).em,
                    lineHeight = 34.sp,
                    textAlign = TextAlign.Center
                )
            )
        }

        // This is the undimmed strip between the two boxes. Its Text uses weight(1f), which takes
        // up all the leftover width and pushes the switch to the right end, unlike the copy in the
        // last card.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .background(Color.White)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This strip keeps its own composition and animation state, separate from the card
            // copy, so the two switches loop independently.
            val compositionSwitch =
                rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.overlay_switch,
                    ),
                )
            val progressSwitch by animateLottieCompositionAsState(
                compositionSwitch.value,
                iterations = Int.MAX_VALUE,
            )
            Image(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .padding(vertical = 16.dp)
                    .size(38.dp),
                painter = when {
                    BaseApplication.context
                        .packageName.contains("tmtm") -> rememberAsyncImagePainter(
                        R.mipmap.ic_launcher
                    )

                    else -> painterResource(R.drawable.ic_launcher)
                },
                contentDescription = null
            )

            Text(
                text = when {
                    BaseApplication.context
                        .packageName.contains("tmtm") -> stringResource(id = R.string.app_name_label)

                    else -> stringResource(id = R.string.app_name_on_screen)
                },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                color = Color(0xFF222222),
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.roboto_bold)),
                maxLines = 1
            )
            // The switch uses the same 15dp downward offset as the card copy. Because offset only
            // moves the drawing, the row's height comes from the padded icon.
            LottieAnimation(
                composition = compositionSwitch.value,
                progress = { progressSwitch },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(50.dp, 54.dp)
                    .offset(y = 15.dp)
            )
        }

        // The bottom half holds a dimmed mock list centred in the box, with the caption and button
        // laid over its top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The LazyColumn takes the height of its items, up to the box height. The items total
            // 498dp (120 + 120 + 258), so in a 365dp box the list is 365dp tall and scrolls, while
            // in a taller box it stays 498dp and align(Center) centres it.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .drawWithContent {
                        // Dims the guide so the overlay text stays readable
                        drawContent()
                        drawRect(Color.Black.copy(alpha = 0.6f))
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .background(Color.White),
                    content = {
                        item {
                            // size(120.dp) after fillMaxWidth keeps the full width set by the
                            // incoming constraints and fixes the height at 120dp. wrapContentWidth
                            // and wrapContentHeight then centre the image at its own size inside
                            // that white strip.
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White)
                                    .size(120.dp)
                                    .padding(horizontal = 10.dp)
                                    .wrapContentWidth(Alignment.CenterHorizontally)
                                    .wrapContentHeight(Alignment.CenterVertically),
                                contentScale = ContentScale.Fit,
                                painter = painterResource(lib.weather.R.drawable.ic_hanja_permission_overlay_dummy_popup),
                                contentDescription = null
                            )
                        }

                        item {
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White)
                                    .size(120.dp)
                                    .padding(horizontal = 10.dp)
                                    .wrapContentWidth(Alignment.CenterHorizontally)
                                    .wrapContentHeight(Alignment.CenterVertically),
                                contentScale = ContentScale.Fit,
                                painter = painterResource(lib.weather.R.drawable.ic_hanja_permission_overlay_dummy_popup),
                                contentDescription = null
                            )
                        }

                        item {
                            // This is plain white filler that extends the list below the two popup
                            // images.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White)
                                    .height(258.dp)
                            )
                        }
                    }
                )
            }

            // Added after the dimmed Column, so the caption and button draw over it undimmed, 22dp
            // from the top of the box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 22.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.txt_overlay_new_guide_full_sub),
                    modifier = Modifier,
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_medium)),
                        letterSpacing = (-0.01).em,
                        textAlign = TextAlign.Center
                    )
                )

                // The button is styled Text rather than a clickable, so taps on it fall through to
                // the root clickable and call onClick. clip comes before background so the fill is
                // rounded, and a 60dp radius, more than half the button's height, gives fully
                // round ends.
                Text(
                    text = stringResource(R.string.txt_overlay_new_guide_full_btn),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clip(shape = RoundedCornerShape(60.dp))
                        .background(
                            color = if (isPressed) {
                                // Both branches are recomputed on each recomposition that
                                // isPressed triggers. They resolve the same AppType and differ
                                // only in the pressed flag passed to accentColorFor.
                                accentColorFor(resolveAppType(LocalContext.current), true)
                            } else {
                                accentColorFor(resolveAppType(LocalContext.current), false)
                            }
                        )
                        .padding(horizontal = 60.dp)
                        .padding(
                            top = 17.dp,
                            bottom = 21.dp
                        ),
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_bold)),
                        letterSpacing = (-0.01).em,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Tests the package name against substrings in order and returns the first match, so earlier
 * entries win over later ones. For example, a name containing both "read" and "weather" gives
 * NONE, never WEATHER. Matching is a case-sensitive contains, and a name that matches nothing also
 * gives NONE.
 */
fun resolveAppType(context: Context): CommonPermissionBottomSheetDialog.AppType {
    return when {
        context.packageName?.contains("mystery") == true -> CommonPermissionBottomSheetDialog.AppType.NONE
        context.packageName?.contains("read") == true -> CommonPermissionBottomSheetDialog.AppType.NONE
        context.packageName?.contains("wordbit") == true -> CommonPermissionBottomSheetDialog.AppType.WORDBIT
        context.packageName?.contains("dydbook") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
        context.packageName?.contains("bitbible") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
        context.packageName?.contains("quickquran") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
        context.packageName?.contains("quicktanakh") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
        // Several substrings map to the same type. A new entry must go before any broader
        // substring that its package names also contain, or the broader one will match first.
        context.packageName?.contains("feelbit") == true -> CommonPermissionBottomSheetDialog.AppType.FEELBIT
        context.packageName?.contains("wellbit") == true -> CommonPermissionBottomSheetDialog.AppType.WELLBIT
        context.packageName?.contains("weather") == true -> CommonPermissionBottomSheetDialog.AppType.WEATHER
        context.packageName?.contains("tmtmapp") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
        context.packageName?.contains("tesbit") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
        context.packageName?.contains("examebit") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
        context.packageName?.contains("joymemory") == true -> CommonPermissionBottomSheetDialog.AppType.JOYMEMORY
        context.packageName?.contains("dayword") == true -> CommonPermissionBottomSheetDialog.AppType.DAYWORD
        else -> CommonPermissionBottomSheetDialog.AppType.NONE
    }
}

/**
 * The base colour follows the enum's declaration order, so reordering AppType entries or inserting
 * new ones changes which type gets which colour. Ordinals 0 and 10 and every unlisted ordinal
 * share one colour, while 1, 2 and 5 each get their own.
 */
fun accentColorFor(type: CommonPermissionBottomSheetDialog.AppType, pressed: Boolean): Color {
    // Keyed by the entry's position in AppType
    val base = when (type.ordinal) {
        0 -> Color(0xFF00BFF5)
        1 -> Color(0xFF7D5DFF)
        2 -> Color(0xFF7658F0)
        5 -> Color(0xFF1789FD)
        10 -> Color(0xFF00BFF5)
        else -> Color(0xFF00BFF5)
    }
    // A press keeps the hue and sets alpha to 0.7, so whatever is drawn behind the button shows
    // through while a finger is down anywhere on the screen.
    return if (pressed) base.copy(alpha = 0.7f) else base
}
