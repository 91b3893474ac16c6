/*
 * Compares by pos only, so questions with equal pos count as equal.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.Question

// Orders questions by their position.
class OpenEndedQueryComparator : Comparator<Question> {
    override fun compare(a: Question, b: Question): Int {
        return compareValues(a.pos, b.pos)
    }
}
