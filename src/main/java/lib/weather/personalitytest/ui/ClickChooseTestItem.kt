/*
 * Turns a tapped list entry into a typed test description and passes it to startTest, logging a
 * click event first when the entry carries a test.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.TestType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.clickChooseTestItem(
    item: ChooseTestItem
) {
    val test = item.test
    test?.let {
        EventLogger.sendEventLog("ai_test_click_${it.id}")
    }
    // A null test, or any type other than the two listed strings, throws IllegalStateException; a
    // missing description becomes an empty string.
    val type = when (test?.type) {
        "multiple_choice" -> TestType.MultipleChoice(
            id = test!!.id,
            name = test.name,
            description = test.description ?: ""
        )

        "open_ended" -> TestType.OpenEnded(
            id = test!!.id,
            name = test.name,
            description = test.description ?: ""
        )

        else -> throw IllegalStateException()
    }

    startTest(type)
}
