/*
 * Closes the full-screen banner's dialog when called with a view, and the dialog is dismissed even
 * if the host has already saved its state.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.dialog.banner.AdpieBannerFull

public class AdpieBannerCloseListener : Function1<View, Unit> {
    public val banner: AdpieBannerFull
    public val kind: Int
    public constructor(banner: AdpieBannerFull, kind: Int) {
        this.banner = banner
        this.kind = kind
    }

    public override operator fun invoke(view: View): Unit {
        // Both branches make the same call, so kind does not change the result.
        when (kind) {
            0 -> banner.dialog.dismissAllowingStateLoss()
            else -> banner.dialog.dismissAllowingStateLoss()
        }
        return Unit
    }
}
