/*
 * Writes each emitted Boolean into the container state's magazineBoolean through an Orbit reduce,
 * copying the current state so all other fields stay unchanged.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ContainerStateCollector(
    private val syntax: Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        syntax.reduce {
            state.copy(
                magazineBoolean = value
            )
        }
    }

}
