package lib.weather.aichat.data

/**
 * What the answer screen shows. The ordinals are read by AnswerFragment (0 loading, 3
 * interpretation loading, 4 cached answer, 5 answer behind a cover) and passed to DialogAiSend, so
 * the order must stay.
 */
enum class AnswerMode {
    /** A question sent to the AI server. */
    CHAT,

    /** A popular question answered from the local question database. */
    LOCAL,

    /** An answer reopened from the history. */
    HISTORY,

    /** The AI interpretation of a weather-talk quote or a news article. */
    CONTENT_INTERPRETATION,

    /** A weather-talk quote whose interpretation ships with the quote. */
    CACHED,

    /** An interpretation requested from a notification, held until the cover is tapped. */
    DEFERRED,

    /** Nothing asked yet. */
    NONE
}
