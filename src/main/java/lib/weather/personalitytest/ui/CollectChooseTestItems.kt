package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import lib.weather.personalitytest.data.ChooseTestItem

/** Emits the test items derived from the state for the given flag. */
internal suspend fun ChooseTestViewModel.collectChooseTestItems(
    collector: FlowCollector<List<ChooseTestItem>>,
    includeCustom: Boolean,
) {
    // Equal consecutive lists are skipped, so an unchanged state does not re-emit.
    collector.emitAll(
        container.stateFlow
            .stateSource()
            .includeCustomSource(includeCustom)
            .distinctUntilChanged()
    )
}
