/*
 * Builds the paged history list from the view model's container state and hands each result to
 * collectHistory. Three flows derive from the same state flow: a Boolean flag, a pager built
 * through mapState and mapPages, and a database-backed paged list keyed by the value from
 * mapStage. combine picks one of the two paged sources according to the flag and places separators
 * between adjacent items. The paged flows are cached in viewModelScope, so later collectors reuse
 * pages that are already loaded.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import org.orbitmvi.orbit.syntax.Syntax

internal class HistoryFlowsReducer(
    private val model: AiHistoryPerTestViewModel
) : suspend Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.() -> Unit {
    override suspend fun invoke(syntax: Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>) {
        // distinctUntilChanged stops state updates that leave the flag the same from emitting it
        // again.
        val flagFlow = model.container.stateFlow
            .mapLatest(mapFlag)
            .distinctUntilChanged()
        val pager = model.container.stateFlow
            .mapLatest(mapState)
            .mapLatest(::mapPages)
            .cachedIn(model.viewModelScope)
        // A value of -1 never starts a database query, and transformLatest drops the previous
        // query's flow whenever the value changes.
        val itemCountFlow =
            model.container.stateFlow.mapLatest(::mapStage).filter { it != -1 }.distinctUntilChanged()
                .transformLatest {
                    emitAll(
                        model.databaseRepository.getAllPagedQuestionUserContentsForPersonalityTest(it)
                    )
                }.mapLatest { data -> data.map(::contentMapper) }.mapLatest { it }
                .cachedIn(model.viewModelScope)

        // The flag selects which paged source is shown; separators carry it along.
        val pagerFlow =
            combine(flagFlow, pager, itemCountFlow) { data, pager, items ->
                if (data) {
                    // No separator goes before the first item (before is null) or after the last
                    // (after is null); the second argument is true when both neighbours share a
                    // groupId.
                    pager.insertSeparators { before: QuestionUserContentWithStyle.Content?, after: QuestionUserContentWithStyle.Content? ->
                        if (before == null) {
                            null
                        } else if (after == null) {
                            null
                        } else {
                            QuestionUserContentWithStyle.Separator(
                                true,
                                before.questionUserContent.groupId == after.questionUserContent.groupId
                            )
                        }
                    }
                } else {
                    // This branch marks its separators false, so downstream code can tell which
                    // source produced them.
                    items.insertSeparators { before: QuestionUserContentWithStyle.Content?, after: QuestionUserContentWithStyle.Content? ->
                        if (before == null) {
                            null
                        } else if (after == null) {
                            null
                        } else {
                            QuestionUserContentWithStyle.Separator(
                                false,
                                before.questionUserContent.groupId == after.questionUserContent.groupId
                            )
                        }
                    }
                }
            }.cachedIn(model.viewModelScope)

        // catch passes upstream errors to catchErrors, flowOn moves the upstream work onto the IO
        // dispatcher, and collectLatest cancels a running collectHistory when a newer value
        // arrives.
        pagerFlow.catch(::catchErrors)
            .flowOn(Dispatchers.IO)
            .collectLatest(::collectHistory)
    }
}
