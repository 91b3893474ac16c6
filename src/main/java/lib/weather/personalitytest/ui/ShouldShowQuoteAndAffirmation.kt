/*
 * True for every Local submit; a Remote submit counts only when its popular-question relevance
 * flag is set.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.TypedTestSubmit

fun TestResultViewModel.State.shouldShowQuoteAndAffirmation(): Boolean {
    return ((typedTestSubmit as? TypedTestSubmit.Remote)?.isRelevantQuestionFromPopularQuestion ?: false)
            || (typedTestSubmit is TypedTestSubmit.Local)
}
