/*
 * The four constructors fill primary, secondary and tertiary in different orders, and invoke casts
 * those fields and its single argument to whatever types the chosen branch needs. A field or
 * argument of the wrong type, or a null where the cast is non-nullable, fails with an exception at
 * invoke time, not at construction. Kinds 2, 11 and 16 hold their own logic: marking quotes
 * against the database, a dialog send click, and resolving an HTTP header value. The other kinds
 * forward to library helpers. Any kind outside 0 to 28 takes the final swipe-to-dismiss branch.
 */
package lib.page.core

import android.content.Context
import android.view.View

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.MenuKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Aa
import com.inmobi.media.Jc

import io.ktor.http.content.OutgoingContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.ui.dialog.DialogAiSend
import lib.weather.room.AffirmationUserDao_Impl
import lib.weather.room.userModel.MyContent
import lib.weather.talk.data.model.SentenceState

/**
 * Single-argument callback that dispatches on [kind] to one of several
 * captured actions, using up to three captured values.
 */
@Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
class MultiActionFunction : Function1<Any?, Any?> {

    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning and type of primary, secondary and tertiary depend entirely on kind; each invoke
     * branch documents its expectation through its casts.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?

    constructor(kind: Int, secondary: String, primary: Any?, tertiary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * Header resolver: kind is fixed at 16, primary is the request content, secondary the
     * single-value User-Agent fallback and tertiary the multi-value fallback for other header
     * names.
     */
    constructor(context: OutgoingContent, secondary: Function1<*, *>, tertiary: Function1<*, *>) {
        kind = 16
        primary = context
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * The parameter named secondary is the kind, the one named tertiary is stored in the secondary
     * field, and context goes into tertiary, so arguments shift one slot.
     */
    constructor(primary: Any?, secondary: Int, tertiary: Any?, context: Any?) {
        this.kind = secondary
        this.primary = primary
        this.secondary = tertiary
        this.tertiary = context
    }

    /**
     * Send-click handler: kind is fixed at 11, and the string argument lands in secondary, where
     * branch 11 reads it as the image URL; the dialog goes to tertiary.
     */
    constructor(userModel: AnswerMode, promise: DialogAiSend, gson: String) {
        kind = 11
        primary = userModel
        secondary = gson
        tertiary = promise
    }

    override operator fun invoke(targetTag: Any?): Any? {
        return when(this.kind) {
            0 -> {
                // The argument may be null here, since its cast to Throwable is nullable.
                Aa.a(primary as Aa, secondary as String, tertiary as Job, targetTag as Throwable?)
            }
            1 -> {
                AccessibilityServiceStateProvider_androidKt.b(primary as LifecycleOwner, secondary as Function1<*, *>, tertiary as Function0<*>, targetTag as DisposableEffectScope)
            }
            2 -> {
                // Each quote is looked up in the database. Its state is ALREADY if a row comes
                // back and NOHAVE if not, and all of them come before the given sentence states.
                // For example, quotes "a " and "b", with only "a " stored, and existing states [x]
                // give [ALREADY("a"), NOHAVE("b"), x]. An empty quote list returns a copy of the
                // existing states.
                val finalMyQuoteList = secondary as List<String>
                val sentenceStateList = tertiary as List<SentenceState>
                val resultList = ArrayList<SentenceState>()
                for (quote in finalMyQuoteList) {
                    val dao = primary as AffirmationUserDao_Impl
                    // Runs one blocking database call per quote on the calling thread; the lookup
                    // receives the quote as given, while the stored state holds the trimmed text.
                    val existing: MyContent? = DBUtil.performBlocking(
                        dao.db, true, false,
                        com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.n(quote, 1)
                    )
                    val sentenceState = if (existing != null) {
                        SentenceState.ALREADY(quote.trim(), viewType = 1001)
                    } else {
                        SentenceState.NOHAVE(quote.trim(), viewType = 1001)
                    }
                    resultList.add(sentenceState)
                }

                for (quote in sentenceStateList) {
                    resultList.add(quote)
                }

                resultList
            }
            3 -> {
                // Kinds 3 and 4 share a shape: two float refs around an app bar state, with the
                // animation scope as argument; 3 uses the top bar and 4 the bottom bar.
                AppBarKt.x(primary as Ref.FloatRef, secondary as TopAppBarState, tertiary as Ref.FloatRef, targetTag as AnimationScope)
            }
            4 -> {
                AppBarKt.e(primary as Ref.FloatRef, secondary as BottomAppBarState, tertiary as Ref.FloatRef, targetTag as AnimationScope)
            }
            5 -> {
                // The secondary string is passed before primary, matching the order the helper
                // expects.
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(secondary as String, primary as String, tertiary as Array<Any?>, targetTag as SupportSQLiteDatabase)
            }
            6 -> {
                BasicTextFieldKt.b(primary as Function1<*, *>, secondary as MutableState<*>, tertiary as MutableState<*>, targetTag as TextFieldValue)
            }
            7 -> {
                // Kinds 7 and 8 both pass the label from secondary first, then the scope from
                // primary. Kind 7 takes a material3 TooltipState, kind 8 a foundation
                // BasicTooltipState.
                BasicTooltipKt.d(secondary as String, primary as CoroutineScope, tertiary as TooltipState, targetTag as SemanticsPropertyReceiver)
            }
            8 -> {
                androidx.compose.foundation.BasicTooltipKt.c(secondary as String, primary as CoroutineScope, tertiary as BasicTooltipState, targetTag as SemanticsPropertyReceiver)
            }
            9 -> {
                CoreTextFieldKt.b(primary as LegacyTextFieldState, secondary as TextFieldValue, tertiary as OffsetMapping?, targetTag as DrawScope)
            }
            10 -> {
                DefaultTextContextMenuDropdownProvider_androidKt.c(primary as TextContextMenuData, secondary as Context, tertiary as TextContextMenuSession, targetTag as ContextMenuScope)
            }
            11 -> {
                // The argument is the clicked View, handed on together with the answer mode, the
                // dialog and the image URL.
                val errorSession = targetTag as View
                val promise = tertiary as DialogAiSend
                val finalImageUrl = secondary as String
                DialogAiSend.onSendClick(primary as AnswerMode, promise, finalImageUrl, errorSession)
            }
            12 -> {
                // Unlike kind 13, this branch accepts a null state in secondary.
                DragHandleKt.b(primary as DragHandleShapes, secondary as State<*>?, tertiary as MutableState<*>, targetTag as GraphicsLayerScope)
            }
            13 -> {
                DragHandleKt.a(primary as DragHandleColors, secondary as State<*>, tertiary as MutableState<*>, targetTag as DrawScope)
            }
            14 -> {
                // The argument is a nullable list, so null passes through to the helper.
                EnterAlwaysSearchBarScrollBehavior.Companion.a(primary as Function0<*>, secondary as AnimationSpec<*>, tertiary as DecayAnimationSpec<*>, targetTag as List<*>?)
            }
            15 -> {
                FragmentNavigator.e(primary as FragmentNavigator, secondary as Fragment, tertiary as NavBackStackEntry?, targetTag as LifecycleOwner)
            }
            16 -> {
                // The argument is a header name, compared case-sensitively, so "content-length"
                // falls to the generic branch. Length and type give an empty string when the
                // content lacks them. User-Agent tries the content's headers, then the secondary
                // function, then "ktor-client", so it is never null.
                val headerName = targetTag as String
                val content = primary as OutgoingContent
                when (headerName) {
                    "Content-Length" -> content.contentLength?.toString() ?: ""
                    "Content-Type" -> content.contentType?.toString() ?: ""
                    "User-Agent" -> content.headers["User-Agent"]
                        ?: (secondary as (String) -> String?).invoke("User-Agent")
                        ?: "ktor-client"
                    else -> {
                        // Values come from the content's headers, else from the tertiary function,
                        // else an empty list, and are joined with ";"; for example, ["a", "b"]
                        // gives "a;b", and no values give "".
                        val headerValues = content.headers.getAll(headerName)
                            ?: (tertiary as (String) -> List<String>?).invoke(headerName)
                            ?: emptyList()
                        headerValues.joinToString(";")
                    }
                }
            }
            17 -> {
                Jc.a(primary as Jc, secondary as com.inmobi.media.de_2?, tertiary as AdMetaInfo?, targetTag as InMobiNative?)
            }
            18 -> {
                // Kinds 18 and 19 both run a staggered grid placement pass, with the placement
                // scope as argument, but differ in what primary and secondary hold.
                LazyStaggeredGridMeasureKt.c(primary as List<*>, secondary as LazyStaggeredGridMeasureContext, tertiary as LazyLayoutMeasureScope, targetTag as Placeable.PlacementScope)
            }
            19 -> {
                LazyStaggeredGridMeasureKt.a(primary as LazyStaggeredGridMeasureContext, secondary as ArrayList<Placeable>, tertiary as LazyLayoutMeasureScope, targetTag as Placeable.PlacementScope)
            }
            20 -> {
                // Kinds 20 to 23 set up lifecycle-bound effects, each receiving the
                // DisposableEffectScope as argument; 23 ties a LiveData to a MutableState for the
                // given owner.
                LifecycleEffectKt.c(primary as LifecycleOwner, secondary as Lifecycle.Event, tertiary as State<*>, targetTag as DisposableEffectScope)
            }
            21 -> {
                LifecycleEffectKt.e(primary as LifecycleOwner, secondary as LifecycleStartStopEffectScope, tertiary as Function1<*, *>, targetTag as DisposableEffectScope)
            }
            22 -> {
                LifecycleEffectKt.s(primary as LifecycleOwner, secondary as LifecycleResumePauseEffectScope, tertiary as Function1<*, *>, targetTag as DisposableEffectScope)
            }
            23 -> {
                LiveDataAdapterKt.a(primary as LiveData<*>, secondary as LifecycleOwner, tertiary as MutableState<*>, targetTag as DisposableEffectScope)
            }
            24 -> {
                MenuKt.c(primary as MutableState<*>, secondary as State<*>?, tertiary as State<*>?, targetTag as GraphicsLayerScope)
            }
            25 -> {
                // The argument must be a non-null Float; a null fails the cast.
                ModalBottomSheetKt.h(primary as CoroutineScope, secondary as SheetState, tertiary as Function0<*>, targetTag as Float)
            }
            26 -> {
                // Options and extras may be null; the back stack entry argument may not.
                Navigator.b(primary as Navigator<*>, secondary as NavOptions?, tertiary as Navigator.Extras?, targetTag as NavBackStackEntry)
            }
            27 -> {
                OutlinedTextFieldKt.d(primary as Function0<*>, secondary as PaddingValues, tertiary as Alignment.Horizontal?, targetTag as ContentDrawScope)
            }
            28 -> {
                // As with the tooltip kinds, the string in secondary is passed ahead of the state
                // in primary.
                SearchBarDefaults.h(secondary as String, primary as SearchBarState, tertiary as String, targetTag as SemanticsPropertyReceiver)
            }
            else -> {
                // Any kind not matched above, including negatives and values above 28, lands here.
                // The argument is the swipe-to-dismiss value and is passed first, ahead of the
                // density and the two functions.
                SwipeToDismissBoxState.Companion.a(targetTag as SwipeToDismissBoxValue, primary as Density, secondary as Function1<*, *>, tertiary as Function1<*, *>)
            }
        }
    }

};
