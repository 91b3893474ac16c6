package lib.page.core.permissions

import lib.page.core.util.BaseCoreBottomSheetDialog

/**
 * The permission sheet's state that its callers read: the permissions still to ask for and whether
 * the ask came from a category screen (NotiPermissionWaiter and OverlayPermissionStarter bring the
 * target screen back with them), the app types the permission screens style themselves by, and
 * the key that records the overlay ask.
 */
class CommonPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    enum class AppType {
        NONE, WORDBIT, BIBLE, FEELBIT, WELLBIT, WEATHER, TMTM, JOYMEMORY, DAYWORD, MYSTERY, READ,
        WISEBIT, TRAVELBIT, POEMBIT, WHYBIT, YESSI, ZENLOCK, HANJA, Ahanews,
    }

    /** Permissions still to ask for, in order. */
    val requestList = ArrayList<String>()

    /** Opened from a category screen: the target screen shows its category request afterwards. */
    var isCategoryRequest = false

    companion object {
        /** Pref key: the overlay permission has been asked for once. */
        const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"
    }
}
