/*
 * True for any non-empty question, including one of only spaces.
 */
package lib.weather.talk.ui

fun hasQuestion(state: RequestAnotherCounselViewModel.State) = state.question.isNotEmpty()
