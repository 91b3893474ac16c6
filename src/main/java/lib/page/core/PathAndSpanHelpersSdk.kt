/*
 * Small helpers that each wrap one library call. They add an offset to a protobuf size, throw an
 * SQLite error, set a Compose node's measure policy and composition locals, log joined text, and
 * run column content before closing its node. Java sees them as static methods of
 * PathAndSpanHelpers, as set by JvmName.
 */
@file:JvmName("PathAndSpanHelpers")
@file:JvmMultifileClass

// Members of the PathAndSpanHelpers facade that call internals of Compose UI/Foundation (ComposeUiNode, ColumnScopeInstance, isTraceInProgress), androidx.sqlite internals or unserved BidMachine classes; kept out of the build.

package lib.page.core

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.sqlite.SQLite
import com.explorestack.protobuf.CodedOutputStream
import io.bidmachine.media3.common.util.Log
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Adds offset to the value CodedOutputStream.s returns for value. The sum is plain Int arithmetic
 * and wraps on overflow.
 */
fun computeSizeWithOffset(value: Int?, offset: Int): Int =
    CodedOutputStream.s(value) + offset

/**
 * Declared Nothing, so callers can use it where a value is expected, as in x ?:
 * throwSqliteError(code, msg). This body compiles only because SQLite.throwSQLiteException is
 * itself typed Nothing.
 */
fun throwSqliteError(code: Int, message: String): Nothing {
    SQLite.throwSQLiteException(code, message)
}

/**
 * Sets the measure policy through composer and then the composition locals through composer1, and
 * returns SetCompositeKeyHash for the caller to apply. The two composers may be the same instance.
 */
fun setNodeParams(
    companion: ComposeUiNode.Companion,
    composer: Composer,
    policy: MeasurePolicy,
    composer1: Composer,
    map: CompositionLocalMap
) = companion.SetCompositeKeyHash.also {
    Updater.set_impl_2(composer, policy, companion.SetMeasurePolicy)
    Updater.set_impl_2(composer1, map, companion.SetResolvedCompositionLocals)
}

fun logConcatenated(prefix: String, message: String, tag: String) {
    // Joins prefix and message with no separator and passes tag first. For example, ("Load ",
    // "ok", "Ad") gives Log.g("Ad", "Load ok").
    Log.g(tag, StringBuilder(prefix).append(message).toString())
}

fun invokeColumnContent(
    index: Int,
    content: Function3<ColumnScopeInstance, Composer, Int, Unit>,
    scope: ColumnScopeInstance,
    composer: Composer
): Boolean {
    // content runs while the node is still open; endNode then closes it, and only after that is
    // the trace flag read and returned.
    content.invoke(scope, composer, index)
    composer.endNode()
    return isTraceInProgress()
}
