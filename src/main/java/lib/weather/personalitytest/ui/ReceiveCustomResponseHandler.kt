/*
 * Calls c with a copy lambda that sets isReceivedCustomResponse to each received Boolean.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ReceiveCustomResponseHandler(
    private val syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        syntax.c { copy(isReceivedCustomResponse = value) }
    }
}
