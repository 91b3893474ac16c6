/*
 * Bottom-sheet fragment that posts banner pause and start events like the other core dialogs, but
 * stays silent while parentFragmentManager holds a fragment of any listed core dialog class.
 */
package lib.page.core.util

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lib.page.core.BaseActivity2
import lib.page.core.events.BannerControlEvent
import org.greenrobot.eventbus.EventBus

open class BaseCoreNestedBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Example: with a BaseCoreBottomSheetDialog open beneath, onAttach counts 1 for that class and
     * returns without a PAUSE, and this sheet's dismiss posts no START, leaving the banner to the
     * outer dialog. Any Throwable is dropped and just means no event.
     */
    private fun postBannerControlEvent(bannerControlEventStatus: BannerControlEvent.Companion.BannerStatus) {
        // 커스텀 다이얼로그가 하나라도 떠 있으면 이벤트를 보내지 않음.
        try {
            val arr = arrayOf(
                BaseCoreDialog::class.java,
                BaseCoreBottomSheetDialog::class.java,
                BaseCoreDialogFragment::class.java
            )

            val baseActivity = activity
            for (fragment in arr) {
                val count = parentFragmentManager.fragments.count {
                    fragment.isInstance(it)
                }
                if (count > 0) {
                    return
                }
            }

            if (baseActivity is BaseActivity2) {
                EventBus.getDefault().post(BannerControlEvent(baseActivity, bannerControlEventStatus))
            }
        } catch (e: Throwable) {
        }
    }

    override fun dismiss() {
        // Posted before super.dismiss, while the fragment is still attached to its manager and
        // activity.
        postBannerControlEvent(BannerControlEvent.Companion.BannerStatus.BANNER_START)
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        postBannerControlEvent(BannerControlEvent.Companion.BannerStatus.BANNER_START)
        super.dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        postBannerControlEvent(BannerControlEvent.Companion.BannerStatus.BANNER_PAUSE)
    }
}
