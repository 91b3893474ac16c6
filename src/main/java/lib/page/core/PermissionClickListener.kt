/*
 * Handles clicks on the phone-permission dialog, with type choosing the action: toggle the info
 * bubble, hide it, hide it only if visible, decline and dismiss, or accept. Every branch that
 * changes the bubble's visibility also sets the info icon, so the pressed image shows exactly
 * while the bubble is visible.
 */
package lib.page.core

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat

import lib.page.core.permissions.PhonePermissionDialog
import lib.page.core.util.EventLogger

class PermissionClickListener(val dialog: PhonePermissionDialog, val type: Int) : (View) -> Unit {

	override fun invoke(view: View) {
		when (type) {
			0 -> {
				EventLogger.sendEventLog("click_call_permission_info")

				if (dialog.binding.textBubble.visibility == View.INVISIBLE) {
					dialog.binding.textBubble.visibility = View.VISIBLE
					dialog.binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info_press)
				} else {
					dialog.binding.textBubble.visibility = View.INVISIBLE
					dialog.binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info)
				}

			}
			1 -> {
				dialog.binding.textBubble.visibility = View.INVISIBLE
				dialog.binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info)
			}
			2 -> {
				if (dialog.binding.textBubble.visibility == View.VISIBLE) {
					dialog.binding.textBubble.visibility = View.INVISIBLE
					dialog.binding.btnInfo.setImageResource(R.drawable.icon_call_permission_info)
				}
			}
			3 -> {
				val listener = dialog.listener
				// listener is optional; the decline is logged and the dialog dismissed whether or
				// not one is set.
				if (listener != null) {
					listener.onNegativeClick()
				}
				EventLogger.sendEventLog("click_no_call_permission")
				dialog.dismiss()
			}
			else -> {
				val activity = dialog.mActivity
				// With no activity attached, the accept click does nothing and the dialog stays
				// open.
				if (activity != null) {
					// When a rationale is due, or it was asked before (declined for good), this
					// opens the app's system settings page. Otherwise it asks for the permission
					// directly.
					if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)
						|| SharedPreferenceManager.getBoolean("CALL_PERMISSION_REQUESTED", false)) {
						try {
							EventLogger.sendEventLog("click_ok_call_permission")
							val intent = Intent(
								Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
								Uri.fromParts("package", BaseApplication2.getAppContext().packageName, null)
							)
							dialog.context.startActivity(intent)
						} catch (e: Exception) {
							val intent = Intent(
								Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
								Uri.fromParts("package", BaseApplication2.getAppContext().packageName, null)
							)
							dialog.context.startActivity(intent)
						}
					} else {
						val REQUEST_CODE_VALUE = 100
						// The flag is saved before the request, so the next accept click opens the
						// settings page even if the system prompt is never shown again.
						SharedPreferenceManager.putBoolean("CALL_PERMISSION_REQUESTED", true)
						ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_CODE_VALUE)
					}
				}
			}
		}
	}

}
