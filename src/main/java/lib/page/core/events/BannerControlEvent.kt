package lib.page.core.events

import lib.page.core.BaseActivity2

/**
 * Posted by the core dialogs so the banner of the screen under them pauses while they show and
 * starts again when they close. BannerManager switches on the status ordinal (0 pause, 1 start).
 */
class BannerControlEvent(val activity: BaseActivity2, val status: BannerStatus) {
    companion object {
        enum class BannerStatus {
            BANNER_PAUSE,
            BANNER_START,
        }
    }
}
