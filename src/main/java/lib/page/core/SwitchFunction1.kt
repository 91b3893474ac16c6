/*
 * Packs two captured values and a case number into a single one-argument function, so many
 * unrelated callbacks can share one class. invoke selects a case by caseId, casts first, second
 * and the incoming argument to the types that case needs, and then forwards them to a helper or
 * runs a few steps inline. Cases 0 to 28 are listed explicitly and any other caseId falls to the
 * last branch, so an unknown id does not fail by itself, but a value of the wrong type throws
 * ClassCastException at the cast. The return value is whatever the selected helper returns, or
 * Unit for the inline cases.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.SwipeableState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import com.cyratra.android.tblnative.TBLTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.KSerializer
import lib.page.core.ad.rectangle.modules.RectTaboola
import lib.page.core.util.SampledEvent
import lib.page.core.util.SampledEventDao_Impl
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.ui.adapter.QuestionViewHolder
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper
import lib.weather.personalitytest.data.TestDao_Impl
import lib.weather.personalitytest.ui.OpenEndedFragment
import lib.weather.personalitytest.ui.TestResultFragment
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.personalitytest.ui.adapter.QuestionWithChoicesAdapter
import lib.weather.talk.AiCounselActivity
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Shared one-argument function whose behaviour is chosen by [caseId];
 * [first] and [second] are the captured values handed to the selected case.
 */
public class SwitchFunction1(val caseId: Int,
	val first: Any?,
	val second: Any?) : Function1<Any?, Any?> {
  /**
   * In the forwarding cases the call receives first, second and _value in that order. Cases 1 and
   * 9 instead use the values inline, and case 22 calls a method on first.
   */
  override fun invoke(_value: Any?): Any? {
    return when(caseId) {
      0 -> NavHostKt.x(first as NavHostController, second as LifecycleOwner,
          _value as DisposableEffectScope)
      1 -> {
        // The cast only checks that the argument is an Int and throws otherwise; its value is not
        // used.
        _value as Int
        (first as ProducerScope<Unit>).trySend(Unit)
        val fragment = second as OpenEndedFragment
        // The banner is hidden only when the fragment's host activity is an AiCounselActivity. A
        // null activity or any other host fails the is check and skips the call.
        if (fragment.activity is AiCounselActivity) {
          (fragment.activity as AiCounselActivity).setVisibleBanner(false)
        }
        Unit
      }
      2 -> Operations.a(first as Operations, second as String, _value)
      3 -> PagerMeasureKt.d(first as MutableState<*>, second as List<*>,
          _value as Placeable.PlacementScope)
      // Cases 4, 5 and 6 adapt click or selection callbacks: the clicked View or chosen Choice
      // comes in as the argument and the captured values supply the rest.
      4 -> PermissionGuideActivity.onDestroyOverlayClick(first as String,
          second as PermissionGuideActivity, _value as View)
      5 -> QuestionViewHolder.invokeOnClick(first as Function1<QuestionContent, Unit>,
          second as QuestionContent, _value as View)
      6 -> QuestionWithChoicesAdapter.ContentViewHolder.onChoiceSelected(first as Function2<*, *, *>,
          second as QuestionWithChoicesWrapper.Content, _value as Choice)
      7 -> Recomposer.c(first as Recomposer, second as Throwable, _value as Throwable)
      8 -> Recomposer.b(first as ControlledComposition, second as MutableScatterSet<*>, _value)
      9 -> {
        // The view is only type-checked. The text view's click handler runs before the second
        // value's onClick, and the case returns Unit.
        _value as View
        (first as TBLTextView).handleClick()
        (second as RectTaboola).onClick()
        Unit
      }
      10 -> {
        // Cases 10 and 11 cast the receiver to SQLiteConnection before the call, so an argument
        // that is not a connection fails before the DAO helper runs. The helper's return value is
        // passed back unchanged.
        _value as SQLiteConnection
        SampledEventDao_Impl.runDeleteByIds(first as SampledEventDao_Impl, second as Array<lib.page.core.util.SampledEvent>,
            _value)
      }
      11 -> {
        _value as SQLiteConnection
        SampledEventDao_Impl.runInsertSampledEvent(first as SampledEventDao_Impl,
            second as lib.page.core.util.SampledEvent, _value)
      }
      12 -> SearchBarDefaults.d(first as Function1<String, Unit>, second as String,
          _value as KeyboardActionScope)
      13 -> SearchBarState.Companion.b(first as AnimationSpec<*>,
          second as AnimationSpec<*>, _value as List<*>)
      14 -> SelectionContainerKt.a(first as CoroutineScope, second as Clipboard,
          _value as AnnotatedString)
      15 -> SelectionManager.j(first as SelectionManager, second as Function1<Int, Unit>,
          _value as Selection)
      16 -> SelectionManager_androidKt.d(first as SelectionManager, second as ContextMenuState,
          _value as ContextMenuScope)
      17 -> SelectionManager_androidKt.i(first as SelectionManager, second as Context,
          _value as TextContextMenuBuilderScope)
      18 -> SerializableSaverKt.a(first as KSerializer<*>, second as SavedStateConfiguration, _value as Bundle)
      19 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, _value as Int)
      20 -> SuspendAnimationKt.f(first as Function2<*, *, *>,
          second as TwoWayConverter<*, *>, _value as AnimationScope<*, *>)
      21 -> SwipeableState.Companion.b(first as AnimationSpec<*>,
          second as Function1<*, *>, _value)
      22 -> {
        // The generic cast is unchecked: at runtime it verifies only that the argument is a
        // LongSparseArray, not the element type.
        _value as LongSparseArray<ArrayList<Choice>>
        (first as TestDao_Impl).loadQuestionRelations(second as SQLiteConnection,
            _value as LongSparseArray<ArrayList<Choice>>)
        // Any result of the DAO call is dropped and this case returns Unit.
        Unit
      }
      23 -> TestResultFragment.observeProfileEditResult(first as TestResultFragment,
          second as NavBackStackEntry, _value as Boolean)
      24 -> TestResultViewModel.applySentenceCheckResults(first as Syntax, second as
          List<*>, _value as IntentContext)
      25 -> TextFieldImplKt.c(first as Outline, second as
          ColorProducer, _value as DrawScope)
      26 -> TextFieldImplKt.h(first as Shape,
          second as ColorProducer, _value as CacheDrawScope)
      27 -> TextLinkScope.f(first as TextLinkScope, second as AnnotatedString.Range<*>,
          _value as GraphicsLayerScope)
      28 -> TimePickerKt.G(first as AnalogTimePickerState, second as TimePickerColors, _value as
          ContentDrawScope)
      else -> TooltipScopeImpl.a(first as Function2<*, *, *>, second as TooltipScopeImpl,
          _value as CacheDrawScope)
    }
  }
}
