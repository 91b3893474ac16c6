package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel.SideEffect
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel.State
import lib.weather.talk.data.database.user.entity.GroupState
import lib.weather.talk.data.model.QuestionUserContentWithStyle.Content
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Content.withGroupState(syntax: Syntax<State, SideEffect>): Content {
    // Stays None when cachedHistories is empty or no rule below matches this question.
    var groupState: GroupState = GroupState.None
    val questionUserContents =
        syntax.state.cachedHistories.map { it.questionUserContent }
    // Disabled entries count here, so a lone cached entry qualifies even when disabled.
    if (questionUserContents.size == 1 && questionUserContents.firstOrNull()?.questionId ==
        questionUserContent.questionId
    ) {
        groupState = GroupState.OnlyInGroup
    }
    val enabledQuestionUserContents = questionUserContents.filter { questionUserContent ->
        questionUserContent.dataEnable
    }
    // Later checks overwrite earlier ones, but LastEnabled does not replace OnlyEnabledInGroup:
    // with [A enabled, B disabled], A gets OnlyEnabledInGroup, as does a lone enabled entry.
    if (enabledQuestionUserContents.size == 1 &&
        enabledQuestionUserContents
            .firstOrNull()
            ?.questionId ==
        questionUserContent.questionId
    ) {
        groupState = GroupState.OnlyEnabledInGroup
    } else if (enabledQuestionUserContents.lastOrNull()?.questionId ==
        questionUserContent.questionId
    ) {
        groupState = GroupState.LastEnabled
    }
    // The group state is written onto the existing content object before copying.
    questionUserContent.groupState = groupState
    return copy(questionUserContent = questionUserContent)
}
