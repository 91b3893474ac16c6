package io.bidmachine.rendering.internal.groups

import io.bidmachine.rendering.internal.event.EventHandler

/**
 * Implements EventHandler around the StateGroupControl given at construction.
 */
internal class StateGroupEventHandler(private val stateGroupController: StateGroupControl) : EventHandler
