/*
 * Bundles a pre-draw listener with state kept for a parent view.
 */
package yads

import android.view.ViewGroup
import android.view.ViewTreeObserver

class ParentDesignTracker(val preDrawListener: ViewTreeObserver.OnPreDrawListener) {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var designController: kf0

    val drawState = bi3()

    var parentDesignView: ViewGroup? by wk2(null)
}
