/*
 * Starts two intents, one tracking question histories and one tracking the saved test id.
 */
package lib.weather.personalitytest.ui

internal suspend fun AiHistoryPerTestViewModel.initContainer() {
    intent(registerIdling = true) {
        observeTestHistories(this@initContainer)
    }
    intent(registerIdling = true) {
        observeTestId(this@initContainer)
    }
}
