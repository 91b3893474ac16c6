/*
 * Sets the scrollable flag in the history screen's state, and copy keeps every other field
 * unchanged.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal class OnIsScrollableChangeAction(
    private val isScrollable: Boolean
) {
    suspend fun run(syntax: Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>) {
        syntax.reduce { state.copy(isScrollable = isScrollable) }
    }
}
