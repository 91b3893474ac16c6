/*
 * Wraps an untyped map of animation parameters in one read-only property.
 */
package io.bidmachine.rendering.internal.animation

import java.util.AbstractMap

internal class AnimationParamsWrapper(val params: AbstractMap<*, *>)
