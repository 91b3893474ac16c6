/*
 * Reads the comma-separated delivery configuration and logs the completion event only when its
 * last entry is "showDailyDelivery". Any other last entry, including the default order, leaves
 * checkedAll false.
 */
package lib.weather.main

import kotlin.jvm.internal.Ref
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

internal suspend fun MainActivity.checkDailyPopup(isCheckingDailyPopup: Ref.BooleanRef) {
    val deliveryConfig: String = SharedPreferenceManager.getString(
        "new_delivery_configure",
        "showDailyDelivery,showDeliveryWeather,showMyMemoDelivery"
    )
    val deliveryConfigList = deliveryConfig.split(",")
    var checkedAll = true
    for ((deliveryIdx, deliveryName) in deliveryConfigList.withIndex()) {
        if (deliveryName == "showDailyDelivery") {
            continue
        }
        // An empty stored string splits into one blank entry at index 0, which is also the last
        // index, so no event is sent.
        if (deliveryIdx == deliveryConfigList.lastIndex) {
            CLog.i("JDI_0830", "666 : item end = $deliveryName")
            checkedAll = false
            break
        } else {
            CLog.i("JDI_0830", "555 : item end = $deliveryName")
        }
    }
    if (checkedAll) {
        EventLogger.sendEventLog("main_with_delivery_done")
    }
    // The caller's flag is cleared on every path, whether or not the event was logged.
    isCheckingDailyPopup.element = false
}
