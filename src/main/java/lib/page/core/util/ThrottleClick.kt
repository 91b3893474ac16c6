package lib.page.core.util

import android.view.View

/*
 * Top-level forms of the throttled click of ViewExtensions, for the files that import
 * lib.page.core.util.onThrottleClick.
 */

fun View.onThrottleClick(action: (v: View) -> Unit) {
    val view = this
    with(ViewExtensions) { view.onThrottleClick(action) }
}

fun View.onThrottleClick(listener: View.OnClickListener) {
    val view = this
    with(ViewExtensions) { view.onThrottleClick(listener) }
}

fun View.onThrottleClick(action: (v: View) -> Unit, interval: Long) {
    val view = this
    with(ViewExtensions) { view.onThrottleClick(action, interval) }
}
