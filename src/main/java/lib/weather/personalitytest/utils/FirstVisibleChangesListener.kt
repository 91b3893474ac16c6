package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class FirstVisibleChangesListener(
    private val lm: LinearLayoutManager,
    private val lastPos: Ref.IntRef,
    private val producerScope: ProducerScope<Int>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // This runs on every scroll pass and again at idle. The cur == lastPos check stops
        // duplicates.
        emitRange()
    }

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            emitRange()
        }
    }

    fun emitRange() {
        val cur = lm.findFirstVisibleItemPosition()
        if (cur == RecyclerView.NO_POSITION || cur == lastPos.element) return
        // Fast scrolls can skip positions between callbacks, so the loop walks each one.
        val step = if (cur > lastPos.element) 1 else -1

        // Emit every position after the last one, up to and including the current one
        var next = lastPos.element + step
        // With lastPos 2 and cur 5 it emits 3, 4, 5. With lastPos 5 and cur 3 it emits 4, 3.
        while (next != cur + step) {
            producerScope.trySend(next)
            next += step
        }
        // The IntRef lives outside this listener, so whoever created it keeps the position.
        lastPos.element = cur
    }
}
