/*
 * Returns whether the given view-model state is in edit mode.
 */
package lib.weather.personalitytest.ui

internal suspend fun selectEditMode(state: AiHistoryViewModel.State) = state.isEditMode
