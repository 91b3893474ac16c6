/*
 * Turns the adapter's load-state callbacks into a flow of whether the source refresh is loading,
 * and writes each change into the state's isLoading. The listener is added when collection starts
 * and removed when the flow closes. Errors end the flow silently.
 */
package lib.weather.personalitytest.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun observeLoadStates(
    syntax: Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>,
    viewModel: AiHistoryViewModel
) {
    channelFlow<Boolean> {
        // The listener cannot suspend, so each update is offered at once, in arrival order.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            trySend(loadStates.source.refresh is LoadState.Loading)
        }
        viewModel.questionUserContentPagingDataAdapter.addLoadStateListener(listener)
        // awaitClose keeps the producer open until collection is cancelled, then removes the
        // listener so the adapter keeps no stale callback.
        awaitClose {
            viewModel.questionUserContentPagingDataAdapter.removeLoadStateListener(listener)
        }
    }
        .catch {
            // ignore
        }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .collect {
            // Because of distinctUntilChanged, updates true, true, false cause only two reduces:
            // isLoading becomes true, then false.
            syntax.reduce {
                state.copy(isLoading = it)
            }
        }
}
