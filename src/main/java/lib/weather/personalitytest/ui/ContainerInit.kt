/*
 * Starts the multiple-choice screen with two idling-registered intents on the model: one runs
 * TestLoaderAction, the other streams the user profile URL.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.containerInit(
    model: MultipleChoiceViewModel
) {
    model.intent(registerIdling = true, TestLoaderAction(model))

    // Errors go to ProfileUrlErrorHandler, upstream work runs on the IO dispatcher, and null URLs
    // are dropped before the collector sees them.
    model.intent(registerIdling = true) {
        model.systemRepository.getuserProfileUrl()
            .catch(
                ProfileUrlErrorHandler()
            )
            .flowOn(Dispatchers.IO)
            .filterNotNull()
            .collect(
                UserProfileUrlCollector(this)
            )
    }
}
