/*
 * Logs the other-test click and posts StartTest for the chosen item's test.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.TestType

import org.orbitmvi.orbit.syntax.Syntax

class ClickChooseTestItemAction(private val item: ChooseTestItem) {
    suspend fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_test_other_test")
        val itemTest = item.test
        // An item without a test throws IllegalStateException before anything is posted.
        val test = if (itemTest != null) itemTest else throw IllegalStateException()
        // Only "multiple_choice" and "open_ended" map to a test type, with a null description
        // becoming an empty string; any other type string throws.
        val testType = when (test.type) {
            "multiple_choice" -> TestType.MultipleChoice(test.id, test.name, test.description.orEmpty())
            "open_ended" -> TestType.OpenEnded(test.id, test.name, test.description.orEmpty())
            else -> throw IllegalStateException()
        }
        syntax.postSideEffect(TestResultViewModel.SideEffect.StartTest(testType))
    }
}
