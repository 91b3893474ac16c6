/*
 * Groups a subject code and a date string with a concurrent map from integer keys to content
 * categories.
 */
package lib.weather.delivery.delivery

import java.util.concurrent.ConcurrentHashMap

data class DailyOther(
    var subjectCode: Int = 0,
    var date: String? = null,
    var contentMap: ConcurrentHashMap<Int, DeliveryContentCategory>? = null
)
