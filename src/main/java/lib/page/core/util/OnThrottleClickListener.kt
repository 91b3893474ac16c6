package lib.page.core.util

import android.view.View

//extension listener
class OnThrottleClickListener(private val clickListener: View.OnClickListener, private val interval: Long= 300) : View.OnClickListener {
    /** 클릭 가능 여부 확인하는 flag 변수 */
    private var clickable = true

    override fun onClick(v: View?) {
        // Both this listener's own flag and the shared ViewExtensions.canClick() must allow the
        // click. A click that another throttled listener forwards while it runs (a permission
        // sheet's field_all calls its button's click) belongs to the tap that already passed the
        // shared guard, so only the flag applies to it.
        if (clickable && (forwarding || ViewExtensions.canClick())) {
            clickable = false
            if (v != null) {
                // The flag resets after interval ms (default 300), and clicks before then are only
                // logged.
                v.postDelayed(
                    /** interval 이후에 clickable 변수를 true 로 변경 */
                    { clickable = true },
                    interval
                )

                /** 클릭 이벤트 처리 */
                val outer = forwarding
                forwarding = true
                try { clickListener.onClick(v) } finally { forwarding = outer }
            }
        }
        else {
            /** debug 를 위해 로그 추가 */
            CLog.d("Prevent Double Click")
        }
    }

    companion object {
        /** True while a throttled click's listener runs (clicks arrive on the main thread only). */
        private var forwarding = false
    }
}
