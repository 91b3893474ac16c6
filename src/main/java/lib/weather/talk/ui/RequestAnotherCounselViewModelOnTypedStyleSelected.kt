/*
 * Records which typed style the user picked; onClickSubmitQuestion later reads its id when it
 * builds a remote counsel.
 */
package lib.weather.talk.ui

import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Updates the selected typed style to the given value.
 */
internal suspend fun RequestAnotherCounselViewModel.onTypedStyleSelected(
    syntax: Syntax<State, SideEffect>,
    typedStyle: TypedStyle,
) {
    syntax.reduce {
        // Only the selection changes; copy keeps every other field.
        state.copy(selectedTypedStyle = typedStyle)
    }
}
