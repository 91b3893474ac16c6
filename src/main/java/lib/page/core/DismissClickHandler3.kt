/*
 * Click callback that casts its argument to View, throwing ClassCastException for anything else,
 * and then dismisses owner.dialog allowing state loss.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.dialog.banner.TappxMrecFull

public class DismissClickHandler3(public val owner: TappxMrecFull, public val mode: Int) : Function1<Any?, Any?> {
  override operator fun invoke(view: Any?): Any? {
    view as View
    return when (mode) {
      0 -> {
        owner.dialog.dismissAllowingStateLoss()
      }
      else -> {
        owner.dialog.dismissAllowingStateLoss()
      }
    }
  }
}
