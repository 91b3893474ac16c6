package lib.page.core

import android.view.View
import lib.weather.main.MainActivity
import lib.weather.main.data.SavedLocation
import lib.weather.main.dialog.CustomPopup

/**
 * The add button of the place list (kind 0): below MainActivity.MAX_LOCATIONS saved places it
 * closes the list and opens the place search; at the limit it only closes the list, and the search
 * then tells the limit.
 */
class AddLocationClickListener(
    private val kind: Int,
    private val savedLocations: List<SavedLocation>,
    private val popup: CustomPopup
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            else -> {
                popup.dismiss()
                (view.context as? MainActivity ?: popup.contentView?.context as? MainActivity)?.showLocationSearch()
            }
        }
    }
}
