/*
 * Routes the location popup's callbacks by kind, reading the argument as a row index, a saved
 * location or a view. Every branch dismisses the popup before doing anything else. Kinds 1 and 2
 * both pass the location to the secondary listener.
 */
package lib.page.core

import android.view.View

import lib.weather.main.data.SavedLocation
import lib.weather.main.dialog.CustomPopup

class LocationPopupCallback(private val popup: CustomPopup, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val index = p1 as Int
                CustomPopup.DEFAULT_FLAGS.let {
                    popup.dismiss()
                    // For the current-location row with showCurrent false, the permission dropdown
                    // click is logged and primaryAction runs if it is set. Otherwise the primary
                    // listener receives null instead of a saved location. An index that is neither
                    // current nor saved only dismisses the popup.
                    if (popup.adapter.isCurrentLocation(index)) {
                        if (!popup.showCurrent) {
                            lib.page.core.util.EventLogger.sendEventLog("click_location_permission_dropdown")
                            popup.primaryAction?.invoke()
                        } else {
                            popup.primaryListener.invoke(null)
                        }
                    } else if (popup.adapter.isSavedLocation(index)) {
                        popup.primaryListener.invoke(popup.adapter.getSavedLocation(index))
                    }
                }
            }
            1 -> {
                val location = p1 as SavedLocation
                CustomPopup.DEFAULT_FLAGS.let {
                    popup.dismiss()
                    popup.secondaryListener.invoke(location)
                }
            }
            2 -> {
                val location = p1 as SavedLocation
                CustomPopup.DEFAULT_FLAGS.let {
                    popup.dismiss()
                    popup.secondaryListener.invoke(location)
                }
            }
            else -> {
                p1 as View; CustomPopup.DEFAULT_FLAGS.let { popup.dismiss() }
            }
        }
    }
}
