/*
 * Polls for notification permission and, once it is present, relaunches the target activity and
 * closes the permission dialog. startWhenGranted is an extension on CoroutineScope, so it must be
 * called inside a scope, and it stops polling when that scope is cancelled.
 */
package lib.page.core.permissions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.Utils

class NotiPermissionWaiter(
    private val activity: FragmentActivity,
    private val targetActivity: Class<*>,
    private val dialog: CommonPermissionBottomSheetDialog,
) {

    suspend fun CoroutineScope.startWhenGranted() {
        // 알림 권한이 허용될 때까지 1초 간격으로 최대 20회 확인
        var waitingCount = 0
        // Exits on cancellation, on grant, or after 20 checks, which is about 20 seconds. The
        // permission is then checked again, so a timeout or a cancellation without permission
        // starts nothing.
        while (isActive && !Utils.hasNotiPermission(activity) && waitingCount < 20) {
            CLog.d("Loop Loop")
            delay(1000)
            waitingCount++
        }

        if (Utils.hasNotiPermission(activity)) {
            // The activity launch and the dialog dismissal run on the main thread.
            withContext(Dispatchers.Main) {
                CLog.e("Start MainActivity")
                val intent = Intent(dialog.activity, targetActivity)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "PERMISSION_AUTO_START",
                    true
                )
                if (dialog.isCategoryRequest && dialog.requestList.isNotEmpty()) {
                    intent.putExtra("SHOW_CATEGORY_REQUEST", true)
                }
                activity.startActivity(intent)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
