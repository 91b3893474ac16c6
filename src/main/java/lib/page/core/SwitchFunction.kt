/*
 * Holds many unrelated one-argument lambdas in a single Function1 class keyed by mode, with no
 * state besides that mode. invoke casts the argument to the type its branch needs, then either
 * forwards it to a static helper or computes a small result inline. The inline branches cover
 * cookie parsing: building a name-value pair from a regex match, rebuilding a pair with a dequoted
 * value, and taking the length of a pair's first string.
 */
package lib.page.core

import android.view.View

import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$5$1$1$2`
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
import androidx.compose.material.ChipKt
import androidx.compose.material3.internal.ChildParentSemanticsKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult

import io.ktor.http.CookieUtilsKt

import kotlin.coroutines.CoroutineContext
import kotlin.text.StringsKt

import kotlinx.coroutines.CoroutineDispatcher

import lib.page.core.briefing.BriefingArticle
import lib.page.core.util.ComposeTagsHandler
import lib.page.core.weather.CurrentWeatherFragment
import lib.weather.aichat.ui.dialog.ContinueBottomFragment
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.ui.ChooseTestViewModel
import lib.weather.personalitytest.ui.adapter.ChooseTestItemAdapter

import org.orbitmvi.orbit.syntax.IntentContext

/** Dispatches to one of several function bodies selected by [mode]. */
class SwitchFunction(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // Void has no instances, so mode 0 accepts only null and returns Unit.
                val v = p1 as Void?
                Unit
            }
            1 -> ChildParentSemanticsKt.a(p1 as SemanticsPropertyReceiver)
            2 -> ChildSemanticsNode.b(p1 as TraversableNode)
            3 -> ChipKt.d(p1 as SemanticsPropertyReceiver)
            4 -> androidx.compose.material3.ChipKt.f(p1 as SemanticsPropertyReceiver)
            5 -> androidx.compose.material3.ChipKt.p(p1 as SemanticsPropertyReceiver)
            6 -> ChipKt.a(p1 as SemanticsPropertyReceiver)
            7 -> ChooseTestItemAdapter.onBindItemClick(p1 as ChooseTestItem)
            // Modes 8 and 9 read the current state from the orbit intent context and differ only
            // in the fourth argument, true here and false in mode 9.
            8 -> ChooseTestViewModel.State.copyDefault(
                (p1 as IntentContext<*>).state as ChooseTestViewModel.State, null, null, true, false, 23
            )
            9 -> ChooseTestViewModel.State.copyDefault(
                (p1 as IntentContext<*>).state as ChooseTestViewModel.State, null, null, false, false, 23
            )
            10 -> ClickableTextKt.a(p1 as TextLayoutResult)
            11 -> {
                // Modes 11 to 13 only check that the argument is a BriefingArticle and return
                // Unit. A null or any other type throws.
                p1 as BriefingArticle
                Unit
            }
            12 -> {
                p1 as BriefingArticle
                Unit
            }
            13 -> {
                p1 as BriefingArticle
                Unit
            }
            14 -> ComposeInputMethodManager_androidKt.a(p1 as View)
            15 -> ComposeTagsHandler.onTagMatch(p1 as MatchResult)
            16 -> {
                // Returns the length of the pair's first element as an Int, so that element must
                // be a non-null String.
                val pair = p1 as Pair<*, *>
                (pair.first as String).length
            }
            17 -> ContinueBottomFragment.onCreateViewClick(p1 as View)
            18 -> CookieUtilsKt.a(p1 as Char)
            19 -> CookieUtilsKt.c(p1 as Char)
            20 -> CookieUtilsKt.c(p1 as Char)
            21 -> CookieUtilsKt.a(p1 as Char)
            22 -> {
                // Cookie name from group 2, value from group 4
                val result = p1 as MatchResult
                // A group that did not take part in the match is null, and its part then falls
                // back to an empty string. For example, a match without group 4 gives the pair of
                // the name and an empty value.
                val group = result.groups[2]
                val name = group?.value ?: ""
                val group1 = result.groups[4]
                val value = group1?.value ?: ""
                Pair(name, value)
            }
            23 -> {
                // Strips surrounding quotes from the cookie value
                var pair = p1 as Pair<*, *>
                val value = pair.second as String
                // Only when both checks on the quote character pass is the pair rebuilt, keeping
                // the first element and replacing the second. Otherwise the original pair is
                // returned unchanged.
                if (StringsKt.n0(value, "\"", false) && StringsKt.y(value, "\"", false)) {
                    val dequoted = StringsKt.Z(value)
                    pair = Pair(pair.first, dequoted)
                }
                pair
            }
            24 -> CoreTextFieldKt.p(p1 as TextLayoutResult)
            25 -> `CoreTextFieldKt$CoreTextField$5$1$1$2`.a(p1 as Placeable.PlacementScope)
            // Returns the element itself if it is a CoroutineDispatcher, or null for any other
            // element or a null argument. A non-element argument throws ClassCastException.
            26 -> (p1 as CoroutineContext.Element?) as? CoroutineDispatcher
            27 -> CurrentWeatherFragment.onTakeVideoClick(p1 as View)
            28 -> CurrentWeatherFragment.onSelectHasVideoClick(p1 as View)
            else -> {
                // Any mode outside 0 to 28 accepts a nullable Throwable, ignores it and returns
                // Unit.
                val throwable = p1 as Throwable?
                Unit
            }
        }
    }
}
