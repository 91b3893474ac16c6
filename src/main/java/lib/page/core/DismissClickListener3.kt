/*
 * Every type value, including unknown ones, dismisses the med's dialog with
 * dismissAllowingStateLoss, so this listener behaves the same whatever type it was built with.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.nativefull.NativeExelbidFullMed

class DismissClickListener3(val med: NativeExelbidFullMed, val type: Int) : (View) -> Unit {

	override fun invoke(view: View) {
		when (type) {
			0 -> {
				med.dialog.dismissAllowingStateLoss()
			}
			1 -> {
				med.dialog.dismissAllowingStateLoss()
			}
			2 -> {
				med.dialog.dismissAllowingStateLoss()
			}
			else -> {
				med.dialog.dismissAllowingStateLoss()
			}
		}
	}
}
