/*
 * Relays each onGlobalLayout call to the watcher's current layoutObserver lambda.
 */
package com.belnerex.sdk.cubex

import android.view.ViewTreeObserver

internal class LayoutObserverListener(private val watcher: GlobalLayoutWatcher) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        watcher.layoutObserver()
    }
}
