/*
 * Shows a stored answer instead of a live request. It waits for the previous typing job, clears
 * the text, hides the loading, header, talk and pray views, and leaves only the life section
 * visible. It then starts a new main-thread job that types the stored content in.
 */
package lib.weather.aichat.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.weather.R
import lib.weather.talk.data.model.TalkContent

internal suspend fun AnswerFragment.onCachedAnswer(content: TalkContent?) {
    // A null content returns before anything on screen changes.
    content ?: return
    localInpuJob?.join()
    clearGptText()
    binding.fieldLoadingPray.visibility = View.GONE
    binding.fieldLoadingLife.visibility = View.GONE
    binding.fieldLoadingTalk.visibility = View.GONE
    binding.lottieLoadingReleation.visibility = View.GONE

    binding.lineLife.visibility = View.VISIBLE
    binding.lineTalk.visibility = View.GONE

    binding.fieldPrayHeader.visibility = View.GONE
    binding.fieldTalkHeader.visibility = View.GONE
    binding.textTalk.visibility = View.GONE
    binding.textPray.visibility = View.GONE

    binding.headerLife.text = resources.getString(R.string.txt_ai_verse_header)
    // The job is kept in localInpuJob so the next call can join it before clearing.
    localInpuJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        inputCachedAnswer(content)
    }

}
