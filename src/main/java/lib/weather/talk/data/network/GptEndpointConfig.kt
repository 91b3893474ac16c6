package lib.weather.talk.data.network

/**
 * Where the AI requests go. Each [Mode] is one AI proxy; [resolveCallChain] gives the order in
 * which they are tried, so a mode that fails or cannot be reached falls back to the next.
 *
 * The system property `weather.ai.baseUrl` (for example `http://127.0.0.1:8089/`) replaces the
 * base URL of every mode; `weather.ai.fallbackUrl` replaces the fallback's alone.
 */
object GptEndpointConfig {
    const val BASE_URL = "https://ai-proxy.service.example/"
    const val FALLBACK_URL = "https://ai-proxy-backup.service.example/"

    private const val PROPERTY_BASE_URL = "weather.ai.baseUrl"
    private const val PROPERTY_FALLBACK_URL = "weather.ai.fallbackUrl"

    enum class Mode {
        PRIMARY,
        FALLBACK
    }

    fun resolveCallChain(): List<Mode> = listOf(Mode.PRIMARY, Mode.FALLBACK)

    /** The base URL of [mode], always ending with '/'. */
    fun baseUrlFor(mode: Mode): String {
        val override = System.getProperty(PROPERTY_BASE_URL)?.takeIf { it.isNotBlank() }
        val url = when (mode) {
            Mode.PRIMARY -> override ?: BASE_URL
            Mode.FALLBACK -> System.getProperty(PROPERTY_FALLBACK_URL)?.takeIf { it.isNotBlank() }
                ?: override ?: FALLBACK_URL
        }
        return if (url.endsWith("/")) url else "$url/"
    }

    fun chatUrlFor(mode: Mode): String = baseUrlFor(mode) + "v1/chat/completions"

    fun responsesUrlFor(mode: Mode): String = baseUrlFor(mode) + "v1/responses"

    fun geminiUrlFor(mode: Mode, model: String): String =
        baseUrlFor(mode) + "v1beta/models/$model:streamGenerateContent?alt=sse"
}
