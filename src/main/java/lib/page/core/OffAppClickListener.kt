/*
 * Click listener for the off-app dialog. Mode 0 just closes it. Any other mode first stores the
 * adapter's selected key as the off-app timeout through the activity's view model, then refreshes
 * the summary text. Both branches end by dismissing the dialog.
 */
package lib.page.core

import android.view.View

import lib.weather.setting.lockscreen.off.DialogOffApp

class OffAppClickListener(private val dialog: DialogOffApp, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // If either the listener or the adapter is null, the selection is not saved and
                // only the dismissal happens.
                if (dialog.lockScreenListener != null && dialog.adapter != null) {
                    val value = dialog.adapter!!.selectedKey
                    val name = dialog.adapter!!.selectedTitle
                    with(dialog.lockScreenListener!!.activity) {
                        viewModel.setOffAppTimeout(value)
                        // The summary is set after setOffAppTimeout, so its text is built once the
                        // new value has been stored.
                        binding.itemOffApp.textItemSettingSummary.text = viewModel.getShownOffAppTime(dialog.lockScreenListener!!.activity)
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
