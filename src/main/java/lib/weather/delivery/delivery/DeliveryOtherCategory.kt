/*
 * A plain mutable record of one delivery category's settings, with zero, false or null defaults so
 * it can be created empty and filled field by field.
 */
package lib.weather.delivery.delivery

data class DeliveryOtherCategory(
    var type: Int = 0,
    var subjectCode: Int = 0,
    var categoryCode: Int = 0,
    var categoryIndex: Int = 0,
    var categoryName: String? = null,
    var version: Int = 0,
    var isEnable: Boolean = false,
    var defaultTime: String? = null,
    var fixDate: String? = null,
    var icon: String? = null,
    var readDate: String? = null
)
