/*
 * Orders tests by ascending id; a null test sorts first.
 */
package lib.weather.personalitytest.data

import kotlin.comparisons.compareValues

class TestIdComparator : Comparator<Test> {
    override fun compare(first: Test?, second: Test?): Int {
        return compareValues(first?.id, second?.id)
    }

}
