/*
 * Defers one of five calls until it is invoked with no arguments. The five constructor values are
 * stored untyped, and [selector] decides which static target receives them after each value is
 * cast to the type that target expects. Selector 0 goes to AnswerFragment.preloadAndAsk, 1 to
 * BackdropScaffoldKt.c, 2 and 3 to two Kl.a overloads, and every other value to
 * NavigationDrawerKt.p. The casts happen only inside invoke, so a mismatched or null argument is
 * not caught at construction and throws only when the action runs.
 */
package lib.page.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.unit.Density
import com.inmobi.media.Kl
import kotlin.jvm.internal.Ref
import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.ui.fragment.AnswerFragment
import org.xmlpull.v1.XmlPullParser

/** SAM / selector-dispatched function wrapper. [selector] picks which body to run. */
class DeferredUiAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Each branch reads the same five fields but casts them differently, so the caller must
        // pack values in the order expected by the branch its selector picks.
        when (selector) {
            0 -> {
                return AnswerFragment.preloadAndAsk(
                    first as AiChatNavigator,
                    second as AnswerFragment,
                    third as AnswerMode,
                    fourth as String,
                    fifth as QuestionContent,
                )
            }
            1 -> {
                return BackdropScaffoldKt.c(
                    first as BackdropValue,
                    second as Density,
                    third as AnimationSpec<*>,
                    fourth as Function1<*, *>,
                    fifth as SnackbarHostState,
                )
            }
            2 -> {
                return Kl.a(
                    first as XmlPullParser,
                    second as Kl,
                    third as Ref.BooleanRef,
                    fourth as Ref.BooleanRef,
                    fifth as ArrayList<*>,
                )
            }
            3 -> {
                // This differs from selector 2 only in the third and fourth argument types, a list
                // and an ObjectRef instead of two BooleanRefs, which selects a different Kl.a
                // overload.
                return Kl.a(
                    first as XmlPullParser,
                    second as Kl,
                    third as ArrayList<*>,
                    fourth as Ref.ObjectRef<*>,
                    fifth as ArrayList<*>,
                )
            }
            else -> {
                // Catch-all: any selector other than 0 to 3, including negative values, lands
                // here.
                return NavigationDrawerKt.p(
                    first as DrawerState,
                    second as Density,
                    third as FiniteAnimationSpec<*>,
                    fourth as FiniteAnimationSpec<*>,
                    fifth as FiniteAnimationSpec<*>,
                )
            }
        }
    }
}
