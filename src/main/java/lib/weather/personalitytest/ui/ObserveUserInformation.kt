/*
 * Recomputes the state's shouldShowCustomSetting flag from each user information value the system
 * repository emits.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ChooseTestViewModel.observeUserInformation(
    syntax: Syntax<State, SideEffect>,
) {
    // collectLatest drops a pending reduce when newer information arrives.
    systemRepository.userInformationFlow
        .flowOn(Dispatchers.IO)
        .collectLatest { userInformation ->
            syntax.reduce {
                // The flag is set only when all four fields match these values; any mismatch, such
                // as a non-empty job, makes it false.
                state.copy(
                    shouldShowCustomSetting = userInformation.gender == 2 &&
                        userInformation.age == 0 &&
                        userInformation.job.isEmpty() &&
                        userInformation.address.isEmpty()
                )
            }
        }
}
