/*
 * Computes the start and end alpha and translation for an element's show and hide animations from
 * its params. Showing starts from values built from the show style and direction, defaulting to
 * Left, and ends at the configured alpha and the dp layout offsets converted to pixels. Hiding
 * starts from the current state and ends at values built for the opposite of the hide direction.
 * Fade uses zero alpha, and Move places the element past a parent edge, which may re-measure the
 * parent.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.model.AdElementParams
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationStyleType
import io.bidmachine.rendering.model.ElementLayoutParams
import io.bidmachine.rendering.model.SideType
import io.bidmachine.util.dpToPx

internal class ElementAnimator(
    private val params: AdElementParams,
    private val startHidden: Boolean
) : AnimationStrategy {

    override fun getInitialValues(
        view: View,
        eventType: AnimationEventType
    ): AdAnimationValues {
        return when (eventType) {
            AnimationEventType.OnShow -> {
                val animationParams = params.animations[eventType]
                computeValues(
                    view,
                    params.layoutParams,
                    animationParams?.style,
                    animationParams?.direction ?: AnimationDirectionType.Left
                )
            }
            // Hiding starts where the element is, with alpha zero when startHidden is set.
            AnimationEventType.OnHide -> getDefaultValues(view)
        }
    }

    override fun getTargetValues(
        view: View,
        eventType: AnimationEventType
    ): AdAnimationValues {
        val layoutParams = params.layoutParams
        return when (eventType) {
            AnimationEventType.OnShow -> {
                // A missing appearance alpha means fully opaque.
                val alpha = params.appearance.alpha ?: 1.0f
                AdAnimationValues(
                    alpha,
                    dpToPx(view.context, layoutParams.offsetX).toFloat(),
                    dpToPx(view.context, layoutParams.offsetY).toFloat()
                )
            }
            AnimationEventType.OnHide -> {
                val animationParams = params.animations[eventType]
                // With no hide entry the style is null, so the end equals getDefaultValues.
                computeValues(
                    view,
                    layoutParams,
                    animationParams?.style,
                    animationParams?.direction?.opposite() ?: AnimationDirectionType.Left.opposite()
                )
            }
        }
    }

    /**
     * Keeps the current translation; alpha is zero when startHidden is true, otherwise the view's
     * current alpha.
     */
    private fun getDefaultValues(adElement: View): AdAnimationValues {
        return AdAnimationValues(0.0f.takeIf { startHidden } ?: adElement.alpha, adElement.translationX, adElement.translationY)
    }

    /**
     * Returns the off-position for one style. Fade keeps the translation and sets alpha to zero,
     * and Move keeps alpha and shifts the translation. A null style, a null direction or any other
     * style falls back to getDefaultValues.
     */
    private fun computeValues(
        adElement: View,
        layoutParams: ElementLayoutParams,
        animationStyle: AnimationStyleType?,
        animationDirection: AnimationDirectionType?
    ): AdAnimationValues {
        if (animationStyle == null) return getDefaultValues(adElement)
        when (animationStyle) {
            AnimationStyleType.Fade -> {
                return AdAnimationValues(
                    0.0f,
                    adElement.translationX,
                    adElement.translationY
                )
            }
            AnimationStyleType.Move -> {
                if (animationDirection == null) return getDefaultValues(adElement)
                val context = adElement.context
                val parentView = adElement.parent as? View

                // Paddings and sizes are given in dp and converted to pixels with the view's
                // context.
                val paddingLeft = dpToPx(context, layoutParams.paddingLeft).toFloat()
                val paddingRight = dpToPx(context, layoutParams.paddingRight).toFloat()
                val paddingTop = dpToPx(context, layoutParams.paddingTop).toFloat()
                val paddingBottom = dpToPx(context, layoutParams.paddingBottom).toFloat()

                val width = dpToPx(context, layoutParams.width)
                val height = dpToPx(context, layoutParams.height)

                // Without a known size, measure the parent so the element gets measured dimensions
                if (width <= 0 || height <= 0) {
                    // The element is made VISIBLE for the duration so a GONE element is not
                    // skipped. The parent is measured EXACTLY at its current measured size, then
                    // the visibility is put back.
                    if (adElement.measuredWidth == 0 || adElement.measuredHeight == 0) {
                        val initialVisibility = adElement.visibility
                        adElement.visibility = View.VISIBLE
                        parentView?.measure(
                            View.MeasureSpec.makeMeasureSpec(parentView.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(parentView.measuredHeight, View.MeasureSpec.EXACTLY)
                        )
                        adElement.visibility = initialVisibility
                    }
                }

                // A positive layout size wins; otherwise the measured size is used, which can
                // still be zero.
                val elementWidth: Float = if (width > 0) width.toFloat() else adElement.measuredWidth.toFloat()
                val elementHeight: Float = if (height > 0) height.toFloat() else adElement.measuredHeight.toFloat()

                // Starting from the layout offsets means an unmatched side or direction leaves the
                // target at the element's resting offset.
                var targetX = dpToPx(context, layoutParams.offsetX).toFloat()
                var targetY = dpToPx(context, layoutParams.offsetY).toFloat()

                // Without a View parent, the element's own size is used as the parent size.
                val parentWidth: Float = parentView?.measuredWidth?.toFloat() ?: elementWidth
                val parentHeight: Float = parentView?.measuredHeight?.toFloat() ?: elementHeight

                // Only the first non-null bind on each axis decides the side: left, then right,
                // then center for x; top, then bottom, then center for y.
                val horizontalAlignment = layoutParams.leftBind ?: layoutParams.rightBind ?: layoutParams.centerXBind
                val verticalAlignment = layoutParams.topBind ?: layoutParams.bottomBind ?: layoutParams.centerYBind
                when (animationDirection) {
                    // For example, with parent width 1080, element width 200 and padding 30, Start
                    // gives 1080 - 30 = 1050, CenterHorizontal gives (1080 + 200) * 0.5 = 640, and
                    // End gives 200 - 30 = 170.
                    AnimationDirectionType.Left -> {
                        when (horizontalAlignment?.side) {
                            SideType.Start -> targetX = parentWidth - paddingLeft
                            SideType.CenterHorizontal -> targetX = (parentWidth + elementWidth) * .5f
                            SideType.End -> targetX = elementWidth - paddingRight
                            else -> {}
                        }
                    }
                    // Up and Down apply the same formulas vertically, using heights and the top
                    // and bottom paddings.
                    AnimationDirectionType.Up -> {
                        when (verticalAlignment?.side) {
                            SideType.Top -> targetY = parentHeight - paddingTop
                            SideType.CenterVertical -> targetY = (parentHeight + elementHeight) * .5f
                            SideType.Bottom -> targetY = elementHeight - paddingBottom
                            else -> {}
                        }
                    }
                    // Right mirrors Left with negative values: the same numbers give -200 - 30 =
                    // -230 for Start, -640 for CenterHorizontal and -1080 - 30 = -1110 for End.
                    AnimationDirectionType.Right -> {
                        when (horizontalAlignment?.side) {
                            SideType.Start -> targetX = -elementWidth - paddingLeft
                            SideType.CenterHorizontal -> targetX = -(parentWidth + elementWidth) * .5f
                            SideType.End -> targetX = -parentWidth - paddingRight
                            else -> {}
                        }
                    }
                    AnimationDirectionType.Down -> {
                        when (verticalAlignment?.side) {
                            SideType.Top -> targetY = -elementHeight - paddingTop
                            SideType.CenterVertical -> targetY = -(parentHeight + elementHeight) * .5f
                            SideType.Bottom -> targetY = -parentHeight - paddingBottom
                            else -> {}
                        }
                    }
                    else -> {}
                }
                return AdAnimationValues(adElement.alpha, targetX, targetY)
            }
            else -> return getDefaultValues(adElement)
        }
    }

}
