package lib.weather.personalitytest.ui

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lib.weather.R
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.utils.textChangesToFlow

object TestBindingAdapter {

    /**
     * Forwards debounced text changes of the answer box to the view model.
     */
    @JvmStatic
    @BindingAdapter("android:openEndedTest")
    fun bindEditTextViewModel(editText: EditText, viewModel: OpenEndedViewModel) {
        // The text is forwarded only after 300 ms without a change, so intermediate keystrokes are
        // dropped. onEach sits upstream of flowOn, so editTextChanged runs on Dispatchers.IO.
        // Collection lasts as long as the screen's view (the lifecycle owner of its view tree), so
        // the watcher leaves the box when the view is destroyed.
        editText.textChangesToFlow()
            .debounce(300)
            .filterNotNull()
            .onEach { typedWord ->
                viewModel.editTextChanged(typedWord.toString())
            }
            .flowOn(Dispatchers.IO)
            .launchIn(editText.findViewTreeLifecycleOwner()!!.lifecycleScope)
    }

}

/**
 * Clips the view to a rounded outline of the given radius in dp.
 */
@BindingAdapter("clipRadius")
fun applyClipRadius(view: View, radiusDp: Float) {
    val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.resources.displayMetrics)
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    view.clipToOutline = true
}

@BindingAdapter("cornerRadius")
fun setCornerRadius(view: View, radiusDp: Float) {
    applyClipRadius(view, radiusDp)
}

/** Sets the text size of a text view, or of every text view inside a row. */
@BindingAdapter("textSizeDp")
fun setTextSizeDp(view: View, sizeDp: Float) {
    when (view) {
        is TextView -> view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp)
        is ViewGroup -> for (i in 0 until view.childCount) setTextSizeDp(view.getChildAt(i), sizeDp)
    }
}

/**
 * Shows the estimated answering time (about 15 seconds a question, at least a minute) in the
 * first text of the field; hidden for rows without questions.
 */
@BindingAdapter("testTime")
fun bindTime(view: View, item: ChooseTestItem?) {
    val count = item?.testItemCount ?: 0
    view.visibility = if (item?.test != null && count > 0) View.VISIBLE else View.GONE
    val minutes = maxOf(1, (count * 15 + 59) / 60)
    val text = view.resources.getString(R.string.personality_test_time, minutes)
    when (view) {
        is TextView -> view.text = text
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
            .filterIsInstance<TextView>().firstOrNull()?.text = text
    }
}

@BindingAdapter("testCount")
fun bindTestCount(view: TextView, item: ChooseTestItem?) {
    val count = item?.testItemCount ?: 0
    view.text = if (count > 1) {
        view.resources.getString(R.string.personality_test_question_count, count)
    } else {
        view.resources.getString(R.string.personality_test_open_question)
    }
}

@BindingAdapter("testCategory")
fun bindCategory(view: TextView, item: ChooseTestItem?) {
    view.text = item?.category?.title ?: ""
}

/**
 * Icon of the test's family: the mind tests (6 to 10), the dream analyses (3 to 5), or destiny.
 */
@BindingAdapter("testIcon")
fun bindTestIcon(view: ImageView, testId: Int) {
    view.setImageResource(
        when (testId) {
            in 6..10 -> R.drawable.icon_mental_care
            in 3..5 -> R.drawable.icon_dream
            else -> R.drawable.icon_destiny
        }
    )
}

/**
 * Card image of the test; ids without a typed test show none.
 */
@BindingAdapter("testImage")
fun bindTestImage(view: ImageView, testId: Int) {
    val resId = when (testId) {
        1 -> R.drawable.img_test_bg_1
        2 -> R.drawable.img_test_bg_2
        3 -> R.drawable.img_test_bg_3
        4 -> R.drawable.img_test_bg_4
        5, 11 -> R.drawable.img_test_bg_5
        6 -> R.drawable.img_test_bg_6
        7 -> R.drawable.img_test_bg_7
        8 -> R.drawable.img_test_bg_8
        9 -> R.drawable.img_test_bg_9
        10 -> R.drawable.img_test_bg_10
        else -> 0
    }
    if (resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
}
