/*
 * An empty string is ignored, so the question view keeps its current text.
 */
package lib.weather.aichat.ui.fragment

private fun AnswerFragment.showQuestionText(it: String) {
    if (it.isNotEmpty()) {
        binding.textQuestion.text = it
    }
}
