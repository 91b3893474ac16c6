/*
 * Acts as a flow collector that hands each received popular-question list to the view model's
 * adapter on the main dispatcher.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.weather.personalitytest.data.PopularQuestion

internal class PopularQuestionsSubmitter(private val model: TestResultViewModel) :
    FlowCollector<List<PopularQuestion>> {
    // The adapter must be updated on the main thread.
    override suspend fun emit(value: List<PopularQuestion>) = withContext(Dispatchers.Main) {
        // emit suspends until this main-thread call returns.
        model.popularQuestionAdapter.submitList(value)
    }
}
