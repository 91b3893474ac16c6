/*
 * Builds a one-argument function whose behaviour is fixed by kind and whose only other input is
 * flag. Most kinds read the current state from an Orbit IntentContext and return a copy with one
 * Boolean field set to flag, leaving the old state unchanged. The rest pass flag and the argument
 * to a helper or choose a brush. The argument is cast per kind, so a mismatch throws
 * ClassCastException.
 */
package lib.page.core

import androidx.compose.material3.z
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.inmobi.media.xa

import kotlin.text.n0

import lib.page.core.util.CNRSApplication
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel
import lib.weather.personalitytest.ui.AiHistoryViewModel
import lib.weather.personalitytest.ui.ChooseTestViewModel
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel
import lib.weather.personalitytest.ui.TestResultViewModel

import org.orbitmvi.orbit.syntax.IntentContext

// Applies [flag] in the way selected by [kind].
class StateReducer(val flag: Boolean, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 9 and 10 give the same result. Any kind below 0 or above 11 reaches the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> {
                ((p1 as IntentContext<*>).state as AiHistoryPerTestViewModel.State).copy(isOptionOpen = flag)
            }
            1 -> {
                ((p1 as IntentContext<*>).state as AiHistoryPerTestViewModel.State).copy(isAsking = flag)
            }
            2 -> {
                ((p1 as IntentContext<*>).state as AiHistoryViewModel.State).copy(isOptionOpen = flag)
            }
            3 -> {
                ((p1 as IntentContext<*>).state as AiHistoryViewModel.State).copy(isAsking = flag)
            }
            4 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.o(flag, p1 as SupportSQLiteDatabase)
            }
            5 -> {
                // Only the Readbit app uses flag here: true gives a left-to-right gradient between
                // two colours, false a solid colour. Every other app gets one fixed solid colour
                // whatever flag is. The branch returns the DrawResult from onDrawWithContent.
                val brush: Brush = when(BaseApplication.cnrsApplication) {
                    CNRSApplication.Readbit -> {
                        if(flag)
                            Brush.horizontalGradient(listOf(Color(0xFF4FC5FF), Color(0xFF73F6B5)))
                        else SolidColor(Color(0xFF01B679))
                    }
                    else -> SolidColor(Color(0xFFBB86FC))
                }
                (p1 as CacheDrawScope).onDrawWithContent(BrushContentDrawer(brush, 8))
            }
            6 -> {
                ((p1 as IntentContext<*>).state as ChooseTestViewModel.State).copy(isInportrait = flag)
            }
            7 -> {
                // With flag false the result is true at once, because && short-circuits and
                // neither the cast nor n0 runs. With flag true the result is the negation of what
                // n0 returns for the pair's second value, which must then be a String.
                !(flag && ((p1 as Pair<*, *>).second as String).n0("$", false))
            }
            8 -> {
                ((p1 as IntentContext<*>).state as RequestAnotherCounselTestViewModel.State).copy(selectNumber = flag)
            }
            9 -> {
                ((p1 as IntentContext<*>).state as TestResultViewModel.State).copy(isOptionOpen = flag)
            }
            10 -> {
                ((p1 as IntentContext<*>).state as TestResultViewModel.State).copy(isOptionOpen = flag)
            }
            11 -> {
                // Passes flag and the semantics receiver straight to z and returns its result.
                z(flag, p1 as SemanticsPropertyReceiver)
            }
            else -> {
                xa.a(flag, p1 as com.inmobi.media.gi)
            }
        }
    }
}
