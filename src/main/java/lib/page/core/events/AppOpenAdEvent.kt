/*
 * Event that exposes the adType integer given at construction as a read-only property.
 */
package lib.page.core.events

class AppOpenAdEvent(unit: String, adType: Int) {

    val adType: Int

    init {
        this.adType = adType
    }

    companion object
}
