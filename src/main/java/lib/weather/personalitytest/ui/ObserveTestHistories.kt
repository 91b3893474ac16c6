/*
 * Streams question histories from the database repository into state, keeping only
 * QuestionUserContent entries and skipping lists equal to the previous one.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.weather.aichat.user.QuestionUserContent
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.observeTestHistories(
    viewModel: AiHistoryPerTestViewModel
) {
    // Wrapping in flow lets catch and flowOn cover the repository flow, which runs on IO; an error
    // prints its trace and ends collection, keeping the last cached list.
    flow {
        emitAll(viewModel.databaseRepository.getQuestionHistories())
    }
        .catch { e -> e.printStackTrace() }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .collect { contents ->
            contents
                .filterIsInstance<QuestionUserContent>()
                .let { questions ->
                    reduce {
                        copy(cachedHistories = questions)
                    }
                }

        }
}
