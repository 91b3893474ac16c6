/*
 * Loads all categories and tests from the DAO and returns the tests as TEST items, grouped in
 * category order, sorted within each category by TestPosComparator and carrying their question
 * counts.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.CoroutineScope
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.data.TestPosComparator

internal class OriginalTestListLoader(
    private val viewModel: TestResultViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): List<ChooseTestItem> {
        val dao = viewModel.testRepository.testDao
        val categoryList = dao.getAllCategories()
        val fullTestList = dao.getAllTests()
        // Category headers are added and then dropped, leaving the tests in category order.
        return buildList {
            categoryList.forEach { category ->
                add(ChooseTestItem(ChooseTestType.CATEGORY, null, null, category))
                // A test whose categoryCode matches no category id never reaches the result.
                fullTestList
                    .filter { it.categoryCode == category.id }
                    .sortedWith(TestPosComparator())
                    .forEach {
                        // One count query runs per test, one after another, so loading time grows
                        // with the number of tests.
                        val count = dao.countQuestionsByTestId(it.id)
                        add(ChooseTestItem(ChooseTestType.TEST, it, count, category))
                    }
            }
        }
            .filterNot { it.type == ChooseTestType.CATEGORY }
    }
}
