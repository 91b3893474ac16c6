package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.orbitmvi.orbit.syntax.Syntax

internal class ChooseTestItemsSyntax(
    private val model: ChooseTestViewModel,
) {
    /**
     * Opt-in for mapLatest and flatMapLatest. Only a changed flag cancels the inner subscription
     * and starts a newly filtered one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(
        syntax: Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>,
    ) {
        // Re-subscribe to the test items whenever the custom-test flag changes
        model.container.stateFlow
            .mapLatest { it.shouldShowCustomSetting }
            .distinctUntilChanged()
            .flatMapLatest { includeCustom ->
                FilteredChooseTestItemsFlow(ChooseTestItemsFlow(model.container.stateFlow), includeCustom)
            }
            .flowOn(Dispatchers.IO)
            .collectLatest { items ->
                // submitChooseTestItems switches to Main, because flowOn moves only the upstream to
                // IO. A newer list cancels an unfinished submit.
                model.submitChooseTestItems(items)
            }
    }
}
