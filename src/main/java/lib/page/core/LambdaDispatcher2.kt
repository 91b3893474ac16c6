/*
 * A two-argument function that stores up to four objects and an Int when built, then on invoke
 * casts them back and passes them, with the two call arguments, to one of four static calls picked
 * by type. Types 0 to 2 treat the call arguments as a Composer and a changed Int for Compose
 * calls; any other type treats them as a View and a MotionEvent for MainActivity.onDragTouch. The
 * general constructor accepts any type, while the two narrower constructors fix type to 1 and 3
 * and place their arguments in the slots those branches read.
 */
package lib.page.core

import android.view.MotionEvent
import android.view.View

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.internal.Ref

import lib.weather.main.MainActivity

/**
 * Android / Compose invoke 패턴 디스패처
 *
 * - type 값에 따라 invoke() 구현이 결정됨
 */
class LambdaDispatcher2 : (Any?, Any?) -> Any? {

    /* ===============================
     * 공통 필드
     * =============================== */
    val type: Int

    /**
     * The slots are untyped; each branch in invoke casts them to what it needs, so a slot filled
     * for another type fails with ClassCastException on invoke, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    val extra: Int

    /* ===============================
     * Constructor type = 임의
     * =============================== */
    constructor(
        extra: Int,
        type: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.extra = extra
    }

    /* ===============================
     * Constructor type = 1
     * BasicTextContextMenuProviderKt.a(...)
     * =============================== */
    constructor(
        modifier: Modifier,
        compositionLocal: ProvidableCompositionLocal<*>,
        content: Function5<*, *, *, *, *>,
        callback: Function2<*, *, *>,
        changed: Int
    ) {
        // The callback goes into second and the composition local into third, not in parameter
        // order; branch 1 reads them from exactly those slots.
        type = 1
        first = modifier
        third = compositionLocal
        fourth = content
        second = callback
        extra = changed
    }

    /* ===============================
     * Constructor type = 3
     * MainActivity.onDragTouch(...)
     * =============================== */
    constructor(
        dX: Ref.FloatRef,
        dY: Ref.FloatRef,
        layout: ConstraintLayout,
        value: Int,
        activity: MainActivity
    ) {
        // FloatRef is a mutable box held by reference, so any change onDragTouch makes to dX or dY
        // carries over to the next touch handled by this instance.
        type = 3
        first = dX
        second = dY
        third = layout
        extra = value
        fourth = activity
    }

    /* ===============================
     * invoke
     * =============================== */
    override fun invoke(p1: Any?, p2: Any?): Any? {

        // Type 3 has no branch of its own; it and every value outside 0 to 2 reach the else
        // branch.
        return when (type) {

            /* ---------------------------
             * BackdropScaffoldKt.n(...)
             * --------------------------- */
            0 -> {
                // p2 must be a boxed Int; the cast unboxes it and throws on null.
                val composer = p1 as Composer
                val changed = p2 as Int
                BackdropScaffoldKt.n(
                    first as Modifier,
                    second as Function2<*, *, *>,
                    third as Function1<*, *>,
                    fourth as Function4<*, *, *, *>,
                    extra,
                    composer,
                    changed
                )
            }

            /* ---------------------------
             * BasicTextContextMenuProviderKt.a(...)
             * --------------------------- */
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                BasicTextContextMenuProviderKt.a(
                    first as Modifier,
                    third as ProvidableCompositionLocal<*>,
                    fourth as Function5<*, *, *, *, *>,
                    second as Function2<*, *, *>,
                    extra,
                    composer,
                    changed
                )
            }

            /* ---------------------------
             * ComposableLambdaImpl.j(...)
             * --------------------------- */
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // second, third and fourth go through uncast, so this branch accepts any values in
                // those slots.
                ComposableLambdaImpl.j(
                    first as ComposableLambdaImpl,
                    second,
                    third,
                    fourth,
                    extra,
                    composer,
                    changed
                )
            }

            /* ---------------------------
             * MainActivity.onDragTouch(...)
             * --------------------------- */
            else -> {
                val view = p1 as View
                val event = p2 as MotionEvent
                // The view and event come from the call and the rest from construction, and
                // onDragTouch's result becomes invoke's result.
                MainActivity.onDragTouch(
                    first as Ref.FloatRef,
                    second as Ref.FloatRef,
                    third as ConstraintLayout,
                    extra,
                    fourth as MainActivity,
                    view,
                    event
                )
            }
        }
    }
}
