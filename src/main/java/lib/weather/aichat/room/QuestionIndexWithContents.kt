package lib.weather.aichat.room

/**
 * One AI_QUESTION_INDEX row with the AI_QUESTION_CONTENT row it points at (null when not read).
 */
data class QuestionIndexWithContents(
    val index: QuestionIndex,
    val contents: QuestionContent?
)
