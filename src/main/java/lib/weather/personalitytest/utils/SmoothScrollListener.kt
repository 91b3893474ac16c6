package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SmoothScrollListener(
    private val targetPos: Int,
    private val cont: CancellableContinuation<Unit>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val vh = rv.findViewHolderForAdapterPosition(targetPos)
            // If the scroll stops before the target is laid out, the listener stays and waits for
            // a later idle.
            if (vh != null) {
                // The listener is removed before resuming so that a later idle cannot resume
                // twice.
                rv.removeOnScrollListener(this)
                // isActive skips the resume once the coroutine has been cancelled.
                if (cont.isActive) cont.resume(Unit)
            }
        }
    }
}
