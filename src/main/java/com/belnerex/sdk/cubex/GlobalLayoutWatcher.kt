/*
 * Forwards global-layout events of a view to a callback. setUp registers one shared
 * LayoutObserverListener that calls layoutObserver. setObserverScope must run before the first
 * layout pass, or the lateinit read throws.
 */
package com.belnerex.sdk.cubex

import android.view.View
import android.view.ViewTreeObserver

internal class GlobalLayoutWatcher {
    private val listener = LayoutObserverListener(this)
    lateinit var layoutObserver: () -> Unit

    fun setUp(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun setObserverScope(onLayout: () -> Unit) {
        layoutObserver = onLayout
    }

    fun cleanUp(view: View) {
        // Removal is skipped when the observer is no longer alive, because a dead ViewTreeObserver
        // throws on use.
        val observer: ViewTreeObserver? = view.viewTreeObserver.takeIf { it.isAlive }
        observer?.removeOnGlobalLayoutListener(listener)
    }
}
