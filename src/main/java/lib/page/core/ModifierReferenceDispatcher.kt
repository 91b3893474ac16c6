/*
 * Each instance acts as one single-argument function. invoke casts the argument to the type its
 * case needs, hands it to a static or companion function and returns that call's result. Any kind
 * other than 0 to 28 falls to the last branch.
 */
package lib.page.core

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.core.AnimationKt
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.AndroidExternalSurface_androidKt
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropValue
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringKt
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import coil3.compose.AsyncImagePainter
import com.belnerex.sdk.cubex.B0
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.B1
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

// Several single-argument lambdas share this class; [kind] selects which body runs.
class ModifierReferenceDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * An argument of the wrong type fails with ClassCastException at the cast, before the target
     * is called. Casts to nullable types such as Int? let null through, but casts to types such as
     * PointerInputChange do not.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
                // Kinds 0, 1 and 4 to 12 pass the argument on without a cast, so any value reaches
                // those targets.
                0 -> AnchoredDraggableKt.b(p1)
                1 -> AnchoredDraggableKt.c(p1)
                2 -> AnchoredDraggableKt.e(p1 as PointerInputChange)
                3 -> AnchoredDraggableKt.d(p1 as Int?)
                4 -> AnchoredDraggableState.b(p1)
                5 -> androidx.compose.foundation.gestures.AnchoredDraggableState.d(p1)
                6 -> AnchoredDraggableState.d(p1)
                7 -> androidx.compose.material.AnchoredDraggableState.b(p1)
                8 -> androidx.compose.foundation.gestures.AnchoredDraggableState.b(p1)
                9 -> androidx.compose.material.AnchoredDraggableState.e(p1)
                10 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.f(p1)
                // Three different AnchoredDraggableState classes are used here: the imported
                // material3.internal one (kinds 4 and 6), the foundation.gestures one (5, 8 and 10
                // to 12) and the material one (7 and 9).
                11 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.e(p1)
                12 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.c(p1)
                // Kinds 13 and 14 only check the argument's type and return Unit. An
                // HttpsURLConnection is also an HttpURLConnection, so kind 14 accepts both.
                13 -> (p1 as HttpsURLConnection).let { Unit }
                14 -> (p1 as HttpURLConnection).let { Unit }
                15 -> AndroidExternalSurface_androidKt.b(p1 as SurfaceView)
                16 -> AndroidExternalSurface_androidKt.c(p1 as Context)
                17 -> AndroidExternalSurface_androidKt.f(p1 as TextureView)
                18 -> AnimationKt.b(p1 as AnimationVector)
                19 -> AnimationKt.a(p1 as AnimationVector)
                20 -> AnnotatedStringKt.c(p1 as AnnotatedString.Annotation)
                21 -> AppBarKt.E(p1 as SemanticsPropertyReceiver)
                22 -> AppBarKt.v(p1 as SemanticsPropertyReceiver)
                // Kind 23 returns the character count of the argument as a boxed Int. For example,
                // "abc" gives 3.
                23 -> (p1 as CharSequence).length
                24 -> AsyncImagePainter.a(p1 as AsyncImagePainter.State)
                25 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(p1 as SupportSQLiteDatabase)
                26 -> B0.a(p1 as Byte?)
                27 -> B1.a(p1 as AppSetIdInfo)
                // Any kind outside 0 to 28, negative values included, ends here and needs a
                // BackdropValue.
                28 -> BackdropScaffoldKt.r(p1 as BackdropValue)
                else -> BackdropScaffoldKt.g(p1 as BackdropValue)
            }
}
