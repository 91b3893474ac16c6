/*
 * Mutable holder for an ad fetch's in-progress flag, action, dialog and load time.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog

data class AdfullFetchModel(
    var isFetching: Boolean = false,
    var adAction: String = "",
    var adFullDialog: AdFullDialog? = null,
    var lastLoadTime: Long = 0
)
