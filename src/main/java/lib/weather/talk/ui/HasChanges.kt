/*
 * True when the question or the selected style differs from its original.
 */
package lib.weather.talk.ui

fun hasChanges(state: RequestAnotherCounselViewModel.State) =
    state.question != state.originalQuestion || state.selectedTypedStyle != state.originalTypedStyle
