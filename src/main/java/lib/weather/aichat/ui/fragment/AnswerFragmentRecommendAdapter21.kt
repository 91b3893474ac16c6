/*
 * Item clicks are routed to the fragment's onClickPopularQuestion.
 */
package lib.weather.aichat.ui.fragment

private fun AnswerFragment.createRecommendAdapter(): RecommendAdapter =
    RecommendAdapter(requireContext(), this::onClickPopularQuestion)
