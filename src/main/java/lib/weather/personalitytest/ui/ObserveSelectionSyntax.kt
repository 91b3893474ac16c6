/*
 * Watches the current page index and emits a ScrollUp side effect after a 300 ms delay each time
 * the page changes to a value other than -1.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import org.orbitmvi.orbit.syntax.Syntax

/**
 * [MultipleChoiceViewModel.State.currentPage] 가 -1 이 아닌 값으로 바뀌면 300ms 후 [MultipleChoiceViewModel.SideEffect.ScrollUp] 발행.
 */
internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.observeSelectionSyntax(model: MultipleChoiceViewModel) {
    model.container.stateFlow
        .mapLatest { it.currentPage }
        .filter { it != -1 }
        .distinctUntilChanged()
        .collectLatest {
            // collectLatest cancels this delay if the page changes again within 300 ms, so only
            // the latest page change scrolls.
            delay(300L)
            postSideEffect(MultipleChoiceViewModel.SideEffect.ScrollUp)
        }
}
