/*
 * Defers one call on two captured arguments until invoke runs, with kind choosing both the call
 * and the types the two arguments are cast to. The cases span Compose drawers, swipe-to-dismiss,
 * lazy layouts, text context menus, navigation dialogs, kotlinx.serialization, ad views and app
 * screens. invoke returns whatever the chosen call returns. An argument of the wrong type, or null
 * where a non-null type is cast, fails only when invoke runs, not when the action is built.
 */
package lib.page.core

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.EditText

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerValue
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.DrawerState
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.PinnableContainer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator

import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Eo
import com.inmobi.media.Fo
import com.renlarix.sdk.RenlaRixOmniAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

import lib.page.core.gallery.`GalleryRepository$getImagePagingSource$1`
import lib.page.core.util.CLog
import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.ui.fragment.QuestionFragment
import lib.weather.utils.`Extensions$textChangesToFlow$1$listener$1`

import kotlin.text.Regex
import kotlin.jvm.internal.Ref

/** Runs the body selected by [kind] with the two captured arguments. */
class ForwardingAction(val kind: Int, val firstArg: Any?, val secondArg: Any?): Function0<Any?>  {
    /**
     * Argument order differs by case, so callers must put each value where its branch casts it.
     * For example, kind 5 takes the serializer first and the String second, while kinds 23 and 27
     * take the String first. Casts to generic types such as Function1<DrawerValue, Boolean> or
     * State<...> check only the raw type, so a wrong type argument surfaces later, inside the
     * called code.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> DefaultModalWideNavigationRailOverride.e(firstArg as CoroutineScope, secondArg as Animatable<Float, AnimationVector1D>)
        1 -> DefaultTextContextMenuDropdownProvider_androidKt.b(firstArg as TextContextMenuItem, secondArg as TextContextMenuSession)
        2 -> DefaultTextContextMenuDropdownProvider_androidKt.j(firstArg as TextContextMenuDataProvider, secondArg as Function0<Unit>)
        3 -> DialogHostKt.d(firstArg as DialogNavigator, secondArg as NavBackStackEntry)
        4 -> DrawerKt.f(firstArg as DrawerValue, secondArg as Function1<DrawerValue, Boolean>)
        5 -> EnumSerializer.a(firstArg as EnumSerializer<*>, secondArg as String)
        // firstArg is the String, yet it is passed as the second parameter, after the
        // MutableState.
        6 -> (firstArg as String).let { `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.f(secondArg as MutableState<String>, it) }
        // Logs, then detaches the watcher from the EditText. secondArg must be the listener object
        // that was added earlier, or nothing is removed; the result is Unit.
        7 -> run {  CLog.d("JDOE", "textChangesToFlow() awaitClose 실행"); (firstArg as EditText).removeTextChangedListener(secondArg as `Extensions$textChangesToFlow$1$listener$1`) }
        8 -> Fo.a(firstArg as View, secondArg as Eo)
        // firstArg is a Kotlin Ref.ObjectRef, a mutable box shared with the code that built this
        // action, so the callee sees what the box holds at invoke time.
        9 -> FocusableNode.a(firstArg as Ref.ObjectRef<PinnableContainer?>, secondArg as FocusableNode)
        10 -> `GalleryRepository$getImagePagingSource$1`.createPagingSource(firstArg as Context, secondArg as `GalleryRepository$getImagePagingSource$1`)
        11 -> InMobiBanner.a(firstArg as InMobiBanner, secondArg as ByteArray)
        12 -> JsonNamesMapKt.a(firstArg as SerialDescriptor, secondArg as Json)
        13 -> JsonNamesMapKt.b(firstArg as SerialDescriptor, secondArg as JsonNamingStrategy)
        // Cancels the Animation first, then clears the View's animation; the result is Unit.
        14 -> (firstArg as Animation).cancel().let { (secondArg as View).clearAnimation() }
        // Kinds 15, 16 and 18 share one shape: a State holding the interval content, then the
        // matching lazy-layout state object.
        15 -> LazyGridItemProviderKt.b(firstArg as State<LazyGridIntervalContent>, secondArg as LazyGridState)
        16 -> LazyLayoutPagerKt.b(firstArg as State<PagerLayoutIntervalContent>, secondArg as PagerState)
        17 -> LazySaveableStateHolderKt.a(firstArg as SaveableStateRegistry, secondArg as SaveableStateHolder)
        18 -> LazyStaggeredGridItemProviderKt.b(firstArg as State<LazyStaggeredGridIntervalContent>, secondArg as LazyStaggeredGridState)
        19 -> RenlaRixOmniAd.a(firstArg as RenlaRixOmniAd, secondArg as String)
        20 -> NavController.NavControllerNavigatorState.a(firstArg as NavController.NavControllerNavigatorState, secondArg as NavBackStackEntry)
        // Kinds 21 and 22 use material3 types. The DrawerValue in kind 4 is the material one from
        // the imports, which is why kind 22 spells out the material3 DrawerValue in full.
        21 -> NavigationDrawerKt.c(firstArg as DrawerState, secondArg as MutableFloatState)
        22 -> NavigationDrawerKt.x(firstArg as androidx.compose.material3.DrawerValue, secondArg as Function1<androidx.compose.material3.DrawerValue, Boolean>)
        23 -> ObjectSerializer.b(firstArg as String, secondArg as ObjectSerializer<*>)
        24 -> QuestionFragment.handleNavigation(firstArg as AiChatNavigator, secondArg as QuestionFragment)
        25 -> Recomposer.d(firstArg as MutableScatterSet<Any>, secondArg as ControlledComposition)
        26 -> (firstArg as Regex).b(secondArg as String)
        27 -> SealedClassSerializer.c(firstArg as String, secondArg as SealedClassSerializer<*>)
        // Any kind other than 0 to 28, negative values included, goes to the final branch, the
        // material swipe-to-dismiss call, instead of failing.
        28 -> SwipeToDismissBoxKt.f(firstArg as SwipeToDismissBoxValue, secondArg as Function1<SwipeToDismissBoxValue, Boolean>)
        else -> SwipeToDismissKt.d(firstArg as DismissValue, secondArg as Function1<DismissValue, Boolean>)
    }
}
