/*
 * DialogFragment base with the same banner handling as the bottom-sheet base: onAttach posts
 * BANNER_PAUSE through EventBus, and cancel, dismiss and dismissAllowingStateLoss post
 * BANNER_START after the framework call, each only when the host is a BaseActivity2.
 */
package lib.page.core.util

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import lib.page.core.BaseActivity2
import lib.page.core.events.BannerControlEvent
import org.greenrobot.eventbus.EventBus

open class BaseCoreDialogFragment : DialogFragment() {
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val activity = activity
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        }
    }

    override fun dismiss() {
        CLog.d("JHCHOI_DIALOG", "DISMISS!!")
        super.dismiss()
        val activity = activity
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        val activity = activity
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        }
    }

    /**
     * Calls DialogFragment.dismiss directly, skipping this class's override, so no BANNER_START is
     * posted and the banner stays paused until some other START arrives.
     */
    fun dismissWithOutBannerStart() {
        CLog.d("JHCHOI_DIALOG", "DISMISS!!")
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the other hooks here, this uses requireActivity, which throws instead of
        // returning null when no activity is attached.
        val activity = requireActivity()
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_PAUSE))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}
