/*
 * Hands the question records to the recommendation adapter for display.
 */
package lib.weather.aichat.ui.fragment

import lib.weather.aichat.room.QuestionContent

private fun AnswerFragment.submitRecommendItems(it: List<QuestionContent>) {
    recommendAdapter.submitList(it)
}
