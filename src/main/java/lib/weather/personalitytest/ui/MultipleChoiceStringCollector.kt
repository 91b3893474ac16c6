/*
 * Adapts a string flow into container reductions: each emitted string is passed to n together with
 * 13, and the result is reduced into the state.
 */
package lib.weather.personalitytest.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.n
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.ui.MultipleChoiceViewModel.SideEffect
import lib.weather.personalitytest.ui.MultipleChoiceViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

internal class MultipleChoiceStringCollector(
    private val syntax: Syntax<State, SideEffect>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        syntax.reduce(n(value, 13))
    }
}
