/*
 * Serves as the container view for a loaded native ad and answers whether that ad can be seen. It
 * holds an index and two callbacks that are assigned from elsewhere in the package, and
 * callTouchEvent runs the bound touch callback. The visibility checks combine the view's on-screen
 * geometry with the lifecycle state of the Activity found by unwrapping the view's context.
 */
package com.belnerex.sdk.cubid.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The lint warning is suppressed because only a Context constructor exists, so the view is created
 * in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class CubidNativeView(context: Context) : FrameLayout(context) {

    internal fun setBindTouchEvent(onEvent: () -> Unit){
        this.onEvent = onEvent
    }

    internal var index = -1
    internal var onEvent: (() -> Unit)? = null
    internal var onRefresh: (() -> Unit)? = null

    internal fun callTouchEvent(){
        onEvent?.invoke()
    }

    /**
     * Walks the ContextWrapper chain through baseContext and returns null when no Activity appears
     * in it.
     */
    private fun findHostingActivity(): Activity? {
        var cur: Context = context
        while (cur is ContextWrapper) {
            if (cur is Activity) return cur
            cur = cur.baseContext
        }
        return null
    }

    internal fun isFullyVisible(): Boolean {
        if (!isShown || width == 0 || height == 0) return false

        // If parent is partially off-screen, extra safety check
        val rect = Rect()
        if (!getGlobalVisibleRect(rect)) return false


        val visiblePercent = visiblePercent()
        val isMoreThan80Percent = visiblePercent > 80f

        return isMoreThan80Percent
    }

    internal fun isAppActiveFromView(): Boolean {
        val activity = findHostingActivity() ?: return false
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle ?: return false
        return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /**
     * Returns the visible share on a 0 to 100 scale; for example, a 200x100 view with a 200x50
     * visible rect gives 50.
     */
    private fun visiblePercent(): Float {
        val rect = Rect()

        if (getGlobalVisibleRect(rect)) {
            val area = width * height
            val visibleArea = rect.width() * rect.height()

            return if (area == 0) 0f else (visibleArea.toFloat() / area.toFloat()) * 100
        } else {
            return 0f
        }
    }

}
