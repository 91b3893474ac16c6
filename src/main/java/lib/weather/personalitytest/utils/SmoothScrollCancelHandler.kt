package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.RecyclerView

private class SmoothScrollCancelHandler(
    private val view: RecyclerView,
    private val listener: SmoothScrollListener) : (Throwable?) -> Unit {
    /**
     * Without this, a cancelled wait would leave the listener registered on the RecyclerView.
     */
    override fun invoke(cause: Throwable?) {
        // Remove the listener when the waiting coroutine is cancelled
        view.removeOnScrollListener(listener)
    }
}
