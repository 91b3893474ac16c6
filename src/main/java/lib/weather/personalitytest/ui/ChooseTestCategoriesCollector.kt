/*
 * Pushes each emitted category list into the view model's category adapter, switching to the main
 * dispatcher because the adapter's submitList is called from a coroutine that may run elsewhere.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.weather.personalitytest.data.PersonalityCategory

internal class ChooseTestCategoriesCollector(
    private val model: ChooseTestViewModel,
) : FlowCollector<List<PersonalityCategory>> {
    override suspend fun emit(value: List<PersonalityCategory>) {
        withContext(Dispatchers.Main) {
            model.personalityTestCategoryAdapter.submitList(value)
        }
    }
}
