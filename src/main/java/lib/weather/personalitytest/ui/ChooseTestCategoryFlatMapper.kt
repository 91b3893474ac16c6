/*
 * Feeds a collector with the repository's observed categories, rewriting every emission so that
 * only categories whose id matches the given one are marked selected.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.data.TestRepository

class ChooseTestCategoryFlatMapper(
    private val model: ChooseTestViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PersonalityCategory>>,
        category: PersonalityCategory,
    ) {
        val repository: TestRepository = model.testRepository.get()
        // emitAll collects the DAO flow, so this call stays suspended for as long as that flow
        // keeps emitting.
        collector.emitAll(
            repository.dao.observeCategories()
                .map { categories ->
                    categories.map { it.copy(selected = it.id == category.id) }
                }
        )
    }
}
