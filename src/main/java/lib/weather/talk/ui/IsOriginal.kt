/*
 * Returns true while the current question still equals the originally loaded one.
 */
package lib.weather.talk.ui

internal fun isOriginal(state: RequestAnotherCounselViewModel.State): Boolean {
    return state.question == state.originalQuestion
}
