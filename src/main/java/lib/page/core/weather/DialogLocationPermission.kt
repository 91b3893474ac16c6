/*
 * Shows the location permission dialog layout; a throttled tap on its button passes true to the
 * caller-set onClickAllowBtn, if one is set, and then closes the dialog.
 */
package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import lib.core.CoreBaseDialog
import lib.page.core.R
import lib.page.core.util.onThrottleClick

/**
 * 위치 권한 요청 다이얼로그
 */
class DialogLocationPermission(
    context: Context
) : CoreBaseDialog(context) {

    /** 확인 버튼 클릭 콜백 */
    var onClickAllowBtn: ((isClick: Boolean) -> Unit)? = null

    // 위젯
    var button_done: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weather_location_permission)

        val button = findViewById<View>(R.id.button_done) as Button
        // button_done stays null until onCreate runs, so callers must not rely on it before then.
        button_done = button

        // 허용 콜백 호출 후 닫기
        button.onThrottleClick {
            onClickAllowBtn?.invoke(true)
            dismiss()
        }
    }
}
