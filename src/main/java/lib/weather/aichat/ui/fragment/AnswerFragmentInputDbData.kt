/*
 * Fills the answer screen from a stored question record. It resets the view model's store and
 * marks the record as the previous question, then requests a random question. It writes the
 * question, the three answers and the three related questions into their views. Finally it saves
 * the store, fades in the continue field and, when the fragment arguments ask for it, waits for
 * the review request.
 */
package lib.weather.aichat.ui.fragment

import androidx.core.view.isVisible
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.room.QuestionContent
import lib.weather.utils.capitalize
import lib.weather.utils.fadeIn

private suspend fun AnswerFragment.inputDbData(data: QuestionContent?) {

    // A null record leaves the screen and the view model untouched.
    data?: return

    // The click is skipped only when the mode is NONE and no previous question is stored.
    if (viewModel.currentAnserMode != AnswerMode.NONE || viewModel.previeousQuestionContent != null)
        viewModel.clickRecommendQuestion(data.id.toString())
    // Clearing first means the store saved below holds only this record's entries.
    viewModel.storeMap.clear()
    viewModel.setStoreData("recommended_question", data.id.toString())
    // 이전 질문 저장 및 추천 질문 요청
    viewModel.previeousQuestionContent = data
    viewModel.getRandomQuestion(listOf(1))


    // 저장된 질문 데이터로 변경
    binding.textQuestion.text = data.question?.capitalize()
    // 응답 데이터 변경
    inputString(data.content1, binding.textLife, binding.fieldLoadingLife, binding.lottieLoadingLife)
    inputString(data.content2, binding.textTalk, binding.fieldLoadingTalk, binding.lottieLoadingTalk)
    inputString(data.content3, binding.textPray, binding.fieldLoadingPray, binding.lottieLoadingPray)
    // 추천질문 데이터 로드
    run {
        // 로딩 비활성화
        binding.lottieLoadingReleation.isVisible = false

        binding.textRelation1.apply {
            inputString(data.relevantQuestion1, binding.textRelation1, null, binding.lottieLoadingReleation)
        }
        binding.textRelation2.apply {
            inputString(data.relevantQuestion2, binding.textRelation2, null, null)
        }
        binding.textRelation3.apply {
            inputString(data.relevantQuestion3, binding.textRelation3, null, null)
        }
    }
    viewModel.saveStoreData(questionContentToQuestionUserContent(data))

    binding.fieldContinue.isVisible = true
    binding.fieldContinue.fadeIn(300L)


    if (arguments?.getBoolean("isPopularQuestionFromQuestionFragment") == true) {
        // join suspends here until the review job completes.
        viewModel.requestReview().join()
    }
}
