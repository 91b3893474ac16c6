/*
 * Bottom-sheet dialog fragment that pauses the host's banner while attached, restarts it when
 * closed, and keeps its sheet pinned open. Banner changes are posted through EventBus as
 * BannerControlEvent, and only when the host is a BaseActivity2. onAttach posts BANNER_PAUSE, and
 * cancel, dismiss and dismissAllowingStateLoss post BANNER_START after the framework call. onStart
 * forces the sheet expanded and re-expands it after every other state change.
 */
package lib.page.core.util

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.events.BannerControlEvent
import org.greenrobot.eventbus.EventBus

open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Callback registered in onStart and kept so the next onStart can remove it before adding a
     * new one, since onStart runs again on each restart of the fragment.
     */
    private var expandCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val activity = activity
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        }
    }

    override fun dismiss() {
        CLog.d("JHCHOI_DIALOG", "DISMISS!!")
        // An exception from super.dismiss or the post is printed and swallowed; because the post
        // follows super.dismiss, a failed dismiss sends no BANNER_START.
        try {
            super.dismiss()
            val activity = activity
            if(activity is BaseActivity2) {
                EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_START))
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        val activity = activity
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if(activity is BaseActivity2) {
            EventBus.getDefault().post(BannerControlEvent(activity, BannerControlEvent.Companion.BannerStatus.BANNER_PAUSE))
        }
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            expandCallback?.let { behavior.removeBottomSheetCallback(it) }
            expandCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any other state, such as dragging, settling or collapsed, is turned back to
                    // expanded, so a drag ends back at expanded and, with isHideable false, the
                    // sheet cannot be swiped shut.
                    if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }.also { behavior.addBottomSheetCallback(it) }

        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Defers the show until owner is at least STARTED; the coroutine runs in owner's
     * lifecycleScope, so if owner is destroyed first the show never happens.
     */
    fun show(manager: FragmentManager, tag: String?, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            owner.lifecycle.withStarted {
                super.show(manager, tag)
            }
        }
    }
}
