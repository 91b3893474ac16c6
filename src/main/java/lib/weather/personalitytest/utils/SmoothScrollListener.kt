/*
 * Resumes a waiting coroutine once a RecyclerView goes idle with the target adapter position
 * bound, removing itself first. If scrolling stops without that item, it keeps listening for the
 * next idle state.
 */
package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SmoothScrollListener(
    private val targetPos: Int,
    private val continuation: CancellableContinuation<Unit>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(targetPos)
            if (viewHolder != null) {
                recyclerView.removeOnScrollListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }
}
