/*
 * Turns page-snapping swipes on a RecyclerView into a Flow of directions. Collecting attaches a
 * PagerSnapHelper and a scroll listener. Each time scrolling goes idle, the snapped position is
 * compared with the last one and NEXT or PREVIOUS is sent. Closing the flow removes the listener
 * and detaches the helper. Attaching fails if the view already has an on-fling listener, such as
 * another snap helper.
 */
package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun RecyclerView.pageFlingDirections(): Flow<ScrollDirection> = callbackFlow<ScrollDirection> {
    val snapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(this@pageFlingDirections)
    var previousPosition = RecyclerView.NO_POSITION

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val currentLayoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                val snapView = snapHelper.findSnapView(currentLayoutManager) ?: return
                val snapPosition = currentLayoutManager.getPosition(snapView)

                // The first idle state only records a baseline, and settling back on the same page
                // sends nothing.
                if (previousPosition != RecyclerView.NO_POSITION && snapPosition != previousPosition) {
                    val direction = when {
                        snapPosition > previousPosition -> ScrollDirection.NEXT
                        snapPosition < previousPosition -> ScrollDirection.PREVIOUS
                        else -> ScrollDirection.NONE
                    }
                    trySend(direction)
                }

                // The baseline is updated on every idle state with a snap view, so the next
                // comparison uses the page just reached.
                previousPosition = snapPosition
            }
        }
    }

    this@pageFlingDirections.addOnScrollListener(scrollListener)

    awaitClose {
        this@pageFlingDirections.removeOnScrollListener(
            scrollListener
        )
        snapHelper.attachToRecyclerView(null)
    }
}
