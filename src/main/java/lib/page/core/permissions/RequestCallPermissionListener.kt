/*
 * Handles the result of a phone-state permission request. It logs a grant or a denial, and on
 * denial chooses what feedback to give based on whether Android would show a rationale.
 */
package lib.page.core.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.gun0912.tedpermission.PermissionListener
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2

class RequestCallPermissionListener(
    private val activity: FragmentActivity
) : PermissionListener {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_phone_granted")
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        EventLogger.sendEventLog("permission_phone_denied")
        CLog.e("onPermissionDenied22")
        // The check is always made for READ_PHONE_STATE, whatever deniedPermissions holds. It
        // returns true after an ordinary earlier denial and false when the system will not prompt
        // again. The false branch shows a two-button dialog with the phone permission explanation.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            EventLogger.sendEventLog("permission_phone_denied rational")
            CLog.e("onPermissionDenied_rational")
            ToastUtil2.message("레이셔널")
        } else {
            CLog.e("onPermissionDenied_not_rational")
            DialogTwoButton.show(
                "전화권한",
                "전화통화 시 잠금화면이 동작하기 위해 권한 허용이 필요합니다.\n권한 -> 전화 -> 허용"
            )
        }
    }

}
