/*
 * Function that returns the substring of b covered by a given index range.
 */
package kotlin.text

import kotlin.ranges.IntRange

class b(val b: String) : Function1<IntRange, String> {
    override fun invoke(intRange: IntRange): String {
        return b.substring(intRange)
    }
}
