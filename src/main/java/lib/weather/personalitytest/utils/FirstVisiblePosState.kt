package lib.weather.personalitytest.utils

import androidx.recyclerview.widget.RecyclerView

class FirstVisiblePosState(val listener: RecyclerView.OnScrollListener) {
    /**
     * This class never changes the flag. Whoever adds or removes the listener must keep it in
     * step.
     */
    var attached = false
}
