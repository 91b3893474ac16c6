/*
 * Orders tests by ascending pos; a null test sorts first.
 */
package lib.weather.personalitytest.data

import kotlin.comparisons.compareValues

class TestPosComparator : Comparator<Test> {
    override fun compare(first: Test?, second: Test?): Int {
        return compareValues(first?.pos, second?.pos)
    }

}
