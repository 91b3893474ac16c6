/*
 * Types a stored answer and its three related questions into their views one after another. It
 * then saves them through the view model as a QuestionUserContent and fades in the continue area.
 */
package lib.weather.aichat.ui.fragment

import android.view.View
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.talk.data.model.TalkContent
import lib.weather.utils.fadeIn

internal suspend fun AnswerFragment.inputCachedAnswer(content: TalkContent) {
    inputString(content.answer, binding.textLife, binding.fieldLoadingLife, binding.lottieLoadingLife)
    binding.lottieLoadingReleation.visibility = View.GONE

    // Only the first related question gets the relation animation; the second and third pass no
    // loading views.
    inputString(content.relevantQuestion1, binding.textRelation1, null, binding.lottieLoadingReleation)
    inputString(content.relevantQuestion2, binding.textRelation2, null, null)
    inputString(content.relevantQuestion3, binding.textRelation3, null, null)

    // A null answer or related question is stored as an empty string, while content2 and content3
    // stay null.
    val questionUserContent = QuestionUserContent(
        question = binding.textQuestion.text.toString(),
        content1 = content.answer ?: "",
        content2 = null,
        content3 = null,
        relevantQuestion1 = content.relevantQuestion1 ?: "",
        relevantQuestion2 = content.relevantQuestion2 ?: "",
        relevantQuestion3 = content.relevantQuestion3 ?: ""
    )

    viewModel.saveStoreData(
        questionUserContent
    )

    binding.fieldContinue.visibility = View.VISIBLE
    binding.fieldContinue.fadeIn(300)
}
