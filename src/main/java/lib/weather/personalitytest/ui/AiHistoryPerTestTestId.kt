/*
 * Exposes a State's test id under the name testIdOf.
 */
package lib.weather.personalitytest.ui

    val AiHistoryPerTestViewModel.State.testIdOf get() = testId
