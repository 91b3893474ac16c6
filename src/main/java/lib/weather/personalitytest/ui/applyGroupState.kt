package lib.weather.personalitytest.ui

import lib.weather.talk.data.database.user.entity.GroupState
import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal suspend fun applyGroupState(
	contents: List<QuestionUserContentWithStyle.Content>,
	content: QuestionUserContentWithStyle.Content,
): QuestionUserContentWithStyle.Content =
	contents.map { it.questionUserContent }.let { allUserContents ->
		content.copy(
			questionUserContent = content.questionUserContent.apply {
				// Checks run in order; a later match overrides an earlier one, but LastEnabled does
				// not replace OnlyEnabledInGroup
				var state: GroupState = GroupState.None
				// A lone item stays OnlyInGroup when disabled, since the later checks need an
				// enabled match; enabled, it becomes OnlyEnabledInGroup.
				if (allUserContents.size == 1 && allUserContents.firstOrNull()?.questionId == questionId) {
					state = GroupState.OnlyInGroup
				}
				
				val enabledContents = allUserContents.filter { it.dataEnable }
				// For example, with [A enabled, B disabled], A becomes OnlyEnabledInGroup and B
				// stays None; with [A enabled, B enabled], A becomes LastEnabled.
				if (enabledContents.size == 1 && enabledContents.firstOrNull()?.questionId == questionId) {
					state = GroupState.OnlyEnabledInGroup
				} else if (enabledContents.firstOrNull()?.questionId == questionId) {
					state = GroupState.LastEnabled
				}
				
				groupState = state
			},
		)
	}
