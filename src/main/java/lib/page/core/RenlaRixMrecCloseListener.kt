/*
 * Closes the full-screen MREC dialog when called with a view, and the dialog is dismissed even
 * after the host's state is saved.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.dialog.banner.RenlaRixMrecFull

public class RenlaRixMrecCloseListener : Function1<View, Unit> {
    public val kind: Int
    public val mrec: RenlaRixMrecFull

    public constructor(mrec: RenlaRixMrecFull, kind: Int) {
        this.mrec = mrec
        this.kind = kind
    }

    public override operator fun invoke(view: View): Unit {
        // Both branches are identical, so kind does not affect the result.
        when (kind) {
            0 -> mrec.dialog.dismissAllowingStateLoss()
            else -> mrec.dialog.dismissAllowingStateLoss()
        }
        return Unit
    }
}
