/*
 * Tracks an ad's lifecycle in atomic flags and turns state changes into events for a set of
 * listeners. Each transition method changes its flag atomically and notifies only when the flag
 * really changed, so repeated calls send one event, and it returns whether it did. destroy()
 * resets every flag, sends Destroyed and then drops all listeners; after that, addListener ignores
 * new ones.
 */
package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.Logger2
import io.bidmachine.util.Tag
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lifecycle state of an ad: a set of flags plus listeners notified on state events.
 */
internal open class AdStateMachine(
    parent: String
) : AdState {

    private val tag = Tag("DefaultAdState ($parent)")

    private val loaded = AtomicBoolean(false)
    private val loadingStarted = AtomicBoolean(false)
    private val rendered = AtomicBoolean(false)
    private val destroyed = AtomicBoolean(false)
    private val loadResultSet = AtomicBoolean(false)
    private val clicked = AtomicBoolean(false)
    private val shown = AtomicBoolean(false)
    private val expanded = AtomicBoolean(false)
    private val paused = AtomicBoolean(false)
    private val resumed = AtomicBoolean(false)
    private val appeared = AtomicBoolean(false)
    private val muted = AtomicBoolean(false)
    private val closed = AtomicBoolean(false)

    val listeners = LinkedHashSet<AdState.Listener>()

    /**
     * This logging listener is added first, so the insertion-ordered set calls it before any later
     * listener.
     */
    init {
        addListener(object : AdState.Listener {
            override fun onStateChanged(instance: AdStateMachine, event: AdState.Event) {
                Logger2.log(tag, false, "Event: $event")
            }
        })
    }

    final override fun addListener(listener: AdState.Listener) {
        if (destroyed.get()) return
        synchronized(listeners) { listeners.add(listener) }
    }

    /**
     * Listeners run over a snapshot of the set, so a listener can remove itself inside its
     * callback, as AdStateScope does on Destroyed, without breaking the loop.
     */
    fun notifyListeners(event: AdState.Event) =
        synchronized(listeners) { listeners.toList().forEach { listener -> listener.onStateChanged(this, event) } }

    fun isReady(): Boolean = loaded.get() && !destroyed.get()

    /**
     * Stores the load result and notifies listeners the first time a result is set.
     */
    fun onLoadResult(isLoaded: Boolean): Boolean {
        loadingStarted.set(false)
        loaded.set(isLoaded)
        // Only the first result after construction or destroy() sends an event, and never once
        // destroyed; later calls still update loaded.
        val isFirstTime = loadResultSet.getAndSet(true).not() && destroyed.get().not()
        if (isFirstTime) {
            notifyListeners(if (isLoaded) AdState.Event.Loaded else AdState.Event.FailedToLoad)
        }
        return isFirstTime
    }

    fun startLoading(): Boolean {
        // This holds the previous flag, so false means this call started loading. onLoadResult
        // clears the flag again.
        val isFirstTime = loadingStarted.getAndSet(true)
        if (isFirstTime.not()) {
            notifyListeners(AdState.Event.LoadingStarted)
        }
        return isFirstTime.not()
    }

    fun onVisibilityChanged(isVisible: Boolean): Boolean {
        val changed = appeared.getAndSet(isVisible) != isVisible
        if (changed) {
            notifyListeners(if (isVisible) AdState.Event.Appeared else AdState.Event.Disappeared)
        }
        return changed
    }

    fun destroy() {
        destroyed.set(true)
        loaded.set(false)
        loadingStarted.set(false)
        rendered.set(false)
        loadResultSet.set(false)
        clicked.set(false)
        shown.set(false)
        expanded.set(false)
        paused.set(false)
        resumed.set(false)
        appeared.set(false)
        muted.set(false)
        closed.set(false)
        // Destroyed is sent before the set is cleared, so the current listeners still receive it.
        notifyListeners(AdState.Event.Destroyed)
        synchronized(listeners) { listeners.clear() }
    }

    fun markShown() = shown.compareAndSet(false, true).also {
        if (it) notifyListeners(AdState.Event.Shown)
    }

    final override val isDestroyed: Boolean get() = destroyed.get()
}
