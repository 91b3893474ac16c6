/*
 * Listener callbacks from the view delegate push visibility, alpha, ratio and size into a
 * VisibilityState, which is built with applyVisibilityState as its callback. That callback passes
 * the foreground flag on to the ImpressionChecker. The checker calls back two subscriptions with a
 * ratio. One reports the visibility event on its first positive ratio, and the other reports the
 * impression once positive ratios have lasted durationMs. Each subscription is dropped after it
 * fires, and dispose removes the listener and both subscriptions.
 */
package com.kakao.adfit.layout

import android.os.SystemClock
import android.view.View
import com.kakao.adfit.network.TrackingOptions
import com.kakao.adfit.network.UrlRewriter
import com.kakao.adfit.network.ViewEvent

/**
 * Follows the on-screen state of a view through [ViewDelegate] and reports
 * its viewable and impression events once they are reached.
 */
internal class ViewVisibilityTracker(
    private val viewName: String,
    view: View,
    private val viewDelegate: ViewDelegate,
    event: ViewEvent,
    options: TrackingOptions?,
) : Subscription, ViewDelegate.Listener {

    private val visibilityState: VisibilityState = VisibilityState(::applyVisibilityState)
    /**
     * The threshold defaults to 0.5, and durationMs to 1000, when options or their values are
     * null.
     */
    private val impressionChecker: ImpressionChecker = ImpressionChecker(
        name = viewName,
        view = view,
        threshold = options?.threshold ?: 0.5f,
    )
    /**
     * Zero means no visible period is under way; elapsedRealtime is used, so wall-clock changes do
     * not affect the duration.
     */
    private var visibleSince: Long = 0L
    private val durationMs: Long = options?.durationMs ?: 1000L

    private var disposed: Boolean = false

    private var visibilityDisposable: Subscription? = null

    private var impressionDisposable: Subscription? = null

    init {
        // An event part that is already disposed gets no subscription.
        if (!event.visibility.disposed) {
            visibilityDisposable = impressionChecker.subscribe { ratio ->
                onBecomeVisibleOrAlpha(event, view, ratio)
            }
        }

        if (!event.impression.disposed) {
            // The impression is sent once the view stayed visible for durationMs
            impressionDisposable = impressionChecker.subscribe { ratio ->
                if (ratio > 0f) {
                    val now = SystemClock.elapsedRealtime()
                    // The time is checked only when the checker calls back. If the view is first
                    // visible at 5000 ms, a call at 5600 keeps waiting, and a call at 6000 reaches
                    // 1000 ms and fires once.
                    if (visibleSince <= 0L) {
                        visibleSince = now
                    } else if (now - visibleSince >= durationMs) {
                        impressionDisposable?.dispose()
                        impressionDisposable = null
                        event.impression.subscribe { UrlRewriter.create(view, event) }
                    }
                } else {
                    // Any zero ratio restarts the wait.
                    visibleSince = 0L
                }
            }
        }

        // Registered before onLayoutChanged, so the state is seeded from the current view and
        // later changes arrive here.
        viewDelegate.setListener(this)

        onLayoutChanged()

        if (Logger.isDebugEnabled() && !visibilityState.isForeground) {
            Logger.log("$viewName is background state.")
        }
    }

    private fun applyVisibilityState() {
        val foreground = visibilityState.isForeground
        if (Logger.isDebugEnabled()) {
            if (foreground) {
                Logger.log("$viewName is foreground state.")
            } else {
                Logger.log("$viewName is background state.")
            }
        }
        impressionChecker.setForeground(foreground)
    }

    override fun dispose() {
        disposed = true
        viewDelegate.setListener(null)
        visibilityDisposable?.dispose()
        visibilityDisposable = null
        impressionDisposable?.dispose()
        impressionDisposable = null
        // After both subscriptions are dropped, the checker is also set to background.
        impressionChecker.setForeground(false)
    }

    override fun onLayoutChanged() {
        val viewAttached = viewDelegate.isAttached()
        // Acts only when attachment differs from the state's wasForeground. On attach all four
        // values are refreshed; on detach only the foreground flag changes.
        if (visibilityState.wasForeground != viewAttached) {
            visibilityState.setForeground(viewAttached)
            if (viewAttached) {
                visibilityState.setVisible(viewDelegate.isVisible())
                visibilityState.setAlpha(viewDelegate.alpha)
                visibilityState.setRatio(viewDelegate.ratio)
                visibilityState.setHasSize(viewDelegate.width > 0 && viewDelegate.height > 0)
            }
        }
    }

    override fun onVisibilityChanged() {
        visibilityState.setVisible(viewDelegate.isVisible())
    }

    override fun onAlphaChanged() {
        visibilityState.setAlpha(viewDelegate.alpha)
    }

    override fun onAttachStateChanged() {
        visibilityState.setRatio(viewDelegate.ratio)
    }

    override fun onSizeChanged() {
        visibilityState.setHasSize(viewDelegate.width > 0 && viewDelegate.height > 0)
    }

    /**
     * Fires only on a positive ratio, and the subscription is dropped first, so the event is
     * reported once.
     */
    private fun onBecomeVisibleOrAlpha(event: ViewEvent, view: View, ratio: Float) {
        if (ratio > 0f) {
            visibilityDisposable?.dispose()
            visibilityDisposable = null

            event.visibility.subscribe { UrlRewriter.create(view, event) }
        }
    }
}
