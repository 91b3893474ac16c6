package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class FirstVisibleChangesListener(
    private val layoutManager: LinearLayoutManager,
    private val lastPos: Ref.IntRef,
    private val producerScope: ProducerScope<Int>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // This runs on every scroll pass and again at idle. The firstVisible == lastPos check
        // stops duplicates.
        emitRange()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            emitRange()
        }
    }

    fun emitRange() {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION || firstVisible == lastPos.element) return
        // Fast scrolls can skip positions between callbacks, so the loop walks each one.
        val step = if (firstVisible > lastPos.element) 1 else -1

        // Emit every position after the last one, up to and including the current one
        var next = lastPos.element + step
        // With lastPos 2 and firstVisible 5 it emits 3, 4, 5. With lastPos 5 and firstVisible 3
        // it emits 4, 3.
        while (next != firstVisible + step) {
            producerScope.trySend(next)
            next += step
        }
        // The IntRef lives outside this listener, so whoever created it keeps the position.
        lastPos.element = firstVisible
    }
}
