/*
 * Sets a type-0 item's group state by fetching all stored items in its group and checking which
 * are present and enabled; other types pass through.
 */
package lib.weather.personalitytest.ui

import lib.weather.talk.data.database.user.entity.GroupState
import lib.weather.talk.data.model.QuestionUserContentWithStyle

/**
 * Provide and update [GroupState] in after-load state.
 */
internal suspend inline fun loadGroupState(
	content: QuestionUserContentWithStyle.Content,
	viewModel: AiHistoryViewModel,
): QuestionUserContentWithStyle.Content {
	if (content.questionUserContent.type != 0) return content
	
	// A failed or null repository result becomes an empty list, so the OnlyInGroup and
	// OnlyEnabledInGroup checks cannot match.
	val allUserContents = viewModel.databaseRepository
		.getAllUserContentsByGroupId(content.questionUserContent.groupId)
		.getOrNull().orEmpty()
	
	// apply mutates the existing object, so the caller's content also gets the new groupState.
	return content.copy(
		questionUserContent = content.questionUserContent.apply {
			// Checks run in order; a later match overrides an earlier one, but LastEnabled does not
			// replace OnlyEnabledInGroup
			var state: GroupState = GroupState.None
			// A lone disabled item stays OnlyInGroup; a lone enabled one is overridden below.
			if (allUserContents.size == 1 && allUserContents.firstOrNull()?.questionId == questionId) {
				state = GroupState.OnlyInGroup
			}
			
			val enabledContents = allUserContents.filter { it.dataEnable }
			if (enabledContents.size == 1 && enabledContents.firstOrNull()?.questionId == questionId) {
				state = GroupState.OnlyEnabledInGroup
			} else if (enabledContents.firstOrNull()?.questionId == questionId) {
				// Only the first enabled item in list order gets this.
				state = GroupState.LastEnabled
			}
			
			groupState = state
		}
	)
}
