/*
 * Builds the choose-test list and stores it in state: a custom row first, then for each category a
 * header row followed by that category's tests in TestPosComparator order, each with its question
 * count.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.data.TestPosComparator
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.loadChooseTestItems(
    viewModel: ChooseTestViewModel
) {
    // Only the first emission of observeCategories is read, so later category changes do not
    // update this row.
    val customTest: ChooseTestItem = run {
        val repository = viewModel.testRepository.get()
        ChooseTestItem(
            type = ChooseTestType.CUSTOM,
            test = null,
            testItemCount = null,
            // Falls back to an empty placeholder category when none is stored yet
            category = repository.dao.observeCategories().first().getOrNull(0)
                ?: PersonalityCategory(-1, "", "", false)
        )
    }

    val combined = run {
        val dao = viewModel.testRepository.get().dao
        val categories = dao.getAllCategories()
        val tests = dao.getAllTests()
        // Example: categories A and B, with tests a1 and a2 in A, give rows A, a1, a2, B. A
        // category without tests still gets its header, and tests whose categoryCode matches no
        // category id are left out.
        categories.flatMap { category ->
            sequence {
                yield(ChooseTestItem(type = ChooseTestType.CATEGORY, test = null, testItemCount = null, category = category))
                yieldAll(
                    tests
                        .filter { test -> test.categoryCode == category.id }
                        .sortedWith(TestPosComparator())
                        .map { test: Test ->
                            ChooseTestItem(
                                ChooseTestType.TEST,
                                test = test,
                                testItemCount = dao.countQuestionsByTestId(test.id),
                                category = category
                            )
                        }
                )
            }
        }
    }

    // The custom row always sits at index 0, ahead of every header.
    reduce { state.copy(chooseTestItems = listOf(customTest) + combined) }
}
