/*
 * Holds two shared mutable int holders and passes both, along with each regex match, to one of two
 * static helpers. Because the holders are references, calls across a sequence of matches see each
 * other's updates to the two values. Index 0 uses a, and any other index uses c.
 */
package lib.page.core

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class IntRefMatchFunction(
    val first: Ref.IntRef,
    val second: Ref.IntRef,
    val caseIndex: Int
) : Function1<Any, Any?> {

    override fun invoke(input: Any): Any? {
        return when (caseIndex) {
            0 -> HandwritingGestureApi34.a(first, second, input as MatchResult)
            else -> HandwritingGestureApi34.c(first, second, input as MatchResult)
        }
    }
}
