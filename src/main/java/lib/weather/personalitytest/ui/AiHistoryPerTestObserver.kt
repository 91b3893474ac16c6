/*
 * Starts history loading at the first init-sync state and applies each emission.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import org.orbitmvi.orbit.syntax.Syntax

    /**
     * Only true passes the filter, so distinctUntilChanged lets just one value through and
     * histories() starts once; collectLatest drops an unfinished update when newer histories
     * arrive.
     */
    suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.observeHistories(model: AiHistoryPerTestViewModel) =
        model.container.stateFlow
            .mapLatest { state -> state.isInitSync }
            .filter { isInitSync -> isInitSync }
            .distinctUntilChanged()
            .flatMapLatest { model.histories() }
            .collectLatest { histories -> updateHistories(histories) }
