/*
 * Packs a call to one static function and up to four stored arguments into a no-argument function,
 * so one class can serve as the deferred callback for many call sites. The arguments are kept as
 * Any? and cast only when invoke runs, with kind deciding which function receives them. That
 * function's result is returned unchanged. Nothing is checked at construction, so a wrong argument
 * type, or a kind that does not match its arguments, fails only when invoke is called.
 */
package lib.page.core

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.EditText

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetValue
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.FragmentNavigator

import com.belnerex.sdk.cubex.T
import com.belnerex.sdk.cubex.ad.CubeXNative
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.mediation.abstr.NetworkAdapter

import kotlinx.coroutines.CoroutineScope

import lib.page.core.gallery.GalleryPagingSource
import lib.page.core.gallery.GalleryRepository
import lib.weather.aichat.ui.fragment.AnswerBriefingFragment

/**
 * The arguments are positional per kind. Most kinds pass them in order, but kind 7 reorders them
 * for the GalleryPagingSource constructor.
 */
class SwitchFunction0(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * Each call re-runs the chosen function with the same stored arguments, and nothing is cached
     * between calls. Any kind outside 0 to 11, including a negative one, falls to the last branch,
     * which calls androidx.compose.material3.h.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return AnswerBriefingFragment.onInputDismissed(
                firstArg as EditText,
                secondArg as EditText,
                thirdArg as ConstraintLayout,
                fourthArg as AnswerBriefingFragment
            )
            // Casts to generic types such as Function0<Unit> or MutableState<Boolean> check only
            // the raw class at run time, because of type erasure. A wrong type argument therefore
            // fails later inside the callee, not here.
            1 -> return androidx.compose.material3.internal.a(
                firstArg as Function0<Unit>,
                secondArg as TooltipState,
                thirdArg as CoroutineScope,
                fourthArg as MutableState<Boolean>
            )
            2 -> return androidx.compose.material.d(
                firstArg as BottomSheetValue,
                secondArg as Density,
                thirdArg as androidx.compose.animation.core.AnimationSpec<Float>,
                fourthArg as Function1<BottomSheetValue, Boolean>
            )
            3 -> return ComposerImpl.e(
                firstArg as ComposerImpl,
                secondArg as ChangeList,
                thirdArg as androidx.compose.runtime.SlotReader,
                fourthArg as androidx.compose.runtime.MovableContentStateReference
            )
            4 -> return CubeXNative.c(
                firstArg as CubeXNative,
                secondArg as T,
                thirdArg as View,
                fourthArg as List<*>
            )
            5 -> return androidx.compose.material.a(
                firstArg as BottomDrawerValue,
                secondArg as Density,
                thirdArg as Function1<BottomDrawerValue, Boolean>,
                fourthArg as androidx.compose.animation.core.AnimationSpec<Float>
            )
            6 -> return FragmentNavigator.j(
                firstArg as androidx.navigation.NavBackStackEntry,
                secondArg as androidx.navigation.NavigatorState,
                thirdArg as FragmentNavigator,
                fourthArg as androidx.fragment.app.Fragment
            )
            // The order differs here: secondArg is the Context, fourthArg the Handler, firstArg
            // the repository and thirdArg a nullable Long. Building this kind with the usual order
            // makes the casts throw.
            7 -> return GalleryPagingSource(
                secondArg as Context,
                fourthArg as Handler,
                firstArg as GalleryRepository,
                thirdArg as Long?
            )
            // firstArg and thirdArg are passed without a cast, so they may be of any type or null.
            // secondArg's type arguments are erased, so only the raw class is checked.
            8 -> return androidx.compose.animation.core.b(
                firstArg,
                secondArg as InfiniteTransition.TransitionAnimationState<Nothing, *>,
                thirdArg,
                fourthArg as androidx.compose.animation.core.InfiniteRepeatableSpec<*>
            )
            9 -> return androidx.compose.material3.b(
                firstArg as SheetState,
                secondArg as CoroutineScope,
                thirdArg as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
                fourthArg as () -> Float
            )
            10 -> return androidx.compose.material3.d(
                firstArg as DrawerState,
                secondArg as Density,
                thirdArg as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                fourthArg as androidx.compose.animation.core.FiniteAnimationSpec<Float>
            )
            // fourthArg is cast to Int?, so null is accepted here. A cast to a non-null type
            // elsewhere throws when its argument is null.
            11 -> return NetworkAdapter.a(
                firstArg as com.fyber.fairbid.sa,
                secondArg as NetworkAdapter,
                thirdArg as FetchOptions,
                fourthArg as Int?
            )
            else -> return androidx.compose.material3.h(
                firstArg as SwipeToDismissBoxValue,
                secondArg as Density,
                thirdArg as Function1<SwipeToDismissBoxValue, Boolean>,
                fourthArg as Function1<SwipeToDismissBoxValue, Unit>
            )
        }
    }
}
