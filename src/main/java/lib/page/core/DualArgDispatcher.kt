/*
 * Wraps a target object and a fixed case index into a two-argument function. Each call casts the
 * target and both arguments to the types that case expects, then forwards them to one fixed
 * handler. Cases 1, 3 and 4 return Unit, and every other case returns whatever its handler
 * returns. Case 4 forwards HTTP request headers to a per-header block. It drops two of them, sends
 * some headers once per value and joins the rest into one value. A wrong type for the target or an
 * argument fails with ClassCastException at the cast.
 */
package lib.page.core

import androidx.compose.foundation.layout.WrapContentElement
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import com.inmobi.media.Wa
import com.inmobi.media.X5
import com.kakao.adfit.ads.na.ZMiyF
import com.kakao.adfit.yiQjog.KHHvhvDJ

import io.ktor.client.engine.UtilsKt
import io.ktor.client.engine.android.`AndroidClientEngine$execute$lambda$1$$inlined$forEachHeader$1`
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilderImpl

import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * The case index never changes after construction, so the target must always be of the type that
 * branch casts it to.
 */
class DualArgDispatcher(
    val target: Any,
    val caseIndex: Int
) : Function2<Any, Any, Any?> {

    /**
     * The casts to List<String> and Map<String, String> check only the raw collection type, so a
     * wrong element type shows up later inside the handler, not here.
     */
    override fun invoke(first: Any, second: Any): Any? {
        return when (caseIndex) {
            0 -> SnapshotStateObserver.a(target as SnapshotStateObserver, first as Set<*>, second as Snapshot)
            1 -> {
                (target as StringValuesBuilderImpl).b(first as String, second as List<String>)
                // The builder call's result is discarded and Unit stands in as this function's
                // result.
                Unit
            }
            2 -> TextFieldDecoratorModifierNode.w(target as TextFieldDecoratorModifierNode, first as ClipEntry, second as ClipMetadata)
            3 -> {
                (target as URLBuilder).i.b(first as String, second as List<String>)
                Unit
            }
            4 -> {
                val headerName = first as String
                val value = second as List<String>
                // The comparison is case-sensitive, so these two names are skipped and return Unit
                // with nothing forwarded, while "content-type" in lower case would still be
                // forwarded.
                if ("Content-Length" != headerName && "Content-Type" != headerName) {
                    // Headers in this set are sent once per value instead of being joined
                    val sendSeparately = UtilsKt.a.contains(headerName)
                    val block = target as `AndroidClientEngine$execute$lambda$1$$inlined$forEachHeader$1`
                    if (sendSeparately) {
                        // An empty value list forwards nothing for this header.
                        for (headerValue in value) {
                            block.invoke(headerName, headerValue)
                        }
                    } else {
                        // Example: Cookie with ["a=1", "b=2"] becomes "a=1; b=2", while Accept
                        // with ["x", "y"] becomes "x,y". An empty list forwards an empty string.
                        val separator = if ("Cookie" == headerName) "; " else ","
                        block.invoke(headerName, value.joinToString(separator))
                    }
                }
                Unit
            }
            5 -> Wa.a(target as Wa, first as String, second as Map<String, String>)
            // Here the target is an Alignment, not an instance of the class whose companion is
            // called.
            6 -> WrapContentElement.Companion.c(target as Alignment, first as IntSize, second as LayoutDirection)
            7 -> X5.a(target as X5, first as String, second as Map<String, String>)
            else -> ZMiyF.d(target as ZMiyF, first as KHHvhvDJ, second as KHHvhvDJ.dZzTA)
        }
    }
}
