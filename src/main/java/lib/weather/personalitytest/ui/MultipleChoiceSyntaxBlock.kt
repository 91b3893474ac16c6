/*
 * Keeps question pages in step with the view model state, handing the newest paging data to
 * submitPagingData.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper
import lib.weather.personalitytest.ui.MultipleChoiceViewModel.SideEffect
import lib.weather.personalitytest.ui.MultipleChoiceViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun Syntax<State, SideEffect>.observeQuestionPages(model: MultipleChoiceViewModel) {
    // transformLatest cancels the previous state's page query when a new state passes. flowOn runs
    // everything above it on Dispatchers.IO, and cachedIn caches the paging data in the view model
    // scope.
    MultipleChoiceStateFilterFlow(model.container.stateFlow, this)
        .transformLatest<State, PagingData<QuestionWithChoicesWrapper>> { collectQuestionPages(it, model) }
        .flowOn(Dispatchers.IO)
        .cachedIn(model.viewModelScope)
        .collectLatest { submitPagingData(model, it) }
}
