/*
 * Finds the next delimiter at or after a start index and returns its start and matched length as a
 * pair, or null if none follows. c is cast according to b's value, so a mismatched c throws
 * ClassCastException.
 */
package kotlin.text

// b == 0: c holds the delimiter chars, otherwise c holds the delimiter strings
class a_2(val c: Any, val b: Int) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        return when (b) {
            0 -> {
                val index = charSequence.indexOfAny(c as CharArray, startIndex, ignoreCase = false)
                // A char delimiter always matches exactly one character, so the length is 1.
                if (index < 0) null else Pair(index, 1)
            }

            else -> {
                val pair: Pair<Int, String>?
                val list = c as List<String>
                val coerceAtLeast = startIndex.coerceAtLeast(0)
                val length = charSequence.length
                // A single delimiter needs no per-position scan, so a plain indexOf finds it.
                if (list.size == 1) {
                    val str = list[0]
                    val indexOf = charSequence.indexOf(str, startIndex, ignoreCase = false)
                    pair = if (indexOf < 0) {
                        null
                    } else {
                        Pair(indexOf, str)
                    }
                } else {
                    var currentIndex = coerceAtLeast
                    // A start past the end cannot match anything, even an empty delimiter, so the
                    // result is null.
                    if (currentIndex <= length) {
                        var pair2: Pair<Int, String>?
                        while (true) {
                            // At each position the first list entry that matches wins, not the
                            // longest. For "a--b" with ["-", "--"] from 0, position 1 matches "-"
                            // first, giving Pair(1, 1). An empty entry matches at any position,
                            // including length.
                            val within = list.firstOrNull { str2 ->
                                if (charSequence is String) {
                                    str2.regionMatches(0, charSequence, currentIndex, str2.length, ignoreCase = false)
                                } else {
                                    str2.regionMatchesImpl(0, charSequence, currentIndex, str2.length, ignoreCase = false)
                                }
                            }
                            pair2 = within?.let { str3 ->
                                Pair(currentIndex, str3)
                            }
                            if (pair2 != null || currentIndex == length) {
                                break
                            }
                            currentIndex++
                        }
                        pair = pair2
                    } else {
                        pair = null
                    }
                }
                pair?.let { pair3 ->
                    Pair(pair3.first, pair3.second.length)
                }
            }
        }
    }
}
