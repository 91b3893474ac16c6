package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.RecyclerView

class FirstVisiblePosState(val scrollListener: RecyclerView.OnScrollListener) {
    /**
     * True while the list scrolls to a bound position, so the positions passed on the way are not
     * written back. This class never changes the flag; the binding sets and clears it.
     */
    var isScrollingToPosition = false
}
