package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 상태가 바뀔 때마다 최신 상태 기준으로 변환한 Flow 를 IO 디스패처에서 수집.
 */
internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.observeContainerSyntax(model: MultipleChoiceViewModel) {
    // flatMapLatest and collectLatest drop work for a superseded state; flowOn(IO) moves only the
    // upstream and transform off the caller.
    model.container.stateFlow
        .flatMapLatest(latestChoicesTransform(model))
        .flowOn(Dispatchers.IO)
        .collectLatest(collectorFor(this))
}
