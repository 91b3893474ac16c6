/*
 * Deletes one history item according to its group state: grouped items are dropped from the cached
 * history list, while an ungrouped item stays and only has its groupId set to 0. Each branch
 * copies cachedHistories, edits the copy and passes it to updateBookmarkedContent inside reduce,
 * and runCatching swallows any failure.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.talk.data.database.user.entity.GroupState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.onClickDelete(
    item: QuestionUserContent
) {
    EventLogger.sendEventLog("ai_click_history_delete")
    // An item with no group state is ignored after the click is logged.
    val groupState = item.groupState ?: return
    when (groupState) {
        GroupState.OnlyInGroup, GroupState.OnlyEnabledInGroup -> {
            removeContentInGroup(item)
        }

        GroupState.LastEnabled -> {
            removeContentInGroupOnlyEnabledStyle(item)
        }

        GroupState.None -> {
            runCatching {
                val newList = state.cachedHistories.toMutableList()
                val newListIndex =
                    newList.indexOfFirst { it.questionUserContent.questionId == item.questionId }
                // If no cached entry has this questionId, the unchanged copy is still passed to
                // the state update.
                if (newListIndex != -1) {
                    // groupState가 None인 경우는 groupId만 0으로 변경한다.
                    val removeItem = newList[newListIndex]
                    val newItem = removeItem.copy(
                        questionUserContent = removeItem.questionUserContent.copy(
                            groupId = 0
                        )
                    )
                    newList[newListIndex] = newItem
                }
                reduce { state.updateBookmarkedContent(newList) }
            }
        }
    }
}

private suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.removeContentInGroup(
    item: QuestionUserContent
) {
    runCatching {
        val newList = state.cachedHistories.toMutableList()
        // Matches the whole content by equality, whereas the LastEnabled branch matches only
        // questionId.
        newList.removeIf { it.questionUserContent == item }
        reduce { state.updateBookmarkedContent(newList) }
    }
}

private suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.removeContentInGroupOnlyEnabledStyle(
    item: QuestionUserContent
) {
    runCatching {
        val newList = state.cachedHistories.toMutableList()
        newList.removeIf { it.questionUserContent.questionId == item.questionId }
        reduce { state.updateBookmarkedContent(newList) }
    }
}
