/*
 * Holds small view helpers: a view's bounds in screen coordinates, a coroutine launcher for
 * BaseFragment tied to its lifecycle, and a smooth scroll that moves a NestedScrollView to a child
 * view. scrollToView relies on getScreenBounds, so both views must already be measured and laid
 * out for its numbers to hold.
 */
package lib.weather.delivery.delivery

import android.graphics.Rect
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

import lib.page.core.BaseFragment

object Extension {
    /**
     * The bounds come from the view's on-screen position and its measured size. For example, a
     * view at (10, 200) measuring 300x50 gives Rect(10, 200, 310, 250); an unmeasured view gives a
     * zero-size rect.
     */
    fun getScreenBounds(view: ViewGroup): Rect {
        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)
        // 화면상의 좌표 (x, y)를 가져옵니다.
        val x = coordinates[0]
        val y = coordinates[1]

        // 뷰의 너비와 높이를 가져옵니다.
        val width = view.measuredWidth
        val height = view.measuredHeight

        // 화면 상의 아래쪽 좌표를 계산합니다.
        val bottom = y + height

        return Rect(x, y , x + width,  bottom)
    }

    /**
     * Inside launchWhenStarted, repeatOnLifecycle restarts the block each time the lifecycle
     * reaches STARTED and cancels it when the lifecycle drops below STARTED.
     */
    fun BaseFragment.repeatOnStarted(function: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED, function)
        }
    }

    fun NestedScrollView.scrollToView(view: ViewGroup) {
        // With the scroll view's top at 100, scrollY at 50 and the target's top at 400, the
        // difference is |100 - (50 + 400)| = 350, so the view scrolls to y 350.
        val diff = Math.abs(getScreenBounds(this).top - (this.scrollY + getScreenBounds(view).top))
        this.smoothScrollTo(0, diff)
    }

}
