/*
 * Turns paging load-state changes into a Boolean producer: a listener built from the scope and
 * view model is registered on the adapter, and awaitClose keeps the producer suspended until its
 * channel closes.
 */
package lib.weather.personalitytest.ui

import com.fyber.fairbid.my
import com.fyber.fairbid.w00
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ContainerLoadStateProducer(
    private val viewModel: AiHistoryPerTestViewModel
) : suspend ProducerScope<Boolean>.() -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val listener = my(10, scope, viewModel)
        viewModel.questionUserContentPagingDataAdapter.addLoadStateListener(listener)
        scope.awaitClose(w00(8, viewModel, listener))
    }

}
