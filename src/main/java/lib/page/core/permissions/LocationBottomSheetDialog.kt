/*
 * Shows a bottom sheet that asks the user to allow location access and cannot be cancelled by the
 * user. onCreateView inflates the binding and logs the show event. The OK button records a
 * one-time flag, then requests fine and coarse location through TedPermission. On grant, the
 * registered listener receives "grant" before the sheet closes; on denial, the sheet closes
 * without calling it. onStart clears the sheet container's background, and onDestroyView cancels
 * mainAccessJob and releases the binding.
 */
package lib.page.core.permissions

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import kotlinx.coroutines.Job
import lib.page.core.SharedPreferenceManager
import lib.page.core.databinding.DialogLocationBottomSheetPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.page.core.util.onThrottleClick

class LocationBottomSheetDialog(
) : BaseCoreBottomSheetDialog() {
    companion object {
        private const val PICK_LOCATION = "LOCATION"
    }

    var _binding: DialogLocationBottomSheetPermissionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    var mainAccessJob: Job? = null
    var dismissListener: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLocationBottomSheetPermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        EventLogger.sendEventLog("show_location_permission")
        // Back presses and outside taps do not close the sheet, so it closes through dismiss() in
        // the permission callbacks.
        isCancelable = false
        setClickListener()
        return binding.root
    }

    private fun setClickListener() {
        binding.btnOk.onThrottleClick {
            EventLogger.sendEventLog("click_location_permission_ok")
            // The flag is written before the system prompt appears, so it stays true whether the
            // user grants or denies.
            SharedPreferenceManager.putBoolean(Utils.CONST_ONETIME_LOCATION_REQUEST_DONE, true)
            requestLocation()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mainAccessJob?.cancel()
        // Released after the view is destroyed so the dialog does not keep the old view hierarchy
        // alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        var dialog = dialog
        dialog?.let {
            var bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                // Removing the material container's background lets the inflated layout's own
                // background show through.
                bottomSheet.background = null
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            }

        }
    }

    private fun requestLocation() {
        val ted = TedPermission.Builder()
            ?.setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    EventLogger.sendEventLog("permission_noti_granted")
                    dismissListener?.invoke("grant")
                    dismiss()
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    EventLogger.sendEventLog("permission_noti_denied")
                    dismiss()
                }
            })
            ?.setPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ted?.check()
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun addDismissListener(listener: ((String) -> Unit)) {
        dismissListener = listener
    }

}
