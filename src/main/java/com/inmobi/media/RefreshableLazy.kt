package com.inmobi.media

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.launch

/***
 * This delegate is created to lazily load data which can be refreshed internally.
 *
 * Implementation details:
 *
 * @property initialValue = The initial value of your property
 * @property refreshLogic = Concrete implementation of how you're going to calculate
 * the refreshed value
 */
class RefreshableLazy<T>(
    initialValue: T,
    private val refreshLogic: () -> T,
    private val alwaysRefresh: Boolean = false,
    refreshNow: Boolean = false
) : ReadOnlyProperty<Any?, T> {

    /**
     * Volatile, so a value written by the launched coroutine is seen by readers on other threads.
     */
    @Volatile
    private var value: T = initialValue

    private val refreshing = AtomicBoolean(false)

    private var loaded = false

    init {
        if (refreshNow) refresh()
    }

    fun refresh() {
        // Only one refresh runs at a time. Calls made while one is in flight do nothing.
        if (refreshing.compareAndSet(false, true)) {
            // Set before launching, so later reads do not start another refresh when alwaysRefresh
            // is false.
            loaded = true
            C9.c.launch {
                value = refreshLogic.invoke()
                refreshing.set(false)
            }
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Reads never wait. They return the current value, which is initialValue until the first
        // refresh completes.
        if (alwaysRefresh || !loaded) refresh()
        return value
    }
}
