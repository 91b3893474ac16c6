/*
 * A ScrollView whose scrolling can be switched off at runtime through scrollEnabled; while it is
 * false, both touch hooks report the event as unhandled instead of delegating to ScrollView.
 */
package lib.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * JvmOverloads generates both the Context-only and the Context-plus-attributes constructors, so
 * the view can be built in code or inflated from XML.
 */
class ControllableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs, 0) {

    // While disabled, touch events are neither intercepted nor consumed
    var scrollEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) super.onTouchEvent(ev) else false
    }
}
