/*
 * Applies group-state tagging to every item of a paged history list.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import androidx.paging.map
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel.SideEffect
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel.State
import lib.weather.talk.data.model.QuestionUserContentWithStyle.Content
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Mapping is lazy, so syntax.state is read as each page is collected.
 */
fun PagingData<Content>.withGroupStates(syntax: Syntax<State, SideEffect>) =
    map { it.withGroupState(syntax) }
