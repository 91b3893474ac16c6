/*
 * A click handler that dismisses the YandexMrecFull's inner dialog, allowing state loss, whatever
 * the variant value.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.dialog.banner.YandexMrecFull

class DismissDialogAction(
    val dialog: YandexMrecFull,
    val variant: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (variant) {
            0 -> dialog.dialog.dismissAllowingStateLoss()
            else -> dialog.dialog.dismissAllowingStateLoss()
        }
    }
}
