/*
 * Returns the cached histories held in the given view-model state.
 */
package lib.weather.personalitytest.ui

internal suspend fun selectCachedHistories(state: AiHistoryViewModel.State) = state.cachedHistories
