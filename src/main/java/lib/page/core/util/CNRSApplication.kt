package lib.page.core.util

/**
 * The host app the shared core runs in. The order matters: the briefing header switches on the
 * ordinal (0 shows the title only).
 */
enum class CNRSApplication {
    Unspecified,
    Readbit,
}
