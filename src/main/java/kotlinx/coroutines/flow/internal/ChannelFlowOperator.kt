/*
 * Base for operators over the upstream flow e, where subclasses implement j to collect e into a
 * given collector. With no explicit buffer, collect runs j in place when the merged context is
 * unchanged, or undispatched when only non-interceptor elements change. In every other case
 * super.collect takes over, and f sends j's output into a producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.internal.threadContextElements

internal abstract class ChannelFlowOperator<S, T>(
    i: Int,
    coroutineContext: CoroutineContext,
    overflow: BufferOverflow,
    @JvmField val e: Flow<S>,
) : ChannelFlow<T>(coroutineContext, i, overflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val i = c
        // without an explicit buffer, collect directly in the (possibly changed) context
        if (i == -3) {
            val context = coroutineContext
            // When folding b with the predicate yields false, b is simply added; otherwise
            // foldCopies merges it into the current context.
            val newContext: CoroutineContext =
                if (!b.fold(false, com.moloco.sdk.publisher.b(27) as (Boolean, CoroutineContext.Element) -> Boolean)) {
                    context.plus(b)
                } else {
                    foldCopies(context, b, false)
                }
            // An unchanged context lets j run right here with no switch.
            if (newContext == context) {
                j(collector)
                return
            }
            if (newContext[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                // With the same interceptor, j runs undispatched under newContext, and other
                // collectors are wrapped so their emissions come back in the caller's context.
                val safeCollector: FlowCollector<T> = if (collector !is SendingCollector && collector !is NopCollector)
                    UndispatchedContextCollector(collector, context) else collector
                withContextUndispatched(
                    newContext,
                    safeCollector,
                    threadContextElements(newContext),
                ) { j(it) }
                return
            }
        }
        super.collect(collector)
    }

    final override suspend fun f(scope: ProducerScope<T>) {
        j(SendingCollector(scope))
    }

    final override fun toString(): String {
        return "$e -> ${super.toString()}"
    }

    abstract suspend fun j(collector: FlowCollector<T>)
}
