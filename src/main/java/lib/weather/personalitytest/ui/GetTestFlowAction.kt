/*
 * Returns the test repository's flow for the test id fixed at construction; that flow may emit
 * null.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import lib.weather.personalitytest.data.Test

class GetTestFlowAction(
    private val viewModel: TestResultViewModel,
    private val testId: Int
) {
    suspend fun invoke(receiver: CoroutineScope): Flow<Test?> {
        return viewModel.testRepository.getTest(this.testId)
    }
}
