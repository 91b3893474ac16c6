package lib.weather.delivery.delivery

/**
 * One category's entry in a day's delivery (DailyOther.contentMap): its code, UI type and the
 * content row shown for it.
 */
data class DeliveryContentCategory(
    var categoryCode: Int = 0,
    var uiType: Int = 0,
    var content: Map<String, String>? = null
)
