/*
 * Restarts the result display only when status is END. It first moves status to PROCESSING, then
 * calls setTypedTestJson. Any other status does nothing.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import lib.weather.talk.data.network.Status
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun TestResultViewModel.recallTestResult(syntax: Syntax<State, SideEffect>) {
    if (syntax.state.resultStatus == Status.END) {
        // Setting PROCESSING first means a call that arrives before status changes again finds a
        // status other than END and returns.
        syntax.reduce { state.copy(resultStatus = Status.PROCESSING) }
        setTypedTestJson()
    }
}
