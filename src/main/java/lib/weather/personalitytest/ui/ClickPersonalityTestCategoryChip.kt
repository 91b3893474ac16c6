/*
 * Stores the tapped category as currentCategory, logs an event for known ids, and points the view
 * model's firstVisiblePos at that category's header row.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.data.PersonalityCategory
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.clickPersonalityTestCategoryChip(
    category: PersonalityCategory,
    viewModel: ChooseTestViewModel
) {
    reduce {
        state.copy(currentCategory = category)
    }
    // Ids other than 1, 2 and 3 log nothing.
    when (category.id) {
        1 -> EventLogger.sendEventLog("ai_test_category_destiny")
        2 -> EventLogger.sendEventLog("ai_test_category_dream")
        3 -> EventLogger.sendEventLog("ai_test_category_mental")
    }
    // This reads state after the reduce; when no header row matches, indexOfFirst gives -1 and
    // firstVisiblePos keeps its value.
    val categoryIndex =
        state.chooseTestItems.indexOfFirst { it.type == ChooseTestType.CATEGORY && it.category == category }
    if (categoryIndex != -1) {
        viewModel.firstVisiblePos.value = categoryIndex
    }
}
