/*
 * Holds state for an ordering quiz view: the original item list, example and selected views, open
 * indices, an answer map and order, a split count, and a callback that reports a result.
 */
package lib.weather.delivery.delivery.view

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class DeliveryOrderingView protected constructor() : LinearLayout(null) {

    var mOriginalList: List<String> = ArrayList<String>()
    var selectedExampleViews: List<View> = ArrayList<View>()

    /**
     * Receives the built result text and whether it counts as correct.
     */
    var listener: ((result: SpannableStringBuilder, isCorrect: Boolean) -> Unit)? = null
    var exampleViews: Set<TextView> = HashSet<TextView>()
    var mOpenIndexList: List<Int> = ArrayList<Int>()
    var mAnswerMap: HashMap<Int, String> = HashMap<Int, String>()
    var mAnswerOrder: ArrayList<Int> = ArrayList<Int>()
    var mSplitCount: Int = 0




    private fun setOpenBlank(openBlankNo: Int) {

    }

    fun setSpellingQuiz(isSpellingQuiz: Boolean) {

    }

    /**
     * Each read returns a new OrderingListener object.
     */
    val onQuizItemClick: OrderingListener
        get() = object : OrderingListener {}

    companion object

    interface OrderingListener
}
