package lib.weather.aichat.data

/**
 * The daily briefing card as the AI answers it (a JSON object); only the parts the card reads.
 */
data class BriefingDelivResult(
    val briefing: Briefing? = null
) {
    data class Briefing(
        val summary: Summary? = null
    )

    /** [score] is the day's score from 0 to 100. */
    data class Summary(
        val score: Int = 0
    )
}
