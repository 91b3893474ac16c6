/*
 * Computes start and end animation values for an ad phase's show and close events from the style
 * and direction set in AdPhaseParams. For CLOSE and SHOW, the configured style shapes the start
 * state and the end is a fixed resting pose. Both paths use createState, which reads the view's measured size, so Move
 * offsets are zero until the view has been measured.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.model.AdPhaseParams
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationStyleType

internal class PhaseAnimationFactory(val params: AdPhaseParams) : AnimationStrategy {

    override fun getStartState(
        view: View,
        eventType: AnimationEventType,
    ): AdAnimationValues = when (eventType) {
        AnimationEventType.CLOSE -> {
            val animParams = params.animations[eventType]
            // With no CLOSE entry in params, style and direction are both null and createState
            // returns values built from the view. An entry without a direction defaults to Left.
            createState(
                view = view,
                styleType = animParams?.style,
                directionType = animParams?.let { it.direction ?: AnimationDirectionType.Left },
            )
        }

        AnimationEventType.SHOW -> {
            val animParams = params.animations[eventType]
            createState(
                view = view,
                styleType = animParams?.style,
                directionType = animParams?.let { it.direction ?: AnimationDirectionType.Left },
            )
        }
    }

    override fun getEndState(
        view: View,
        eventType: AnimationEventType,
    ): AdAnimationValues = when (eventType) {
        // These values ignore the view: translation is zeroed and alpha is fully opaque, whatever
        // the view's current state.
        AnimationEventType.CLOSE -> AdAnimationValues(
            translationX = 0f,
            translationY = 0f,
            alpha = 1f,
        )

        AnimationEventType.SHOW -> AdAnimationValues(
            translationX = 0f,
            translationY = 0f,
            alpha = 1f,
        )
    }

    companion object {

        @JvmStatic
        fun createState(
            view: View,
            styleType: AnimationStyleType?,
            directionType: AnimationDirectionType?,
        ): AdAnimationValues = when (styleType) {
            AnimationStyleType.Fade -> AdAnimationValues(
                translationX = view.translationX,
                translationY = view.translationY,
                alpha = 0f,
            )

            AnimationStyleType.Move -> {
                if (directionType != null) {
                    AdAnimationValues(
                        translationX = when (directionType) {
                            // Left gives a positive full-width offset, so a 300-pixel-wide view
                            // gets translationX 300. Top and Bottom keep the current translationX
                            // and offset vertically instead.
                            AnimationDirectionType.Left -> view.measuredWidth.toFloat()
                            AnimationDirectionType.Right -> -view.measuredWidth.toFloat()
                            else -> view.translationX
                        },
                        alpha = view.alpha,
                        translationY = when (directionType) {
                            AnimationDirectionType.Bottom -> view.measuredHeight.toFloat()
                            AnimationDirectionType.Top -> -view.measuredHeight.toFloat()
                            else -> view.translationY
                        },
                    )
                } else {
                    // A Move style with no direction falls back to values built from the view.
                    AdAnimationValues(view)
                }
            }

            else -> AdAnimationValues(view)
        }
    }
}
