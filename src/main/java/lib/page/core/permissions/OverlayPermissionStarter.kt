/*
 * Relaunches the target activity after the overlay permission step and dismisses the permission
 * dialog. The extras it adds tell the target which follow-up to show.
 */
package lib.page.core.permissions

import android.content.Intent
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.Utils

class OverlayPermissionStarter(
    private val dialog: CommonPermissionBottomSheetDialog,
    private val targetActivity: Class<*>,
) {

    fun start() {
        // 남은 요청이 없으면 일회성 요청 완료로 기록
        if (dialog.requestList.isEmpty()) {
            CLog.i("JDI_0417", "Overlay RequestEmpty set Done")
            SharedPreferenceManager.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
        }
        val intent = Intent(dialog.activity, targetActivity)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "PERMISSION_AUTO_START",
            true
        )
        // These two checks never both pass. With requests left, the target gets
        // SHOW_CATEGORY_REQUEST; with none left, it gets DONE_OVERLAY. Without a category request,
        // neither extra is added.
        if (dialog.isCategoryRequest && dialog.requestList.isNotEmpty()) {
            intent.putExtra("SHOW_CATEGORY_REQUEST", true)
        }
        if (dialog.isCategoryRequest && dialog.requestList.isEmpty()) {
            intent.putExtra("DONE_OVERLAY", true)
        }
        dialog.startActivity(intent)
        dialog.dismissAllowingStateLoss()
    }
}
