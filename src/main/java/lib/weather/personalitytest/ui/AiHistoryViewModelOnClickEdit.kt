/*
 * Toggles history edit mode. When editing is already on, it completes the edit; otherwise it loads
 * every stored user content, pairs each with its counselor's style and enters edit mode with that
 * list.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first
import lib.page.core.util.EventLogger
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.model.TypedStyle
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.onClickEdit(model: AiHistoryViewModel, editMode: Boolean) {
    EventLogger.sendEventLog("ai_click_history_edit")
    if (editMode) {
        reduce { state.completeEdit() }
    }
    else {
        // If loading or any style lookup throws, mapCatching captures it and onSuccess skips the
        // state change.
        model.databaseRepository.getAllUserContents().mapCatching { contents ->
            val newItems = arrayListOf<QuestionUserContentWithStyle.Content>()
            contents.forEach { item ->
                item.isBookmarked = true // 모두 BOOK_MARK 옷을 입혀 둔다.
                // Takes only the first emission of the style flow, falling back to a default
                // WarmCounselor style when it is null.
                val style = model.databaseRepository.getStyle(item.counselorId).first() ?: TypedStyle.WarmCounselor(0, "")
                newItems.add(QuestionUserContentWithStyle.Content(item, style))
            }
            newItems
        }.onSuccess { newItems ->
            reduce { state.editMode(newItems) }
        }
    }
}
